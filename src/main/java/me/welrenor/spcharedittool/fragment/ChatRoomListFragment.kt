/*
 * Shows a paged list of chat rooms fetched through ChatRoomListPresenter, 20 rows per page, for
 * the cached user's chatId. initData requests the current page, and queryRoomsResult replaces or
 * appends rows and advances the page counter. Swipe-to-refresh resets the page to 1 before
 * reloading. Tapping a row opens ChatRoomActivity with that room's id, name, public flag and
 * password.
 */
package me.welrenor.spcharedittool.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.JvmStatic
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.ShareRoomAdapter
import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2
import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.contract.ChatRoomListContract
import me.welrenor.spcharedittool.databinding.ActivityChatRoomListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.ChatRoomListPresenter
import me.welrenor.spcharedittool.ui.ChatRoomActivity
import me.welrenor.spcharedittool.util.UsersCache

class ChatRoomListFragment : BaseViewBindingFragment2<ActivityChatRoomListBinding>(), ChatRoomListContract.View{


    companion object{
        @JvmStatic
        fun newInstance(): ChatRoomListFragment {
            return ChatRoomListFragment()
        }

    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding = ActivityChatRoomListBinding.inflate(inflater, container, false)
    }

    private val mAdapter: ShareRoomAdapter by lazy {
        ShareRoomAdapter(ArrayList<ChatRoomListBean>(), true)
            .apply {
                setOnItemClickListener { _, _, pos ->
                    mContext?.let { ctx ->
                        getItem(pos).let {
                            ChatRoomActivity.launch(ctx, it.id, it.roomName, it.isPublic, it.pwd)
                        }
                    }
                }
                // Load-more calls initData without changing page, so it requests the page after
                // the last one that returned rows.
                loadMoreModule.setOnLoadMoreListener {
                    initData()
                }
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        if (mContext != null){
            binding.included.root.visibility= View.INVISIBLE
            binding.root.setBackgroundColor(ContextCompat.getColor(mContext as Activity, R.color.bg_main))
            binding.rvList.adapter = mAdapter
            binding.rvList.layoutManager = LinearLayoutManager(mContext)
            binding.srlLayout.setOnRefreshListener {
                // Starting again from the first page makes the result replace the list rather than
                // append to it.
                page = 1
                initData()
            }
        }
    }

    override fun initClickListener() {
    }

    override fun initData() {
        mPresenter.queryRooms(page, size, UsersCache.getInstance().userInfoBean.chatId.toString())
    }

    private val mPresenter: ChatRoomListPresenter by lazy {
        ChatRoomListPresenter(this)
    }

    private var page: Int = 1
    private var size: Int = 20

    private val presenter: BasePresenter = mPresenter

    override fun getPresenter(): BasePresenter? {
        return presenter

    }

    override fun queryRoomsResult(result: PageResult<ChatRoomListBean>?) {
        binding.srlLayout.isRefreshing = false
        // A null result on a later page marks load-more as failed; a null first page only stops
        // the refresh spinner.
        if (result == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        result?.let {
            if (it.list.isNotEmpty()) {
                if (page == 1) mAdapter.setList(it.list)
                else mAdapter.addData(it.list)
                // page advances only when rows arrived, so after a load, page - 1 is the last page
                // that held data.
                page++
            } else if (page == 1) {
                mAdapter.setList(it.list)
            }
            // Example: with totalPage 3, loading page 3 leaves page at 4, and 4 - 1 >= 3 ends
            // load-more; an empty first page keeps page at 1, which ends it only when totalPage is
            // 0.
            if (page - 1 >= it.totalPage) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }


    private var isRefresh = false
    override fun onResume() {
        super.onResume()
        // Reloads from the first page only when isRefresh is set, and clears the flag so this
        // happens once.
        if (isRefresh) {
            page = 1
            isRefresh = false
            initData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the same reload as onResume when the fragment is shown again.
        if (!hidden) {
            if (isRefresh) {
                page = 1
                isRefresh = false
                initData()
            }
        }
    }
}
