/*
 * Hosts a four-tab screen whose bottom bar swaps fragments by hiding the shown one and showing the
 * chosen one in a single container. On start it may connect an IM client from a stored socket
 * address, registers for chat events, and asks the presenter for required data. That result
 * triggers a version request, whose result decides whether to fetch a default list per numeric key
 * before the first tab appears and the loading background is hidden. isShowHome and showTime link
 * that version check to the later list result. Broadcast IM messages marked TTS are read aloud,
 * and leaving needs two back presses.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import java.util.stream.Collectors
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.base.BaseViewBindingActivity
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2
import me.welrenor.spcharedittool.bean.AllVersionBean
import me.welrenor.spcharedittool.bean.BallBean
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.QueryBean
import me.welrenor.spcharedittool.contract.MainContract
import me.welrenor.spcharedittool.databinding.ActivityMainTabBinding
import me.welrenor.spcharedittool.fragment.DiscoverFragment
import me.welrenor.spcharedittool.fragment.NewHomeFragment2
import me.welrenor.spcharedittool.fragment.TrendListFragment
import me.welrenor.spcharedittool.fragment.UserCenterFragment
import me.welrenor.spcharedittool.fragment.WholeNetworkFragment
import me.welrenor.spcharedittool.fragment.YellowHomeFragment
import me.welrenor.spcharedittool.im.IMSClientBootstrap
import me.welrenor.spcharedittool.im.bean.AppMessage
import me.welrenor.spcharedittool.im.event.CEventCenter
import me.welrenor.spcharedittool.im.event.I_CEventListener
import me.welrenor.spcharedittool.presenter.MainPresenter
import me.welrenor.spcharedittool.protoBean.EnumMessage
import me.welrenor.spcharedittool.ui.dialog.AdImageDialog
import me.welrenor.spcharedittool.ui.dialog.AdTextDialog
import me.welrenor.spcharedittool.util.AppUtils
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.JsonUtils
import me.welrenor.spcharedittool.util.SPUtil
import me.welrenor.spcharedittool.util.SystemTTS
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.isLogin

/**
 * 主界面
 *
 */
class MainActivity2 : BaseViewBindingActivity<ActivityMainTabBinding>(),
    MainContract.View, I_CEventListener {

    /**
     * Holds the extra key that launchToDiscover writes and onNewIntent reads.
     */
    companion object {
        private const val stateCode = "stateCode"

        @JvmStatic
        fun launchToDiscover(context: Context, type: String) {
            val intent = Intent(context, MainActivity2::class.java)
            intent.putExtra(stateCode, type)
            context.startActivity(intent)
        }
    }


    //==============================成员变量==========================================================================================
    /**  fragment切换事务 */
    private lateinit var ft: FragmentTransaction

    // 默认彩种加载完成后是否显示首页
    @Volatile private var isShowHome = false

    // 需要显示首页时对应的时间
    private var showTime = 0

    // 退出时的时间
    private var mExitTime: Long = 0
    /**
     * A fragment's index in this list is also its tag in showFragment, so after recreation
     * findFragmentByTag("$i") puts the restored instance back into slot i instead of a new one.
     * Slot 0 depends on the CHANNEL key.
     */
    private val fragmentList: ArrayList<BaseViewBindingFragment2<out ViewBinding>> by lazy {
        arrayListOf(
            if (AppUtils.getAppKey(applicationContext, "CHANNEL") == "kj491") WholeNetworkFragment.newInstance()
            else  NewHomeFragment2.newInstance(),
            DiscoverFragment.newInstance(), // 1
            TrendListFragment.newInstance(false, SpApplication.instance.site), // 2
            UserCenterFragment.newInstance() // 3
        ).apply {
            // 重建时沿用恢复的fragment
            for (i in indices) (supportFragmentManager.findFragmentByTag("$i") as? BaseViewBindingFragment2<out ViewBinding>)?.let {
                set(i, it)
                // The restored fragment that is not hidden becomes oldFragment. The lazy block
                // runs on first access, after oldFragment's null initializer has already run, so
                // this value is kept.
                if (!it.isHidden) oldFragment = it
            }
        }
    }

    // 当前显示的fragment
    private var oldFragment: Fragment? = null

    /**
     * Created on first use; it reports back through the MainContract.View result methods below.
     */
    private val mPresenter: MainPresenter by lazy { MainPresenter(mContext, this) }

    //==============================生命周期==========================================================================================

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The IM client is initialised only when a socket address has been stored.
        val ip = SPUtil.newInstance(this).getString("socket_url_array")
        if (!TextUtils.isEmpty(ip)) {
            IMSClientBootstrap.getInstance()
                .init("", "", ip, 1)
        }

        // 后台加载网页
        webView = WebView(this)
        // The WebView gets JavaScript enabled and a page load without being added to the layout
        // here; onDestroy destroys it.
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webView!!.loadUrl("http://web.example/")


        // Must be matched by the unregister call in onDestroy with the same EVENTS array.
        CEventCenter.registerEventListener(this, EVENTS)
        CommonUtils.fullScreen(this,false,false,0,null)
        // No tab is visible until showFragment runs from a result callback or a tab click.
        initFragment()
    }

    override fun initData() {
        // Starts the chain getNeedful, getNeedfulResult, getAllVersion, getAllVersionResult, and
        // possibly getDefaultList and getDefaultListResult.
        mPresenter.getNeedful()
    }


    override fun showToastMsg(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(mContext, msg)
        }
    }



    // 获取默认的彩种
    override fun getDefaultListResult(result: List<BallBean>?, time: Int) {
        if (result != null) {
            // Caches the list as JSON under "<time>-BallBean", e.g. "3-BallBean" for time 3.
            // getAllVersionResult treats an empty entry as needing a reload. A null result does
            // nothing and leaves the loading background visible.
            SPUtil.newInstance(mContext).putString("$time-BallBean", JsonUtils.toJson(result))
            // Only the result whose time matches the key last stored in showTime reveals home;
            // results for other keys are only cached.
            if (isShowHome && time == showTime) {
                // The slot-0 fragment is refreshed through its concrete type before it is shown.
                if (getFragment(0) is NewHomeFragment2) {
                    (getFragment(0) as NewHomeFragment2).refreshMain()
                    binding.ivLogdingBg.setVisibility(View.GONE)
                } else if (getFragment(0) is YellowHomeFragment) {
                    (getFragment(0) as YellowHomeFragment).refreshMain()
                    binding.ivLogdingBg.setVisibility(View.GONE)
                }else if (getFragment(0) is WholeNetworkFragment) {
                    (getFragment(0)as WholeNetworkFragment).refreshMain()
                }
                // Shows the first tab and hides the background whichever branch matched.
                showFragment(getFragment(0))
                binding.ivLogdingBg.setVisibility(View.GONE)
                hideLoadingDialog()
            }
        }
    }

    // 获取必须的数据
    override fun getNeedfulResult(result: NeedfulBean?) {
        // A null result ends the chain here: getAllVersion is not requested and the loading
        // background stays.
        if (result != null) {
            SpApplication.instance.activeYear = result.activeYear
            SpApplication.instance.customerServiceLink = result.customerServiceLink
            // A slash is appended to the domain, so "x" becomes "x/".
            SpApplication.instance.baseDomain = result.domain + "/"
            // The site list is replaced as a whole, not merged.
            SpApplication.instance.siteList.apply {
                clear()
                addAll(result.siteInfos)
            }
            mPresenter.getAllVersion()

        }
    }

    //==============================业务方法==========================================================================================

    /** 初始化fragment
     *
     *  tabBar.setOnBackInterface 设置底部ba点击切换到对应的fragment
     */
    private fun initFragment() {
        // The first press shows a toast and records the time, and a second press within 2000 ms
        // finishes. Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms show the toast twice.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (System.currentTimeMillis() - mExitTime > 2000L) {
                    ToastUtils.showShortToast(mContext, "再次返回退出程序")
                    mExitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })


        // The icon, selected-icon and title lists line up by index with positions 0 to 3 in the
        // handler below. Position -100011 opens the chat room list instead of switching tabs.
        binding.tabBar.setSelectIconList(selectIconList)
            .setIconList(iconList)
            .setTitleList(titleList)
            .isShowAdd(
                true, binding.fContext
            )
            .setOnBackInterface { v: String?, position: Int ->
                var tempFragment: Fragment? = null
//              获取点击的fragment
                when (position) {
                    -100011 ->mContext?.let { ChatRoomListActivity.launch(it) } //-- 跳转大厅，聊天室
                    // When isFastClick returns true, the home fragment reloads its data and
                    // tempFragment stays null, so the visible tab does not change.
                    0 ->   if (isFastClick()) {//        点击首页
                        if (getFragment(0) is NewHomeFragment2) {
                            (getFragment(0) as NewHomeFragment2).initData()
                        } else if (getFragment(0) is YellowHomeFragment) {
                            (getFragment(0) as YellowHomeFragment).initData()
                        }
                    } else tempFragment = getFragment(position)

                    // The discover tab always switches without any reload.
                    1 ->        tempFragment = getFragment(position)
                    // The cast expects slot 2 to hold a TrendListFragment; when isFastClick
                    // returns true, it refreshes instead of switching.
                    2 ->    if (isFastClick()) { //      点击走势
                        (getFragment(position) as TrendListFragment).refreshData()
                    } else tempFragment = getFragment(position)

                    // When slot 3 is a UserCenterFragment and the user is not logged in, an
                    // Exception is thrown out of the click callback instead of switching.
                    3 ->    if (getFragment(position) is UserCenterFragment)
                        if (isLogin(mContext)) {
                            tempFragment = getFragment(position)

                        } else {
                            throw Exception("未登录")
                        }
                    else tempFragment = getFragment(position)
                }
                // With null, showFragment starts a transaction but commits nothing, so the screen
                // stays as it is.
                showFragment(tempFragment)
            }.refresh()
    }

    private fun getFragment(index: Int): Fragment? {
        // Indexes past the list end give null; with four entries, 0 to 3 are valid.
        return if (fragmentList.size > index) {
            fragmentList[index]
        } else {
            null
        }
    }

    override fun getAllVersionResult(result: List<AllVersionBean>?) {
        var requestDefaultList = false
        if (result != null) {
            for (index in result.indices) {
                var allVersionBean = result[index]
                // For "VersionNumberZodiac-3" the suffix "3" gives key 3. A suffix that is not a
                // number makes toInt throw NumberFormatException.
                if (allVersionBean.title.startsWith("VersionNumberZodiac-")) {
                    val versionKey = allVersionBean.title.replace("VersionNumberZodiac-","")
                    val t = versionKey.toInt()
                    val timeStr = SPUtil.newInstance(mContext).getString("version_time", "")
                    if (!TextUtils.isEmpty(timeStr)) {
                        // Adds the key to the stored list and removes duplicates, e.g. [1,3] plus
                        // 3 becomes [1,3,3] and then [1,3].
                        val tList = JsonUtils.fromList<Int>(timeStr, Int::class.java)
                        tList.add(t)
                        val set = tList.stream().distinct().collect(Collectors.toList())
                        SPUtil.newInstance(mContext).putString("version_time", JsonUtils.toJson(set))
                    } else {
                        val list = arrayListOf<Int>()
                        list.add(t)
                        SPUtil.newInstance(mContext).putString("version_time", JsonUtils.toJson(list))
                    }
                    val timeResult =
                        SPUtil.newInstance(mContext).getString("$t-BallBean")
                    // The stored version is read under the suffix string and defaults to 0, so a
                    // key seen for the first time reloads for any nonzero version. Stored 5
                    // against server 6 stores 6 and reloads, and an empty cache reloads even when
                    // the versions match.
                    if (allVersionBean.version != SPUtil.newInstance(mContext)
                            .getLong(versionKey, 0) || TextUtils.isEmpty(timeResult)
                    ) {
                        SPUtil.newInstance(mContext)
                            .putLong(versionKey, allVersionBean.version)
                        // Each entry that needs a reload overwrites showTime, so only the last
                        // one's list result reveals home.
                        isShowHome = true
                        showTime = t
                        mPresenter.getDefaultList(t) // 请求接口
                        requestDefaultList = true
                    }
                }
            }
        } else {
            // A null list opens the maintenance dialog, and home is still shown below because
            // requestDefaultList stays false.
            showVindicateDialog()
        }
        // When no key needs a reload, home is shown at once from the cached lists.
        if (!requestDefaultList) {
            showFragment(getFragment(0))
            binding.ivLogdingBg.setVisibility(View.GONE)
            hideLoadingDialog()
        }
    }

    override fun noticeQueryResult(result: List<QueryBean>?) {
        // Type 1 opens a text dialog and any other type opens an image dialog, one dialog per
        // item.
        if (result != null) {
            for (item in result) {
                if (item.type == 1) {
                    showAdTextDialog(item)
                } else {
                    showAdImageDialog(item)
                }
            }
        }
    }

    //==============================Fragment切换==========================================================================================

    /**
     * 切换fragment
     *
     * @param targetFragment
     */
    private fun showFragment(targetFragment: Fragment?) {
        // 开启事务
        ft = supportFragmentManager.beginTransaction()
        // 判断oldFragment是否为空，不为空则隐藏
        if (oldFragment != null && oldFragment!!.isAdded) {
            // The previous fragment is hidden only if it is still added.
            ft.hide(oldFragment!!)
        }
        if (targetFragment != null) {
            if (!targetFragment.isAdded) { // 如果当前fragment未被加载，则加载到Activity中
                // The tag is the index in fragmentList, which the restore loop in fragmentList
                // relies on.
                ft.add(binding.fContext.id, targetFragment, fragmentList.indexOf(targetFragment).toString())
            }
            ft.show(targetFragment)// 显示当前fragment
                .commitAllowingStateLoss()
            // oldFragment changes only when a target is given.
            oldFragment = targetFragment// 当前fragment为旧的fragment
        }
    }

    /**
     * 展示广播弹窗
     *
     * @param queryBean item
     */
    private fun showAdTextDialog(queryBean: QueryBean) {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(AdTextDialog(this, queryBean))
            .show()
    }

    /**
     * 展示通告弹窗
     *
     * @param queryBean item
     */
    private fun showAdImageDialog(queryBean: QueryBean) {
        XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(AdImageDialog(this, queryBean))
            .show()
    }

    /**
     * 确认退出弹窗
     */
    private fun showVindicateDialog() {
        // The flag is stored before the dialog opens, so this code shows the maintenance dialog
        // only while the flag is still unset.
        if (!SPUtil.newInstance(mContext).getBoolean("dialog_maintain", false)) {
            SPUtil.newInstance(mContext).putBoolean("dialog_maintain", true)
            // The dialog cannot be closed with back or by touching outside; confirming finishes
            // the activity.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true).hasShadowBg(true).asConfirm(
                    "系统维护中....", "服务器更新中,是否退出app?"
                ) { finish() }.show()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or unknown extra leaves the tab unchanged.
        val type = intent?.getStringExtra(stateCode)
        when (type) {
            "tabbar:home" -> {
                binding.tabBar.toFragment(0)
            }
            "tabbar:discover" -> {
                binding.tabBar.toFragment(1)
            }
            "tabbar:tendency" -> {
                binding.tabBar.toFragment(2)
            }
            "tabbar:help" -> {
                binding.tabBar.toFragment(3)
            }
        }
    }

    /**
     * Nullable because it is set in initView rather than at construction.
     */
    private var webView: WebView? = null

    override fun onResume() {
        super.onResume()
    }

    //==============================IM==========================================================================================

    private val EVENTS = arrayOf(
        "chat_single_message",//接收到会话信息
            "chat_system_message",  //接收到系统信息
        )

    override fun onDestroy() {
     // Closes the IM client, unregisters the events and destroys the WebView before calling super.
     IMSClientBootstrap.getInstance().close()
        CEventCenter.unregisterEventListener(this, EVENTS)
        webView!!.destroy()
        super.onDestroy()

    }

    override fun onCEvent(topic: String?, msgCode: Int, resultCode: Int, obj: Any?) {
        Log.e("onCEvent", "收到一条消息")
        // Only an AppMessage carrying a broadcast business message is handled. Its content is
        // parsed as a map, and when "type" reads "TTS", "body" is spoken through SystemTTS.
        if (obj is AppMessage) {
            (obj.imBusinessMsg)?.apply {
                if (type == EnumMessage.TypeBroadcast) {
                    val map = JsonUtils.fromJson(
                        broadcast.content,
                        Map::class.java
                    )
                    if (map != null&&map.containsKey("body")&&map.containsKey("type")) {
                        if (map.get("type").toString() == "TTS") {
                            if (map.containsKey("body")) {
                                SystemTTS.getInstance(mContext)
                                    .playText(map.get("body").toString())
                            }
                        }
                    }
                }

            }
        }

    }

    //==============================底部图标==========================================================================================
    private val iconList: ArrayList<Int> by lazy {
        // The order must match selectIconList and titleList, because the tab bar pairs them by
        // index.
        arrayListOf(
            R.mipmap.icon_home,
            R.mipmap.icon_discover,
            R.mipmap.icon_chat,
            R.mipmap.ic_mine2
        )
    }

    /**选中状态的图标*/
    private val selectIconList: ArrayList<Int> by lazy(MainActivity2SelectIconList())

    /**底部标题*/
    private val titleList: ArrayList<String> by lazy(MainActivity2TitleList())

}
