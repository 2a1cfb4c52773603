// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
package com.shuyu.gsyvideoplayer.render.effect;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoShaderView;

/** The effect that leaves the frame as it is (the stand-in draws no GL, so there is nothing to apply). */
public class NoEffect implements GSYVideoShaderView.ShaderInterface {
}
