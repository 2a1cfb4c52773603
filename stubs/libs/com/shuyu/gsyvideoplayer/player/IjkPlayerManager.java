// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.player;

/** The ijkplayer kernel's settings; the stand-in plays through android.media.MediaPlayer, so they change nothing. */
public class IjkPlayerManager {
    public static void setLogLevel(int level) { }
}
