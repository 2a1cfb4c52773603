/*
 * Shrinks a bitmap to a width derived from a stored screen width, then stack-blurs its RGB
 * channels in two passes: first along rows, then along columns. setScreenWidth must be called with
 * a positive width before blur, because blur scales from that static value. While it is still
 * zero, the scaled width is zero and blur returns null. Every normal return recycles the input
 * bitmap, so callers must keep only the returned bitmap.
 */
package app.util3;


import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlur {
    private static int screenWidth;

    /**
     * Scale values outside (0, 1] fall back to 1. Example: screenWidth 1080 and input 540x960 give
     * ratio 2.0 and height 1920, and scale 0.5 then gives 540x960. With isSolidSize the width is
     * capped at 108 and the height becomes 108 / 1080 * 1920 = 192. A radius below 1 returns the
     * scaled copy unblurred.
     */
    public static Bitmap blur(Bitmap sentBitmap, float scale, final int r, boolean isSolidSize) {
        if (scale <= 0.0f || scale > 1.0f) {
            scale = 1.0f;
        }
        int scaleWidth = screenWidth;
        int scaleHeight = sentBitmap.getHeight();
        int i = screenWidth;
        if (i > 0) {
            float scaleRatio = (i * 1.0f) / sentBitmap.getWidth();
            scaleHeight = (int) (sentBitmap.getHeight() * scaleRatio);
        }
        float scaledWidth = scaleWidth * scale;
        float scaledHeight = scaleHeight * scale;
        if (isSolidSize && scaledWidth >= 108.0f) {
            scaledWidth = 108.0f;
            scaledHeight = (scaledWidth * 1.0f) / scaleWidth * scaleHeight;
        }
        // A result of one pixel or less in either direction cannot be blurred, so the source is
        // recycled and null is returned.
        if (scaledWidth <= 1.0f || scaledHeight <= 1.0f) {
            if (!sentBitmap.isRecycled()) {
                sentBitmap.recycle();
            }
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, (int) scaledWidth, (int) scaledHeight, true);
        // createScaledBitmap can return the same instance when no resize is needed. Copying keeps
        // the result usable after the source is recycled below, and makes it mutable for
        // setPixels.
        if (bitmap == sentBitmap) {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (r < 1) {
            if (!sentBitmap.isRecycled()) {
                sentBitmap.recycle();
            }
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // div is the window width 2r+1. The triangle weights r+1-|i| over that window add up to
        // (r+1)^2, which is dv2; for r = 2 the weights are 1,2,3,2,1, summing to 9.
        int div = r + r + 1;
        int[] dv = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        int dv2 = ((div + 1) >> 1) * ((div + 1) >> 1);
        int bhh = dv2 * 256;
        // dv3 turns a weighted channel sum into its average by dividing by dv2. Its size of 256 *
        // dv2 covers the largest possible sum, 255 * dv2, so lookups stay in range.
        int[] dv3 = new int[bhh];
        for (int i2 = 0; i2 < bhh; i2++) {
            dv3[i2] = i2 / dv2;
        }
        // stack is a ring buffer of div entries, each holding one pixel's red, green and blue;
        // both passes reuse it.
        int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
        int r1 = r + 1;
        int yw = 0;
        int yi = 0;

        // Horizontal pass: blur each row into the channel buffers.
        for (int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // Fills the window for the row's first pixel, repeating the leftmost pixel for
            // negative offsets. The out-sums collect the left half plus the centre, and the
            // in-sums collect the right half.
            for (int i5 = -r; i5 <= r; i5++) {
                int p = pix[yi + Math.min(wm, Math.max(i5, 0))];
                int[] sir = stack[i5 + r];
                // The masks take bits 16-23, 8-15 and 0-7 of the packed pixel (red, green, blue);
                // alpha is ignored here.
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                int rbs = r1 - Math.abs(i5);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i5 > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = r;
            for (int x = 0; x < w; x++) {
                // dv, g and b receive this row's blurred red, green and blue, which the vertical
                // pass reads.
                dv[yi] = dv3[rsum];
                g[yi] = dv3[gsum];
                b[yi] = dv3[bsum];
                // Slides the window one step right. The left half loses one weight level, the
                // oldest entry leaves, the pixel r+1 ahead (clamped to the last column) enters,
                // and the new centre moves from the in-sums to the out-sums.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(stackpointer - r + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (y == 0) {
                    // The clamped column indices are the same for every row, so they are computed
                    // only while processing row 0.
                    vmin[x] = Math.min(x + r + 1, wm);
                }
                int p = pix[yw + vmin[x]];
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer % div];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi++;
            }
            yw += w;
        }

        // Vertical pass: blur each column back into the pixels, keeping alpha.
        for (int x = 0; x < w; x++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // yp starts r rows above the top; Math.max maps those rows to row 0, so the top edge
            // is repeated.
            int yp = -r * w;
            for (int i5 = -r; i5 <= r; i5++) {
                int index = Math.max(0, yp) + x;
                int[] sir = stack[i5 + r];
                sir[0] = dv[index];
                sir[1] = g[index];
                sir[2] = b[index];
                int rbs = r1 - Math.abs(i5);
                rsum += dv[index] * rbs;
                gsum += g[index] * rbs;
                bsum += b[index] * rbs;
                if (i5 > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (i5 < hm) {
                    yp += w;
                }
            }
            int stackpointer = r;
            int index = x;
            for (int y = 0; y < h; y++) {
                // Keeps the original alpha bits and replaces only the RGB bits with the blurred
                // values.
                pix[index] = (pix[index] & ~0xffffff) | (dv3[rsum] << 16) | (dv3[gsum] << 8) | dv3[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(stackpointer - r + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (x == 0) {
                    // vmin is reused here for row offsets, already multiplied by w, and filled
                    // while processing column 0.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int p = vmin[y] + x;
                sir[0] = dv[p];
                sir[1] = g[p];
                sir[2] = b[p];
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                index += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        if (!sentBitmap.isRecycled()) {
            sentBitmap.recycle();
        }
        return bitmap;
    }

    /**
     * Stores the target width for all later blur calls; the field is static, so one setting
     * applies to every caller.
     */
    public static void setScreenWidth(int screenWidth2) {
        screenWidth = screenWidth2;
    }
}
