/*
 * Shows the user's profile screen. The avatar and username come from UsersCache, and the
 * published, collected, liked and followed counts are loaded through the presenter. Rows open
 * list, help, chat, playback and about screens, or an external service link. initData and each
 * pull-to-refresh call mPresenter.myBaseInfo(), and its callback myBaseInfoResult stops the
 * refresh spinner and writes the counts. initView and initClickListener do their work only if
 * mContext is non-null at that moment; otherwise they leave the screen unset.
 */
package me.welrenor.spcharedittool.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.base.BasePresenter
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2
import me.welrenor.spcharedittool.bean.UserCenterBean
import me.welrenor.spcharedittool.contract.UserCenterContract
import me.welrenor.spcharedittool.databinding.FragmentUserCenterBinding
import me.welrenor.spcharedittool.presenter.UserCenterPresenter
import me.welrenor.spcharedittool.ui.AboutActivity
import me.welrenor.spcharedittool.ui.ChatRoomListActivity
import me.welrenor.spcharedittool.ui.DiscoveryStatusListActivity
import me.welrenor.spcharedittool.ui.HelpListActivity
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.GlideLoadImageUtils
import me.welrenor.spcharedittool.util.ShadowDrawable
import me.welrenor.spcharedittool.util.ToastUtils2
import me.welrenor.spcharedittool.util.UsersCache

/**
 * @Description: 个人中心
 */
class UserCenterFragment :
    BaseViewBindingFragment2<FragmentUserCenterBinding>(), UserCenterContract.View {

    /**
     * Built on first use, either by initData or a refresh, and given this fragment as its View so
     * results return through myBaseInfoResult.
     */
    private val mPresenter by lazy { UserCenterPresenter(this) }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // attachToParent is false, so the inflated root is not added to container here.
        binding = FragmentUserCenterBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mContext?.let { context ->
            GlideLoadImageUtils.showImage(context, UsersCache.getInstance()?.userInfoBean?.avatar ?: "", R.mipmap.placeholder, binding.sivUserImg)
            // A refresh only reissues the request, and the spinner is cleared when
            // myBaseInfoResult arrives.
            binding.srlLayout.setOnRefreshListener {
                mPresenter.myBaseInfo()
            }
            binding.tvUserName.text = UsersCache.getInstance()?.userInfoBean?.username ?: ""
            // Both cards get the same arguments, with the two sizes converted from dp to pixels
            // for this device's density.
            ShadowDrawable.setShadowDrawable(binding.clHelp,
                Color.WHITE,
                DisplayUtils.dp2px(context, 6f),
                ContextCompat.getColor(context, R.color.f08000000),
                DisplayUtils.dp2px(context, 2f),
                0, 0)
            ShadowDrawable.setShadowDrawable(binding.clCommonFunctions,
                Color.WHITE,
                DisplayUtils.dp2px(context, 6f),
                ContextCompat.getColor(context, R.color.f08000000),
                DisplayUtils.dp2px(context, 2f),
                0, 0)
        }
    }

    override fun initData() {
        mPresenter.myBaseInfo()
    }

    override fun initClickListener() {
        mContext?.let { context ->
            binding.llRelease.setOnClickListener {
                // The type string picks which list DiscoveryStatusListActivity shows, and each of
                // the four rows passes a different one.
                DiscoveryStatusListActivity.launch(context, "post")
            }
            binding.llCollect.setOnClickListener {
                DiscoveryStatusListActivity.launch(context, "collect")
            }
            binding.llLiked.setOnClickListener {
                DiscoveryStatusListActivity.launch(context, "liked")
            }
            binding.llFocus.setOnClickListener {
                DiscoveryStatusListActivity.launch(context, "focus")
            }
            binding.llOne.setOnClickListener {
                // Each numbered row passes its own two-letter code to HelpListActivity.
                HelpListActivity.launch(context, "TM")
            }
            binding.llTwo.setOnClickListener {
                HelpListActivity.launch(context, "BS")
            }
            binding.llThree.setOnClickListener {
                HelpListActivity.launch(context, "SX")
            }
            binding.llFour.setOnClickListener {
                HelpListActivity.launch(context, "WX")
            }
            binding.llFive.setOnClickListener {
                HelpListActivity.launch(context, "JQ")
            }
            binding.llIm.setOnClickListener {
                ChatRoomListActivity.launch(context)
            }
            binding.llPlayback.setOnClickListener {
                VideoPlayerListActivity.launch(context, "${SpApplication.getInstance().site}")
            }
            binding.llService.setOnClickListener {
                // The browser intent fires only for a non-empty link starting with "http", which
                // also matches "https"; otherwise the tap does nothing.
                if (SpApplication.getInstance().customerServiceLink.isNotEmpty() && SpApplication.getInstance().customerServiceLink.startsWith("http")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SpApplication.getInstance().customerServiceLink)))
                }
            }
            binding.llAboutUs.setOnClickListener {
                AboutActivity.launch(context)
            }
            binding.tvWithdraw.setOnClickListener {
                // Withdraw only shows a toast.
                mContext?.let {
                    ToastUtils2.showShortToast(it, "功能开发中，敬请期待...")
                }
            }
        }
    }

    /**
     * Returns no presenter, because this fragment keeps its own in mPresenter.
     */
    override fun getPresenter(): BasePresenter? {
        return null
    }

    override fun myBaseInfoResult(result: UserCenterBean?) {
        // Cleared before the null check, so a null result still stops the spinner while the old
        // counts stay on screen.
        binding.srlLayout.isRefreshing = false
        if (result != null) {
            // Each count is shown as its plain string form, for example publish 12 becomes "12".
            binding.tvReleaseQuantity.text = "${result.publish}"
            binding.tvCollectQuantity.text = "${result.collect}"
            binding.tvLikedQuantity.text = "${result.thumbUp}"
            binding.tvFocusQuantity.text = "${result.follows}"
        }
    }

    companion object {

        /**
         * Lets Java code call UserCenterFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = UserCenterFragment()
    }
}
