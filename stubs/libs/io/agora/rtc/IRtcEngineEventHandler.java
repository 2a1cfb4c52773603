// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc;

/** Engine callbacks; the stand-in engine calls them on the main looper. */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats { }

    public static class RemoteVideoStats { }

    public static class AgoraFacePositionInfo { }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }
    public void onLeaveChannel(RtcStats stats) { }
    public void onUserJoined(int uid, int elapsed) { }
    public void onUserOffline(int uid, int reason) { }
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { }
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) { }
    public void onRemoteVideoStats(RemoteVideoStats stats) { }
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) { }
    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) { }
    public void onConnectionStateChanged(int state, int reason) { }
}
