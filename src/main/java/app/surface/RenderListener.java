package app.surface;

public interface RenderListener {

    void onRenderChanged(com.shuyu.gsyvideoplayer.render.glrender.a_2 render, String rawMode, int mode, boolean toFilter);

}
