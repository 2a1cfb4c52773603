// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * One process-wide engine with no media, so the app's video and audio settings change nothing. It sends
 * the callbacks the app waits for on the main looper: joinChannel -> onConnectionStateChanged(CONNECTED)
 * and onJoinChannelSuccess; leaveChannel -> onLeaveChannel. The remote side is played by
 * remoteUserJoined (for tests), which sends onUserJoined + onRemoteVideoStateChanged(STARTING, then
 * DECODING) while this engine is in the channel.
 */
public class RtcEngine {
    public static final int CONNECTION_STATE_DISCONNECTED = 1, CONNECTION_STATE_CONNECTING = 2, CONNECTION_STATE_CONNECTED = 3;
    public static final int REMOTE_VIDEO_STATE_STARTING = 1, REMOTE_VIDEO_STATE_DECODING = 2;

    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private String channel;
    private long joinedAt;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static RtcEngine create(RtcEngineConfig config) { return create(config.mContext, config.mAppId, config.mEventHandler); }

    public static synchronized void destroy() {
        if (instance != null) instance.channel = null;
        instance = null;
    }

    public static synchronized RtcEngine getInstance() { return instance; }

    public static TextureView CreateTextureView(Context context) { return new TextureView(context); }

    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    private void post(Runnable r) { if (handler != null) main.post(r); }

    private int elapsed() { return (int) (SystemClock.elapsedRealtime() - joinedAt); }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        if (channel != null) return -17; // already in a channel
        channel = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        final String ch = channel;
        final int me = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        post(() -> {
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, 0);
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, 1);
            handler.onJoinChannelSuccess(ch, me, 0);
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        channel = null;
        remoteUsers.clear();
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, 5);
        });
        return 0;
    }

    /** The remote peer uid enters this engine's channel (ignored when not in a channel). */
    public static void remoteUserJoined(int uid) {
        RtcEngine e = getInstance();
        if (e == null) return;
        synchronized (e) {
            if (e.channel == null || !e.remoteUsers.add(uid)) return;
            int t = e.elapsed();
            e.post(() -> {
                e.handler.onUserJoined(uid, t);
                e.handler.onRemoteVideoStateChanged(uid, REMOTE_VIDEO_STATE_STARTING, 0, t);
                e.handler.onRemoteVideoStateChanged(uid, REMOTE_VIDEO_STATE_DECODING, 2, t);
                e.handler.onFirstRemoteVideoDecoded(uid, 640, 360, t);
            });
        }
    }

    public synchronized String getCurrentChannel() { return channel; }

    public int setChannelProfile(int profile) { return 0; }
    public int setClientRole(int role) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    public int enableFaceDetection(boolean enable) { return 0; }
    public int setDefaultAudioRoutetoSpeakerphone(boolean speaker) { return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }
    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) { return 0; }
    public int setRemoteVideoRenderer(int uid, IVideoSink render) { return 0; }
    public int startPreview() { return 0; }
    public int stopPreview() { return 0; }
    public int switchCamera() { return 0; }
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { return 0; }
    public int enableLocalVideo(boolean enabled) { return 0; }
    public int enableVideo() { return 0; }
    public int disableVideo() { return 0; }
}
