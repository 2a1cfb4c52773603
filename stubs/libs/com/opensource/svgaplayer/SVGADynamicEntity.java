// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/** Replacement images and texts by layer key (kept; not drawn by this stand-in). */
public class SVGADynamicEntity {
    public final Map<String, Bitmap> images = new HashMap<>();
    public final Map<String, String> texts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) { images.put(forKey, bitmap); }
    public void setDynamicText(String text, TextPaint textPaint, String forKey) { texts.put(forKey, text); }
    public void clearDynamicObjects() { images.clear(); texts.clear(); }
}
