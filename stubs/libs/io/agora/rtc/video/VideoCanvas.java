// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc.video;

import android.view.View;

/** Where a stream is drawn (the stand-in engine draws none). */
public class VideoCanvas {
    public VideoCanvas(View view, int renderMode, int uid) { }
}
