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
    private boolean clearsAfterStop = true;
    private boolean animating;
    private int frame, loopDone;

    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public SVGACallback getCallback() { return callback; }
    public void setLoops(int loops) { this.loops = loops; }
    public int getLoops() { return loops; }
    public void setClearsAfterStop(boolean clears) { this.clearsAfterStop = clears; }
    public boolean isAnimating() { return animating; }

    public void setVideoItem(SVGAVideoEntity videoItem) { setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem)); }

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
        d.setCleared(false);
        frame = 0;
        loopDone = 0;
        animating = true;
        handler.post(tick);
    }

    public void pauseAnimation() {
        handler.removeCallbacks(tick);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() { stopAnimation(clearsAfterStop); }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        SVGADrawable d = svgaDrawable();
        if (d != null && clear) d.setCleared(true);
    }

    /** As the library's clear(): drops the drawable (and with it the decoded frames). */
    public void clear() {
        SVGADrawable d = svgaDrawable();
        if (d != null) d.setCleared(true);
        setImageDrawable(null);
    }

    private void finish() {
        animating = false;
        SVGADrawable d = svgaDrawable();
        if (d != null && clearsAfterStop) d.setCleared(true);
        if (callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
