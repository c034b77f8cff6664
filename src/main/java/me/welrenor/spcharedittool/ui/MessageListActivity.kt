/*
 * Shows the notice history screen, a white title bar with a back button above a vertical list of
 * notices. initData asks MessagePresenter for the history, and the presenter answers through
 * noticeHistoryResult, which replaces the adapter's contents. The adapter and presenter are lazy,
 * so each is created on first use and then reused.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.welrenor.spcharedittool.adapter.MessageAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.NoticeBean
import me.welrenor.spcharedittool.contract.MessageContract
import me.welrenor.spcharedittool.databinding.ActivityMessageListBinding
import me.welrenor.spcharedittool.presenter.MessagePresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DisplayUtils

class MessageListActivity : BaseViewBindingActivity2<ActivityMessageListBinding>(),
    MessageContract.View {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // Starts the screen from any Context, with no extras.
            context.startActivity(Intent(context, MessageListActivity::class.java))
        }
    }

    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter(arrayListOf())
    }
    /**
     * This activity is passed as the contract view, so results come back to noticeHistoryResult.
     */
    private val mPresenter: MessagePresenter by lazy {
        MessagePresenter(this)
    }

    override fun initViewBinding() {
        binding = ActivityMessageListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, Color.WHITE, null)
        binding.included.apply {
            tvTitle.text = "公告历史"
            root.setBackgroundColor(Color.WHITE)
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@MessageListActivity)
            adapter = mAdapter
            // Adds a 10 dp gap below every row, the last one included.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = DisplayUtils.dp2px(mContext, 10F)
                }
            })
        }
    }

    override fun initClickListener() {
        binding.included.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * History is requested once for each call to initData.
     */
    override fun initData() {
        mPresenter.noticeHistory()
    }

    /**
     * A null result clears the list to empty instead of leaving earlier notices on screen.
     */
    override fun noticeHistoryResult(result: List<NoticeBean>?) {
        result?.also {
            mAdapter.setList(result)
        } ?: mAdapter.setList(arrayListOf())
    }

    override fun showToastMsg(msg: String?) {
    }
}
