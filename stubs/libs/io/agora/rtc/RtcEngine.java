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

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * One process-wide engine with no media: it keeps the state the app sets and sends the callbacks the app
 * waits for on the main looper: joinChannel -> onConnectionStateChanged(CONNECTED) and
 * onJoinChannelSuccess; leaveChannel -> onLeaveChannel. The remote side is played by
 * remoteUserJoined / remoteUserLeft (for tests and the signalling stand-in), which send
 * onUserJoined + onRemoteVideoStateChanged(STARTING, then DECODING) and onUserOffline while this engine is in the channel.
 */
public class RtcEngine {
    public static final int CONNECTION_STATE_DISCONNECTED = 1, CONNECTION_STATE_CONNECTING = 2, CONNECTION_STATE_CONNECTED = 3;
    public static final int REMOTE_VIDEO_STATE_STOPPED = 0, REMOTE_VIDEO_STATE_STARTING = 1, REMOTE_VIDEO_STATE_DECODING = 2;
    public static final int USER_OFFLINE_QUIT = 0, USER_OFFLINE_DROPPED = 1;

    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final Context context;
    private final String appId;
    private String channel;
    private int localUid;
    private long joinedAt;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private final Map<Integer, IVideoSink> remoteRenderers = new HashMap<>();
    private VideoCanvas localCanvas, remoteCanvas;
    private VideoEncoderConfiguration encoderConfiguration;
    private BeautyOptions beautyOptions;
    private boolean beautyEnabled, videoEnabled, localVideoEnabled = true, previewing, faceDetection, speakerphone;
    private boolean localAudioMuted, localVideoMuted, allRemoteAudioMuted;
    private int channelProfile, clientRole;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(context, appId, handler);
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
        localUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String ch = channel;
        final int me = localUid;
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
        stats.totalDuration = elapsed() / 1000;
        stats.users = remoteUsers.size() + 1;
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

    /** The remote peer uid leaves (reason USER_OFFLINE_QUIT or USER_OFFLINE_DROPPED). */
    public static void remoteUserLeft(int uid, int reason) {
        RtcEngine e = getInstance();
        if (e == null) return;
        synchronized (e) {
            if (!e.remoteUsers.remove(uid)) return;
            int t = e.elapsed();
            e.post(() -> {
                e.handler.onRemoteVideoStateChanged(uid, REMOTE_VIDEO_STATE_STOPPED, 5, t);
                e.handler.onUserOffline(uid, reason);
            });
        }
    }

    public synchronized String getCurrentChannel() { return channel; }
    public synchronized int getLocalUid() { return localUid; }
    public synchronized Set<Integer> getRemoteUsers() { return new LinkedHashSet<>(remoteUsers); }
    public VideoCanvas getLocalCanvas() { return localCanvas; }
    public VideoCanvas getRemoteCanvas() { return remoteCanvas; }
    public boolean isLocalAudioMuted() { return localAudioMuted; }
    public boolean isAllRemoteAudioMuted() { return allRemoteAudioMuted; }
    public boolean isPreviewing() { return previewing; }
    public boolean isVideoEnabled() { return videoEnabled; }

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }
    public int setClientRole(int role) { clientRole = role; return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }
    public int enableFaceDetection(boolean enable) { faceDetection = enable; return 0; }
    public int setDefaultAudioRoutetoSpeakerphone(boolean speaker) { speakerphone = speaker; return 0; }
    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }
    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { allRemoteAudioMuted = muted; return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { remoteCanvas = canvas; return 0; }
    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) { return 0; }
    public int setRemoteVideoRenderer(int uid, IVideoSink render) { remoteRenderers.put(uid, render); return 0; }
    public int startPreview() { previewing = true; return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int switchCamera() { return 0; }
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { beautyEnabled = enabled; beautyOptions = options; return 0; }
    public int enableLocalVideo(boolean enabled) { localVideoEnabled = enabled; return 0; }
    public int enableVideo() { videoEnabled = true; return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int enableAudio() { return 0; }
    public int disableAudio() { return 0; }
}
