/*
 * Runs the home screen: it loads startup settings and per-year ball data through the presenter,
 * then shows the latest draw results, site tabs, menus, play categories, a recommendation strip,
 * notices and the color, zodiac and element tables. Startup is a chain of presenter callbacks.
 * getNeedfulResult requests versions and notices, getAllVersionResult refetches stale yearly ball
 * lists, and either the last pending getDefaultListResult or the no-update branch calls
 * pageSiteV2, whose result fills the page. A one-second main-looper handler advances a local copy
 * of the server clock and fetches the newest draw when the countdown reaches zero, or polls in
 * preview mode. Draw updates come from the presenter's latest call or from IM broadcasts cached in
 * mapKeyBean, and both replace that site's entry in openList before redrawing.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.util.LinkedList
import java.util.UUID
import java.util.stream.Collectors
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.ImageTitleAdapter
import me.welrenor.spcharedittool.adapter.MenusTabAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkClassificationTabAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkMenusAdapter
import me.welrenor.spcharedittool.adapter.WholeNetworkTabAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity
import me.welrenor.spcharedittool.bean.AllVersionBean
import me.welrenor.spcharedittool.bean.BallBean
import me.welrenor.spcharedittool.bean.DiscoverRecommendBean
import me.welrenor.spcharedittool.bean.MenusTabBean
import me.welrenor.spcharedittool.bean.MenusTabType
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.NoticeBean
import me.welrenor.spcharedittool.bean.QueryBean
import me.welrenor.spcharedittool.bean.SiteBean
import me.welrenor.spcharedittool.bean.SiteBean.OpenMainBean
import me.welrenor.spcharedittool.bean.WholeNetworkBean
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuBean
import me.welrenor.spcharedittool.bean.event.WholeNetworkMenuEnum
import me.welrenor.spcharedittool.contract.Main3Contract
import me.welrenor.spcharedittool.databinding.ActivityMain3Binding
import me.welrenor.spcharedittool.im.IMSClientBootstrap
import me.welrenor.spcharedittool.im.bean.AppMessage
import me.welrenor.spcharedittool.im.event.CEventCenter
import me.welrenor.spcharedittool.im.event.I_CEventListener
import me.welrenor.spcharedittool.presenter.Main3Presenter
import me.welrenor.spcharedittool.protoBean.EnumAuthAction
import me.welrenor.spcharedittool.protoBean.EnumLogin
import me.welrenor.spcharedittool.protoBean.EnumMessage
import me.welrenor.spcharedittool.protoBean.IMAuthAction
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg
import me.welrenor.spcharedittool.protoBean.IMLoginReq
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog
import me.welrenor.spcharedittool.ui.dialog.WholeNetworkMenuDialog
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DataProcessingUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.EventUtils
import me.welrenor.spcharedittool.util.JsonUtils
import me.welrenor.spcharedittool.util.KeyUtils
import me.welrenor.spcharedittool.util.SPUtil
import me.welrenor.spcharedittool.util.ShadowDrawable
import me.welrenor.spcharedittool.util.SystemTTS
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.TrendListViewUtils
import me.welrenor.spcharedittool.util.UsersCache

/**
 * Serves as the presenter's view and as an IM event listener. It subscribes to the EVENTS topics
 * in initView and unsubscribes in onDestroy.
 */
class MainActivity3 : BaseViewBindingActivity<ActivityMain3Binding>(), Main3Contract.View, I_CEventListener {

    /**
     * Created on first use with this activity as its view, so every presenter result comes back
     * through the override methods below.
     */
    private val mPresenter: Main3Presenter by lazy {
        Main3Presenter(this)
    }

    /**
     * Holds the device id made in initData until settingDeviceStatisticsResult saves it. It stays
     * null when an id was already stored.
     */
    private var uuid: String? = null
    /**
     * The same array is passed to registerEventListener and to unregisterEventListener, so both
     * calls must keep using it.
     */
    private val EVENTS = arrayOf(
        "chat_single_message",
        "chat_system_message"
    )  //订阅的事件：单聊消息、系统消息

    /**
     * Created in initView and destroyed in onDestroy through a non-null assertion, so onDestroy
     * relies on initView having run first.
     */
    private var webView: WebView? = null

    /**
     * Built on the first tap of ivMore and anchored to that view. The more-button handler shows it
     * only when it is not already showing, so repeated taps reuse this one popup.
     */
    private val popupView by lazy {
        XPopup.Builder(mContext)
            .atView(binding.ivMore)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)  //从右上角缩放弹出
            .hasStatusBarShadow(false)
            .asCustom(
                WholeNetworkMenuDialog(
                    mContext!!,
                    arrayListOf(
                        WholeNetworkMenuBean("直播", WholeNetworkMenuEnum.Live),
                        WholeNetworkMenuBean("聊天", WholeNetworkMenuEnum.Im),
                        WholeNetworkMenuBean("图库", WholeNetworkMenuEnum.Img),
                        WholeNetworkMenuBean("客服", WholeNetworkMenuEnum.KeFU),
                        WholeNetworkMenuBean("APP下载", WholeNetworkMenuEnum.DownLoadApp),
                    ),
                    MainActivity3PopupViewListener(this@MainActivity3)
                )
            )
    }
    /**
     * Holds the latest page data from pageSiteV2Result. It is internal rather than private, so
     * other classes in the same module can reach it.
     */
    internal var mWholeNetworkBean: WholeNetworkBean? = null

    //是否开启预览
    private var isPreview = false

    //是否在数据更新完成后刷新首页
    @Volatile
    private var isShowHome = false

    //需要刷新首页的年份
    private var showTime = 0

    /**
     * Local copy of the server clock. initOpenMain seeds it from the first draw and each handler
     * tick adds one; the countdown compares it with openTime.
     */
    private var serverTimestamp: Long = 0L  //时间戳

    /**
     * Countdown target, set from the shown draw's next timestamp in openMainView and read on every
     * non-preview tick.
     */
    @Volatile
    private var openTime = 0L  //开奖时间

    /**
     * The what code of the timer message. initOpenMain removes pending messages with this code
     * before posting a new one, so only one tick chain runs.
     */
    private val msg = 1

    /**
     * Gates the handler. openMainView sets it and onDestroy clears it; while it is false a tick
     * returns without posting the next one, which ends the loop.
     */
    private var isStartTimer = false  //开始定时器

    // 控制退出
    private var mExitTime = 0L

    //IM预览网络请求频率
    private var putHttpTime = 0

    /**
     * Draws shown in the site tabs, kept in the order pageSiteV2Result delivered them.
     * latestResult and getImLatest swap a site's entry in place, so its tab keeps its position.
     */
    private val openList = LinkedList<SiteBean.OpenMainBean>()
    /**
     * Newest draw per site pushed by IM broadcasts, keyed by the site number as a string. A later
     * broadcast for the same site overwrites the earlier one, and getImLatest reads the map on
     * timer ticks.
     */
    private val mapKeyBean = HashMap<String, OpenMainBean>()

    /**
     * Single-selection tab strip. Tapping a different tab marks it selected and clears the
     * previous one unless oldPosition is -1. It then redraws the draw panel for that site, which
     * also switches the app-wide current site.
     */
    private val mTabAdapter: WholeNetworkTabAdapter by lazy {
        WholeNetworkTabAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                if (oldPosition != position) {
                    val menusTabBean = getItem(position)
                    menusTabBean.select = true
                    notifyItemChanged(position)
                    if (oldPosition != -1) {
                        getItem(oldPosition).select = false
                        notifyItemChanged(oldPosition)
                    }
                    oldPosition = position

                    openMainView(menusTabBean)
                }
            }
        }
    }

    /**
     * Index of the selected site tab. initOpenMain resets it to 0 each time it marks the first
     * draw as selected.
     */
    private var oldPosition = 0

    //功能菜单
    private val mMenusTabAdapter: MenusTabAdapter by lazy {
        // Four-column grid of fixed feature entries from menusTabList. Tab types without a branch
        // below ignore taps.
        MenusTabAdapter(menusTabList, 4).apply {
            setOnItemClickListener { _, _, position ->
                when (getItem(position).tabType) {
                    MenusTabType.Tendency -> {
                        TrendListActivity.launch(context, SpApplication.getInstance().site)
                    }
                    MenusTabType.Calculator -> {
                        CalculatorActivity.launch(context)
                    }
                    MenusTabType.Im -> {
                        ChatRoomListActivity.launch(context)
                    }
                    MenusTabType.Dynamic -> {
                        DiscoverActivity.launch(context)
                    }
                    else -> {}
                }
            }
        }
    }

    //全网菜单
    private val mWholeNetworkMenusAdapter: WholeNetworkMenusAdapter by lazy {
        // Grid of server menus. Each tap passes the item's event and URL type to
        // EventUtils.eventSkip, which picks the destination.
        WholeNetworkMenusAdapter(ArrayList(), 4).apply {
            this.setOnItemClickListener { _, _, position ->
                val menusBean = getItem(position)
                //按菜单事件跳转
                EventUtils.eventSkip(mContext, menusBean.event, menusBean.urlType)
            }
        }
    }

    //玩法分类标签
    private val mWholeNetworkClassificationTabAdapter: WholeNetworkClassificationTabAdapter by lazy {
        // Works like the site tabs but has no -1 guard, so oldClassificationTabPosition must
        // always be a valid index in the current list. initClassificationTab resets it to 0
        // whenever it loads a new list.
        WholeNetworkClassificationTabAdapter(
            ArrayList()
        ).apply {
            setOnItemClickListener { _, _, position ->
                if (oldClassificationTabPosition != position) {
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

    //今日畅聊
    private val mImageTitleAdapter: ImageTitleAdapter by lazy {
        // A tap opens the dynamic detail page with the item's id as a string. Nothing happens when
        // mContext is null.
        ImageTitleAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, position ->
                mContext?.let {
                    DetailDynamicActivity.launch(
                        it,
                        getItem(position).id.toString()
                    )
                }
            }
        }
    }

    //今日玩法
    private val mWholeNetworkClassificationAdapter: WholeNetworkClassificationAdapter by lazy(MainActivity3WholeNetworkClassificationAdapter())

    /**
     * Entries for the fixed feature grid, made on first access by the supplied initializer.
     */
    private val menusTabList: List<MenusTabBean> by lazy(MainActivity3MenusTabList())

    /**
     * Full, unfiltered menu list used by searchModule. pageSiteV2Result fills it the first time
     * and replaces it only when the server returns a different number of menus, so a new list of
     * the same length leaves the earlier entries here.
     */
    private val allMenus: ArrayList<SiteBean.MenusDTO> by lazy(MainActivity3AllMenus())

    /**
     * Index of the selected play-category tab. See the classification tab adapter for why it must
     * stay in range.
     */
    private var oldClassificationTabPosition = 0


    /**
     * Applies a category's three header texts, their text colors parsed from hex strings and their
     * 2dp rounded backgrounds. When title is null only the detail rows change, and the header
     * keeps the previous category's look.
     */
    private fun openClassificationViewUi(planBean: WholeNetworkBean.PlanA) {
        binding.apply {
            planBean.title?.let {
                tvSecondLevelTitle.text = it.titleName
                tvTvClassificationContent.text = it.contentName
                tvClassificationNumber.text = it.extendName

                tvSecondLevelTitle.setTextColor(DataProcessingUtils.hex2ARGB(it.titleColor))
                tvTvClassificationContent.setTextColor(DataProcessingUtils.hex2ARGB(it.contentColor))
                tvClassificationNumber.setTextColor(DataProcessingUtils.hex2ARGB(it.extendColor))

                ShadowDrawable.setShadowDrawable(
                    tvSecondLevelTitle,
                    DataProcessingUtils.hex2ARGB(it.titleBgColor),
                    DisplayUtils.dp2px(mContext, 2f),
                    -1, 0, 0, 0
                )

                ShadowDrawable.setShadowDrawable(
                    tvTvClassificationContent,
                    DataProcessingUtils.hex2ARGB(it.contentBgColor),
                    DisplayUtils.dp2px(mContext, 2f),
                    -1, 0, 0, 0
                )

                ShadowDrawable.setShadowDrawable(
                    tvClassificationNumber,
                    DataProcessingUtils.hex2ARGB(it.extendBgColor),
                    DisplayUtils.dp2px(mContext, 2f),
                    -1, 0, 0, 0
                )
            }
            // Runs even when there is no title, so the detail list always matches the selected
            // category.
            mWholeNetworkClassificationAdapter.setList(planBean.content)
        }
    }

    /**
     * Redraws the given site from the newest IM broadcast held in mapKeyBean. If no broadcast has
     * arrived for that site, nothing changes.
     */
    private fun getImLatest(site: Int) {
        val openMainBean = mapKeyBean[site.toString()]
        openMainBean?.apply {
            // Defaults to 0, so a draw whose site is not yet in openList is put at the front
            // instead of replacing an entry.
            var index = 0
            run {
                // The loop exits right after removeAt, so the iterator is never advanced past the
                // removal.
                openList.forEachIndexed { i, openMainBean ->
                    if (openMainBean.site == site) {
                        index = i
                        openList.removeAt(i)
                        return@run
                    }
                }
            }
            // Copies the bean's preview flag, which decides on the next tick whether the handler
            // polls or counts down.
            isPreview = isIsPreview
            // Putting the bean back at the old index keeps the tab order. With sites [2, 5, 9] and
            // site 5 updated, index 1 is removed and the new bean goes back at index 1.
            openList.add(index, this)
            if(openMainBean.site==site){
                openMainView(this)
            }
        }
    }


    /**
     * Shows one draw. It switches the app-wide site, toggles the live button, resets the countdown
     * target and fills up to seven number balls from the comma-separated code.
     */
    private fun openMainView(openMainBean: OpenMainBean) {
        // Later lookups here, the live and history buttons and the timer's fetches all use this
        // global site, so they follow the last draw shown.
        SpApplication.getInstance().site = openMainBean.site
        binding.apply {
            val sites = SpApplication.getInstance().siteList
            // The button is hidden first and shown only when a site entry of the same type has
            // video open. return@forEach only skips to the next entry, so every entry is checked.
            tvLive.visibility = View.GONE
            //找到对应的直播信息
            sites.forEach {
                if (SpApplication.getInstance().site == it.type) {
                    if (it.isVideoOpen) {
                        tvLive.visibility = View.VISIBLE
                        return@forEach
                    }
                }
            }
            // Setting the target and the flag here means any redraw also resets the countdown for
            // the new draw. The value goes through TimeUtils.getTime, the same as serverTimestamp
            // when it is seeded.
            openTime = TimeUtils.getTime(openMainBean.nextTimestamp)
            isStartTimer = true
            tvTitle.text="第${openMainBean.count}期最新开奖结果"
            // The next timestamp is multiplied by 1000 before it is formatted.
            tvTime.text = "下期开奖时间: ${
                TimeUtils.stampToDate(
                    (openMainBean.nextTimestamp * 1000).toString(),
                    TimeUtils.DEFAULT_SDF
                )
            }"

            // Spaces are removed before splitting and trailing empty pieces are dropped. A code of
            // "1, 12,33," gives ["1", "12", "33"].
            val listNumber =
                openMainBean.code.replace(" ", "").split(",").dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            // Counts from 1 so each number maps to its fixed slot. Numbers after the seventh are
            // ignored, and slots past the count keep whatever the previous draw set.
            var index = 0
            // Ball details come from TrendListViewUtils for this draw's year and number. A null
            // result gets the fallback look in setViewUI.
            val year = openMainBean.year.toString()
            for (sNumber in listNumber) {
                index++
                val ball = TrendListViewUtils.getBall(year, sNumber)
                //填充控件
                when (index) {
                    1 -> {
                        setViewUI(
                            tvNumber1,
                            tvContent1,
                            clNumber1,
                            sNumber,
                            ball
                        )
                    }
                    2 -> {
                        setViewUI(
                            tvNumber2,
                            tvContent2,
                            clNumber2,
                            sNumber,
                            ball
                        )
                    }
                    3 -> {
                        setViewUI(
                            tvNumber3,
                            tvContent3,
                            clNumber3,
                            sNumber,
                            ball
                        )
                    }
                    4 -> {
                        setViewUI(
                            tvNumber4,
                            tvContent4,
                            clNumber4,
                            sNumber,
                            ball
                        )
                    }
                    5 -> {
                        setViewUI(
                            tvNumber5,
                            tvContent5,
                            clNumber5,
                            sNumber,
                            ball
                        )
                    }
                    6 -> {
                        setViewUI(
                            tvNumber6,
                            tvContent6,
                            clNumber6,
                            sNumber,
                            ball
                        )
                    }
                    7 -> {
                        setViewUI(
                            tvNumber7,
                            tvContent7,
                            clNumber7,
                            sNumber,
                            ball
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the first draw, seeds the clock from its server timestamp, restarts the one-second
     * tick and binds the site tabs with the first one selected. An empty list leaves everything as
     * it was.
     */
    private fun initOpenMain(openList: List<OpenMainBean>) {
        if (openList.isNotEmpty()) {
            val mOpenMainBean = openList[0]
            openMainView(mOpenMainBean)
            serverTimestamp = TimeUtils.getTime(mOpenMainBean.serverTimestamp)
            // Pending ticks are cleared first. Otherwise a refresh would start a second chain and
            // serverTimestamp would advance twice per second.
            handler.removeMessages(msg)
            val message = Message()
            message.what = msg
            handler.sendMessageDelayed(message, 1000)

            binding.apply {
                // The layout manager and adapter are attached only once. Later refreshes only
                // replace the adapter's data.
                if (rvTap.layoutManager == null) {
                    rvTap.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }
                // Marks the first bean selected to match oldPosition 0. The other beans keep
                // whatever select value they arrived with.
                openList[0].select = true
                if (rvTap.adapter != null) {
                    mTabAdapter.setList(openList)
                } else {
                    mTabAdapter.setList(openList)
                    rvTap.adapter = mTabAdapter
                }
                oldPosition = 0
            }
        }
    }

    /**
     * For a non-empty list, shows the play-category block, selects the first tab and shows that
     * category's details. A null or empty list hides the whole block.
     */
    private fun initClassificationTab(list: List<WholeNetworkBean.PlanA>?) {
        binding.apply {
            if (!list.isNullOrEmpty()) {  //科目列表有数据
                clClassification.visibility = View.VISIBLE

                rvClassificationTab.apply {
                    layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = mWholeNetworkClassificationTabAdapter
                    list[0].select = true
                    oldClassificationTabPosition = 0
                    adapter.setList(list)
                    setAdapter(adapter)

                    // The count check stops repeated refreshes from stacking decorations and
                    // adding up offsets. Only the first tab gets a 12dp left inset.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val itemPosition = parent.getChildAdapterPosition(view)
                                if (itemPosition == 0) {
                                    val left = DisplayUtils.dp2px(mContext, 12f)
                                    outRect.left = left
                                } else {
                                    outRect.left = 0
                                }
                            }
                        })
                    }
                }
                val mPlanA = list[0]

                // Every detail row gets a 12dp top gap. The rows themselves are set afterwards by
                // openClassificationViewUi.
                rvClassificationDetails.apply {
                    //设置集合
                    layoutManager = LinearLayoutManager(mContext)
                    val adapter = mWholeNetworkClassificationAdapter
                    setAdapter(adapter)

                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val left = DisplayUtils.dp2px(mContext, 12f)
                                outRect.top = left
                            }
                        })
                    }
                }
                openClassificationViewUi(mPlanA)
            } else {
                clClassification.visibility = View.GONE
            }
        }
    }

    /**
     * Pads integer text to two digits and returns any other text unchanged. "7" becomes "07", "23"
     * and "123" stay as they are, and "红波" does not parse, so it is returned as is.
     */
    private fun getTitleString(title: String): String {
        return title.toIntOrNull()?.let {
            String.format("%02d", it)
        } ?: title
    }

    /**
     * 初始化菜单列表
     */
    private fun initMenus(list: List<SiteBean.MenusDTO>?) {
        // Binds server menus to the four-column grid. The adapter is attached once and later calls
        // only replace its data; a null or empty list leaves the grid untouched.
        val context = mContext
        if (!list.isNullOrEmpty()) {
            binding.apply {
                if (rvAdList.layoutManager == null) {
                    rvAdList.layoutManager = GridLayoutManager(context, 4)
                }
                rvAdList.adapter?.apply {
                    mWholeNetworkMenusAdapter.setList(list)
                } ?: rvAdList.run {
                    mWholeNetworkMenusAdapter.setList(list)
                    adapter = mWholeNetworkMenusAdapter
                }
            }
        }
    }

    /**
     * 初始化色波、生肖、五行表格
     */
    private fun initForm() {
        // 获取并处理球的数据
        mContext?.let {
            // Builds all three tables from one ball list for the active year. If mContext or the
            // returned list is null, the tables keep their old rows.
            TrendListViewUtils.getBallList(
                it,
                SpApplication.getInstance().activeYear.toString()
            )
                ?.let { ballDataList ->
                    initColorFrom(ballDataList)
                    initZodiacFrom(ballDataList)
                    initWuXin(ballDataList)
                }
        }
    }


    /**
     * 初始化色列表
     *
     */
    private fun initColorFrom(ballList: List<BallBean>) {
        // 构造色波
        val colorToNumbersMap =
            HashMap<String, ArrayList<BallBean>>() // 颜色为键，号码列表为值
        // Maps row labels, in display order, to the key looked up in the groups. A row finds its
        // balls only when numberColor equals that hex text exactly, for example "#FF0000".
        val colorNameAndColor = LinkedHashMap<String, String>() // 颜色名称和颜色值的映射
        colorNameAndColor["红波"] = "#FF0000"
        colorNameAndColor["蓝波"] = "#0000FF"
        colorNameAndColor["绿波"] = "#00FF00"
        // Size of the largest group, which sets how many number cells every row gets.
        var max = 0
        for (it in ballList) {
            // Groups balls by color. When the key exists, the let block ends in an assignment, so
            // it yields Unit rather than null and the elvis put is skipped; put runs only for the
            // first ball of a color.
            colorToNumbersMap.takeIf { _ -> colorToNumbersMap.containsKey(it.numberColor) }
                ?.get(it.numberColor)?.let { list ->
                    list.add(it)
                    // max changes only when a ball joins an existing group, so it stays 0 when
                    // every color has a single ball. The sorted copy is only measured, so the
                    // comparator does not affect the count.
                    max = max.coerceAtLeast(list.sortedWith(MainActivity3InitColorFromComparator<BallBean>()).size)
                }
                ?: colorToNumbersMap.put(
                    it.numberColor, arrayListOf(it)
                )
        }

        // 构造表格
        binding.apply {  //色表格
            // Old rows are removed first, so each call rebuilds the table instead of appending to
            // it.
            tabDataOne.removeAllViews()
            //设置分割线
            val colorDividerTop = View(mContext)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2) // 高度为 2px
            colorDividerTop.layoutParams = layoutParams
            colorDividerTop.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!, R.color.ffdddddd
                )
            ) // 分割线颜色
            tabDataOne.addView(colorDividerTop)

            //展示内容
            colorNameAndColor.forEach { name, color ->
                val dataRow = TableRow(mContext)
                dataRow.addView(
                    createTextView(
                        name,
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.black_f3
                        ),
                        padding = 0,
                        textSize = 12f,
                        weight = 2f
                    )
                )
                // Pads every color present to max cells. With red 3, blue 2 and green 4 balls, max
                // is 4, so red gets one white "00" cell and blue two. A color missing from the map
                // gets no number cells at all.
                for (index in 0 until max) {
                    if (colorToNumbersMap.containsKey(color)) {
                        val number = colorToNumbersMap[color]?.getOrNull(index)
                        when (number) {
                            null -> {
                                dataRow.addView(
                                    createTextView(
                                        "00",
                                        Color.WHITE,
                                        padding = 0,
                                        textSize = 12f,
                                        weight = 1f
                                    )
                                )
                            }

                            else -> {
                                // 根据号码的渲染颜色设置数字颜色
                                val colorRender1 = if (number.numberRenderColor.isNullOrEmpty()) {
                                    DataProcessingUtils.hex2ARGB(number.numberColor)
                                } else {
                                    DataProcessingUtils.hex2ARGB(number.numberRenderColor)
                                }

                                dataRow.addView(
                                    createTextView(
                                        getTitleString(number.number.toString()),
                                        colorRender1,
                                        padding = 0,
                                        textSize = 12f,
                                        weight = 1f
                                    )
                                )
                            }
                        }
                    }
                }
                // 将 dataRow 添加到 tabData
                tabDataOne.addView(dataRow)
                // 每行之后添加分割线
                val colorDividerTop = View(mContext)
                val layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2) // 高度为 2px
                colorDividerTop.layoutParams = layoutParams
                colorDividerTop.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.ffdddddd
                    )
                )  // 分割线颜色
                tabDataOne.addView(colorDividerTop)
            }
        }
    }

    /**
     * 初始化生肖表格
     */
    private fun initZodiacFrom(ballList: List<BallBean>) {
        // 构造生肖波
        val mZodiacToNumbersMap =
            HashMap<String, ArrayList<BallBean>>() // 生肖为键，号码列表为值
        // Fixed column order of the twelve animals. Cells are placed by position, so an animal
        // with no balls adds no cell and the later cells in that row shift left.
        val mZodiacTitle = arrayListOf(
            "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"
        )
        var max = 0
        for (it in ballList) {
            // Same grouping as the color table, keyed by zodiacAbbreviate. max again grows only
            // when a second or later ball joins a group.
            mZodiacToNumbersMap.takeIf { _ -> mZodiacToNumbersMap.containsKey(it.zodiacAbbreviate) }
                ?.get(it.zodiacAbbreviate)?.let { list ->
                    list.add(it)
                    max = max.coerceAtLeast(list.sortedWith(MainActivity3InitZodiacFromComparator<BallBean>()).size)
                }
                ?: mZodiacToNumbersMap.put(
                    it.zodiacAbbreviate, arrayListOf(it)
                )
        }

        // 构造表格
        binding.apply {

            //清除
            tabDataTow.removeAllViews()

            //设置分割线
            val colorDividerTop = View(mContext)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2) // 高度为 2px
            colorDividerTop.layoutParams = layoutParams
            colorDividerTop.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.ffdddddd
                )
            ) // 分割线颜色
            tabDataTow.addView(colorDividerTop)

            // 循环形成行数据，标题行在第一次遍历时填充
            val headerRow: TableRow = TableRow(mContext)
            // Each pass adds a divider and then one data row. The header is filled only during the
            // first pass, so it stays empty when max is 0.
            for (index in 0 until max) {
                // 设置分割线
                val colorDividerTop = View(mContext)
                val layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                colorDividerTop.layoutParams = layoutParams
                colorDividerTop.setBackgroundColor(
                    ContextCompat.getColor(mContext!!, R.color.ffdddddd)
                )
                tabDataTow.addView(colorDividerTop)

                val dataRow: TableRow = TableRow(mContext)
                // 在每个内部循环之前，遍历zodiacList
                for (zodiac in mZodiacTitle) {
                    // 判断头部行是否已经遍历完成，如果完成就不再添加新的内容
                    if (headerRow.virtualChildCount != mZodiacTitle.size) {
                        // 构建生肖的字符串和生肖的行布局
                        headerRow.addView(
                            createTextView(
                                zodiac,
                                ContextCompat.getColor(mContext!!, R.color.black_f3),
                                padding = 0,
                                textSize = 14f,
                                weight = 1f
                            )
                        )
                    }

                    // With animal groups of 3 and 5 balls, max is 5 and the group of 3 shows "00"
                    // in its last two rows.
                    if (mZodiacToNumbersMap.containsKey(zodiac)) {
                        // 获取当前生肖的所有号码列表
                        val number = mZodiacToNumbersMap[zodiac]?.getOrNull(index)
                        when (number) {
                            null -> {
                                // 如果当前位置没有号码，则追加 "00"
                                dataRow.addView(
                                    createTextView(
                                        "00",
                                        Color.WHITE,
                                        padding = 0,
                                        textSize = 14f,
                                        weight = 1f
                                    )
                                )
                            }

                            else -> {
                                // 根据号码的渲染颜色设置数字颜色
                                val colorRender = if (number.numberRenderColor.isNullOrEmpty()) {
                                    DataProcessingUtils.hex2ARGB(number.numberColor)
                                } else {
                                    DataProcessingUtils.hex2ARGB(number.numberRenderColor)
                                }

                                // 将每个生肖的号码添加到数据行
                                dataRow.addView(
                                    createTextView(
                                        getTitleString(number.number.toString()),
                                        colorRender,
                                        padding = 0,
                                        textSize = 14f,
                                        weight = 1f
                                    )
                                )
                            }
                        }
                    }
                }

                // 将 dataRow 添加到 tabData
                tabDataTow.addView(dataRow)
            }

            // 添加 headerRow 到 tabData
            tabDataTow.addView(headerRow, 1)

            //设置分割线
            val colorDividerBottom = View(mContext)
            // The header was just inserted at index 1, right after the first divider. The table
            // therefore reads: divider, header, then divider and row pairs, closed by this bottom
            // divider.
            val layoutParams2 = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 2
            )
            colorDividerBottom.layoutParams = layoutParams2
            colorDividerBottom.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.ffdddddd
                )
            )
            tabDataTow.addView(colorDividerBottom)
        }
    }

    /**
     * 初始化五行列表
     *
     */
    private fun initWuXin(ballList: List<BallBean>) {
        // 构造五行波
        val wuXinToNumbersMap =
            HashMap<String, ArrayList<BallBean>>() // 五行为键，号码列表为值
        // The five element row labels. Each row matches its group only by exact numberMaterial
        // text.
        val wuXinTitle = arrayListOf("金", "木", "水", "火", "土")
        var max = 0
        for (it in ballList) {
            // Grouped by numberMaterial with the same rules as the other tables: put only for the
            // first ball, and max updated only from the second ball on.
            wuXinToNumbersMap.takeIf { _ -> wuXinToNumbersMap.containsKey(it.numberMaterial) }
                ?.get(it.numberMaterial)?.let { list ->
                    list.add(it)
                    max = max.coerceAtLeast(list.sortedWith(MainActivity3InitWuXinComparator<BallBean>()).size)
                }
                ?: wuXinToNumbersMap.put(
                    it.numberMaterial, arrayListOf(it)
                )
        }


        //表格
        binding.apply {

            tabDataThree.removeAllViews()

            //设置分割线
            val colorDividerTop = View(mContext)
            val layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2
                ) // 高度为 2px

            colorDividerTop.layoutParams = layoutParams
            colorDividerTop.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.ffdddddd
                )
            ) // 分割线颜色
            tabDataThree.addView(colorDividerTop)

            // 循环形成行数据
            wuXinTitle.forEach {
                val dataRow = TableRow(mContext)
                dataRow.addView(
                    createTextView(
                        it,
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.black_f3
                        ),
                        padding = 0,
                        textSize = 14f,
                        weight = 2f
                    )
                )

                // Cells per row follow the largest group. An element missing from the map shows
                // only its label cell.
                for (index in 0 until max) {
                    if (wuXinToNumbersMap.containsKey(it)) {
                        val i = wuXinToNumbersMap[it]?.getOrNull(index)
                        when (i) {
                            null -> {
                                dataRow.addView(
                                    createTextView(
                                        "00",
                                        Color.WHITE,
                                        padding = 0,
                                        textSize = 14f,
                                        weight = 1f
                                    )
                                )
                            }

                            else -> {
                                // 根据号码的渲染颜色设置数字颜色
                                val colorRender = if (i.numberRenderColor.isNullOrEmpty()) {
                                    DataProcessingUtils.hex2ARGB(i.numberColor)
                                } else {
                                    DataProcessingUtils.hex2ARGB(i.numberRenderColor)
                                }

                                dataRow.addView(
                                    createTextView(
                                        getTitleString(i.number.toString()),
                                        colorRender,
                                        padding = 0,
                                        textSize = 14f,
                                        weight = 1f
                                    )
                                )
                            }
                        }
                    }
                }

                tabDataThree.addView(dataRow)

                //设置分割线
                val colorDividerTop2 = View(mContext)
                val layoutParams2 = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2
                )
                colorDividerTop2.layoutParams = layoutParams2
                colorDividerTop2.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.ffdddddd
                    )
                )  // 分割线颜色
                tabDataThree.addView(colorDividerTop2)
            }
        }
    }


    /**
     * 设置开奖号码球的显示
     */
    private fun setViewUI(
        numberText: TextView,
        contentText: TextView,
        clBg: ConstraintLayout,
        number: String,
        ball: BallBean?
    ) {
        // With ball data the slot gets an 8dp rounded background in the render color (or the base
        // color when that is empty), the padded number and a zodiac/material label. Without it the
        // slot gets a fixed color resource, the raw number and a hidden label.
        ball?.apply {
            val colorRender = if (numberRenderColor.isNullOrEmpty()) {
                DataProcessingUtils.hex2ARGB(numberColor)
            } else {
                DataProcessingUtils.hex2ARGB(numberRenderColor)
            }
            val contentTe = "$zodiacAbbreviate"+"/"+ "$numberMaterial"
            ShadowDrawable.setShadowDrawable(
                clBg, colorRender, DisplayUtils.dp2px(
                    mContext, 8f
                ), -1, 0, 0, 0
            )
            numberText.text = getTitleString(number)
            contentText.text = contentTe
            contentText.visibility = View.VISIBLE
        } ?: run {
            ShadowDrawable.setShadowDrawable(
                clBg,
                ContextCompat.getColor(
                    mContext!!,
                    R.color.ff26c61a
                ),
                DisplayUtils.dp2px(mContext, 8f),
                -1, 0, 0, 0
            )
            numberText.text = number
            contentText.visibility = View.GONE
        }
    }

    /**
     * 创建文字
     *
     */
    private fun createTextView(
        text: String,
        color: Int,
        padding: Int,
        textSize: Float,
        weight: Float
    ): TextView {
        // Every cell passes through getTitleString again, so numeric text is padded here even if
        // the caller did not pad it; labels and "00" stay the same.
        val textView = TextView(mContext)
        textView.text = getTitleString(text)
        textView.setTextColor(color)
        // Horizontal padding comes from the caller; vertical padding is a fixed 8dp.
        textView.setPadding(
            padding, DisplayUtils.dp2px(mContext, 8f), padding, DisplayUtils.dp2px(mContext, 8f)
        )
        textView.textSize = textSize

        val params: TableRow.LayoutParams =
            TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // A weight of 0 or less leaves the weight unset. Callers pass 2 for label cells and 1 for
        // number cells, so labels get twice the share of the row width.
        if (weight > 0) {  //权重大于0时才设置
            params.weight = weight
        }
        textView.layoutParams = params//设置长和宽
        textView.gravity = Gravity.CENTER //文字居中

        return textView
    }

    /**
     * Sets up the IM client, the WebView, the event subscription, the back-press rule and the
     * static listeners. Data loading starts separately in initData.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val socketUrl: String? = SPUtil.newInstance(this).getString("socket_url_array")
        // The IM client is started only when a socket address list was saved earlier.
        if (!TextUtils.isEmpty(socketUrl)) IMSClientBootstrap.getInstance()
            .init("", "", socketUrl, 1)
        // 创建 WebView
        webView = WebView(this)

        // 配置 WebView
        val webSettings: WebSettings = webView!!.settings
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true

        webView!!.loadUrl("http://page.example/")
        // 订阅事件

        CEventCenter.registerEventListener(this, EVENTS)

        //  设置状态栏是否全透明
        CommonUtils.fullScreen(this, false, false, 0, null)
        //返回按下
        onBackPressedDispatcher.addCallback(this@MainActivity3, object : OnBackPressedCallback(true) {
            // Two presses within 2000 ms exit. A press at 10,000 ms shows the toast and records
            // that time; one at 11,500 ms (1,500 later) finishes, while one at 12,500 ms would
            // show the toast again.
            override fun handleOnBackPressed() {
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtils.showShortToast(mContext, "再次返回退出程序")
                    mExitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
        TrendListViewUtils.init(mContext)
        // The user icon shows the quit image when a token is stored and the user image otherwise.
        // onResume repeats this, so the icon follows a token saved on another screen.
        binding.apply {
            //设置登录状态
            ivUser.setImageResource(
                if (!TextUtils.isEmpty(
                        SPUtil.newInstance(mContext).getString("token", "")
                    )
                ) {
                    R.mipmap.ic_quit
                } else {
                    R.mipmap.ic_user
                }
            )

            //设置下拉刷新
            srlLayout.setOnRefreshListener {
                // Pull-to-refresh reloads the page data; the spinner stops in pageSiteV2Result.
                mPresenter.pageSiteV2()
            }

            //设置功能菜单
            rvMenusTab.run {
                layoutManager = GridLayoutManager(mContext, 4)
                val mMenusTabAdapter = mMenusTabAdapter
                adapter = mMenusTabAdapter
            }

            //设置搜索事件
            etSearch.run {
                // The keyboard search action runs a search with the current text, where empty text
                // restores the full menu list, and consumes the key. Any other action is left to
                // the system.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        text?.let {
                            searchModule(et = text.toString())
                        } ?: run {
                            searchModule("")
                        }
                        return@setOnEditorActionListener true // 返回 true 表示消费事件，系统不再处理
                    }
                    return@setOnEditorActionListener false // 返回 false 表示事件未被处理
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    // Clearing the field restores all menus immediately, without pressing search.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if(s.isEmpty()){
                            searchModule("")
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
            }
            initClickListener()
        }
    }

    /**
     * Starts the startup chain with getNeedful. It also registers the device once: a random UUID
     * is sent only when none is stored, and settingDeviceStatisticsResult saves it so later
     * launches skip the call.
     */
    override fun initData() {
        mPresenter.getNeedful()
        if (TextUtils.isEmpty(SPUtil.newInstance(mContext).getString("setting_uu_id"))) {
            uuid = UUID.randomUUID().toString()
            mPresenter.settingDeviceStatistics(uuid)
        }
    }

    fun initClickListener() {
        binding.apply {
            // Without a token, opens the login screen. With a token, logs out by clearing the
            // stored token, user info and cache, resets the icon, and then sends an IM login
            // request built from the cached user if one is still present, or else with user id 0.
            ivUser.setOnClickListener {
                if (TextUtils.isEmpty(
                        SPUtil.newInstance(mContext).getString("token", "")
                    )
                ) {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                } else {
                    SPUtil.newInstance(mContext).putString("token", "");//token为空
                    SPUtil.newInstance(mContext).putString("userinfo", "")
                    UsersCache.getInstance().clearInfo()
                    ivUser.setImageResource(R.mipmap.ic_user)
                    // 向IM发送登录请求
                    IMSClientBootstrap.getInstance()
                        .sendMessage(
                            IMBusinessMsg.newBuilder().setType(
                                EnumMessage.TypeAuthAction
                            ).setAuthAction(
                                IMAuthAction.newBuilder().setType(
                                    EnumAuthAction.AuthActionTypeLogin
                                ).setLogin(
                                    IMAuthActionLogin.newBuilder().setType(
                                        EnumLogin.LoginTypeRequest
                                    ).setLoginReq(
                                        //有用户信息时传用户id和account，否则传0
                                        if (UsersCache.getInstance().userInfoBean != null) IMLoginReq.newBuilder().setUserId(
                                            UsersCache.getInstance().userInfoBean.chatId
                                        ).setAccount(
                                            UsersCache.getInstance().userInfoBean.username
                                        ).build()
                                        else IMLoginReq.newBuilder().setUserId(0).build()
                                    )
                                        .build()
                                ).build()
                            ).build()
                        )
                }
            }

            // The button ignores empty text. Restoring the full list is left to the keyboard
            // search action and to clearing the field.
            tvSearch.setOnClickListener {
                etSearch.text?.apply {
                    if (isNotEmpty()) {
                        searchModule(et = etSearch.text.toString())
                    }
                }
            }

            tvLive.setOnClickListener {  //直播点击
                mContext?.apply {
                    // Live and history both use the current global site, which openMainView sets
                    // from the last draw shown.
                    VideoPlayerListActivity.launch(this, SpApplication.getInstance().site.toString())
                }
            }


            tvHistory.setOnClickListener {  //历史记录点击
                mContext?.apply {
                    TrendListActivity.launch(this, SpApplication.getInstance().site)
                }
            }

            tvAssistant.setOnClickListener { //助手点击
                mContext?.apply {
                    mContext?.apply {
                        HelpListActivity.launch(this)
                    }
                }
            }

            // Reuses the lazily built popup and shows it only when it is not already visible.
            ivMore.setOnClickListener { //查看更多功能
                popupView.run {
                    if (!isShow) {
                        show()
                    }
                }
            }

            tvMore.setOnClickListener {
                mContext?.apply {
                    DiscoverActivity.launch(this)
                }
            }


            mv.setOnClickListener {
                mContext?.apply {
                    MessageListActivity.launch(this)
                }
            }
        }
    }

    /**
     * Null or empty messages are dropped without a toast.
     */
    override fun showToastMsg(msg: String?) {
        msg?.takeIf { it.isNotEmpty() }?.let {
            ToastUtils.showToast(mContext, it)
        }
    }
    
    /**
     * Hides the keyboard, then filters allMenus by a case-sensitive substring match on the title.
     * An empty term restores the full list, but only when the adapter's item count differs from
     * allMenus.
     */
    private fun searchModule(et: String) {
        KeyUtils.hideInputMethod(mContext)

        if (et.isEmpty()) {
            mWholeNetworkMenusAdapter.data.run {
                if (this.size != allMenus.size) {
                    mWholeNetworkMenusAdapter.setNewInstance(allMenus.toMutableList())
                }
            }
        } else {
            // With titles A, AB and B, the term "A" keeps A and AB in their original order.
            val modules = arrayListOf<SiteBean.MenusDTO>()
            allMenus.forEach {
                if(it.title.contains(et)){
                    modules.add(it)
                }
            }
            mWholeNetworkMenusAdapter.setNewInstance(modules)
        }
    }

    //获取请求成功的数据
    override fun getNeedfulResult(result: NeedfulBean?) {
        // Stores the active year, service link, base domain and site list in the application
        // object, then requests versions and notices. A null result ends the startup chain here.
        result?.apply {
            SpApplication.getInstance().activeYear = activeYear
            SpApplication.getInstance().customerServiceLink = customerServiceLink
            //保存请求成功的域名地址
            SpApplication.getInstance().baseDomain = "$domain/"
            // The list is cleared before adding, so the site list is replaced rather than merged.
            SpApplication.getInstance().siteList.clear()
            SpApplication.getInstance().siteList.addAll(siteInfos)

            //请求版本号和公告
            mPresenter.getAllVersion()
            mPresenter.noticeQuery()
        }
    }

    //获取请求成功的数据
    override fun getDefaultListResult(result: List<BallBean>?, time: Int) {
        // Caches each year's ball list as JSON under "<year>-BallBean", the key
        // getAllVersionResult checks. Only the response for showTime reloads the page and hides
        // the loading dialog.
        binding.apply {
            result?.apply {
                SPUtil.newInstance(mContext).putString("$time-BallBean", JsonUtils.toJson(this))
                if (isShowHome) {
                    if(time==showTime){
                        refreshMain()
                        hideLoadingDialog()
                    }
                }
            }
        }
    }

    //获取请求成功的数据
    override fun getAllVersionResult(result: List<AllVersionBean?>?) {
        // Records whether any year is being refetched. When none is, the page is loaded right away
        // below.
        var isOk = false
        result?.apply {
            this.forEachIndexed { index, version ->
                //只处理生肖数据的版本号
                if (version?.title?.startsWith("VersionNumberZodiac-") == true) {
                    val yearKey =
                        version.title.replace(
                            "VersionNumberZodiac-",
                            ""
                        )
                    // The text after the prefix is the year. It must be an integer, or toInt
                    // throws. The same text is also the preferences key for that year's stored
                    // version.
                    val year = yearKey.toInt()
                    var list: MutableList<Int>

                    // 获取保存的json
                    SPUtil.newInstance(mContext).getString("version_time", "").let {
                        if (!TextUtils.isEmpty(it)) {
                            list = JsonUtils.fromList(it, Int::class.java)
                            list.add(year)
                            list = list.stream().distinct().collect(Collectors.toList())
                            SPUtil.newInstance(mContext).putString("version_time", JsonUtils.toJson(list))
                        } else {
                            list = arrayListOf()
                            list.add(year)
                            SPUtil.newInstance(mContext).putString("version_time", JsonUtils.toJson(list))
                        }

                        SPUtil.newInstance(mContext).getString("$year-BallBean").let {
                            // A year is refetched when its stored version, 0 by default, differs
                            // from the server's, or when its cached balls are missing.
                            if (version.version != SPUtil.newInstance(mContext).getLong(yearKey, 0) || TextUtils.isEmpty(it)) {
                                SPUtil.newInstance(mContext).putLong(yearKey, version.version)
                                // 最后一个需要更新的年份在数据加载完成后刷新首页并关闭加载框
                                isShowHome = true
                                // If an earlier year's response arrives after this one, it is
                                // still only cached, because getDefaultListResult reloads only
                                // when time equals showTime.
                                showTime = year
                                mPresenter.getDefaultList(year)
                                isOk = true
                            }
                        }
                    }
                }
            }
        } ?: run {
            // A null result shows the one-time maintenance dialog. isOk stays false, so the page
            // request below still runs.
            showVindicateDialog()
        }
        //没有需要更新的数据时直接请求首页
        if (!isOk) {
            hideLoadingDialog()
            mPresenter.pageSiteV2()
        }
    }

    /**
     * Opens one popup for each non-null notice: type 1 as a text dialog and any other type as an
     * image dialog. Several notices stack several popups.
     */
    override fun noticeQueryResult(result: List<QueryBean?>?) {
        result?.apply {
            this.forEach {
                if (it != null) {
                    if (it.type == 1) {
                        showAdTextDialog(it)
                    } else {
                        showAdImageDialog(it)
                    }
                }
            }
        }
    }

    //获取请求成功的数据
    override fun pageSiteV2Result(result: WholeNetworkBean?) {
        // Stopped first so the spinner ends even when the result is null.
        binding.srlLayout.isRefreshing = false
        result?.apply {
            mWholeNetworkBean = result

            TrendListViewUtils.init(mContext)
            // An empty or missing draw list keeps the current tabs, draw panel and timer.
            openMain?.takeIf { it.isNotEmpty() }?.let { opens ->
                openList.clear()
                // openList is refilled before initOpenMain because later latestResult and
                // getImLatest calls edit it by position.
                openList.addAll(result.openMain)
                initOpenMain(opens)
            }
            menus?.takeIf { it.isNotEmpty() }?.let { menus->
                if(allMenus.isEmpty()){
                    allMenus.addAll(result.menus)
                }else{
                    if (allMenus.size!=result.menus.size){
                        allMenus.clear()
                        allMenus.addAll(result.menus)
                    }
                }
                // The grid always gets the server's list, even when allMenus kept older entries of
                // the same length.
                initMenus(result.menus)
            } 

            // 玩法
            planA?.takeIf { it.isNotEmpty() }?.let {
                // Missing or empty play data hides the category block.
                initClassificationTab(result.planA)
            } ?: run { binding.clClassification.visibility = View.GONE }

            // 今日畅聊
            binding.apply {
                discoverRecommends?.takeIf { it.isNotEmpty() }?.let {
                    gpPromote.visibility = View.VISIBLE
                    initDiscoverView(it)
                } ?: run { gpPromote.visibility = View.GONE }
            }

            // The tables are rebuilt after every page load from TrendListViewUtils data for the
            // active year, which was initialised again above.
            initForm()
            initNotices(result.rollNotice)
        }
    }

    /**
     * Shows the marquee with each notice's content in list order at text speed 2. A null or empty
     * list hides the whole bar.
     */
    private fun initNotices(rollNotice: MutableList<NoticeBean>?) {
        binding.apply {
            rollNotice?.takeIf { it.isNotEmpty() }?.let {
                llMv.visibility = View.VISIBLE
                mv.apply {
                    // 处理跑马灯公告
                    val content = it.map { notice -> notice.content }
                    setContent(content)
                    setTextSpeed(2f)
                }
            }?:run {
                llMv.visibility = View.GONE
            }
        }
    }


    /**
     * Fills the horizontal recommendation strip. The layout manager, adapter and 15dp left gap are
     * set only the first time.
     */
    private fun initDiscoverView(arrayList: MutableList<DiscoverRecommendBean>) {
        binding.rvClassificationPromote.apply {
            // Each addAll appends the list to itself and doubles it, so after four calls 3 items
            // become 48. The caller's list is changed in place.
            arrayList.addAll(arrayList)
            arrayList.addAll(arrayList)
            arrayList.addAll(arrayList)
            arrayList.addAll(arrayList)
            adapter?.apply {
                mImageTitleAdapter.setList(arrayList)
            } ?: run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val mImageTitleAdapter = mImageTitleAdapter
                mImageTitleAdapter.setList(arrayList)
                adapter = mImageTitleAdapter

                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.left = DisplayUtils.dp2px(mContext, 15f)
                    }
                })
            }
        }
    }

    /**
     * Handles a presenter draw result the same way getImLatest handles a broadcast. The entry is
     * replaced at its old tab position and shown only when the bean's own site equals the
     * requested site; a null result is ignored.
     */
    override fun latestResult(result: OpenMainBean?, site: Int) {
        result?.apply {
            var index = 0
            run {
                openList.forEachIndexed { i, openMainBean ->
                    if (openMainBean.site == site) {
                        index = i
                        openList.removeAt(i)
                        return@run
                    }
                }
            }
            isPreview = isIsPreview
            openList.add(index, this)
            if(this.site==site){
                openMainView(this)
            }
        }
    }

    /**
     * Saves the generated id whatever the response says, which marks the device as registered for
     * initData.
     */
    override fun settingDeviceStatisticsResult(result: String?) {
        SPUtil.newInstance(mContext).putString("setting_uu_id", uuid)
    }

    /**
     * Single-use popup that is destroyed on dismiss. Each call opens another dialog.
     */
    private fun showAdTextDialog(bean: QueryBean) {
        XPopup.Builder(mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(AdTextDialog(this, bean)).show()
    }

    private fun showAdImageDialog(bean: QueryBean) {
        XPopup.Builder(mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(AdImageDialog(this, bean)).show()
    }

    /**
     * Shown at most once while the stored flag stays true, because the flag is saved before
     * showing and is not cleared here. Confirming closes the activity.
     */
    private fun showVindicateDialog() {
        if (!SPUtil.newInstance(mContext).getBoolean("dialog_maintain", false)) {
            SPUtil.newInstance(mContext).putBoolean("dialog_maintain", true)
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(true).asConfirm("系统维护中....", "服务器更新中,是否退出app?") {
                    finish() // 处理用户点击确定按钮的逻辑
                }.show()
        }
    }

    /**
     * Refreshes the user icon each time the screen returns, so a token saved on another screen
     * shows the quit icon.
     */
    override fun onResume() {
        binding.ivUser.setImageResource(
            if (!TextUtils.isEmpty(
                    SPUtil.newInstance(mContext).getString("token", "")
                )
            ) {
                R.mipmap.ic_quit
            } else {
                R.mipmap.ic_user
            }
        )

        super.onResume()

    }

    /**
     * Stops the IM client and the timer, drops queued ticks, unsubscribes from the same EVENTS
     * topics and destroys the WebView, all before the base class runs.
     */
    override fun onDestroy() {
        IMSClientBootstrap.getInstance().close()
        isStartTimer = false
        handler.removeCallbacksAndMessages(null)
        //取消订阅事件监听
        CEventCenter.unregisterEventListener(this, EVENTS)
        webView!!.destroy()
        super.onDestroy()
    }

    /**
     * 收到事件
     */
    override fun onCEvent(topic: String?, msgCode: Int, resultCode: Int, obj: Any?) {
        Log.e("onCEvent", "收到一条消息")
        // Only broadcast messages are read; their content is JSON holding "type" and "body". TTS
        // speaks the body. OpenMain parses the body as a draw and stores it in mapKeyBean, and the
        // next timer tick shows it through getImLatest, not this call.
        if (obj is AppMessage) {
            val imBusinessMsg = obj.imBusinessMsg
            if (imBusinessMsg != null) {
                if (imBusinessMsg.type == EnumMessage.TypeBroadcast) {
                    val broadcastMsg = imBusinessMsg.broadcast
                    val msgMap = JsonUtils.fromJson(
                        broadcastMsg.content, Map::class.java
                    )
                    if (msgMap != null && msgMap.containsKey("body") && msgMap.containsKey(
                            "type"
                        )
                    ) {
                        val type = msgMap["type"].toString()
                        if (TextUtils.equals(type, "TTS")) {
                            if (msgMap.containsKey("body")) {
                                val ttsBody = msgMap["body"].toString()
                                SystemTTS.getInstance(mContext).playText(ttsBody);
                            }
                        } else if (TextUtils.equals(type, "OpenMain")) {
                            msgMap["body"]?.let {
                                JsonUtils.fromJson(it.toString(), OpenMainBean::class.java)?.apply {
                                    // The preview flag follows only broadcasts for the current
                                    // site. Draws for other sites are stored without changing the
                                    // mode.
                                    if(this.site==SpApplication.getInstance().site){
                                        isPreview =isIsPreview
                                    }
                                    mapKeyBean[this.site.toString()]=this
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val handler: Handler by lazy {
        // Ticks once a second on the main looper. Each handled tick posts the next one, and a tick
        // that finds isStartTimer false posts nothing, which ends the chain.
        Handler(Looper.getMainLooper()) { message: Message ->
            if (!isStartTimer) {
                return@Handler false
            }
            // Preview mode polls instead of counting down. With IM active it redraws from
            // mapKeyBean on every tick. Without IM, putHttpTime counts to 30 and the presenter
            // then fetches, so a request goes out every 30 ticks.
            if (isPreview) {  //开启了预览
                serverTimestamp++
                putHttpTime++
                    if(IMSClientBootstrap.getInstance().isActive()){
                        putHttpTime=0
                        getImLatest(SpApplication.getInstance().site)
                    }else{
                        if(putHttpTime==30){
                            putHttpTime=0
                            mPresenter.latest(SpApplication.getInstance().site,false)
                        }
                    }
            } else {
                serverTimestamp++
                var openCount = openTime - serverTimestamp
                when {
                    openCount <= 0 -> {
                        if (openCount==0L){
                            //到达开奖时间，获取最新数据
                            if(IMSClientBootstrap.getInstance().isActive()){
                                getImLatest(SpApplication.getInstance().site)
                            }else{
                                mPresenter.latest(SpApplication.getInstance().site,false)
                            }
                        }
                    }
                }
            }
            // Posts the next tick. Returning false lets the Handler run its default message
            // handling.
            handler.sendMessageDelayed(handler.obtainMessage(msg), 1000)
            false
        }
    }


    companion object {
        /**
         * 跳转页面
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity3::class.java))
        }
    }

    /**
     * Reloads the page only while mContext is non-null. It is called after the last needed yearly
     * ball list has been cached.
     */
    private fun refreshMain() {
        mContext?.apply {
            mPresenter.pageSiteV2()
        }
       
    }
}
