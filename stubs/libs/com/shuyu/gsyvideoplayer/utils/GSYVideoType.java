// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

/** Global display settings; the stand-in only keeps them. */
public class GSYVideoType {
    private static int showType;
    private static int renderType;

    public static void setShowType(int type) { showType = type; }
    public static void setRenderType(int type) { renderType = type; }
}
