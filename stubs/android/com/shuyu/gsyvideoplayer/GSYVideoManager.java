/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer is served by no
 * reachable registry). Written for this app from its calls: keeps the player that plays now, so starting
 * another one or releaseAllVideos() stops it.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager instance;
    private GSYBaseVideoPlayer current;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public static void releaseAllVideos() {
        instance().setCurrentPlayer(null);
    }

    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    /** The players stream and keep no cache, so there is nothing to clear. */
    public void clearAllDefaultCache(Context context) {
    }
}
