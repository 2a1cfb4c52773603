// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.render.view;

import android.opengl.GLSurfaceView;

public interface GSYVideoShaderView {
    /** A GL fragment-shader effect for the video surface. */
    interface ShaderInterface {
        String getShader(GLSurfaceView glSurfaceView);
    }
}
