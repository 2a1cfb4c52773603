package glnh;

import app.runtime.RuntimeState;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import logging2.VideoAllCallback;
import logging2.VideoCallbackHelper;

/**
 * Receives player events and forwards each to the VideoCallbackHelper method it calls, passing
 * itself as the source and the URL and arguments unchanged.
 */
class PlayerCallback implements VideoAllCallback {

    final CoverSelectPopup popup;

    PlayerCallback(final CoverSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void logStart(String url, Object... objects) {
        VideoCallbackHelper.sendHide(this, url, objects);
    }

    @Override
    public void logStop(String url, Object... objects) {
        VideoCallbackHelper.sendRelease(this, url, objects);
    }

    @Override
    public void logPause(String url, Object... objects) {
        VideoCallbackHelper.sendPlay(this, url, objects);
    }

    @Override
    public void logResume(String url, Object... objects) {
        VideoCallbackHelper.sendSeek(this, url, objects);
    }

    /**
     * This is the only event not forwarded to VideoCallbackHelper; errors are handled locally with
     * the call below.
     */
    @Override
    public void logError(String url, Object... objects) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        GSYVideoManager.instance().setNeedMute(false);
    }

    @Override
    public void logClick(String url, Object... objects) {
        VideoCallbackHelper.sendUpdate(this, url, objects);
    }

    @Override
    public void logShow(String url, Object... objects) {
        VideoCallbackHelper.sendShow(this, url, objects);
    }

    @Override
    public void logHide(String url, Object... objects) {
        VideoCallbackHelper.sendRequest(this, url, objects);
    }

    @Override
    public void logLoad(String url, Object... objects) {
        VideoCallbackHelper.sendLoad(this, url, objects);
    }

    @Override
    public void logSave(String url, Object... objects) {
        VideoCallbackHelper.sendTick(this, url, objects);
    }

    @Override
    public void logSend(String url, Object... objects) {
        VideoCallbackHelper.sendError(this, url, objects);
    }

    @Override
    public void logUpdate(String url, Object... objects) {
        VideoCallbackHelper.sendReset(this, url, objects);
    }

    @Override
    public void logRequest(String url, Object... objects) {
        VideoCallbackHelper.sendStop(this, url, objects);
    }

    @Override
    public void logFinish(String url, Object... objects) {
        VideoCallbackHelper.sendClick(this, url, objects);
    }

    @Override
    public void logOpen(String url, Object... objects) {
        VideoCallbackHelper.sendSave(this, url, objects);
    }

    @Override
    public void logClose(String url, Object... objects) {
        VideoCallbackHelper.sendSkip(this, url, objects);
    }

    @Override
    public void logInit(String url, Object... objects) {
        VideoCallbackHelper.sendFinish(this, url, objects);
    }

    @Override
    public void logRelease(String url, Object... objects) {
        VideoCallbackHelper.sendResume(this, url, objects);
    }

    @Override
    public void logTick(String url, Object... objects) {
        VideoCallbackHelper.sendSend(this, url, objects);
    }

    @Override
    public void logSkip(String url, Object... objects) {
        VideoCallbackHelper.sendOpen(this, url, objects);
    }

    @Override
    public void logPlay(String url, Object... objects) {
        VideoCallbackHelper.sendPause(this, url, objects);
    }

    @Override
    public void logSeek(String url, Object... objects) {
        VideoCallbackHelper.sendStart(this, url, objects);
    }

    @Override
    public void logReset(String url, Object... objects) {
        VideoCallbackHelper.sendClose(this, url, objects);
    }
}
