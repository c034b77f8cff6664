/*
 * Shows a live-stream player above a two-column grid of videos, both driven by a
 * `VideoPlayerPresenter` for the chosen site. Results come back through `videoListResult` and
 * `liveUrlResult`. A main-thread handler polls every 10 seconds, starting 5 seconds after each
 * `liveUrl` request. Inside the broadcast window it re-requests the stream if the player is idle,
 * and after the window it clears the player. `site`, `page` and `year` are shared by the site and
 * year pickers, load-more and the result callbacks. `url`, `startTime` and `endTime` are written
 * by `liveUrlResult` and read by the handler and the option builder.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.text.SimpleDateFormat
import java.util.Date
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.SpApplication
import me.welrenor.spcharedittool.adapter.VideoPlayerAdapter
import me.welrenor.spcharedittool.base.GSYBaseBindingActivity
import me.welrenor.spcharedittool.bean.NeedfulBean
import me.welrenor.spcharedittool.bean.VideoBean
import me.welrenor.spcharedittool.contract.VideoPlayerContract
import me.welrenor.spcharedittool.databinding.ActivityVideoPlayerListBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.VideoPlayerPresenter
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.DisplayUtils
import me.welrenor.spcharedittool.util.JsonUtils
import me.welrenor.spcharedittool.util.ShadowDrawable
import me.welrenor.spcharedittool.util.TimeUtils
import me.welrenor.spcharedittool.util.ToastUtils
import me.welrenor.spcharedittool.util.otherWise
import me.welrenor.spcharedittool.util.yes

class VideoPlayerListActivity : GSYBaseBindingActivity<ActivityVideoPlayerListBinding,StandardGSYVideoPlayer>(),VideoPlayerContract.View {
    /**
     * Created on first use with this activity as its view, so results arrive through this class's
     * contract overrides.
     */
    private val mPresenter by lazy {
        VideoPlayerPresenter(this)
    }
    /**
     * Page size is fixed at 15. `page` is the next page to request, and it only advances when a
     * non-empty page arrives.
     */
    private val size = 15
    private var page = 1
    private var year = TimeUtils.getCurYear()
    /**
     * Default site, replaced in `initView` when the intent extra parses as an Int.
     */
    private var site = 2
    private val mAdapter by lazy {
        VideoPlayerAdapter(ArrayList()).apply {
            //加载更多
            loadMoreModule.setOnLoadMoreListener {
                // `page` already points past the last loaded page, because `videoListResult`
                // increments it after each non-empty result.
                mPresenter.videoList(site,page, size,year, "")
            }

            //列表点击事件
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    //播放
                    when{
                        // An empty `videoUrl` shows a toast instead of opening the player.
                        videoUrl.isNotEmpty() -> { SimplePlayerActivity.launch(mContext, videoUrl) }
                        else -> ToastUtils.showLongToast(mContext,"播放地址异常")
                    }
                }
            }
        }
    }
    /**
     * Current live stream address. It is empty when no stream is set, and it is read by
     * `getGSYVideoOptionBuilder`.
     */
    private var url = ""
    /**
     * Epoch milliseconds, from `liveUrlResult` seconds times 1000. Both stay 0 until a result
     * arrives, so the handler's window range 1..-1 is empty and nothing plays.
     */
    private var startTime = 0L
    private var endTime = 0L
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper()) {
            val time = TimeUtils.getCurTimeMills()

            // Both ends are excluded. With start=1000 and end=5000, times 1001..4999 count as
            // live, and 5000 falls to the else branch.
            if (time in (startTime + 1)..(endTime - 1)) {
                // A stream that is already playing is left alone; only an idle player triggers a
                // fresh `liveUrl` request.
                if (!binding.detailPlayer.gsyVideoManager.isPlaying) {
                    GSYVideoManager.instance().clearAllDefaultCache(mContext)
                    mPresenter.liveUrl(site)
                }
            } else {
                if (time >= endTime) {
                    // The reset runs once per window end, because `url` is emptied here and the
                    // check fails on later polls.
                    if (url.isNotEmpty()) {
                        GSYVideoManager.instance().clearAllDefaultCache(mContext)
                        url = ""
                        binding.detailPlayer.setUp(url, false, "")
                        // Shows the schedule text again, which `onPrepared` hid.
                        binding.tvPlayerTitle.visibility = View.VISIBLE
                        binding.detailPlayer.startPlayLogic();
                    }
                }
            }

            mHandler.sendMessageDelayed(mHandler.obtainMessage(),10000)
            false
        }
    }
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // A non-numeric extra is swallowed by the catch, so `site` keeps its default of 2.
        intent.getStringExtra(Site)?.apply {
            if (isNotEmpty()){
                try{
                    site = this.toInt()
                }catch (e:Exception) { }
            }
        }

        binding.apply {
            //顶部
            CommonUtils.fullScreen(this@VideoPlayerListActivity, true, false, -1, llTopLayout)
            included.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = ""
                llTopLayout.setBackgroundColor(Color.WHITE)

                val siteList = SpApplication.getInstance().siteList
                // Fixed default label, kept unless a site entry's type matches `site`.
                tvRight.setText("澳门")
                var drawable = getResources().getDrawable(R.mipmap.pull_down, null)
                tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                tvRight.setCompoundDrawablePadding(5)
                // If several entries share the type, the last match's name stays.
                siteList.isNotEmpty().yes {
                    siteList.forEach {
                        (it.type == site).yes {
                            tvRight.text = it.name
                        }
                    }
                }

                tvRight.visibility = View.VISIBLE
            }

            ShadowDrawable.setShadowDrawable(
                clToolbox
                , ContextCompat.getColor(this@VideoPlayerListActivity, R.color.white)
                , DisplayUtils.dp2px(this@VideoPlayerListActivity, 2f)
                , ContextCompat.getColor(this@VideoPlayerListActivity, R.color.normal_black_5)
                , DisplayUtils.dp2px(mContext, 2f)
                , 0
                , DisplayUtils.dp2px(mContext, 2f)
            )

            // Two columns per row.
            rvList.layoutManager = GridLayoutManager(mContext, 2)
            rvList.adapter = mAdapter

            detailPlayer.apply {
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE
                fullscreenButton.setOnClickListener {
                    startWindowFullscreen(context, false, true)
                }
            }
        }
    }

    override fun initData() {
        // Requests the stream at once and runs the first window check after 5 seconds, then loads
        // page 1 of the list.
        mPresenter.liveUrl(site)
        mHandler.sendMessageDelayed(mHandler.obtainMessage(),5000)

        mPresenter.videoList(site,page, size,year, "")
    }

    override fun initViewBinding() {
        binding = ActivityVideoPlayerListBinding.inflate(layoutInflater)
    }

    override fun initClickListener() {
        binding.apply {
            included.apply {
                ivBack.setOnClickListener { finish() }
                tvRight.setOnClickListener {
                    var siteList = ArrayList<NeedfulBean.SiteInfo>(SpApplication.getInstance().siteList)
                    siteList = ArrayList(siteList.filter { it.isVideoOpen })

                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCenterList(
                            "请选择站点",
                            siteList.map { it.name }.toTypedArray()
                        ) { position: Int, name: String? ->
                            tvRight.setText(name)
                            site = siteList.get(position).type
                            // Resetting to 1 makes the next result replace the grid instead of
                            // appending to it.
                            page = 1
                            mPresenter.videoList(site,page, size,year, "")

                            // Drops the pending poll before scheduling a new one, so only one
                            // 10-second chain runs after each site change.
                            mHandler.removeCallbacksAndMessages(null)
                            mPresenter.liveUrl(site)
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(),5000)
                            showLoadingDialog()
                        }
                        .show()
                }
            }

            // Highlights this button, restores the other, and reloads page 1 for the current year.
            tvYear.setOnClickListener {
                tvYear.setTextColor(Color.WHITE)
                tvYear.setBackgroundResource(R.drawable.bg_d9707_r15)
                tvLastYear.setTextColor(ContextCompat.getColor(this@VideoPlayerListActivity,R.color.normal_black_2))
                tvLastYear.setBackgroundColor(Color.WHITE)
                year = TimeUtils.getCurYear()
                page = 1
                mPresenter.videoList(site,page, size,year, "")
            }
            // Same as `tvYear` but for the previous year, e.g. 2023 when `getCurYear` returns
            // 2024.
            tvLastYear.setOnClickListener {
                tvLastYear.setTextColor(Color.WHITE)
                tvLastYear.setBackgroundResource(R.drawable.bg_d9707_r15)
                tvYear.setTextColor(ContextCompat.getColor(this@VideoPlayerListActivity,R.color.normal_black_2))
                tvYear.setBackgroundColor(Color.WHITE)
                year = TimeUtils.getCurYear() - 1
                page = 1
                mPresenter.videoList(site,page, size,year, "")
            }

            clSearch.setOnClickListener {
                SearchVideoListActivity.launch(mContext)
            }
        }
    }

    //加载视频列表成功
    override fun videoListResult(result: PageResult<VideoBean>?) {
        // A null result on a later page marks load-more failed. A null on page 1 changes nothing.
        if (result == null && page > 1) mAdapter.loadMoreModule.loadMoreFail()
        result?.apply {
            // On page 1, 15 items replace the list and `page` becomes 2; on later pages they are
            // appended.
            list.isNotEmpty().yes {
                (this@VideoPlayerListActivity.page == 1).yes {
                    mAdapter.setList(result.list)
                }.otherWise {
                    mAdapter.addData(result.list)
                }
                this@VideoPlayerListActivity.page ++
            }.otherWise {
                (this@VideoPlayerListActivity.page == 1).yes {
                    mAdapter.setList(ArrayList())
                }
            }

            // Runs for empty pages too. With page=3 and totalPage=3 load-more ends; with page=2 it
            // stays enabled.
            if (result.page >= result.totalPage) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return binding.detailPlayer
    }

    /**
     * Built from the current `url`, so `liveUrlResult` assigns `url` before calling
     * `initVideoBuilderMode`.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        loadCover(imageView)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle("")
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setStartAfterPrepared(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    /**
     * Placeholder thumbnail shown until the stream renders.
     */
    private fun loadCover(imageView: ImageView) {
        imageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.mipmap.video_loading)
        }
    }

    /**
     * Hides the schedule text once the stream is ready.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)

        binding?.apply {
            tvPlayerTitle.visibility = View.GONE
        }

    }

    /**
     * Presenter messages are not displayed.
     */
    override fun showToastMsg(msg: String?) {

    }

    override fun liveUrlResult(result: String?) {
        result?.apply {
            isNotEmpty().yes {
                // The response must be JSON with a "url" key; "start" and "end" are read as epoch
                // seconds.
                val resultMap = JsonUtils.fromJson(result, MutableMap::class.java)
                resultMap.containsKey("url").yes {
                    startTime = resultMap["start"].toString().toLong() * 1000
                    endTime = resultMap["end"].toString().toLong() * 1000

                    // The schedule text is updated on every valid response, even outside the
                    // window.
                    binding.tvPlayerTitle.text = "直播时间为每晚：${timeStamp2DateStr(startTime)}-${timeStamp2DateStr(endTime)},敬请期待"

                    val time = TimeUtils.getCurTimeMills()
                    if (time in (startTime + 1)..(endTime - 1)) {
                        // `url` is only replaced inside the window; outside it, the previous value
                        // stays.
                        url = resultMap["url"].toString()
                        url.isNotEmpty().yes {
                            initVideoBuilderMode()
                            binding.detailPlayer.startPlayLogic();
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats in the device time zone, e.g. 72000000 ms gives 20:00 in UTC. It returns an empty
     * string on any exception.
     */
    fun timeStamp2DateStr(timeStamp:Long):String {
        try {
            return SimpleDateFormat("HH:mm").format(Date(timeStamp))
        }catch (e:Exception) { return "" }
    }

    override fun onDestroy() {
        // Stops the self-rescheduling poll so it doesn't keep running after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Left empty.
     */
    override fun clickForFullScreen() {

    }

    /**
     * Auto-rotation of the detail player is off.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    companion object {
        private const val Site = "site"
        @JvmStatic
        fun launch(context: Context?, site: String) {
            context?.apply {
                val starter = Intent(context, VideoPlayerListActivity::class.java)
                starter.putExtra(Site,site)
                startActivity(starter)
            }
        }
    }
}
