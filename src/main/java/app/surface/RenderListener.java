/*
 * Callback that receives a GL render object together with its raw mode text, numeric mode and
 * filter flag.
 */
package app.surface;

public interface RenderListener {

    void onRenderChanged(com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender render, String rawMode, int mode, boolean toFilter);

}
