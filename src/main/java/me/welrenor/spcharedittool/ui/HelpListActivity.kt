/*
 * Help screen showing five fragments in a ViewPager2 under a row of five SelectTextView tabs,
 * opening on the page named by an optional code extra. Tab clicks set the pager's current item,
 * and the page-change callback highlights the matching tab through selectTextView. Positions 0 to
 * 4 must stay aligned across the fragment list order, the click handlers, the onPageSelected
 * branches and the TM, BS, SX, WX and JQ codes.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmStatic
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.FragmentAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.databinding.ActivityHelpListBinding
import me.welrenor.spcharedittool.fragment.ColorFragment
import me.welrenor.spcharedittool.fragment.PoultryFragment
import me.welrenor.spcharedittool.fragment.ShengXiaoFragment
import me.welrenor.spcharedittool.fragment.TrendFragment
import me.welrenor.spcharedittool.fragment.WuXingFragment
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.view.SelectTextView

class HelpListActivity : BaseViewBindingActivity2<ActivityHelpListBinding>() {

    /**
     * Built on first use in initView, and the order here fixes which fragment sits at each pager
     * position.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(TrendFragment.newInstance())
            add(ColorFragment.newInstance())
            add(ShengXiaoFragment.newInstance())
            add(WuXingFragment.newInstance())
            add(PoultryFragment.newInstance())
        }
    }
    private val status by lazy {
        // Read lazily from the launching intent, so a launch without the extra falls back to TM,
        // the first page.
        intent.getStringExtra(code) ?: "TM"
    }
    /**
     * The currently highlighted tab, which stays null until the first selectTextView call.
     */
    private var oldSelectTextView: SelectTextView? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, Color.WHITE, null)
        val include = binding.include
        include.root.setBackgroundColor(Color.WHITE)
        include.tvTitle.text = "帮助"
        // Keeps up to two pages attached on each side of the current one, so with the middle page
        // shown, all five stay attached.
        binding.viewPage.offscreenPageLimit = 2
        val tiaoma =
                resources.getDrawable(R.mipmap.help_tiaoma, null).apply {
                    setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
        val bose =
                resources.getDrawable(R.mipmap.help_bose, null).apply {
                    setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
        val shengxiao =
                resources.getDrawable(R.mipmap.help_shengxiao, null).apply {
                    setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
        val wuxing =
                resources.getDrawable(R.mipmap.help_wuxing, null).apply {
                    setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
        val jiaqin =
                resources.getDrawable(R.mipmap.help_jiaqin, null).apply {
                    setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
        // Each icon goes in the top slot, above the tab's text.
        binding.stvTiaoma.tvTitleView.setCompoundDrawables(null, tiaoma, null, null)
        binding.stvBose.tvTitleView.setCompoundDrawables(null, bose, null, null)
        binding.stvShengxiao.tvTitleView.setCompoundDrawables(null, shengxiao, null, null)
        binding.stvWuxing.tvTitleView.setCompoundDrawables(null, wuxing, null, null)
        binding.stvJiaqin.tvTitleView.setCompoundDrawables(null, jiaqin, null, null)
        binding.viewPage.adapter = FragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Keeps the tab row in step with swipes as well as tab clicks, since the click handlers
        // only change currentItem.
        binding.viewPage.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        selectTextView(binding.stvTiaoma)
                    }

                    1 -> {
                        selectTextView(binding.stvBose)
                    }

                    2 -> {
                        selectTextView(binding.stvShengxiao)
                    }

                    3 -> {
                        selectTextView(binding.stvWuxing)
                    }

                    4 -> {
                        selectTextView(binding.stvJiaqin)
                    }
                }
            }
        })
        // A code that matches no branch sets neither a tab nor a page here.
        when (status) {
            tm -> {
                // The tab is marked directly because for TM the pager is already at position 0,
                // and setting the same item is not a page change.
                selectTextView(binding.stvTiaoma)
                binding.viewPage.currentItem = 0
            }

            bs -> {
                selectTextView(binding.stvBose)
                binding.viewPage.currentItem = 1
            }

            sx -> {
                selectTextView(binding.stvShengxiao)
                binding.viewPage.currentItem = 2
            }

            wx -> {
                selectTextView(binding.stvWuxing)
                binding.viewPage.currentItem = 3
            }

            jq -> {
                selectTextView(binding.stvJiaqin)
                binding.viewPage.currentItem = 4
            }
        }
    }

    override fun initViewBinding() {
        binding = ActivityHelpListBinding.inflate(layoutInflater)
    }

    override fun initClickListener() {
        binding.include.ivBack.setOnClickListener { finish() }
        // Clicks only move the pager, and the highlight then follows from onPageSelected.
        binding.stvTiaoma.setOnClickListener {
            binding.viewPage.currentItem = 0
        }
        binding.stvBose.setOnClickListener {
            binding.viewPage.currentItem = 1
        }
        binding.stvShengxiao.setOnClickListener {
            binding.viewPage.currentItem = 2
        }
        binding.stvWuxing.setOnClickListener {
            binding.viewPage.currentItem = 3
        }
        binding.stvJiaqin.setOnClickListener {
            binding.viewPage.currentItem = 4
        }
    }

    override fun initData() {

    }

    override fun showToastMsg(msg: String?) {
    }

    /**
     * Clears the previous tab before marking the new one, so at most one tab stays highlighted;
     * picking the same tab clears it and marks it again.
     */
    fun selectTextView(selectTextView: SelectTextView) {
        oldSelectTextView?.isSelect(false)
        selectTextView.isSelect(true)
        oldSelectTextView = selectTextView
    }


    /**
     * The five codes are the values read from the code extra, and each one maps to one pager
     * position in initView.
     */
    companion object {
        const val tm = "TM"
        const val bs = "BS"
        const val sx = "SX"
        const val wx = "WX"
        const val jq = "JQ"
        /**
         * Intent extra key read by status.
         */
        private const val code = "code"
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, HelpListActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context, code: String) {
            context.startActivity(Intent(context, HelpListActivity::class.java).apply {
                putExtra(
                        HelpListActivity.code, code
                )
            })
        }
    }
}
