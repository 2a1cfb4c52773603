package glnh;


import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Receives player events; the other events keep VideoAllCallBack's empty defaults.
 */
class PlayerCallback implements VideoAllCallBack {

    final CoverSelectPopup popup;

    PlayerCallback(final CoverSelectPopup popup) {
        this.popup = popup;
    }

    /**
     * The only event handled: once the video is prepared it plays with sound.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        GSYVideoManager.instance().setNeedMute(false);
    }

}
