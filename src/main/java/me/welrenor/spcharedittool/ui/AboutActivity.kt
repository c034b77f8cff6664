/*
 * Shows the about screen. It switches to full-screen mode, sets the header title and back action,
 * shows the app version prefixed with "V", and shows a long toast when the version text is tapped.
 * The binding inflated in initViewBinding is read by initClickListener, so it must be assigned
 * before that method runs.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.databinding.ActivityAboutBinding
import me.welrenor.spcharedittool.util.AppUtils
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.ToastUtils2

/**
 *  @des:关于我们
 */
class AboutActivity : BaseViewBindingActivity2<ActivityAboutBinding>() {

    override fun initViewBinding() {
        binding = ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, -1, null)
    }


    override fun initClickListener() {
        binding.included.ivBack.setOnClickListener {
            finish()
        }
        binding.included.tvTitle.text = "关于我们"

        // The version comes from AppUtils.getVersion, so a version of 1.2 is shown as "V1.2".
        binding.aboutTv.text = "V${AppUtils.getVersion(mContext)}"
        binding.aboutTv.setOnClickListener {
            showToastMsg("2024/05/16/  16:44:25")
        }
    }

    override fun initData() {

    }

    override fun showToastMsg(msg: String) {
        ToastUtils2.showLongToast(this, msg)
    }


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // Starts the screen with no extras, so any Context is enough to open it.
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

    }
}
