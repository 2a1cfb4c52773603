// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLSurfaceView;

/** Base of the GL renderers that draw the video with an effect. */
public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
}
