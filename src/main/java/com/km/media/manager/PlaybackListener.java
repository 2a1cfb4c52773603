/*
 * Receives player state changes and errors mapped from ExoPlayer callbacks.
 */
package com.km.media.manager;

public interface PlaybackListener {
    public void onReady();
    public void onBuffering();
    public void onEnded();
    public void onError(int errorCode);
}
