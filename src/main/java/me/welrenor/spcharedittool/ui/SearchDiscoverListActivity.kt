/*
 * Searches posts by a typed keyword and a chosen category and shows them in a two-column staggered
 * list that loads page by page. The category strip is filled once at start. A category tap or the
 * search button resets page to 1 and calls discoverList, which sends searchInfo, categoryId, size
 * and page to the presenter. The presenter answers through this class's DiscoverListContract.View
 * overrides. discoverListResult replaces or appends rows and advances page, and load-more calls
 * discoverList again.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter
import me.welrenor.spcharedittool.adapter.DiscoverTitleAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.DiscoverBean
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.contract.DiscoverListContract
import me.welrenor.spcharedittool.databinding.ActivitySearchDiscoverListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.DiscoverListPresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.isLogin

/**
 * 搜索动态：关键字 + 分类
 */
class SearchDiscoverListActivity : BaseViewBindingActivity2<ActivitySearchDiscoverListBinding>(), DiscoverListContract.View {

    companion object {
        @JvmStatic
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, SearchDiscoverListActivity::class.java))
        }
    }

    private val mPresenter by lazy { DiscoverListPresenter(this, this) }
    private val size = 20
    /**
     * This is the next page to request. It is reset to 1 by each new search or category choice and
     * goes up by one only when a result brings rows.
     */
    private var page = 1
    private var searchInfo = ""
    private var categoryId = ""
    private var selectOldIndex = -1

    private val mTitleAdapter by lazy {
        DiscoverTitleAdapter(ArrayList()).apply {
            // Only one category is selected at a time: the old row is cleared and redrawn before
            // the tapped one is marked. Tapping the row that is already chosen marks it again and
            // reloads page 1.
            setOnItemClickListener { _, _, position ->
                if (selectOldIndex != -1) {
                    getItem(selectOldIndex).isSelect = false
                    notifyItemChanged(selectOldIndex)
                }
                selectOldIndex = position
                getItem(position).isSelect = true
                notifyItemChanged(position)
                categoryId = getItem(position).id
                page = 1
                discoverList()
            }
        }
    }

    private val mAdapter by lazy {
        DiscoverItemAdapter(ArrayList()).apply {
            addChildClickViewIds(R.id.ll_like)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // A like works only if isLogin says the user is logged in; otherwise nothing
                // changes. The request carries the negation of the current state.
                if (view.id == R.id.ll_like && isLogin(mContext)) {
                    mPresenter.actionThumbUp("3", item.id, !item.isIsThumbUp)
                    // The count and flag change on screen before any reply comes. For example, a
                    // row with 10 likes that is not yet liked sends true and then shows 11, liked.
                    item.thumbUp = if (!item.isIsThumbUp) item.thumbUp + 1 else item.thumbUp - 1
                    item.isIsThumbUp = !item.isIsThumbUp
                    notifyItemChanged(position)
                }
            }
            setOnItemClickListener { _, _, position -> DetailDynamicActivity.launch(this@SearchDiscoverListActivity, getItem(position).id) }
            // Load-more asks for whatever page holds now, which discoverListResult has already
            // moved past the last page it received.
            loadMoreModule.setOnLoadMoreListener { discoverList() }
        }
    }

    override fun initViewBinding() {
        binding = ActivitySearchDiscoverListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
        binding.rvTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTitle.adapter = mTitleAdapter
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter
    }

    override fun initClickListener() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            tvSearch.setOnClickListener {
                searchInfo = etInput.text.toString().trim()
                page = 1
                discoverList()
            }
        }
    }

    override fun initData() {
        mPresenter.discoverCategoryList()
    }

    private fun discoverList() {
        mPresenter.discoverList(searchInfo, categoryId, size, page)
    }

    override fun discoverCategoryListResult(result: MutableList<SiteBean.SiteInformation>?) {
        result?.let { mTitleAdapter.setList(it) }
    }

    override fun discoverListResult(result: PageResult<DiscoverBean>?) {
        // A null result is reported as a load-more failure only when page is past 1; a null first
        // page is just ignored.
        if (result == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        result ?: return
        // An empty list clears the rows and shows the empty layout only for page 1. An empty later
        // page leaves the rows that are already shown.
        if (result.list.isNullOrEmpty()) {
            if (result.page == 1) {
                mAdapter.setList(null)
                binding.llNull.tvTitle.text = "暂无动态"
                binding.llNull.llNullLayout.visibility = View.VISIBLE
            }
        } else {
            // page goes up before the rows are placed, and result.page decides whether to replace
            // or append. For example, page 1 with 20 rows sets the list and leaves page at 2 for
            // the next load-more.
            page++
            binding.llNull.llNullLayout.visibility = View.GONE
            if (result.page == 1) {
                mAdapter.setList(result.list)
            } else {
                mAdapter.addData(result.list)
            }
        }
        // Paging ends when the returned page reaches totalPage. Page 3 of 3 ends load-more, while
        // page 2 of 3 lets it fire again.
        if (result.page >= result.totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun actionThumbUpResult(result: String?) {
        if (TextUtils.isEmpty(result)) ToastUtils.showLongToast(mContext, "点赞失败")
    }

    override fun actionCollectResult(result: String?) {
    }

    override fun discoverFollowsListResult(result: PageResult<DiscoverFollowsListBean>?) {
    }

    override fun showToastMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(mContext, msg)
    }
}
