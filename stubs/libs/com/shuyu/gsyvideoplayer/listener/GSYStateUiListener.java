// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Hears each change of a player's state (GSYVideoView.CURRENT_STATE_*). */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
