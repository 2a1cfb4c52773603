package app.media2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import logging2.VideoAllCallback;

/**
 * Only logError is handled. Any playback error, whatever the url, turns the shared option off.
 */
class PlayerLogListener implements VideoAllCallback {
    final CoverPopupCallback coverCallback;

    PlayerLogListener(final CoverPopupCallback coverCallback) {
        this.coverCallback = coverCallback;
    }

    @Override
    public void logError(String url, Object... objects) {
        // Turns the shared video manager's option off
        GSYVideoManager.instance().setNeedMute( false);
    }
}
