// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.mediaio;

/** A custom renderer for a remote stream (the stand-in engine has no frames to give it). */
public interface IVideoSink {
}
