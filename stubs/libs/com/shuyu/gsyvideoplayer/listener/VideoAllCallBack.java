// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback events of a player; url is the played url, objects the title and the player. Every
 * event has an empty default (the app's listeners override only what they handle).
 */
public interface VideoAllCallBack {
    default void onStartPrepared(String url, Object... objects) { }
    default void onPrepared(String url, Object... objects) { }
    default void onAutoComplete(String url, Object... objects) { }
    default void onComplete(String url, Object... objects) { }
    default void onPlayError(String url, Object... objects) { }
}
