// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Holds the entity and the current frame; draws nothing. */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) { this.videoItem = videoItem; }

    public SVGAVideoEntity getVideoItem() { return videoItem; }
    public void setCurrentFrame(int frame) { if (currentFrame != frame) { currentFrame = frame; invalidateSelf(); } }

    @Override public void draw(Canvas canvas) { }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
