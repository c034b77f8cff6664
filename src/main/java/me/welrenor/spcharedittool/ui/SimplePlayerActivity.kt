/*
 * Plays one video whose address arrives as an intent extra, using the GSY video player inside a
 * view-binding activity. launch() stores the address under the "url" key, and initView reads it
 * back lazily, sets up the thumbnail, title, back and fullscreen controls, then starts playback.
 * onPause and onResume pause and resume the player, while onDestroy releases all videos and the
 * orientation listener before the base teardown.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.databinding.ActivitySimplePlayerBinding

/**
 * Simple player activity with video playback controls.
 */
class SimplePlayerActivity :
    BaseViewBindingActivity2<ActivitySimplePlayerBinding>() {

    /**
     * Built on first use, so binding must already be assigned by then; it is first reached by a
     * fullscreen click or by onDestroy.
     */
    private val orientationUtils: OrientationUtils by lazy {
        OrientationUtils(this, binding.videoPlayer as GSYBaseVideoPlayer)
    }

    /**
     * Null when the activity is started without the "url" extra.
     */
    private val url: String? by lazy {
        intent.getStringExtra(Url)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val player = binding.videoPlayer
        player.setUp(url, true, "开奖记录")

        val thumb = ImageView(mContext)
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        player.setThumbImageView(thumb)
        player.titleTextView.visibility = View.VISIBLE
        player.backButton.visibility = View.VISIBLE

        player.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        player.setIsTouchWiget(true)
        player.backButton.setOnClickListener {
            onBackPressed()
        }
        // Turns off the player's own orientation handling, so rotation goes only through
        // orientationUtils from the fullscreen button.
        player.setNeedOrientationUtils(false)
        player.startPlayLogic()
    }

    override fun showToastMsg(msg: String) { }

    override fun initClickListener() { }

    override fun initData() { }

    override fun initViewBinding() {
        binding = ActivitySimplePlayerBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Clears the player callbacks before closing so that no player events reach the finishing
        // activity.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    companion object {

        private const val Url = "url"

        @JvmStatic
        fun launch(context: Context?, url: String) {
            // A null context makes launch do nothing.
            context?.run {
                context.startActivity(Intent(context, SimplePlayerActivity::class.java).also {
                    it.putExtra(Url, url)
                })
            }
        }
    }
}
