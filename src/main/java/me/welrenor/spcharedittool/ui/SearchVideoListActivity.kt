/*
 * Searches draw videos by period number and shows them in a two-column grid that loads page by
 * page. Site and year are read once, when the activity is created. The search button takes the
 * typed period, resets page to 1 and asks the presenter for that page. Load-more asks again with
 * the same site, year and period. videoListResult replaces or appends rows and advances page, and
 * a row tap plays that row's videoUrl.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.VideoPlayerAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.VideoBean
import me.welrenor.spcharedittool.contract.VideoPlayerContract
import me.welrenor.spcharedittool.databinding.ActivitySearchVideoListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.VideoPlayerPresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.ToastUtils

/**
 * 按期号搜索开奖视频
 */
class SearchVideoListActivity : BaseViewBindingActivity2<ActivitySearchVideoListBinding>(), VideoPlayerContract.View {
    private val mPresenter by lazy {
        VideoPlayerPresenter(this)
    }
    private val size = 15
    private var page = 1
    /**
     * Site and year are both fixed at creation, so every request from this screen uses the same
     * values.
     */
    private val year = TimeUtils.getCurYear()
    private val site = SpApplication.instance.site
    private var period = ""
    private val mAdapter by lazy {
        VideoPlayerAdapter(ArrayList()).apply {
            //加载更多
            loadMoreModule.setOnLoadMoreListener {
                // page was advanced by the last result that brought rows, so this asks for the
                // page after it.
                mPresenter.videoList(site, page, size, year, period)
            }

            //列表点击事件
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    when {
                        // Only a non-empty videoUrl is played; an empty one shows a toast instead.
                        videoUrl.isNotEmpty() -> SimplePlayerActivity.launch(mContext, videoUrl)
                        else -> ToastUtils.showLongToast(mContext, "播放地址异常")
                    }
                }
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivitySearchVideoListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.adapter = mAdapter
    }

    /**
     * Nothing loads until the search button is tapped.
     */
    override fun initData() {
    }

    override fun initClickListener() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            tvSearch.setOnClickListener {
                // A blank input is still sent, as an empty period.
                period = etInput.text.toString().trim()
                page = 1
                mPresenter.videoList(site, page, size, year, period)
            }
        }
    }

    override fun videoListResult(result: PageResult<VideoBean>?) {
        if (result == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        result ?: return
        if (result.list.isNullOrEmpty()) {
            // The local page decides between replace and append here. page goes up only after the
            // rows are placed, so 15 rows on page 1 leave it at 2.
            if (page == 1) {
                mAdapter.setList(null)
                binding.llNull.tvTitle.text = "暂无数据"
                binding.llNull.llNullLayout.visibility = View.VISIBLE
            }
        } else {
            binding.llNull.llNullLayout.visibility = View.GONE
            if (page == 1) {
                mAdapter.setList(result.list)
            } else {
                mAdapter.addData(result.list)
            }
            page++
        }
        // Paging ends once result.page reaches totalPage; otherwise load-more stays armed.
        if (result.page >= result.totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun liveUrlResult(result: String?) {
    }

    override fun showToastMsg(msg: String?) {
        ToastUtils.showLongToast(mContext, msg)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context?) {
            context?.apply {
                startActivity(Intent(context, SearchVideoListActivity::class.java))
            }
        }
    }
}
