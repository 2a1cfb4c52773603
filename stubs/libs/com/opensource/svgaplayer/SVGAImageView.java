// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that plays the SVGADrawable set on it: startAnimation() steps through the entity's
 * frames at its fps on the main looper, calling onStep per frame, onRepeat between loops and
 * onFinished after the last loop (loops == 0 plays until stopAnimation()).
 */
public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops;
    private boolean animating;
    private int frame, loopDone;

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public void setLoops(int loops) { this.loops = loops; }
    public boolean isAnimating() { return animating; }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            SVGADrawable d = svgaDrawable();
            if (!animating || d == null) { animating = false; return; }
            int frames = d.getVideoItem().getFrames();
            d.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            frame++;
            if (frame >= frames) {
                frame = 0;
                loopDone++;
                if (loops > 0 && loopDone >= loops) { finish(); return; }
                if (callback != null) callback.onRepeat();
            }
            handler.postDelayed(this, 1000L / d.getVideoItem().getFPS());
        }
    };

    public void startAnimation() {
        handler.removeCallbacks(tick);
        SVGADrawable d = svgaDrawable();
        if (d == null) return;
        frame = 0;
        loopDone = 0;
        animating = true;
        handler.post(tick);
    }

    public void stopAnimation() { stopAnimation(true); }

    /** clear: whether the library would also drop the frames on screen (the stand-in draws none). */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
    }

    /** As the library's clear(): drops the drawable (and with it the decoded frames). */
    public void clear() {
        setImageDrawable(null);
    }

    private void finish() {
        animating = false;
        if (callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
