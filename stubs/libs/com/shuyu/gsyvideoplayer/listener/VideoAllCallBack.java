// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Playback events of a player; url is the played url, objects the title and the player. */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);
    void onPrepared(String url, Object... objects);
    void onAutoComplete(String url, Object... objects);
    void onComplete(String url, Object... objects);
    void onPlayError(String url, Object... objects);
}
