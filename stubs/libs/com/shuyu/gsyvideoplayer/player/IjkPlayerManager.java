// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.player;

/** The ijkplayer kernel's settings; the stand-in plays through android.media.MediaPlayer and only keeps the level. */
public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) { logLevel = level; }
}
