/*
 * Base for detail screens with a GSY video player, where subclasses supply the player and its
 * option builder. initVideoBuilderMode applies the options with this activity as the callback, the
 * lifecycle methods pause and resume the player, and onDestroy releases it only once onPrepared
 * has run.
 */
package me.welrenor.spcharedittool.base;

import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带播放器的详情页基类
 */
public abstract class GSYBaseBindingActivity<T extends ViewBinding, R extends GSYBaseVideoPlayer> extends BaseViewBindingActivity2<T> implements VideoAllCallBack {

    /**
     * Set only in onPrepared and never cleared here, so it gates the release in onDestroy.
     */
    protected boolean isPlay;

    /**
     * 播放器
     */
    public abstract R getGSYVideoPlayer();

    /**
     * 播放器配置
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击了全屏
     */
    public abstract void clickForFullScreen();

    /**
     * 是否跟随系统旋转
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * 按配置设置播放器
     */
    public void initVideoBuilderMode() {
        // Registering this activity as the callback is what lets onPrepared set isPlay.
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        isPlay = true;
    }

    @Override
    protected void onPause() {
        getGSYVideoPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        getGSYVideoPlayer().onVideoResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (isPlay) {
            getGSYVideoPlayer().release();
        }
        super.onDestroy();
    }
}
