// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.mediaio;

public class MediaIO {
    public enum BufferType { BYTE_BUFFER }
    public enum PixelFormat { I420 }
}
