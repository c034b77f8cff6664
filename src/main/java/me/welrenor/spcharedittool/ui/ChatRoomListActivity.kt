/*
 * Shows a paged, pull-to-refresh list of chat rooms and opens the room the user taps. initView
 * wires the RecyclerView, the refresh listener and the back button. initData asks the presenter
 * for the current page. The presenter answers through queryRoomsResult, which either replaces or
 * appends rows and then advances the page. The page field is the shared state: refresh resets it
 * to 1, each non-empty result increments it, and load-more simply re-requests with its current
 * value.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import me.welrenor.spcharedittool.adapter.ShareRoomAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity
import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.contract.ChatRoomListContract
import me.welrenor.spcharedittool.databinding.ActivityChatRoomListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.ChatRoomListPresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.UsersCache
import me.welrenor.spcharedittool.util.no
import me.welrenor.spcharedittool.util.notEmpty
import me.welrenor.spcharedittool.util.yes

/**
 * 选择聊天室
 *
 */
class ChatRoomListActivity : BaseViewBindingActivity<ActivityChatRoomListBinding>(),
    ChatRoomListContract.View {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChatRoomListActivity::class.java))
        }

    }

    // 适配器
    private val mAdapter by lazy {
        ShareRoomAdapter(arrayListOf(), true).apply {
            //item点击事件
            setOnItemClickListener { _, _, position ->
                mContext?.let {
                    // Passes the clicked room's id, name, public flag and pwd to ChatRoomActivity;
                    // nothing happens while mContext is null.
                    ChatRoomActivity.launch(
                        it,
                        getItem(position).id,
                        getItem(position).roomName,
                        getItem(position).isPublic,
                        getItem(position).pwd
                    )
                }
            }
            // Load-more reuses initData; the previous non-empty result already advanced page, so
            // this requests the next page.
            loadMoreModule.setOnLoadMoreListener {
                initData()
            }
        }
    }

    // P 层
    private val mPresenter by lazy {
        ChatRoomListPresenter(this)
    }

    // 接口参数
    private var page = 1
    /**
     * Rows requested per page; the same value is sent on every request.
     */
    private var size = 20

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, Color.WHITE, binding.llLayout)
        binding.included.tvTitle.text = "聊天室"
        binding.included.viewLine.visibility = View.VISIBLE
        binding.rvList.adapter = mAdapter
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.srlLayout.setOnRefreshListener {
            // Resetting page before the request makes queryRoomsResult replace the list instead of
            // appending to it.
            page = 1
            initData()
        }
        onClick()
    }

    override fun initData() {
        // chatId is read from the cached user info on each call, so a change of user takes effect
        // on the next request.
        mPresenter.queryRooms(page, size, UsersCache.getInstance().getUserInfoBean().chatId.toString())
    }

    private fun onClick() {
        binding.included.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun showToastMsg(msg: String?) {
        msg.notEmpty {
            ToastUtils.showToast(mContext, msg)
        }
    }

    override fun queryRoomsResult(bean: PageResult<ChatRoomListBean>?) {
        binding.srlLayout.isRefreshing = false
        // A null result marks load-more as failed only when paging past the first page; a failed
        // first load just stops the refresh spinner.
        if (bean == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        bean?.let {
            //数据列表不为空
            it.list.notEmpty {
                //是第一页的数据就替换原列表
                (page == 1).yes {
                    mAdapter.setList(bean.list)
                }.no {
                    //是加载更多就添加到原列表后面
                    mAdapter.addData(bean.list)
                }
                //页面加1
                page++
            }.no {
                //第一页为空就清空原列表
                (page == 1).yes {
                    mAdapter.setList(bean.list)
                }
            }
            //判断是否是最后一页
            if (page - 1 >= it.totalPage) {
                //表示加载完啦
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // page has already moved one past the last page loaded. For example, with
                // totalPage 3, loading page 3 leaves page at 4, so 4 - 1 >= 3 ends paging. After
                // page 2, page is 3 and this branch lets more load.
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

}
