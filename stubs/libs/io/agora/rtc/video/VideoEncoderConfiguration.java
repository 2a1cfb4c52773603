// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.video;

/** The video encoder's settings (the stand-in engine encodes nothing). */
public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        VideoDimensions(int width, int height) { }
    }

    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    public enum FRAME_RATE { FRAME_RATE_FPS_15 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
    }
}
