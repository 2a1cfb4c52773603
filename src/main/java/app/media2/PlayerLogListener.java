package app.media2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Only onPrepared is handled: a prepared video, whatever the url, turns the shared mute off.
 */
class PlayerLogListener implements VideoAllCallBack {
    final CoverPopupCallback coverCallback;

    PlayerLogListener(final CoverPopupCallback coverCallback) {
        this.coverCallback = coverCallback;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Turns the shared video manager's option off
        GSYVideoManager.instance().setNeedMute( false);
    }
}
