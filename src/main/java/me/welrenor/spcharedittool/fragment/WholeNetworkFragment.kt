/*
 * Shows the latest draw result for a chosen site, a row of feature shortcuts, a searchable menu
 * grid, category tabs with detail lists, and three tables that group the active year's balls by
 * colour, by zodiac and by element. The presenter's pageSiteV2 response fills all of these in
 * pageSiteV2Result, and latestResult or a cached IM broadcast later replaces one site's result. A
 * one-second Handler loop counts down to the next draw and then fetches the new result, from the
 * broadcast cache while the IM socket is active and over HTTP otherwise. openList, mapKeyBean,
 * site, isPreview and the timestamps are state shared between the tab adapter, the event callback
 * and that loop.
 */
package me.welrenor.spcharedittool.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

import java.util.LinkedList

import kotlin.jvm.JvmStatic

import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.MenusTabAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationTabAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkMenusAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkTabAdapter
import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2
import me.welrenor.spcharedittool.bean.BallBean
import me.welrenor.spcharedittool.bean.MenusTabBean
import me.welrenor.spcharedittool.bean.MenusTabType
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuBean
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuEnum
import me.welrenor.spcharedittool.contract.WholeNetworkContract
import me.welrenor.spcharedittool.databinding.FragmentWholeNetworkBinding
import me.welrenor.spcharedittool.im.IMSClientBootstrap
import me.welrenor.spcharedittool.im.bean.AppMessage
import me.welrenor.spcharedittool.im.event.CEventCenter
import me.welrenor.spcharedittool.im.event.I_CEventListener
import me.welrenor.spcharedittool.presenter.WholeNetworkPresenter
import me.welrenor.spcharedittool.protoBean.EnumAuthAction
import me.welrenor.spcharedittool.protoBean.EnumLogin
import me.welrenor.spcharedittool.protoBean.EnumMessage
import me.welrenor.spcharedittool.protoBean.IMAuthAction
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg
import me.welrenor.spcharedittool.protoBean.IMLoginReq
import me.welrenor.spcharedittool.ui.CalculatorActivity
import me.welrenor.spcharedittool.ui.ChatRoomListActivity
import me.welrenor.spcharedittool.ui.LoginActivity
import me.welrenor.spcharedittool.ui.MainActivity2
import me.welrenor.spcharedittool.ui.TrendListActivity
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity
import me.welrenor.spcharedittool.ui.WebActivity
import me.welrenor.spcharedittool.ui.dialog.WholeNetworkMenuDialog
import me.welrenor.spcharedittool.util.DataProcessingUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.EventUtils
import me.welrenor.spcharedittool.util.JsonUtils
import me.welrenor.spcharedittool.util.KeyUtils
import me.welrenor.spcharedittool.util.SPUtil
import me.welrenor.spcharedittool.util.ShadowDrawable
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.TrendListViewUtils
import me.welrenor.spcharedittool.util.UsersCache

/**
 * Acts as the presenter's view, receiving page and latest-draw results, and as an IM event
 * listener. It registers for events in initData and unregisters in onDestroyView, so those two
 * calls must stay paired.
 */
class WholeNetworkFragment : BaseViewBindingFragment2<FragmentWholeNetworkBinding>(),
    WholeNetworkContract.View, I_CEventListener {
    /**
     * Index of the highlighted category tab. The click handler clears the flag at this index
     * before moving it, so it must always point at a valid item of the current list.
     */
    private var oldClassificationTabPosition = 0
    /**
     * Index of the highlighted site tab. It is reset to 0 whenever initOpenMain rebuilds the tab
     * list, matching the first item being marked selected there.
     */
    private var oldPosition = 0
    /**
     * Created once on the first tap of the more button and reused afterwards, so the menu items
     * are built only once per fragment.
     */
    private var popupView: BasePopupView? = null
    private var isPreview = false//是否预览期
    /**
     * Written by the result callbacks and read by the timer tick; the next draw time that the
     * countdown compares against serverTimestamp.
     */
    @Volatile
    private var openTime: Long = 0//封盘时间戳
    /**
     * Server clock taken from the first result and advanced by one on each timer tick, so the
     * countdown follows the server's time rather than the device's.
     */
    private var serverTimestamp: Long = 0
    /**
     * Counts preview-mode ticks while the IM socket is inactive; an HTTP fetch is made when it
     * reaches 30, and it is then reset.
     */
    private var putHttpTime = 0
    /**
     * Set by openMainView and cleared in onDestroyView; while it is false the tick returns without
     * rescheduling, which ends the loop.
     */
    private var isStartTimer = false
    /**
     * The site currently shown; it scopes the timer's fetches, the live and history screens, and
     * which broadcasts change isPreview.
     */
    private var site = 0

    /**
     * Created on first use so that it can receive this fragment as its view.
     */
    private val mPresenter: WholeNetworkPresenter by lazy {
        WholeNetworkPresenter(this)
    }
    /**
     * The message code used for the timer tick, so that removeMessages(msg) can cancel a pending
     * tick before a new one is posted.
     */
    private val msg = 1
    /**
     * Holds one result per site in server order; latestResult and getImLatest swap a site's entry
     * in place.
     */
    private val openList: LinkedList<SiteBean.OpenMainBean> = LinkedList()
    /**
     * Last result received by broadcast for each site, keyed by the site number as a string.
     * getImLatest reads it, so an entry appears only after a broadcast for that site has arrived.
     */
    private val mapKeyBean = HashMap<String, SiteBean.OpenMainBean>()
    companion object {
        @JvmStatic
        fun newInstance(): WholeNetworkFragment {
            return WholeNetworkFragment()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Inflated without attaching to the container; the base class is expected to return
        // binding.root as the fragment view.
        binding = FragmentWholeNetworkBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Prepared here because openMainView and initForm both read ball data through this helper.
        TrendListViewUtils.init(activity)

        // An empty or missing stored token shows the login icon; otherwise the logout icon is
        // shown. onResume repeats this check so the icon is correct after returning from the login
        // screen.
        binding.ivUser.setImageResource(if (TextUtils.isEmpty(SPUtil.newInstance(activity).getString("token",""))) me.welrenor.spcharedittool.R.mipmap.ic_user else me.welrenor.spcharedittool.R.mipmap.ic_quit)

        // Pull-to-refresh calls the same request as initData, and pageSiteV2Result stops the
        // spinner whether or not data came back.
        binding.srlLayout.setOnRefreshListener {
            mPresenter.pageSiteV2()
        }

        // Four columns to match the span count given to MenusTabAdapter.
        binding.rvMenusTab.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMenusTab.adapter = mMenusTabAdapter
        // The keyboard's search action filters the menu grid. A null text is treated as an empty
        // query, which restores the full list.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text != null) {
                    searchModule(binding.etSearch.text.toString())
                } else {
                    searchModule("")
                }
                return@OnEditorActionListener true
            }
            false
        })

        // Only onTextChanged does anything: when the field becomes empty the full menu list comes
        // back without the user having to press search.
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()){
                    searchModule("")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * The listener must be registered before the first request so that OpenMain broadcasts
     * arriving during loading are cached in mapKeyBean.
     */
    override fun initData() {
        CEventCenter.registerEventListener(this, EVENTS)
        mPresenter.pageSiteV2()
    }

    override fun initClickListener() {
        // Without a token it opens the login screen. With one it clears the stored token, user
        // info and cache, shows the login icon again and sends an IM login request so the socket
        // continues as a visitor.
        binding.ivUser.setOnClickListener {
            if (TextUtils.isEmpty(SPUtil.newInstance(activity).getString("token",""))){
                startActivity(Intent(mContext, LoginActivity::class.java))
            }else{
                SPUtil.newInstance(activity).putString("token","")
                SPUtil.newInstance(activity).putString("userinfo","")
                UsersCache.getInstance().clearInfo()
                binding.ivUser.setImageResource(me.welrenor.spcharedittool.R.mipmap.ic_user)
                //游客登陆
                var sendIM =
                    if (UsersCache.getInstance().userInfoBean != null) IMLoginReq.newBuilder().setUserId(
                        UsersCache.getInstance().userInfoBean.chatId ).setAccount(
                        UsersCache.getInstance().userInfoBean.username ).build()
                    else IMLoginReq.newBuilder().setUserId(0).build()
                // Wrapped in three layers: a login request inside an auth action inside a business
                // message, which is the envelope the IM client sends.
                val imAuthActionLogin = IMAuthActionLogin.newBuilder()
                    .setType(EnumLogin.LoginTypeRequest)
                    .setLoginReq(sendIM).build()
                val sendSocket =
                    IMAuthAction.newBuilder().setType(EnumAuthAction.AuthActionTypeLogin)
                        .setLogin(imAuthActionLogin).build()
                IMSClientBootstrap.getInstance().sendMessage(
                    IMBusinessMsg.newBuilder().setType(EnumMessage.TypeAuthAction)
                        .setAuthAction(sendSocket).build()
                )
            }
        }
        // Unlike the keyboard action, this button does nothing when the field is empty.
        binding.tvSearch.setOnClickListener {
            if (binding.etSearch.text != null && binding.etSearch.text.isNotEmpty()){
                searchModule(binding.etSearch.text.toString())
            }
        }
        binding.tvLive.setOnClickListener {
            // The site is passed as a string here but as an int to the history screen.
            mContext?.let { VideoPlayerListActivity.launch(it,site.toString()) }
        }
        binding.tvHistory.setOnClickListener {
            mContext?.let { TrendListActivity.launch(it, site) }
        }
        binding.tvAssistant.setOnClickListener {
            mContext?.let { MainActivity2.launchToDiscover(it, "tabbar:help") }
        }
        binding.ivMore.setOnClickListener {
            initMenusDialog()
        }
    }

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    /**
     * Each part of the response is applied only when it is non-empty, so a partial response leaves
     * the other sections as they were. initForm runs for any non-null response because it reads
     * local ball data rather than the response.
     */
    override fun pageSiteV2Result(result: WholeNetworkBean?) {
        binding.srlLayout.isRefreshing = false
        result?.let {
            if (!it.openMain.isNullOrEmpty()){
                // openList is cleared and refilled before the tabs are rebuilt, so latest-draw
                // swaps always work on the current site order.
                openList.clear()
                openList.addAll(result.openMain)
                initOpenMain(result.openMain)
            }
            if (!it.menus.isNullOrEmpty()){
                // allMenus is replaced only when its size changes. A refresh that returns the same
                // number of menus keeps the earlier entries for search, although the grid itself
                // shows the new list.
                if (allMenus.isEmpty()) {
                    allMenus.addAll(it.menus)
                }else if (allMenus.size != it.menus.size){
                    allMenus.clear()
                    allMenus.addAll(it.menus)
                }
                initMenus(result.menus)
            }
            if (!it.planA.isNullOrEmpty()){
                initClassificationTab(it.planA)
            }
            initForm()
        }
    }

    /**
     * Puts the fetched result where the site's old entry was. If the site is missing from
     * openList, index stays 0 and the result is placed at the front. The display is redrawn only
     * when the result belongs to the requested site.
     */
    override fun latestResult(result: SiteBean.OpenMainBean?, site: Int) {
        result?.let {
            var index = 0
            for (i in 0 until openList.size) {
                if (openList[i].site == site) {
                    openList.removeAt(i)
                    index = i
                    break
                }
            }
            // isPreview is taken from every fetched result, and the timer uses it on the next tick
            // to choose between polling and counting down.
            isPreview = it.isIsPreview
            openList.add(index,result)
            if (it.site == site) {
                openMainView(it)
            }
        }
    }

    /**
     * A popup that already exists is shown again only if it is hidden, and the function returns
     * before building a new one.
     */
    private fun initMenusDialog() {
        mContext?.let {
            if (popupView != null){
                if (!popupView!!.isShow){
                    popupView!!.show()
                }
                return
            }
            popupView = XPopup.Builder(it).atView(binding.ivMore).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .hasStatusBarShadow(false).asCustom(
                    WholeNetworkMenuDialog(mContext!!, arrayListOf(
                        WholeNetworkMenuBean(
                            "首页",
                            WholeNetworkMenuEnum.Home
                        ),
                        WholeNetworkMenuBean(
                            "直播",
                            WholeNetworkMenuEnum.Live
                        ),
                        WholeNetworkMenuBean(
                            "聊天",
                            WholeNetworkMenuEnum.Im
                        ),
                        WholeNetworkMenuBean(
                            "图库",
                            WholeNetworkMenuEnum.Img
                        ),
                        WholeNetworkMenuBean(
                            "客服",
                            WholeNetworkMenuEnum.KeFU
                        )
                    ),object :WholeNetworkMenuDialog.OnClickItemBack{
                        // Maps each menu type to its screen. The home and image entries open the
                        // same activity on different tabs through the tab key string.
                        override fun onClickItemBack(data: WholeNetworkMenuBean?,position: Int) {
                            data?.let {
                                when(it.type){
                                    WholeNetworkMenuEnum.Home ->{
                                        MainActivity2.launchToDiscover(mContext!!, "tabbar:home")
                                    }
                                    WholeNetworkMenuEnum.Live ->{
                                        VideoPlayerListActivity.launch(mContext!!,site.toString())
                                    }
                                    WholeNetworkMenuEnum.Im ->{
                                        ChatRoomListActivity.launch(mContext!!)
                                    }
                                    WholeNetworkMenuEnum.Img ->{
                                        MainActivity2.launchToDiscover(mContext!!, "tabbar:discover")
                                    }
                                    WholeNetworkMenuEnum.KeFU ->{
                                        WebActivity.launch(mContext!!, SpApplication.getInstance().customerServiceLink)
                                    }
                                    else -> {}
                                }
                            }
                        }

                    })
                )
            popupView?.show()
        }
    }

    /**
     * Rebuilds the category tabs and details. A null or empty list hides the whole section. The
     * first tab is marked selected and its content is shown straight away.
     */
    private fun initClassificationTab(planA: List<WholeNetworkBean.PlanA>?) {
        if (!planA.isNullOrEmpty()){
            binding.clClassification.visibility = View.VISIBLE
            binding.rvClassificationTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            oldClassificationTabPosition = 0
            // apply sets the select flag on the first element before the list is handed to the
            // adapter, so that element draws highlighted.
            mWholeNetworkClassificationTabAdapter.setList(planA.apply {
                this[0].select = true
            })
            binding.rvClassificationTab.adapter = mWholeNetworkClassificationTabAdapter
            // Decorations are added only when none exist, because this runs on every refresh and
            // adding them again would stack the offsets.
            if (binding.rvClassificationTab.itemDecorationCount == 0){
                binding.rvClassificationTab.addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only the first tab gets a 12dp left inset, which pads the start of the
                        // row without adding gaps between tabs.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = DisplayUtils.dp2px(mContext, 12f)
                        } else {
                            outRect.left = 0
                        }
                    }
                })
            }

            binding.rvClassificationDetails.layoutManager = LinearLayoutManager(mContext)
            binding.rvClassificationDetails.adapter = mWholeNetworkClassificationAdapter
            if (binding.rvClassificationDetails.itemDecorationCount == 0){
                binding.rvClassificationDetails.addItemDecoration(object :
                    RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every detail item gets 12dp of space above it, including the first.
                        outRect.top = DisplayUtils.dp2px(mContext, 12f)
                    }
                })
            }
            openClassificationViewUi(planA[0])
        }else{
            binding.clClassification.visibility = View.GONE
        }
    }

    /**
     * A tap on a different tab marks it selected, clears the old one, refreshes both rows and
     * shows its content. A tap on the current tab is ignored.
     */
    private val mWholeNetworkClassificationTabAdapter: WholeNetworkClassificationTabAdapter by lazy {
        WholeNetworkClassificationTabAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                if (oldClassificationTabPosition != position){
                    val planA = getItem(position)
                    planA.select = true
                    notifyItemChanged(position)
                    getItem(oldClassificationTabPosition).select = false
                    notifyItemChanged(oldClassificationTabPosition)
                    oldClassificationTabPosition = position
                    openClassificationViewUi(planA)
                }
            }
        }
    }

    /**
     * Title fields are filled only when a title is present, but the content list is always
     * replaced, so a tab without a title keeps the previous tab's header text.
     */
    private fun openClassificationViewUi(planA: WholeNetworkBean.PlanA) {
        planA.title?.let {
            binding.tvSecondLevelTitle.text = "${it.titleName} ${it.contentName}"
            binding.tvTvClassificationContent.text = "?"
            binding.tvClassificationNumber.text = it.extendName

            // Both badges get the same background from extendColor with a 2dp radius, so their
            // colours always match.
            ShadowDrawable.setShadowDrawable(
                binding.tvTvClassificationContent,
                DataProcessingUtils.hex2ARGB(it.extendColor),
                DisplayUtils.dp2px(mContext, 2f),
                Color.WHITE,
                0,
                0,
                0
            )
            ShadowDrawable.setShadowDrawable(
                binding.tvClassificationNumber,
                DataProcessingUtils.hex2ARGB(it.extendColor),
                DisplayUtils.dp2px(mContext, 2f),
                Color.WHITE,
                0,
                0,
                0
            )
        }
        mWholeNetworkClassificationAdapter.setList(planA.content)
    }

    /**
     * Fixed shortcut tabs in four columns. Each tab type opens its screen, and any other type does
     * nothing.
     */
    private val mMenusTabAdapter: MenusTabAdapter by lazy {
        MenusTabAdapter(menusTabList, 4).apply {
            setOnItemClickListener { adapter, view, position ->
                val data = getItem(position)
                when(data.tabType){
                    MenusTabType.Tendency -> {
                        MainActivity2.launchToDiscover(context, "tabbar:tendency")
                    }
                    MenusTabType.Calculator -> {
                        CalculatorActivity.launch(context)
                    }
                    MenusTabType.Im -> {
                        ChatRoomListActivity.launch(context)
                    }
                    MenusTabType.Dynamic -> {
                        MainActivity2.launchToDiscover(context, "tabbar:discover")
                    }
                    else -> {}
                }
            }
        }
    }

    private val menusTabList: List<MenusTabBean> by lazy(WholeNetworkFragmentMenusTabListInitializer)

    /**
     * Clicks pass the item's event and urlType to EventUtils, which decides where to navigate.
     */
    private val mWholeNetworkMenusAdapter: WholeNetworkMenusAdapter by lazy {
        WholeNetworkMenusAdapter(ArrayList(),4).apply {
            setOnItemClickListener { adapter, view, position ->
                val menusTabBean = getItem(position)
                EventUtils.eventSkip(
                    this@WholeNetworkFragment.context,
                    menusTabBean.event,
                    menusTabBean.urlType
                )
            }
        }
    }

    /**
     * Hides the keyboard, then filters allMenus by a case-sensitive substring of the title. For
     * example, a query whose text appears in two of the titles leaves those two in their original
     * order. An empty query restores the full list, but only when the grid shows a different
     * number of items.
     */
    private fun searchModule(word: String) {
        KeyUtils.hideInputMethod(activity)
        if (word.isEmpty()){
            if (mWholeNetworkMenusAdapter.data.size != allMenus.size){
                // A copy is passed so that later changes in the adapter do not alter allMenus,
                // which stays the source for every search.
                mWholeNetworkMenusAdapter.setNewInstance(allMenus.toMutableList())
            }
        }else{
            val newSequences = ArrayList<SiteBean.MenusDTO>()
            allMenus.forEach {
                if (it.title.contains(word)){
                    newSequences.add(it)
                }
            }
            mWholeNetworkMenusAdapter.setNewInstance(newSequences)
        }
    }

    private val mWholeNetworkClassificationAdapter: WholeNetworkClassificationAdapter by lazy(
        WholeNetworkFragmentClassificationAdapterInitializer
    )

    private val allMenus: ArrayList<SiteBean.MenusDTO> by lazy(WholeNetworkFragmentAllMenusInitializer)

    /**
     * Called by the timer when the IM socket is active. It uses the latest broadcast cached for
     * the site and swaps it into openList the same way latestResult does. If nothing has been
     * cached for the site, it does nothing.
     */
    fun getImLatest(site: Int){
        val openMainBean = mapKeyBean[site.toString()]
        openMainBean?.let {
            var index = 0
            for (i in 0 until openList.size) {
                if (openList[i].site == site) {
                    openList.removeAt(i)
                    index = i
                    break
                }
            }
            isPreview = it.isIsPreview
            openList.add(index,it)
            if (it.site == site) {
                openMainView(it)
            }
        }
    }

    /**
     * Shows the first site, syncs serverTimestamp to that result, restarts the one-second loop and
     * rebuilds the site tabs with the first one selected.
     */
    private fun initOpenMain(openMain: List<SiteBean.OpenMainBean>?) {
        if (openMain.isNullOrEmpty()){
            return
        }
        openMainView(openMain[0])
        serverTimestamp = TimeUtils.getTime(openMain[0].serverTimestamp)
        // Pending ticks are removed before posting a new one, so repeated refreshes keep a single
        // loop instead of starting several.
        handler.removeMessages(msg)
        val message = Message()
        message.what = msg
        handler.sendMessageDelayed(message, 1000)

        binding.rvTap.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        oldPosition = 0
        mTabAdapter.setList(openMain.apply {
            this[0].select = true
        })
        binding.rvTap.adapter = mTabAdapter
    }

    /**
     * Same selection pattern as the category tabs. The -1 check allows oldPosition to mean that no
     * tab is selected.
     */
    private val mTabAdapter: WholeNetworkTabAdapter by lazy {
        WholeNetworkTabAdapter(ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                if (oldPosition != position) {
                    val openMainDTO = getItem(position)
                    openMainDTO.select = true
                    notifyItemChanged(position)
                    if (oldPosition != -1) {
                        getItem(oldPosition).select = false
                        notifyItemChanged(oldPosition)
                    }
                    oldPosition = position
                    openMainView(openMainDTO)
                }
            }
        }
    }

    /**
     * Draws one site's result: it sets the current site, shows the live button when a matching
     * site has video open, arms the countdown, and renders up to seven balls from the
     * comma-separated code.
     */
    private fun openMainView(openMainDTO: SiteBean.OpenMainBean) {
        site = openMainDTO.site

        val siteList = SpApplication.getInstance().siteList
        binding.tvLive.visibility = View.GONE
        // return@forEach only ends the current iteration, so the loop goes on, but the button
        // stays visible once any matching site has been found.
        siteList.forEach {
            if (site == it.type && it.isVideoOpen){
                binding.tvLive.visibility = View.VISIBLE
                return@forEach
            }
        }

        // Every switch of the displayed site moves the countdown target to that site's next draw.
        openTime = TimeUtils.getTime(openMainDTO.nextTimestamp)
        isStartTimer = true

        binding.tvTitle.text = "第${openMainDTO.count}期最新开奖结果"
        // nextTimestamp is multiplied by 1000 before being formatted.
        binding.tvTime.text = "下期开奖时间: ${
            TimeUtils.stampToDate((openMainDTO.nextTimestamp * 1000).toString(),
                TimeUtils.DEFAULT_SDF
            )
        }"
        // Spaces are removed before splitting, so " 01, 02,03,," gives "01","02","03","","".
        // Kotlin's split keeps the trailing empty entries that the next loop trims.
        val textList = openMainDTO.code.replace(" ", "").split(",".toRegex())
        // drop trailing empty entries
        var noNullIndex = -1
        for (i in textList.size - 1 downTo 0) {
            if (textList[i].isNotEmpty()) {
                noNullIndex = i
                break
            }
        }
        // If every entry is empty, noNullIndex stays -1 and IntRange(0, -1) is empty, so no balls
        // are drawn.
        val realList = textList.slice(IntRange(0, noNullIndex)).toTypedArray<String>()
        // The index counts from 1 and binds entries to the seven fixed ball views. Entries after
        // the seventh are ignored, and views past the last entry keep what an earlier call set.
        var index = 0
        realList.forEach {
            index++
            var ballBean = TrendListViewUtils.getBall(
                openMainDTO.year.toString(),
                it
            )
            when (index) {
                1 -> {
                    setViewUI(binding.tvNumber1, binding.tvContent1, binding.clNumber1, it, ballBean)
                }
                2 -> {
                    setViewUI(binding.tvNumber2, binding.tvContent2, binding.clNumber2, it, ballBean)
                }
                3 -> {
                    setViewUI(binding.tvNumber3, binding.tvContent3, binding.clNumber3, it, ballBean)
                }
                4 -> {
                    setViewUI(binding.tvNumber4, binding.tvContent4, binding.clNumber4, it, ballBean)
                }
                5 -> {
                    setViewUI(binding.tvNumber5, binding.tvContent5, binding.clNumber5, it, ballBean)
                }
                6 -> {
                    setViewUI(binding.tvNumber6, binding.tvContent6, binding.clNumber6, it, ballBean)
                }
                7 -> {
                    setViewUI(binding.tvNumber7, binding.tvContent7, binding.clNumber7, it, ballBean)
                }
            }
        }
    }

    /**
     * With ball data, the ball is tinted with its render colour, or its number colour if that is
     * empty, and shows a zero-padded number with a zodiac/element caption. Without data, a fixed
     * colour resource is used, the raw number is shown and the caption is hidden.
     */
    private fun setViewUI(
        tvNumber1: TextView,
        tvContent1: TextView,
        clNumber1: ConstraintLayout,
        number: String,
        ballBean: BallBean?
    ) {
        if (ballBean != null){
            val hex2ARGB = if (!ballBean.numberRenderColor.isNullOrEmpty()){
                DataProcessingUtils.hex2ARGB(ballBean.numberRenderColor)
            }else{
                DataProcessingUtils.hex2ARGB(ballBean.numberColor)
            }
            val content = ballBean.zodiacAbbreviate + "/" + ballBean.numberMaterial
            ShadowDrawable.setShadowDrawable(
                clNumber1, hex2ARGB,
                DisplayUtils.dp2px(mContext, 8f), Color.WHITE, 0, 0,
                0
            )
            tvNumber1.text = getTitleString(number)
            tvContent1.text = content
            tvContent1.visibility = View.VISIBLE
        }else{
            ShadowDrawable.setShadowDrawable(
                clNumber1, ContextCompat.getColor(mContext!!, me.welrenor.spcharedittool.R.color.ff26c61a),
                DisplayUtils.dp2px(mContext, 8f), Color.WHITE, 0, 0,
                0
            )
            tvNumber1.text = number
            tvContent1.visibility = View.GONE
        }
    }

    /**
     * Numeric text is zero-padded to two digits, so "7" becomes "07" and "12" stays "12". Text
     * that is not a number is returned unchanged.
     */
    private fun getTitleString(title: String): String {
        title.toIntOrNull()?.let {
            return String.format("%02d", it)
        }
        return title
    }


    /**
     * Only a non-empty list replaces the grid. The adapter is attached after its data is set.
     */
    private fun initMenus(menus: List<SiteBean.MenusDTO>?) {
        if (!menus.isNullOrEmpty()){
            binding.rvAdList.layoutManager = GridLayoutManager(mContext, 4)
            mWholeNetworkMenusAdapter.setList(menus)
            binding.rvAdList.adapter = mWholeNetworkMenusAdapter
        }
    }

    /**
     * Reads the ball table for the active year and builds the colour, zodiac and element tables
     * from it. Nothing is built when there is no context or no data.
     */
    private fun initForm() {
        mContext?.let {
            var data =
                TrendListViewUtils.getBallList(it, SpApplication.getInstance().activeYear.toString())
            data?.let {
                initColorFrom(data)
                initZodiacFrom(data)
                initWuXin(data)
            }
        }
    }

    /**
     * Groups balls by numberColor and draws one row per entry in colorList. Rows are matched by
     * looking up the hex value, so a ball appears only when its numberColor equals one of these
     * strings exactly.
     */
    private fun initColorFrom(data: List<BallBean>) {
        val colorMap: HashMap<String, ArrayList<BallBean>> = HashMap()
        val colorList = LinkedHashMap<String, String>().apply {
            put("红波", "#FF0000")
            put("蓝波", "#0000FF")
            put("绿波", "#00FF00")
        }
        // The number of cells in each row. It is raised only when a group gains a second or later
        // ball, so a group's first ball does not count towards it.
        var listSize = 0
        data.forEach {
            if (colorMap.containsKey(it.numberColor)) {
                colorMap[it.numberColor]?.let { list ->
                    list.add(it)
                    // The group is sorted again after every add with the shared number comparator,
                    // so cells appear in order of that comparator.
                    list.sortWith(WholeNetworkFragmentBallNumberComparator())
                    listSize = Math.max(listSize, list.size)
                }
            } else {
                colorMap[it.numberColor] = arrayListOf(it)
            }
        }

        // Cleared first because refreshes call this again. A 2px divider goes before the first row
        // and after each row.
        binding.tabDataOne.removeAllViews()
        binding.tabDataOne.addView(View(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    me.welrenor.spcharedittool.R.color.ffdddddd
                )
            )
        })
        colorList.forEach { (s, bd) ->
            val tableRow = TableRow(mContext).apply {
                addView(
                    createTextView(
                        s, ContextCompat.getColor(
                            mContext!!,
                            me.welrenor.spcharedittool.R.color.black_f3
                        ), 0, 12f, 2f
                    )
                )
            }
            // A colour whose key is not in colorMap gets only its label cell. A group shorter than
            // listSize is padded with white "00" cells so that every row keeps the same width.
            for (position in 0 until listSize) {
                if (colorMap.containsKey(bd)){
                    colorMap[bd]?.let {
                        val ballBean: BallBean? = it.getOrNull(position)
                        ballBean?.let {ball ->
                            val hex2ARGB = if (ball.numberRenderColor.isNullOrEmpty()){
                                DataProcessingUtils.hex2ARGB(ball.numberColor)
                            }else{
                                DataProcessingUtils.hex2ARGB(ball.numberRenderColor)
                            }
                            tableRow.addView(
                                createTextView(
                                    getTitleString(ball.number.toString()),
                                    hex2ARGB,
                                    0, 12f, 1f
                                )
                            )
                        } ?:run {
                            tableRow.addView(createTextView("00", Color.WHITE, 0, 12f, 1f))
                        }
                    }?:run{
                        tableRow.addView(createTextView("00", Color.WHITE, 0, 12f, 1f))
                    }
                }
            }
            binding.tabDataOne.addView(tableRow)
            binding.tabDataOne.addView(View(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        me.welrenor.spcharedittool.R.color.ffdddddd
                    )
                )
            })
        }
    }

    /**
     * Builds a grid with one column per zodiac in zodiacList order and one row per rank within
     * each zodiac's sorted group. Balls whose zodiac is not in the list are grouped but never
     * shown.
     */
    private fun initZodiacFrom(data: List<BallBean>) {
        val zodiacMap: HashMap<String, ArrayList<BallBean>> = HashMap()
        val zodiacList = arrayListOf<String>(
            "鼠",
            "牛",
            "虎",
            "兔",
            "龙",
            "蛇",
            "马",
            "羊",
            "猴",
            "鸡",
            "狗",
            "猪"
        )
        var listSize = 0
        data.forEach {
            if (zodiacMap.containsKey(it.zodiacAbbreviate)) {
                zodiacMap[it.zodiacAbbreviate]?.let { list ->
                    list.add(it)
                    list.sortWith(WholeNetworkFragmentBallNumberComparator())
                    listSize = Math.max(listSize, list.size)
                }
            } else {
                zodiacMap[it.zodiacAbbreviate] = arrayListOf(it)
            }
        }

        binding.tabDataTow.removeAllViews()
        binding.tabDataTow.addView(View(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    me.welrenor.spcharedittool.R.color.ffdddddd
                )
            )
        })
        // The header row of zodiac names is filled during the first pass of the outer loop and
        // skipped afterwards, since its child count then equals the list size.
        val tableRowOne = TableRow(mContext)
        for (position in 0 until listSize) {
            binding.tabDataTow.addView(View(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        me.welrenor.spcharedittool.R.color.ffdddddd
                    )
                )
            })
            var tableRow = TableRow(mContext)
            zodiacList.forEach {
                // Because the header is filled inside the loop, it stays empty when listSize is 0.
                if (tableRowOne.virtualChildCount != zodiacList.size){
                    tableRowOne.addView(
                        createTextView(
                            it, ContextCompat.getColor(
                                mContext!!,
                                me.welrenor.spcharedittool.R.color.black_f3
                            ), 0, 14f, 1f
                        )
                    )
                }
                // A zodiac with no group adds no cell to that row, so its later columns shift
                // left.
                if (zodiacMap.containsKey(it)){
                    zodiacMap[it]?.let {
                        val ballBean: BallBean? = it.getOrNull(position)
                        ballBean?.let { ball ->
                            val hex2ARGB = if (ball.numberRenderColor.isNullOrEmpty()){
                                DataProcessingUtils.hex2ARGB(ball.numberColor)
                            }else{
                                DataProcessingUtils.hex2ARGB(ball.numberRenderColor)
                            }
                            tableRow.addView(
                                createTextView(
                                    getTitleString(ball.number.toString()),
                                    hex2ARGB,
                                    0, 14f, 1f
                                )
                            )
                        } ?: run {
                            tableRow.addView(createTextView("00", Color.WHITE, 0, 14f, 1f))
                        }
                    }?:run{
                        tableRow.addView(createTextView("00", Color.WHITE, 0, 14f, 1f))
                    }
                }
            }
            binding.tabDataTow.addView(tableRow)
        }
        // Inserted at index 1, after the first divider, so the header sits above the number rows
        // that were already added.
        binding.tabDataTow.addView(tableRowOne,1)
        binding.tabDataTow.addView(View(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    me.welrenor.spcharedittool.R.color.ffdddddd
                )
            )
        })
    }

    /**
     * Same layout as the colour table: one row per element in wuXinList order, a label cell with
     * weight 2, and numbers grouped by numberMaterial and padded with "00".
     */
    private fun initWuXin(data: List<BallBean>) {
        val wuXinMap: HashMap<String, ArrayList<BallBean>> = HashMap()
        val wuXinList = arrayListOf<String>(
            "金",
            "木",
            "水",
            "火",
            "土"
        )
        var listSize = 0
        data.forEach {
            if (wuXinMap.containsKey(it.numberMaterial)) {
                wuXinMap[it.numberMaterial]?.let { list ->
                    list.add(it)
                    list.sortWith(WholeNetworkFragmentBallNumberComparator())
                    listSize = Math.max(listSize, list.size)
                }
            } else {
                wuXinMap[it.numberMaterial] = arrayListOf(it)
            }
        }

        binding.tabDataThree.removeAllViews()
        binding.tabDataThree.addView(View(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    me.welrenor.spcharedittool.R.color.ffdddddd
                )
            )
        })
        wuXinList.forEach { s ->
            val tableRow = TableRow(mContext).apply {
                addView(
                    createTextView(
                        s, ContextCompat.getColor(
                            mContext!!,
                            me.welrenor.spcharedittool.R.color.black_f3
                        ), 0, 14f, 2f
                    )
                )
            }
            for (position in 0 until listSize) {
                if (wuXinMap.containsKey(s)){
                    wuXinMap[s]?.let {
                        val ballBean: BallBean? = it.getOrNull(position)
                        ballBean?.let { ball ->
                            val hex2ARGB = if (ball.numberRenderColor.isNullOrEmpty()){
                                DataProcessingUtils.hex2ARGB(ball.numberColor)
                            }else{
                                DataProcessingUtils.hex2ARGB(ball.numberRenderColor)
                            }
                            tableRow.addView(
                                createTextView(
                                    getTitleString(ball.number.toString()),
                                    hex2ARGB,
                                    0, 14f, 1f
                                )
                            )
                        } ?: run {
                            tableRow.addView(createTextView("00", Color.WHITE, 0, 14f, 1f))
                        }
                    }?:run{
                        tableRow.addView(createTextView("00", Color.WHITE, 0, 14f, 1f))
                    }
                }
            }
            binding.tabDataThree.addView(tableRow)
            binding.tabDataThree.addView(View(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        me.welrenor.spcharedittool.R.color.ffdddddd
                    )
                )
            })
        }
    }

    /**
     * The only IM topic this fragment listens to. The same array is passed to register and
     * unregister.
     */
    private val EVENTS = arrayOf<String?>(
        "chat_system_message"
    )

    /**
     * Takes broadcast messages whose JSON content has both a type and a body. For the OpenMain
     * type, the body is parsed as a site result and cached. It does not redraw; the timer shows
     * the cached result later through getImLatest.
     */
    override fun onCEvent(topic: String?, msgCode: Int, resultCode: Int, obj: Any?) {
        if (obj is AppMessage) {
            obj.imBusinessMsg?.let {
                if (it.type == EnumMessage.TypeBroadcast){
                    var broadcast = JsonUtils.fromJson(it.broadcast.content,MutableMap::class.java)
                   broadcast?.let { map ->
                       if (map.containsKey("body") && map.containsKey("type")){
                           val type = map["type"]
                           if (type == "OpenMain"){
                               map["body"]?.let {openMain ->
                                   var openMainBean = JsonUtils.fromJson(openMain.toString(),
                                       SiteBean.OpenMainBean::class.java)
                                   openMainBean?.let {
                                       // Only a broadcast for the site on screen changes
                                       // isPreview, so the timer switches mode for the current
                                       // site only.
                                       if (it.site == site){
                                           isPreview = it.isIsPreview
                                       }
                                       mapKeyBean[it.site.toString()] = it
                                   }
                               }
                           }
                       }
                   }
                }
            }
        }
    }

    // One-second tick: while in preview it polls for the latest draw, otherwise it fetches it when the countdown reaches zero
    private val handler: Handler by lazy {
        return@lazy Handler {
            // The empty message sent in onDestroyView reaches this check with the flag cleared and
            // does not reschedule, which stops the loop.
            if (!isStartTimer) {
                return@Handler false
            }

            // In preview mode, an active socket reads the cache on every tick, while an inactive
            // one falls back to HTTP once every 30 ticks, about every 30 seconds.
            if (isPreview){
                putHttpTime++
                if (IMSClientBootstrap.getInstance().isActive){
                    putHttpTime = 0
                    getImLatest(site)
                } else if (putHttpTime == 30) {
                    putHttpTime = 0
                    mPresenter.latest(site,false)
                }
            } else {
                // Counts the server clock up by one. For example, with openTime 1000 and
                // serverTimestamp 997, ticks give 2, 1 and then 0, and only the tick that gives
                // exactly 0 fetches once. Values below 0 do nothing until a new result moves
                // openTime.
                serverTimestamp++
                var closingTime = openTime - serverTimestamp
                if (closingTime <= 0){
                    if (closingTime == 0L) {
                        if (IMSClientBootstrap.getInstance().isActive) {
                            getImLatest(site)
                        } else {
                            mPresenter.latest(site,false)
                        }
                    }
                }
            }
            // Each tick posts the next one, which keeps the loop running until the early return
            // above ends it.
            handler.sendMessageDelayed(handler.obtainMessage(msg),1000)
            return@Handler false
        }
    }
    /**
     * Builds one table cell: the text is zero-padded, there is 8dp of vertical padding, the text
     * is centred, and the width is MATCH_PARENT. A weight above 0 shares the row's width between
     * cells; 0 leaves the weight unset.
     */
    private fun createTextView(
        text: String,
        color: Int,
        padding: Int,
        textSize: Float,
        weight: Float
    ): TextView {
        val textView = TextView(mContext).apply {
            this.text = getTitleString(text)
            setTextColor(color)
            setPadding(
                padding,
                DisplayUtils.dp2px(mContext, 8f),
                padding,
                DisplayUtils.dp2px(mContext, 8f)
            )
            setTextSize(textSize)
            layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            ).apply {
                if (weight > 0) {
                    this.weight = weight
                }
            }
            gravity = Gravity.CENTER
        }
        return textView
    }

    /**
     * Unregisters the IM listener, then stops the timer: clearing isStartTimer before sending a
     * message makes the handler return without posting another tick.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CEventCenter.unregisterEventListener(
            this,
            EVENTS
        )
        isStartTimer = false
        handler.sendMessage(handler.obtainMessage())
    }

    override fun onResume() {
        super.onResume()
        binding.ivUser.setImageResource(if (TextUtils.isEmpty(SPUtil.newInstance(activity).getString("token",""))) me.welrenor.spcharedittool.R.mipmap.ic_user else me.welrenor.spcharedittool.R.mipmap.ic_quit)
    }


    /**
     * Lets other screens ask for the same data that pull-to-refresh loads.
     */
    fun refreshMain() {
        mPresenter.pageSiteV2()
    }

}
