// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoShaderView;

import java.io.File;
import java.util.Map;

/** A player view: a TextureView that GSYVideoManager's MediaPlayer draws into, and the playing state. */
public class GSYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final TextureView textureView;
    protected Surface surface;
    protected String url;
    protected String title;
    protected boolean looping;
    protected String playTag = "";
    protected int currentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack videoAllCallBack;
    protected GSYStateUiListener stateUiListener;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Only url and title are kept. This stub ignores the cache flag, cache path and request
     * headers and always returns true, whereas the library uses them to cache while playing and to
     * send the headers with the request.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    /** Prepares the url set by setUp and plays it once ready. */
    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (videoAllCallBack != null) videoAllCallBack.onStartPrepared(url, title, this);
        GSYVideoManager.instance().prepare(this, url, looping, surface);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING && GSYVideoManager.instance().getPlayer() != null) {
            GSYVideoManager.instance().getPlayer().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE && GSYVideoManager.instance().getPlayer() != null) {
            GSYVideoManager.instance().getPlayer().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (GSYVideoManager.instance().getCurrentVideo() == this) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
    }

    /** Called by GSYVideoManager when another player takes the MediaPlayer or all videos are released. */
    public void onReleased() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (videoAllCallBack != null) videoAllCallBack.onComplete(url, title, this);
    }

    protected void setStateAndUi(int state) {
        currentState = state;
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }

    public int getCurrentState() { return currentState; }
    public int getDuration() { return (int) GSYVideoManager.instance().getDuration(); }
    public void setLooping(boolean looping) { this.looping = looping; }
    /**
     * This stub ignores the flag; the library uses it to choose between releasing and pausing
     * playback when audio focus is lost.
     */
    public void setReleaseWhenLossAudio(boolean release) { }
    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public String getPlayTag() { return playTag; }
    public void setPlayPosition(int playPosition) { }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { videoAllCallBack = callBack; }
    public void setGSYStateUiListener(GSYStateUiListener listener) { stateUiListener = listener; }
    /**
     * This stub drops the effect and shows the video unchanged; the library applies the shader to
     * its GL render view.
     */
    public void setEffectFilter(GSYVideoShaderView.ShaderInterface effectFilter) { }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (GSYVideoManager.instance().getCurrentVideo() == this) GSYVideoManager.instance().setDisplay(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (GSYVideoManager.instance().getCurrentVideo() == this) GSYVideoManager.instance().setDisplay(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
