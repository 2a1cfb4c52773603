/*
 * Wraps one process-wide RtcEngine for a video call with local preview, beauty filter and remote
 * video. The singleton builds and configures the engine on first use, and release destroys it and
 * sets needInitEngine again so the next setupLocalView rebuilds it. Callers attach views with
 * setupLocalView and setupRemoteView or setupRemoteRenderer, then call joinChannel, later
 * leaveChannel, and finally release. The engine event handler updates shared flags such as joined,
 * faceDetected and uplinkPoor, and forwards call events as integer codes through RxEventManager.
 * The previewing and frontCamera flags track what the engine calls made here returned.
 */
package giis;


import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.km.vidmeet.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import app.eventbus.RxEventManager;

import render.RemoteVideoRenderer;

import olor.CallState;

import application.MainApplication;

import app.download.ResultCallback;

public class BeautyCallEngine {
    private final String tag = BeautyCallEngine.class.getSimpleName();
    private RtcEngine rtcEngine;
    private FrameLayout remoteContainer;
    /**
     * Read only by leaveChannel: when true, the remote container keeps its views and its reference
     * after leaving, so clearRemoteView can empty it later.
     */
    private boolean keepRemoteLastView;//是否把最后远端视频显示在该窗口
    private TextureView localView;//本地预览窗口
    /**
     * Set from the transmit quality that the engine reports for a remote uid; values above 2 count
     * as poor.
     */
    private boolean uplinkPoor;//是否上行弱糟糕
    /**
     * Guards startPreview and stopPreview so the engine is never asked to start or stop twice in a
     * row.
     */
    private boolean previewing;//是否在预览中
    private boolean faceDetected;//是否检测到人脸

    /**
     * The first call loads Holder, which runs the constructor and so creates and configures the
     * engine at that moment.
     */
    public static BeautyCallEngine getInstance() {
        return Holder.INSTANCE;
    }

    private BeautyCallEngine() {
        initEngine();
    }

    private boolean joined = false;//加入频道
    private final BeautyOptions beautyOptions = new BeautyOptions();
    private boolean frontCamera = true;//前后摄像头
    /**
     * True until the first configureEngine runs, and set true again by release.
     */
    private boolean needInitEngine = true; // Need to init engine?

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so exactly one
     * instance is built lazily.
     */
    private static class Holder {
        public static final BeautyCallEngine INSTANCE = new BeautyCallEngine();
    }

    /**
     * 初始化引擎（本地和远端）
     */
    private void initEngine() {
        // Failures in this block are only printed, so the configureEngine call below still runs.
        try {
            // The engine is created once, and again after release. needInitEngine turns false
            // after the first configureEngine, so the initEngine call in setupLocalView reuses the
            // existing engine.
            if (needInitEngine) {
                if (rtcEngine == null) {
                    RtcEngineConfig config = new RtcEngineConfig();
                    config.mContext = MainApplication.getInstance().getApplicationContext();
                    // The app ID comes from the string resource R.string.tc.
                    config.mAppId = MainApplication.getInstance().getResources().getString(R.string.tc);
                    config.mEventHandler = eventHandler;//rtc引擎事件
                    rtcEngine = RtcEngine.create(config);
                }
            }
            rtcEngine.setChannelProfile(1); // 设置频道模式

            // The local TextureView is created once and reused by every setupLocalView until
            // release clears it.
            if (localView == null) {
                localView = RtcEngine.CreateTextureView(MainApplication.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            configureEngine();
        } catch (Exception e1) {
            StringBuilder trace = new StringBuilder();
            trace.append(Log.getStackTraceString(e1));
            StringBuilder message = new StringBuilder();
            message.append("NEED TO check rtc sdk init fatal error\n");
            message.append(Log.getStackTraceString(e1));
            // A configuration failure is rethrown with the stack trace in the message, so the
            // constructor or setupLocalView fails instead of leaving a half-configured engine.
            throw new RuntimeException(message.toString());
        }
    }

    /**
     * rtc对象配置
     */
    private void configureEngine() {
        // Called from initEngine and again on every join, so the encoder settings, role, video
        // state and speaker routing are applied again for each call.
        rtcEngine.setChannelProfile(1); // 设置频道模式
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        rtcEngine.setClientRole(1);
        setVideoEnabled(true);//启用视频

        // 只在首次配置时关闭人脸检测
        if (needInitEngine) {
            // joinChannel calls configureEngine again, so without this flag each rejoin would
            // switch off face detection that a caller had turned on.
            needInitEngine = false;
            rtcEngine.enableFaceDetection(false);
        }
        rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);//设置默认音频路由到扬声器
    }

    /**
     * rtc事件
     */
    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        // One CallState object is shared by the callbacks, changed in place and posted again, so
        // subscribers receive the same object each time.
        final CallState callState = new CallState();

        @Override
        public void onUserOffline(final int uid, int reason) {
            RxEventManager.getInstance().post(10241, "");//客户端下线了，通知ui
            rtcEngine.muteAllRemoteAudioStreams(true);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (uid > 0) {
                // For example, a remote uid with txQuality 3 sets the flag true and posts status 2
                // with the remote flag set; txQuality 1 posts status 2 with it cleared.
                uplinkPoor = txQuality > 2;
                callState.setRemoteBitEmpty(uplinkPoor);
                callState.setStatus(2);
                RxEventManager.getInstance().post(10276, callState);
                if (uplinkPoor) return;
            }
            if (uid == 0) {
                // For the local user, rxQuality 1 or 2 falls through to status 2 and keeps the
                // remote flag as last set; 3 through 6 give status 1 and clear it; any other value
                // posts the state unchanged.
                switch (rxQuality){
                    case 1:

                    case 2:
                    callState.setStatus(2);
                        break;
                    case 3:

                    case 4:

                    case 5:

                    case 6:
                    callState.setStatus(1);
                    callState.setRemoteBitEmpty(false);
                        break;
                }
                RxEventManager.getInstance().post(10276, callState);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(final int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            // Remote audio, muted on join and when the remote user goes offline, is unmuted only
            // once the remote video state reaches 1.
            if (state == 1) {
                rtcEngine.muteAllRemoteAudioStreams(false);
                RxEventManager.getInstance().post(10240, uid);
            }
        }

        @Override
        public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {
            super.onFacePositionChanged(imageWidth, imageHeight, faces);
            boolean isFacePosShowing = faces != null && faces.length > 0;
            // Events are posted only when detection changes: 1000 when a face first appears and
            // 1001 when faces vanish, while repeated callbacks with the same result post nothing.
            if (isFacePosShowing != faceDetected) {
                faceDetected = isFacePosShowing;
                StringBuilder log = new StringBuilder();
                log.append(" isFacePosShowing =  ");
                log.append(faceDetected);
                int event = faceDetected ? 1000 : 1001;
                RxEventManager.getInstance().post(10307, event);
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            super.onRemoteVideoStats(stats);
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            joined = true;
            // Muted at join; the remote video callback above unmutes it.
            rtcEngine.muteAllRemoteAudioStreams(true);
            RxEventManager.getInstance().post(10239, "");
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Only states 5 and 1 are forwarded, each with its reason; other connection states are
            // ignored.
            switch (state) {
                case 5://连接失败
                    RxEventManager.getInstance().post(10291, reason);
                    break;
                case 1://连接断开
                    RxEventManager.getInstance().post(10292, reason);
                    break;
            }
        }
    };

    /**
     * 设置远端窗口，返回远端renderer
     *
     * @param container
     * @param uid
     * @return
     */
    public RemoteVideoRenderer setupRemoteRenderer(FrameLayout container, int uid) {
        // The previous remote canvas is detached before the container is emptied, so the engine
        // does not keep drawing into a removed view.
        rtcEngine.setupRemoteVideo(null);
        remoteContainer = container;
        container.removeAllViews();

        RemoteVideoRenderer renderer = new RemoteVideoRenderer(MainApplication.getInstance());
        renderer.init(null);
        // The custom renderer asks for I420 frames in byte buffers for this uid, instead of the
        // engine drawing into a view it owns.
        renderer.setBufferType(MediaIO.BufferType.BYTE_BUFFER);
        renderer.setPixelFormat(MediaIO.PixelFormat.I420);
        remoteContainer.addView(renderer);
        rtcEngine.setRemoteRenderMode(uid, 1, 0);

        rtcEngine.setRemoteVideoRenderer(uid, renderer);
        return renderer;
    }

    public void setupRemoteView(FrameLayout container, final int uid, boolean zOrderApplyMediaOverlay) {
        rtcEngine.setupRemoteVideo(null);
        remoteContainer = container;
        container.removeAllViews();

        // A new SurfaceView is created on every call; the old one is dropped with the container's
        // other children.
        SurfaceView surfaceView = RtcEngine.CreateRendererView(MainApplication.getInstance());
        surfaceView.setZOrderMediaOverlay(zOrderApplyMediaOverlay);//用于处理Surfaceview互相覆盖问题
        remoteContainer.addView(surfaceView);

        rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView,
                1,
                uid));
    }

    /**
     * 设置本地窗口
     *
     * @param localContainer
     */
    public void setupLocalView(FrameLayout localContainer, int uid) {
        // After release this rebuilds the engine; otherwise it reuses the engine and only applies
        // the configuration again.
        initEngine();
        localContainer.removeAllViews();
        if (localView == null) {
            localView = RtcEngine.CreateTextureView(MainApplication.getInstance());
        }

        // Android refuses to add a view that already has a parent, so the reused TextureView is
        // detached first; this also clears every other child of the old parent.
        if (localView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) localView.getParent();
            viewGroup.removeAllViews();
        }

        localContainer.addView(localView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rtcEngine.setupLocalVideo(new VideoCanvas(localView,
                1,
                uid));
    }

    public boolean startPreview() {
        if (!previewing) {
            // The engine returns 0 on success, and beauty is turned on only when the preview
            // actually started; if previewing is already true, this just returns true.
            previewing = rtcEngine.startPreview() == 0;
            if (previewing) {
                enableBeauty();

            }
        }
        return previewing;
    }

    public void stopPreview() {
        if (previewing) {
            // The flag is cleared before the engine call, so a second stopPreview does nothing.
            previewing = false;
            rtcEngine.stopPreview();
        }
    }

    public boolean switchCamera() {
        if (rtcEngine != null) {
            // frontCamera flips only when the engine reports 0; the method returns the facing that
            // results, or false when no engine exists.
            if (rtcEngine.switchCamera() == 0) {
                frontCamera = !frontCamera;
            }
            return frontCamera;
        } else {
            return false;
        }
    }

    /**
     * 启动美颜
     */
    public void enableBeauty() {
        if (rtcEngine == null) {
            return;
        }

        // Fixed levels, applied again on each successful startPreview.
        beautyOptions.lighteningLevel = 0.6f; // 美白等级
        beautyOptions.rednessLevel = 0.7f;// 红润等级
        beautyOptions.sharpnessLevel = 0.3f;// 美颜锐化等级
        beautyOptions.smoothnessLevel = 0.6f;// 美颜等级
        rtcEngine.setBeautyEffectOptions(true, beautyOptions);
    }

    /**
     * 关闭美颜特效。
     */
    public void disableBeauty() {
        if (rtcEngine == null) {
            return;
        }
        // The same options object is passed, so the levels stay set for the next enableBeauty.
        rtcEngine.setBeautyEffectOptions(false, beautyOptions);
    }

    public void release() {
        // The preview is stopped while the engine still exists, then the engine is destroyed;
        // clearing localView makes the next setupLocalView create a fresh TextureView.
        stopPreview();
        localView = null;
        RtcEngine.destroy();
        rtcEngine = null;
        needInitEngine = true;
        joined = false;
    }

    /**
     * 设置是否禁用摄像头预览（或启用），不发摄像头数据给对方
     *
     * @param enable
     */
    public void enableLocalVideo(boolean enable) {
        rtcEngine.enableLocalVideo(enable);
    }

    /**
     * 设置是否禁用视频（或启用）
     *
     * @param enable
     */
    public void setVideoEnabled(boolean enable) {
        // 启用/禁用视频模块
        if (enable) {
            rtcEngine.enableVideo();
        } else {
            rtcEngine.disableVideo();
        }
        // Turning the video module on or off also turns local camera capture on or off.
        enableLocalVideo(enable);
    }

    /**
     * 启用 SDK 的人脸检测功能
     */
    public void enableFaceDetection() {
        if (rtcEngine != null) {
            rtcEngine.enableFaceDetection(true);
        }
    }

    /**
     * 关闭人脸检测功能
     */
    public void disableFaceDetection() {
        if (rtcEngine != null) {
            rtcEngine.enableFaceDetection(false);
        }
    }

    public void switchCameraAsync(final ResultCallback<Boolean> callback) {
        // A switch is requested only when the back camera is active, which brings the front camera
        // back; the callback gets TRUE in that case and FALSE when the front camera is already
        // active.
        if (!frontCamera) {
            switchCamera();
            if (callback != null) {
                callback.onResult(Boolean.TRUE);
            }
        } else {
            if (callback != null) {
                callback.onResult(Boolean.FALSE);
            }
        }
    }

    public TextureView getLocalView() {
        return localView;
    }

    public RtcEngine getEngine() {
        return rtcEngine;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isJoined() {
        return joined;
    }

    public int joinChannel(String accessToken, String channelName, int uid) {
        // The configuration is applied again and the beauty preview started before joining; the
        // engine's return code is passed back, and joined turns true later in
        // onJoinChannelSuccess.
        configureEngine();
        startPreview();
        return rtcEngine.joinChannel(accessToken, channelName, null, uid);
    }

    public int joinChannelWithBeauty(String accessToken, String channelName, int uid, boolean zSdkBeautyIsOpen) {
        configureEngine();
        // With zSdkBeautyIsOpen false, the engine preview starts directly without beauty options,
        // and previewing is marked true before the call.
        if (zSdkBeautyIsOpen) {
            startPreview();//美颜预览
        } else { // 关闭美颜，这时只是简单启用 rtc 的预览
            if (!previewing) {
                previewing = true;
                rtcEngine.startPreview();
            }
        }
        return rtcEngine.joinChannel(accessToken, channelName, null, uid);
    }

    /**
     * 清空并释放远端窗口
     */
    public void clearRemoteView() {
        if (remoteContainer != null) {
            remoteContainer.removeAllViews();
        }
        remoteContainer = null;
    }

    public void setRemoteLastView(final boolean keepRemoteView) {
        keepRemoteLastView = keepRemoteView;
    }

    public void leaveChannel() {
        // When keepRemoteLastView is true, the remote views stay on screen as the last frame after
        // leaving.
        if (!keepRemoteLastView) {
            if (remoteContainer != null) {
                remoteContainer.removeAllViews();
            }
        }
        rtcEngine.muteAllRemoteAudioStreams(true);//禁掉远端所有用户音频流
        // Both canvases are released before leaving, and joined is cleared at once rather than
        // waiting for an engine callback.
        rtcEngine.setupLocalVideo(null);//释放窗口
        rtcEngine.setupRemoteVideo(null);//释放窗口
        if (!keepRemoteLastView) {
            remoteContainer = null;
        }
        stopPreview();
        rtcEngine.leaveChannel();
        joined = false;
    }
}
