// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary): not the real library; written from the app's callers.
// The rotate listener is the tree's own copy of the library's listener, app.transition.TransitionCallback:
// onImageReady = before a spin (the go button was tapped), onAnimatorReady = the spin animator,
// onProgressUpdate(position, text) = the wheel stopped on slice position (1-based).
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import app.transition.TransitionCallback;

/** A lucky wheel: coloured slices with texts and icons, a ring image and a go button; it spins to a slice. */
public class WheelSurfView extends FrameLayout {

    public static class Builder {
        int typeNum;
        Integer[] colors;
        String[] deses;
        List<Bitmap> icons;
        int goImgRes;
        int minTimes = 3;
        int textColor;
        float textSize;

        /**
         * The type is ignored: this stub always draws the wheel itself from colours, icons and
         * texts, while the library uses the type to choose how the wheel is drawn.
         */
        public Builder setmType(int type) { return this; }
        public Builder setmTypeNum(int typeNum) { this.typeNum = typeNum; return this; }
        public Builder setmColors(Integer[] colors) { this.colors = colors; return this; }
        public Builder setmDeses(String[] deses) { this.deses = deses; return this; }
        public Builder setmIcons(List<Bitmap> icons) { this.icons = icons; return this; }
        public Builder setmGoImgRes(int res) { this.goImgRes = res; return this; }
        /**
         * The resource is ignored, unlike in the library; here the ring comes only from setYH.
         */
        public Builder setmHuanImgRes(int res) { return this; }
        public Builder setmMinTimes(int minTimes) { this.minTimes = minTimes; return this; }
        public Builder setmTextColor(int textColor) { this.textColor = textColor; return this; }
        public Builder setmTextSize(float textSize) { this.textSize = textSize; return this; }
        public Builder build() { return this; }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ImageView goImg;
    private Builder config = new Builder();
    private TransitionCallback rotateListener;
    private Bitmap ring;
    private float angle;

    /**
     * Only FrameLayout reads the XML attributes, unlike the library, which also reads its own
     * wheel attributes; here wheel settings come only through setConfig.
     */
    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        goImg = new ImageView(context);
        addView(goImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        goImg.setOnClickListener(v -> {
            if (rotateListener != null) rotateListener.onImageReady(goImg);
        });
    }

    /** Turns icon i by i slices, so each stands upright in its slice; the list is changed in place. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        int n = source.size();
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = source.get(i);
            Matrix matrix = new Matrix();
            matrix.setRotate(360f * i / n);
            source.set(i, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return source;
    }

    public void setConfig(Builder builder) {
        config = builder;
        if (builder.goImgRes != 0) goImg.setImageResource(builder.goImgRes);
        invalidate();
    }

    public void setRotateListener(TransitionCallback listener) {
        rotateListener = listener;
    }

    /** The ring drawn round the slices. */
    public void setYH(Bitmap bitmap) {
        ring = bitmap;
        invalidate();
    }

    /** Spins minTimes turns and stops with slice position (1-based) under the pointer at the top. */
    public void startRotate(int position) {
        int n = Math.max(1, config.typeNum);
        float slice = 360f / n;
        float start = angle % 360f;
        float end = config.minTimes * 360f + 360f - (position - 1) * slice - slice / 2f;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                String des = config.deses != null && position >= 1 && position <= config.deses.length ? config.deses[position - 1] : "";
                if (rotateListener != null) rotateListener.onProgressUpdate(position, des);
            }
        });
        if (rotateListener != null) rotateListener.onAnimatorReady(animator);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = config.typeNum;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < n; i++) {
            float from = -90f - 360f / n / 2f + 360f * i / n;
            if (config.colors != null && i < config.colors.length && config.colors[i] != null) {
                paint.setColor(config.colors[i]);
                canvas.drawArc(oval, from, 360f / n, true, paint);
            }
            canvas.save();
            canvas.rotate(360f * i / n, cx, cy);
            if (config.icons != null && i < config.icons.size()) {
                Bitmap icon = config.icons.get(i);
                canvas.drawBitmap(icon, cx - icon.getWidth() / 2f, cy - size / 2.6f, null);
            }
            if (config.deses != null && i < config.deses.length && config.deses[i] != null) {
                paint.setColor(config.textColor);
                paint.setTextSize(config.textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(config.deses[i], cx, cy - size / 3f, paint);
            }
            canvas.restore();
        }
        if (ring != null) {
            canvas.drawBitmap(ring, null, oval, null);
        }
        canvas.restore();
    }
}
