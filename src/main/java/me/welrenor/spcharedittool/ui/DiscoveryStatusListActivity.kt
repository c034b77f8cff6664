/*
 * Shows one of four paged lists of discover items (posts, follows, likes, collections) in a
 * two-column staggered grid, picked by the code string that launch puts into the intent.
 * getDiscoveryList uses that status to choose a presenter request, and the matching result
 * callback fills or appends to the adapter through the shared mPage counter, which it then
 * advances. The adapter's load-more calls getDiscoveryList again, while initData and onNewIntent
 * first reset mPage to 1 so the next result replaces the list. Tapping like updates the item
 * locally right after sending the request.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.DiscoverBean
import me.welrenor.spcharedittool.bean.event.GeneratingEvent
import me.welrenor.spcharedittool.contract.DiscoveryStatusListContract
import me.welrenor.spcharedittool.databinding.ActivityDiscoverStatusListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.DiscoveryStatusListPresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.isLogin
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.UsersCache
import org.greenrobot.eventbus.EventBus

class DiscoveryStatusListActivity:BaseViewBindingActivity2<ActivityDiscoverStatusListBinding>(), DiscoveryStatusListContract.View {

    companion object{
        /**
         * These four values are the only status codes that getDiscoveryList and the title switch
         * recognise.
         */
        const val post = "post" //发布
        const val focus = "focus" //关注
        const val liked = "liked" //点赞
        const val collect = "collect" //收藏
        /**
         * Intent extra key under which launch stores the status code.
         */
        private const val code = "Code"


        /**
         * A code other than the four constants leaves the title empty, and no list request is ever
         * made.
         */
        @JvmStatic
        fun launch(context: Context, code: String) {
            val intent = Intent(context,DiscoveryStatusListActivity::class.java)
            intent.putExtra(DiscoveryStatusListActivity.code,code)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so it is read once from the launching intent; a missing extra becomes an empty string,
     * which matches no status branch.
     */
    private val status:String by lazy {
        intent.getStringExtra(code) ?: ""
    }

    /**
     * GAP_HANDLING_NONE stops the manager from moving items into gaps by itself; the scroll
     * listener in initView calls invalidateSpanAssignments instead.
     */
    private val mStaggeredGridLayoutManager by lazy{
        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mStaggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mStaggeredGridLayoutManager
    }

    /**
     * Only the post branch of getDiscoveryList uses this id.
     */
    private val myUserId by lazy{UsersCache.getInstance().userInfoBean.id}


    private val mPresenter by lazy { DiscoveryStatusListPresenter(this) }

    /**
     * Page size sent with every request.
     */
    private var mSize = 30
    /**
     * 1-based number of the next page to request; a result callback increments it only when the
     * result is not null.
     */
    private var mPage = 1
    private val mAdapter by lazy {
        val mAdapter = DiscoverItemAdapter(ArrayList())
        mAdapter.addChildClickViewIds(R.id.ll_like)
        // Requests the page currently held in mPage.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getDiscoveryList()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null && isLogin(mContext)) {
                when (view.id) {
                    R.id.ll_like -> {
                        // The third argument is the new like state, the opposite of the current
                        // flag.
                        mPresenter.actionThumbUp("3", item.id, !item.isIsThumbUp)
                        // Local update before any reply: an item with 10 likes and the flag false
                        // becomes 11 and true. actionThumbUpResult does not change the item.
                        item.thumbUp = if (!item.isIsThumbUp) item.thumbUp+1 else item.thumbUp-1
                        item.isIsThumbUp = !item.isIsThumbUp
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // Load-more starts once the list is scrolled to within 12 items of its end.
        mAdapter.loadMoreModule.preLoadNumber = 12
        // Opens the detail screen for the tapped item's id.
        mAdapter.setOnItemClickListener { _, _, position -> DetailDynamicActivity.launch(this,mAdapter.getItem(position)!!.id)}
        mAdapter
    }

    /**
     * Reloads from page 1 with the same status, because the lazy status keeps its first value.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mPage = 1
        getDiscoveryList()
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this,true,false, -1,null)
        // An unrecognised status gives an empty title.
        binding.includeTopDiscover.tvTitle.text = when(status){
            post -> "发布"
            focus -> "关注"
            liked -> "点赞"
            collect -> "收藏"
            else -> ""
        }

        binding.rvList.apply {
            layoutManager = mStaggeredGridLayoutManager
            adapter = mAdapter
            // With no item animator, notifyItemChanged after a like redraws the cell without an
            // animation.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Re-assign spans so staggered items don't leave gaps after scrolling
                    mStaggeredGridLayoutManager.invalidateSpanAssignments()
                }
            })
            addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 5dp on each side puts 10dp between the two columns and 10dp below each item.
                    val offset = DisplayUtils.dp2px(mContext, 5f)
                    outRect.left = offset
                    outRect.right = offset
                    outRect.bottom = offset*2
                }
            })
        }
    }

    override fun initData() {
        mPage = 1
        getDiscoveryList()
    }


    /**
     * If the status matches no branch, nothing is requested and no result callback runs.
     */
    private fun getDiscoveryList(){
        when(status){
            post -> mPresenter.discoverHistory(myUserId, mSize, mPage)
            focus -> mPresenter.discoverFollowsList(mSize, mPage)
            liked -> mPresenter.thumbUpList(mSize, mPage)
            collect -> mPresenter.collectList(mSize, mPage)
        }
    }

    /**
     * Null on a later page marks load-more as failed and leaves mPage unchanged, so the next
     * load-more retries that page. Null on page 1 only stops the refresh indicator. An empty page
     * 1 clears the list and shows the empty view; an empty later page keeps the current items.
     * Page 1 replaces the data and later pages append to it.
     */
    override fun discoverHistoryResult(pageResult: PageResult<DiscoverBean>?) {
        binding.srlLayout.isRefreshing = false
        if (pageResult == null && mPage > 1) mAdapter.loadMoreModule.loadMoreFail()
        pageResult?.run {
            if(list  == null || list.size == 0){
                if(mPage == 1){
                    mAdapter.setList(null)
                    binding.llNull.tvTitle.text = "暂无动态"
                    binding.llNull.llNullLayout.visibility = View.VISIBLE
                }
            }else{
                binding.llNull.llNullLayout.visibility = View.GONE
                if(mPage == 1){
                    mAdapter.setList(list)
                }else{
                    mAdapter.addData(list)
                }
            }
            // With totalPage 3, a result for page 3 ends loading and shows the end view, since
            // false keeps it visible; mPage then becomes 4.
            if(mPage >= totalPage){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mPage++
        }

    }

    /**
     * Handles the liked list with the same paging rules as discoverHistoryResult.
     */
    override fun thumbUpListResult(thumbUpListResult: PageResult<DiscoverBean>?) {
        binding.srlLayout.isRefreshing = false
        if (thumbUpListResult == null && mPage > 1) mAdapter.loadMoreModule.loadMoreFail()
        thumbUpListResult?.run {
            if(list  == null || list.size == 0){
                if(mPage == 1){
                    mAdapter.setList(null)
                    binding.llNull.tvTitle.text = "暂无动态"
                    binding.llNull.llNullLayout.visibility = View.VISIBLE
                }
            }else{
                binding.llNull.llNullLayout.visibility = View.GONE
                if(mPage == 1){
                    mAdapter.setList(list)
                }else{
                    mAdapter.addData(list)
                }
            }
            if(mPage >= totalPage){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mPage++
        }
    }

    /**
     * Handles the collect list with the same paging rules as discoverHistoryResult.
     */
    override fun collectListResult(pageResult: PageResult<DiscoverBean>?) {
        binding.srlLayout.isRefreshing = false
        if (pageResult == null && mPage > 1) mAdapter.loadMoreModule.loadMoreFail()
        pageResult?.run {
            if(list  == null || list.size == 0){
                if(mPage == 1){
                    mAdapter.setList(null)
                    binding.llNull.tvTitle.text = "暂无动态"
                    binding.llNull.llNullLayout.visibility = View.VISIBLE
                }
            }else{
                binding.llNull.llNullLayout.visibility = View.GONE
                if(mPage == 1){
                    mAdapter.setList(list)
                }else{
                    mAdapter.addData(list)
                }
            }
            if(mPage >= totalPage){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mPage++
        }
    }

    /**
     * Handles the focus list with the same paging rules as discoverHistoryResult.
     */
    override fun discoverFollowsListResult(pageResult: PageResult<DiscoverBean>?) {
        binding.srlLayout.isRefreshing = false
        if (pageResult == null && mPage > 1) mAdapter.loadMoreModule.loadMoreFail()
        pageResult?.run {
            if(list  == null || list.size == 0){
                if(mPage == 1){
                    mAdapter.setList(null)
                    binding.llNull.tvTitle.text = "暂无动态"
                    binding.llNull.llNullLayout.visibility = View.VISIBLE
                }
            }else{
                binding.llNull.llNullLayout.visibility = View.GONE
                if(mPage == 1){
                    mAdapter.setList(list)
                }else{
                    mAdapter.addData(list)
                }
            }
            if(mPage >= totalPage){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mPage++
        }
    }

    /**
     * Posts a refresh event after every like reply, success or not; a null or empty reply also
     * shows a failure toast.
     */
    override fun actionThumbUpResult(actionThumbUpResult: String?) {
        EventBus.getDefault().post(GeneratingEvent().apply {
            type = GeneratingEvent.Type.refresh
        })
        if (TextUtils.isEmpty(actionThumbUpResult))  ToastUtils.showLongToast(mContext,"点赞失败")
    }

    override fun initViewBinding() {
        // Assigns the binding that initView, the click listeners and the result callbacks all
        // read.
        binding = ActivityDiscoverStatusListBinding.inflate(layoutInflater)
    }

    override fun initClickListener() {
        binding.includeTopDiscover.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Messages passed here by the presenter are ignored.
     */
    override fun showToastMsg(msg: String?) {
    }
}
