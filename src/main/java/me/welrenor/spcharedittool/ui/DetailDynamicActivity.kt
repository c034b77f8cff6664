/*
 * Shows one post, whose id comes from the intent, together with its paged comments and an optional
 * ad block. initData asks the presenter for the detail and the first comment page. Results come
 * back through the View callbacks, which fill the top bar plus a header view and an ad view that
 * sit above the comment list. After a like, follow, collect or comment succeeds, refresh posts a
 * GeneratingEvent and queries the detail again. page tracks the next comment page to load.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.DetailCommentAdapter
import me.welrenor.spcharedittool.adapter.DetailDynamicAdTabAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.ChatRoomListBean
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean
import me.welrenor.spcharedittool.bean.DiscoverOneDataBean
import me.welrenor.spcharedittool.bean.event.GeneratingEvent
import me.welrenor.spcharedittool.contract.DetailDynamicContract
import me.welrenor.spcharedittool.databinding.ActivityDetailDynamicBinding
import me.welrenor.spcharedittool.databinding.AdDetailItemBinding
import me.welrenor.spcharedittool.databinding.HeadDetailDynamicBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.DetailDynamicPresenter
import me.welrenor.spcharedittool.ui.dialog.CommentDialog
import me.welrenor.spcharedittool.ui.dialog.ShareGroupDialog
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.isLogin
import org.greenrobot.eventbus.EventBus

/**
 * 动态详情
 */
class DetailDynamicActivity : BaseViewBindingActivity2<ActivityDetailDynamicBinding>(), DetailDynamicContract.View {

    companion object {
        private const val ID = "id"

        @JvmStatic
        fun launch(context: Context?, id: String?) {
            // A null context makes this a no-op; the id is stored under the ID extra key that
            // discoverId reads.
            context?.startActivity(Intent(context, DetailDynamicActivity::class.java).putExtra(ID, id))
        }
    }

    /**
     * A missing extra becomes an empty string, which is then passed as-is to every presenter call.
     */
    val discoverId: String by lazy { intent.getStringExtra(ID) ?: "" }
    val mPresenter: DetailDynamicPresenter by lazy { DetailDynamicPresenter(this) }
    val mAdapter: DetailCommentAdapter by lazy(DetailDynamicActivityMAdapterInitializer)

    //回复的评论id，空为评论动态
    var replyId = ""
    /**
     * authorId, linkId and the follow, collect and like flags are overwritten by each non-null
     * detail result.
     */
    var authorId = ""
    var linkId = ""
    var isFollow = false
    //是否已收藏
    var isUp = false
    var isThumbUp = false
    val images: ArrayList<String> = ArrayList()

    /**
     * Becomes true once queryRoomsResult has built and shown a share popup.
     */
    var isInitDialog = false
    var shareDialog: BasePopupView? = null
    val commentDialog: BasePopupView by lazy {
        // The submit callback reads replyId when the user sends, not when the dialog is built.
        // Whatever reply target is set at that moment goes into the JSON with discoverId and the
        // typed content.
        XPopup.Builder(mContext).asCustom(CommentDialog(this) { content ->
            val json = JSONObject()
            json["discoverId"] = discoverId
            json["content"] = content
            json["replyId"] = replyId
            mPresenter.actionDiscoverReply(json.toString())
        })
    }
    private val shareGroupPopup: ShareGroupDialog by lazy {
        ShareGroupDialog(this, DetailDynamicActivityRoomPicked(this))
    }

    private val headBinding: HeadDetailDynamicBinding by lazy { HeadDetailDynamicBinding.inflate(layoutInflater) }
    private val adBinding: AdDetailItemBinding by lazy { AdDetailItemBinding.inflate(layoutInflater) }
    private val mAdDetailsAdapter: WholeNetworkClassificationAdapter by lazy { WholeNetworkClassificationAdapter(ArrayList()) }
    /**
     * Position of the currently selected ad tab; initAdView resets it to 0 whenever it fills the
     * tabs.
     */
    private var oldAdIndex = 0
    private val mAdTabAdapter: DetailDynamicAdTabAdapter by lazy {
        DetailDynamicAdTabAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                if (oldAdIndex != position) {
                    getItem(oldAdIndex).isSelect = false
                    notifyItemChanged(oldAdIndex)
                    oldAdIndex = position
                    getItem(position).isSelect = true
                    notifyItemChanged(position)
                    openAd(getItem(position))
                }
            }
        }
    }

    /**
     * Comments are fetched 20 per page; page is the next page number to request and starts at 1.
     */
    private val size = 20
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityDetailDynamicBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
        adBinding.rvTapAd.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adBinding.rvTapAd.adapter = mAdTabAdapter
        adBinding.rvTabDetailsAd.layoutManager = LinearLayoutManager(this)
        adBinding.rvTabDetailsAd.adapter = mAdDetailsAdapter
        // The ad block stays hidden until initAdView receives a non-empty ad list.
        adBinding.root.visibility = View.GONE

        // Headers are added in this order, so the post header sits above the ad block and both
        // come before the comments.
        mAdapter.addHeaderView(headBinding.root)
        mAdapter.addHeaderView(adBinding.root)
        mAdapter.setOnItemClickListener { _, _, position ->
            isLogin(mContext, DetailDynamicActivityReplyClick(this, position))
        }
        // Each load-more call asks for the current page, which discoverCommentsListResult has
        // already advanced.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter.discoverCommentsList(discoverId, page, size)
        }
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
    }

    override fun initClickListener() {
        binding.apply {
            tvEdit.setOnClickListener { isLogin(mContext, DetailDynamicActivityCommentClick(this@DetailDynamicActivity)) }
            ivBack.setOnClickListener { finish() }
            llComment.setOnClickListener { isLogin(mContext, DetailDynamicActivityCommentClick(this@DetailDynamicActivity)) }
            ivKjjl.setOnClickListener { TrendListActivity.launch(this@DetailDynamicActivity, SpApplication.instance.site) }
            ivShare.setOnClickListener { isLogin(mContext, DetailDynamicActivityShareClick(this@DetailDynamicActivity)) }
            tvAttention.setOnClickListener { isLogin(mContext, DetailDynamicActivityFollowClick(this@DetailDynamicActivity)) }
            llCollect.setOnClickListener { isLogin(mContext, DetailDynamicActivityCollectClick(this@DetailDynamicActivity)) }
            llLike.setOnClickListener { isLogin(mContext, DetailDynamicActivityLikeClick(this@DetailDynamicActivity)) }
        }
    }

    override fun initData() {
        mPresenter.discoverOneQuery(discoverId)
        mPresenter.discoverCommentsList(discoverId, page, size)
    }

    override fun showToastMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(mContext, msg)
        }
    }

    override fun discoverOneQueryResult(bean: DiscoverOneDataBean?) {
        // A null result leaves the previous state and views untouched.
        bean ?: return
        authorId = bean.authorId
        linkId = bean.id
        isFollow = bean.isIsFollow
        isUp = bean.isIsCollect
        isThumbUp = bean.isIsThumbUp
        binding.apply {
            GlideLoadImageUtils.showImage(mContext, bean.avatar, R.mipmap.placeholder, ivUserHead)
            tvUserName.text = bean.author
            tvAttention.text = if (isFollow) "已关注" else "关注"
            tvLike.text = bean.thumbUp.toString()
            ivLike.setImageResource(if (isThumbUp) R.mipmap.ic_liked else R.mipmap.ic_like)
            tvCollect.text = bean.collect.toString()
            ivCollect.setImageResource(if (isUp) R.mipmap.ic_collected else R.mipmap.ic_collect)
            tvComment.text = bean.comments.toString()
        }
        initHeadView(bean)
        initAdView(bean.adList)
    }

    private fun initHeadView(bean: DiscoverOneDataBean) {
        headBinding.apply {
            tvTitle.text = bean.title
            tvContent.text = bean.content
            tvTime.text = bean.createTime
            tvBrowse.text = "${bean.views}浏览"
            images.clear()
            // A null resourceList leaves images empty, which hides both the banner and its page
            // counter below.
            bean.resourceList?.forEach { images.add(it.imgUrl) }
            banner.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
            tvTitleSize.visibility = banner.visibility
            // The banner is configured only the first time. Once it has an adapter, later detail
            // reloads from refresh skip the sizing and setup below.
            if (images.isEmpty() || banner.adapter != null) return
            val ratio = bean.resourceList[0].ratio
            // Height is the screen width scaled by 100/ratio in integer math, using the first
            // resource's ratio. A width of 1080 with ratio 150 gives 720, and a ratio of 0 or less
            // falls back to 100, giving 1080.
            banner.layoutParams.height = DisplayUtils.getScreenWidth(mContext) * 100 / (if (ratio > 0) ratio else 100)
            // Setting the same params object back through the setter makes the view lay out again
            // with the changed height.
            banner.layoutParams = banner.layoutParams
            tvTitleSize.text = "1/${images.size}"
            banner.setAdapter(DetailDynamicActivityImageBannerAdapter(this@DetailDynamicActivity, images))
                .setIndicator(circleCenter, false)
                .isAutoLoop(false)
                .addOnPageChangeListener(DetailDynamicActivityImagePageListener(this, this@DetailDynamicActivity))
        }
    }

    private fun initAdView(adList: List<DiscoverOneDataBean.AdListDTO>?) {
        // Tabs are filled only once; after the adapter holds data, later detail reloads leave the
        // ads as they are.
        if (mAdTabAdapter.data.isNotEmpty()) return
        if (adList.isNullOrEmpty()) {
            adBinding.root.visibility = View.GONE
            return
        }
        adBinding.root.visibility = View.VISIBLE
        oldAdIndex = 0
        // The first ad is marked selected and opened, matching oldAdIndex of 0.
        adList[0].isSelect = true
        mAdTabAdapter.setList(adList)
        openAd(adList[0])
    }

    private fun openAd(ad: DiscoverOneDataBean.AdListDTO) {
        adBinding.tvAdTitle.text = ad.title
        mAdDetailsAdapter.setList(ad.content)
    }

    /** 点赞/收藏/关注/评论后重新取详情，显示服务端的数量与状态 */
    private fun refresh(result: String?) {
        // A null or empty result counts as failure: no event is posted and the detail is not
        // reloaded.
        if (result.isNullOrEmpty()) return
        EventBus.getDefault().post(GeneratingEvent().apply { type = GeneratingEvent.Type.refresh })
        mPresenter.discoverOneQuery(discoverId)
    }

    override fun actionThumbUpResult(result: String?) {
        // On failure the toast is shown, and refresh then returns at once.
        if (result.isNullOrEmpty()) ToastUtils.showLongToast(mContext, "点赞失败")
        refresh(result)
    }

    override fun actionFollowResult(result: String?) {
        refresh(result)
    }

    override fun actionCollectResult(result: String?) {
        refresh(result)
    }

    override fun actionDiscoverReplyResult(result: String?) {
        if (result.isNullOrEmpty()) return
        // Resetting to page 1 makes the reloaded comments replace the list rather than be appended
        // to it.
        page = 1
        mPresenter.discoverCommentsList(discoverId, page, size)
        refresh(result)
    }

    override fun discoverCommentsListResult(result: PageResult<DetailDynamicCommentBean>?) {
        // page is already past 1 after the first successful load, so a null result then marks
        // load-more as failed; a null first load just returns.
        if (result == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        result ?: return
        if (!result.list.isNullOrEmpty()) {
            // Page 1 replaces the list, and any later page is appended.
            if (result.page == 1) {
                mAdapter.setList(result.list)
            } else {
                mAdapter.addData(result.list)
            }
            // page advances only when items arrive, so after an empty page the next request uses
            // the same number.
            page++
        }
        // Reaching or passing the total ends loading: page 3 of 3 calls loadMoreEnd, while page 2
        // of 3 keeps loading open.
        if (result.page >= result.totalPage) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun shareResult(result: String?) {
        showToastMsg(result)
    }

    override fun queryRoomsResult(bean: PageResult<ChatRoomListBean>?) {
        // Nothing happens when the result or its list is null.
        bean?.list ?: return
        // A new popup wrapper is built on every result, reusing the same lazily created
        // ShareGroupDialog with the new room list.
        shareDialog = XPopup.Builder(mContext).asCustom(shareGroupPopup.setDateList(bean.list))
        isInitDialog = true
        shareDialog?.show()
    }
}
