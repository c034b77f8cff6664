/*
 * Provides an abstract activity base that pins the font scale to 1.0 before the context attaches.
 * onCreate then runs a fixed order: inflate bindLayout() into mContentView, call initView with it,
 * call initData, clear the translucent status-bar flag, and finally extend PAGE_URL with the class
 * name. Click debouncing shares one lastClick timestamp, which onPause resets. The loading dialog
 * is created lazily and reference-counted: each show increments showloadingcount on the UI thread,
 * and each hide decrements it, dismissing only when the count falls below 1.
 */
package me.welrenor.spcharedittool.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import me.welrenor.spcharedittool.view.ProgressDialogBar

abstract class BaseActivity : AppCompatActivity(), ICommonView {

    var PAGE_URL: String? = null
    private var lastClick: Long = 0

    abstract fun initData()

    var mContext: Activity? = null
    /**
     * 布局根视图
     */
    @JvmField
    protected var mContentView: View? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }
    private fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        // Forcing fontScale to 1.0 keeps text sizes fixed whatever system font size the user
        // picks; the new context is then used as the base context.
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The layout must be set before initView, because initView receives mContentView; that
        // value is null when bindLayout returns 0 or less.
        setBaseView(bindLayout())
        initView(savedInstanceState, mContentView)
        initData()
        doBusiness()
        // The name has every "Activity" removed: MainActivity gives "Main" when PAGE_URL is empty,
        // or "home/Main" when PAGE_URL was already "home".
        PAGE_URL =
            if (TextUtils.isEmpty(PAGE_URL)) this.javaClass.simpleName.replace("Activity", "") else PAGE_URL + "/" + this.javaClass.simpleName.replace("Activity", "")
    }

    /**
     * 常规业务逻辑,在initData之后调用
     */
    private fun doBusiness() {
        //取消状态栏半透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 设置布局
     *
     * @param layout
     */
    protected open fun setBaseView(layout: Int) {
        // A non-positive id skips inflation, so a subclass can set its own content view instead.
        if (layout <= 0) return
        mContentView = LayoutInflater.from(this).inflate(layout, null)
        setContentView(mContentView)
    }

    val runningActivityName: String
        get() {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Reads the class name of the top activity in the first task listed by
            // ActivityManager.appTasks.
            val runningActivity = activityManager.appTasks[0].taskInfo.topActivity!!.className
            return runningActivity
        }

    /**
     * 该抽象方法用来绑定布局文件
     */
    @LayoutRes
    abstract fun bindLayout(): Int

    /**
     * initViews
     */
    abstract fun initView(savedInstanceState: Bundle?, contentView: View?)

    override fun showNoNetworkLayout(msg: String) {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Resetting to 0 means the first click after the page returns is never counted as a
        // repeat.
        lastClick = 0
    }

    /**
     * 判断是否快速重复点击(间隔200毫秒)
     * @return true:是重复点击
     */
    fun isFastClick(): Boolean {
            val CLICK_TIME: Long = 200
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            // The timestamp moves only on accepted clicks, so repeats are timed from the last
            // accepted one; e.g. last 1000, click at 1150 gives 150 < 200, returns true, and
            // lastClick stays 1000.
            if (currentClickTime - lastClick >= CLICK_TIME) {
                flag = false
                lastClick = currentClickTime
            }
            return flag
        }

    /**
     * @param time 设置具体等待的时间
     * @return true:是重复点击
     */
    fun isFastClick(time: Long): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // Same rule with a caller-chosen interval, sharing lastClick with the 200 ms overload.
        if (currentClickTime - lastClick >= time) {
            flag = false
            lastClick = currentClickTime
        }
        return flag
    }

    private val mProgressDialogBar by lazy {
        ProgressDialogBar.createDialog(this)
    }

    /**
     * Counts show calls not yet matched by hide calls; it is read and written only inside
     * runOnUiThread blocks.
     */
    private var showloadingcount = 0

    override fun showLoadingDialog() {
        // Defaults: no tip, so "加载中" is shown; outside touches don't close the dialog, but it
        // stays cancelable.
        showLoadingDialog(null, false, true)
    }

    fun showLoadingDialog(tip: String) {

    }

    fun showLoadingDialog(
        isCanceledOnTouchOutside: Boolean,
        isCancelable: Boolean
    ) {
    }

    open fun showLoadingDialog(
        tip: String?,
        isCanceledOnTouchOutside: Boolean,
        isCancelable: Boolean
    ) {
        // Posting to the UI thread lets background threads call this.
        runOnUiThread {
            showloadingcount++
            mProgressDialogBar.setProgressMsg(tip ?: "加载中")
            mProgressDialogBar.apply {
                setCanceledOnTouchOutside(isCanceledOnTouchOutside) //点击外部是否可以关闭弹框
                setCancelable(isCancelable)//能够关闭弹框
            }.show()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun hideLoadingDialog() {
        runOnUiThread {
            // Two shows and then one hide leave the count at 1 and the dialog open; the second
            // hide brings it to 0, dismisses the dialog and stores 0.
            showloadingcount--
            if (mProgressDialogBar?.isShowing == true && showloadingcount < 1) {
                mProgressDialogBar.dismiss()
                showloadingcount = 0
            }

        }
    }
}
