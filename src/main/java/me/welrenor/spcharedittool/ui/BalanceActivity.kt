/*
 * Shows the balance screen: a white header, a summary card with a drawn shadow, and a vertical
 * list backed by BalanceAdapter. The adapter starts with an empty ArrayList, and initData adds no
 * rows to it. The back icon in the included header closes the screen.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.adapter.BalanceAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.databinding.ActivityUserBalanceBinding
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.ShadowDrawable

/**
 *  @des:账户流水
 */
class BalanceActivity : BaseViewBindingActivity2<ActivityUserBalanceBinding>() {

    /**
     * The adapter is built lazily, the first time initView attaches it to the RecyclerView.
     */
    private val mAdapter: BalanceAdapter by lazy {
        BalanceAdapter(ArrayList())
    }

    override fun initViewBinding() {
        binding = ActivityUserBalanceBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.include.root.setBackgroundColor(Color.WHITE)
        CommonUtils.fullScreen(this, true, false, -1, null)
        // Both dp sizes are converted to pixels for the current screen density. The shadow colour
        // is read from the normal_black_6 resource. mContext!! throws if the context is null at
        // this point.
        ShadowDrawable.setShadowDrawable(
            binding.clBalance,
            Color.WHITE,
            DisplayUtils.dp2px(mContext, 6f),
            ContextCompat.getColor(mContext!!, R.color.normal_black_6),
            DisplayUtils.dp2px(mContext, 4f),
            0,
            0
        )
        // A LinearLayoutManager built with only a context lays out rows vertically, in a single
        // column.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
    }

    override fun initClickListener() {
        (binding.include).ivBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }

    override fun showToastMsg(msg: String) {
    }


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // The screen is started with no extras, so it takes no input from its caller.
            context.startActivity(Intent(context, BalanceActivity::class.java))
        }

    }
}
