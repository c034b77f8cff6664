/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer is
 * served by no reachable registry). Written for this app: the player event its screens listen to.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** The video is ready to play; objects = title, player. */
    void onPrepared(String url, Object... objects);
}
