// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.mediaio;

/** A custom renderer for a remote stream (the stand-in engine only keeps it). */
public interface IVideoSink {
    boolean onInitialize();
    boolean onStart();
    void onStop();
    void onDispose();
    int getBufferType();
    int getPixelFormat();
}
