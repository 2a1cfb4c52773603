/*
 * Glide bitmap transformation that center-crops the source to the requested output aspect ratio at
 * source resolution. It paints the crop through a bitmap shader as a rounded rectangle, then
 * paints square patches over each corner whose flag is false. The radius is given in output pixels
 * and rescaled to the crop.
 */
package app.util3;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class PartialRoundedCorners implements Transformation<Bitmap> {

    /**
     * Taken from Glide in the constructor; it supplies the target bitmap and is passed with the
     * result so the bitmap can return to the pool.
     */
    private BitmapPool bitmapPool;

    private float radius;

    /**
     * All false by default; a false flag makes transform paint that corner square, while a true
     * one leaves it rounded.
     */
    private boolean squareLeftTop, squareRightTop, squareLeftBottom, squareRightBottom;

    public PartialRoundedCorners(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();

        int sourceWidth;
        int sourceHeight;

        // Example: a 200x100 output with a 1000x800 source gives a ratio of 0.5 and a 1000x500
        // crop. With a 1000x400 source, the height of 500 is too tall, so it clamps to 400 and the
        // width becomes 400*2 = 800.
        if (outWidth > outHeight) {
            float aspectRatio = outHeight / (float) outWidth;
            sourceWidth = source.getWidth();
            sourceHeight = (int) (source.getWidth() * aspectRatio);
            if (sourceHeight > source.getHeight()) {
                sourceHeight = source.getHeight();
                float inverseRatio = outWidth / (float) outHeight;
                sourceWidth = (int) (source.getHeight() * inverseRatio);
            }
        } else if (outWidth < outHeight) {
            // Portrait mirror of the branch above: it takes the full source height first, and
            // narrows to the full width with a taller crop if the width would overflow.
            float aspectRatio = outWidth / (float) outHeight;
            sourceHeight = source.getHeight();
            sourceWidth = (int) (source.getHeight() * aspectRatio);
            if (sourceWidth > source.getWidth()) {
                sourceWidth = source.getWidth();
                float inverseRatio = outHeight / (float) outWidth;
                sourceHeight = (int) (source.getWidth() * inverseRatio);
            }
        } else {
            // Square output takes the shorter source side for both sides.
            sourceWidth = sourceHeight = Math.min(source.getWidth(), source.getHeight());
        }

        // Source pixels per output pixel, e.g. 500/100 = 5, so a radius of 10 becomes 50 in the
        // crop. Height alone gives the scale because the crop keeps the output aspect ratio, up to
        // int truncation.
        float aspectRatio = sourceHeight / (float) outHeight;

        float radius = this.radius * aspectRatio;

        Bitmap bitmap = bitmapPool.get(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

        // Centering offsets, e.g. an 800-wide crop from a 1000-wide source gives left 100. The
        // shader is shifted by -100 so source column 100 lands at canvas x 0.
        int left = (source.getWidth() - sourceWidth) / 2;
        int top = (source.getHeight() - sourceHeight) / 2;
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 左上角
        if (!squareLeftTop) {
            // Each patch uses the same shader paint, so it fills the radius-sized corner square
            // with the matching image pixels and hides the curve drawn above.
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        // 右上角
        if (!squareRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }
        // 左下角
        if (!squareLeftBottom) {
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        // 右下角
        if (!squareRightBottom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    /**
     * The flags are read on each transform call, so set them before the transformation runs;
     * passing true keeps that corner rounded.
     */
    public void setSquareCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.squareLeftTop = leftTop;
        this.squareRightTop = rightTop;
        this.squareLeftBottom = leftBottom;
        this.squareRightBottom = rightBottom;
    }

}
