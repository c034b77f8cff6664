/*
 * Shows six trend tabs in a ViewPager2, all drawing on one shared list of TrendBean records that
 * TrendPresenter loads page by page for a chosen site and year. The activity holds the paging
 * state (site, year, page, pageSize) and trendBeanList. Fragments call refreshData or
 * getLoadMoreModule, and getListResult merges each result and asks every TrendBaseFragment to
 * redraw. Tab clicks, page swipes and selectTextView keep the highlighted label in step with the
 * visible page. Popups change the site, year or sort order, and a site or year change restarts
 * loading at page 1.
 */
package me.welrenor.spcharedittool.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.FragmentAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.TrendBean
import me.welrenor.spcharedittool.contract.TrendContract
import me.welrenor.spcharedittool.databinding.ActivityTrendListBinding
import me.welrenor.spcharedittool.fragment.ColorWaveListFragment
import me.welrenor.spcharedittool.fragment.HeadListFragment
import me.welrenor.spcharedittool.fragment.LotteryListFragment
import me.welrenor.spcharedittool.fragment.NewLotteryListFragment
import me.welrenor.spcharedittool.fragment.ShengXiaoListFragment
import me.welrenor.spcharedittool.fragment.TailListFragment
import me.welrenor.spcharedittool.fragment.TrendBaseFragment
import me.welrenor.spcharedittool.fragment.WuXingListFragment
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.TrendPresenter
import me.welrenor.spcharedittool.util.AppUtils
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.view.SelectTextView
import java.util.Calendar
import java.util.Date

class TrendListActivity : BaseViewBindingActivity2<ActivityTrendListBinding>(), TrendContract.View {

    companion object {
        /**
         * Intent extra key for the site id: launch writes it, and initView reads it back with 1 as
         * the default.
         */
        const val Site = "site"

        @JvmStatic
        fun launch(context: Context, site: Int) {
            val intent = Intent(context, TrendListActivity::class.java)
            intent.putExtra(TrendListActivity.Site, site)
            context.startActivity(intent)
        }
    }

    /**
     * Starts false. While false, the title keeps its drawable and gets the site picker; when true,
     * both are skipped.
     */
    private var isHideTopView = false
    /**
     * Remembers the highlighted tab so selectTextView can clear it before highlighting the next
     * one.
     */
    private var oldSelectTextView: SelectTextView? = null
    /**
     * Index picked in the sort popup, in the order of its three labels (0 default, 1 ascending, 2
     * descending).
     */
    private var sort: Int = 0
    var totalPages: Int = 0
    /**
     * Stays 0 in the first request until the user confirms a year in the picker.
     */
    var year = 0

    /**
     * Positions must match the tab indices 0 to 5 used by the click listeners and onPageSelected.
     * Slot 0 always holds one of the two lottery fragments, chosen by the CHANNEL key.
     */
    private val fragmentList by lazy {
        val list: ArrayList<Fragment> = arrayListOf()
        if (AppUtils.getAppKey(
                applicationContext,
                "CHANNEL"
            ) == "kj491"
        ) {
            list.add(NewLotteryListFragment.newInstance())
        } else {
            list.add(LotteryListFragment.newInstance())
        }
        list.add(TailListFragment.newInstance())
        list.add(HeadListFragment.newInstance())
        list.add(ColorWaveListFragment.newInstance())
        list.add(WuXingListFragment.newInstance())
        list.add(ShengXiaoListFragment.newInstance())
        list
    }

    var site: Int = 1
    /**
     * Shared data the fragments display; a page-1 result replaces it and later pages append to it.
     */
    val trendBeanList: ArrayList<TrendBean> by lazy {
        arrayListOf<TrendBean>()
    }
    /**
     * Built once and reused, so every tvTime tap shows the same picker; the isShow check stops it
     * being shown twice.
     */
    private val popupView by lazy {
        return@lazy XPopup.Builder(this)
            .asCustom(popup)
    }

    private val popup by lazy {
        // Needs mContext non-null at first access, which happens on the first tvTime tap.
        return@lazy TimePickerPopup(mContext!!)
            .setDefaultDate(Calendar.getInstance())
            .setMode(TimePickerPopup.Mode.Y)
            .setYearRange(1990, 2030)
            .setTimePickerListener(object : TimePickerListener {
                // Keeps only the year, shows it, and reloads from page 1; picking 2021 sends
                // getList(site, 2021, 1, 60).
                override fun onTimeConfirm(date: Date, view: View) {
                    val calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    val year = calendar.get(Calendar.YEAR)
                    this@TrendListActivity.year = year
                    binding.tvTime.setText("$year")
                    page = 1
                    mPresenter.getList(site, this@TrendListActivity.year, page, pageSize)
                }

                override fun onTimeChanged(date: Date) {

                }

                override fun onCancel() {

                }
            })
    }
    /**
     * Next page to request. getListResult increments it after each non-null result, and
     * refreshData and the site and year pickers reset it to 1.
     */
    var page: Int = 1
    /**
     * Every request asks for 60 records.
     */
    internal val pageSize: Int = 60
    internal val mPresenter: TrendPresenter by lazy {
        return@lazy TrendPresenter(this, this)
    }

    override fun initView(savedInstanceState: Bundle?, v: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
        // Must be set before getSite runs below, because getSite matches siteList entries against
        // this.site.
        site = intent.getIntExtra(Site, 1)
        // Keeps two pages on each side of the visible one alive.
        binding.viewPage.offscreenPageLimit = 2
        val stvLottery = binding.stvLottery
        // Highlights the first tab to match the ViewPager2's starting position 0.
        selectTextView(stvLottery)
        binding.tvTitle.setText(getSite())
        if (isHideTopView) {
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
        }
        binding.ivBack.visibility = View.VISIBLE
    }

    override fun initData() {
        mPresenter.getList(site, year, page, pageSize)
    }

    /**
     * A null result only hides the loading dialog, so page does not advance and the list stays
     * unchanged.
     */
    override fun getListResult(result: PageResult<TrendBean>?) {
        hideLoadingDialog()
        result?.let {
            totalPages = it.totalPage
            // Only a first-page result clears old data; later pages append, which is what
            // load-more relies on.
            if (it.page == 1) {
                trendBeanList.clear()
            }
            if (it.list != null && it.list.size != 0) {
                trendBeanList.addAll(it.list)
            }
            // Advances the activity's own counter, not it.page: after page 1 loads, page becomes 2
            // and getLoadMoreModule asks for page 2.
            page++
            for (fragment in fragmentList) {
                if (fragment is TrendBaseFragment<*>) {
                    fragment.refreshAdapterListData()
                }
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivityTrendListBinding.inflate(layoutInflater)
    }

    override fun initClickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Only the lottery tab shows the sort button, because only the lottery fragments take
        // sortList.
        binding.stvLottery.setOnClickListener {
            isShowSort(true)
            binding.viewPage.setCurrentItem(0)
        }
        binding.stvTail.setOnClickListener {
            binding.viewPage.setCurrentItem(1)
            isShowSort(false)
        }
        binding.stvHead.setOnClickListener {
            binding.viewPage.setCurrentItem(2)
            isShowSort(false)
        }
        binding.stvColorWave.setOnClickListener {
            binding.viewPage.setCurrentItem(3)
            isShowSort(false)
        }
        binding.stvWuxing.setOnClickListener {
            binding.viewPage.setCurrentItem(4)
            isShowSort(false)
        }
        binding.stvShengxiao.setOnClickListener {
            binding.viewPage.setCurrentItem(5)
            isShowSort(false)
        }
        binding.tvSort.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCenterList(
                    "请选择排序方式",
                    arrayOf("默认", "平码升序", "平码降序"),
                    { sort, s ->
                        binding.tvSort.setText(s)
                        this@TrendListActivity.sort = sort
                        // The loop only checks which lottery variant is present, then calls
                        // fragmentList[0], where the lazy list always puts it.
                        if (fragmentList.isNotEmpty()) {
                            for (fragment in fragmentList) {
                                if (fragment is LotteryListFragment) {
                                    (fragmentList[0] as LotteryListFragment).sortList(
                                        this@TrendListActivity.sort
                                    )
                                    break
                                } else if (fragment is NewLotteryListFragment) {
                                    (fragmentList[0] as NewLotteryListFragment).sortList(
                                        this@TrendListActivity.sort
                                    )
                                    break
                                }
                            }
                        }
                    })
                .show()
        }
        binding.viewPage.adapter = FragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        selectTextView(binding.stvLottery)
                    }
                    1 -> {
                        selectTextView(binding.stvTail)
                    }
                    2 -> {
                        selectTextView(binding.stvHead)
                    }
                    3 -> {
                        selectTextView(binding.stvColorWave)
                    }
                    4 -> {
                        selectTextView(binding.stvWuxing)
                    }
                    5 -> {
                        selectTextView(binding.stvShengxiao)
                    }
                }
            }
        })
        if (!isHideTopView) {
            // Names are added in siteList order, so index i from the popup maps straight back to
            // siteList[i].
            val siteList = SpApplication.Companion.getInstance().siteList
            val list: ArrayList<String> = arrayListOf()
            for (siteInfo in siteList) {
                val name = siteInfo.name
                list.add(name)
            }
            binding.tvTitle.setOnClickListener {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCenterList(
                        "请选择站点",
                        list.toTypedArray(),
                        { i, s ->
                            binding.tvTitle.setText(s)
                            // Switching site keeps the chosen year and restarts from page 1, so
                            // the result replaces the old list.
                            site = siteList[i].type
                            page = 1
                            mPresenter.getList(site, year, page, pageSize)
                        })
                    .show()
            }
        }
        binding.tvTime.setOnClickListener {
            if (!popupView.isShow) {
                popupView.show()
            }
        }
    }

    private fun isShowSort(isShowSort: Boolean) {
        // GONE rather than INVISIBLE, so the button takes no space on non-lottery tabs.
        binding.tvSort.visibility = if (isShowSort) View.VISIBLE else View.GONE
    }

    /**
     * Clears the previous tab first; selecting the same view twice still leaves it selected.
     */
    fun selectTextView(selectTextView: SelectTextView) {
        if (oldSelectTextView != null) {
            oldSelectTextView!!.isSelect(false)
        }
        selectTextView.isSelect(true)
        oldSelectTextView = selectTextView
    }

    fun refreshData() {
        // Resetting to page 1 makes getListResult clear trendBeanList before adding the new
        // records.
        page = 1
        mPresenter.getList(site, year, page, pageSize)
    }

    fun getLoadMoreModule() {
        // Uses page as it stands, which getListResult has already moved past the last loaded page.
        mPresenter.getList(site, year, page, pageSize)
    }

    private fun getSite(): String {
        // Returns the name of the first site whose type equals this.site, or an empty string if
        // the list is empty, nothing matches, or the match has a null name.
        var site = ""
        if (SpApplication.Companion.getInstance().siteList.isNotEmpty()) {
            val siteList = SpApplication.Companion.getInstance().siteList
            for (siteInfo in siteList) {
                if (siteInfo.type == this.site) {
                    siteInfo.name?.let {
                        site = it
                    }
                    break
                }
            }
        }
        return site
    }

    /**
     * Messages sent by the presenter are dropped in this view.
     */
    override fun showToastMsg(msg: String?) {

    }
}
