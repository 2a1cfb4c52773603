// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.video;

public class BeautyOptions {
    public float lighteningLevel, smoothnessLevel, rednessLevel, sharpnessLevel;
}
