// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

/** Global display settings; the stand-in's players draw into a plain TextureView, so they change nothing. */
public class GSYVideoType {
    public static void setShowType(int type) { }
    public static void setRenderType(int type) { }
}
