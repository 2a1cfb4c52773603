// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.render.view;

public interface GSYVideoShaderView {
    /** A GL fragment-shader effect for the video surface. */
    interface ShaderInterface {
    }
}
