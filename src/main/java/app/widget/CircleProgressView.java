/*
 * Draws a circular progress ring: a track bitmap, a translucent white arc growing clockwise from
 * twelve o'clock, and a thumb bitmap riding the arc's end. startAnimation drives sweepProgress
 * from 0 to 60 over 25 seconds, and each frame calls invalidate so onDraw repaints. onLayout
 * builds the bitmaps and geometry from the view's current size, so onDraw relies on layout having
 * run first. Bitmaps are recycled on detach and rebuilt on reattach.
 */
package app.widget;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import app.util3.ViewUtils;
import app.util3.ImageLoader;

import application.MainApplication;

public class CircleProgressView extends View {
    private Context context;
    private Paint bitmapPaint;
    private Bitmap trackBitmap;
    private Bitmap thumbBitmap;
    /** 进度圈 宽度 */
    private float strokeWidth;
    /** 进度条 选中部分 */
    private Paint arcPaint;
    /**
     * Square the arc is drawn in, inset by thumbRadius on every side so the arc's radius equals
     * ringRadius; built in loadBitmaps.
     */
    private RectF arcBounds = null;
    /** 进度 */
    private float sweepProgress;
    /** 滑块大小 */
    private float thumbRadius;
    /** 进度圈 半径 */
    private float ringRadius;
    /**
     * Only the latest animator is kept; startAnimation cancels the previous one before replacing
     * it.
     */
    private ValueAnimator animator = null;
    // 结束监听
    public interface OnFinishListener {
        void onFinish();
    }
    private OnFinishListener listener;

    private void initPaints(Context context) {
        this.context=context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        arcPaint.setColor(Color.parseColor("#99ffffff"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);
    }

    private void loadBitmaps(Context context) {
        thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.r9);
        thumbBitmap = ImageLoader.scaleBitmap(thumbBitmap, ViewUtils.dpToPxDefault(20f), ViewUtils.dpToPxDefault(20f));
        // Taken from the scaled bitmap, replacing the 10dp value set in the constructor.
        thumbRadius = thumbBitmap.getWidth() / 2f;
        // Inset by thumbRadius so the thumb, centred on the ring, stays inside the view; a 200px
        // width and a 40px thumb give ringRadius 80.
        ringRadius = getWidth()/2f - thumbRadius;
        arcBounds = new RectF(thumbRadius, thumbRadius, getWidth()-thumbRadius, getHeight()-thumbRadius);
        // Track spans the ring plus half the stroke on each side: with ringRadius 80 and
        // strokeWidth 6, (80 + 3) * 2 = 166px.
        int trackWidthAndHeight = (int) ((ringRadius + strokeWidth/2f) * 2f);
        trackBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.m9);
        trackBitmap = ImageLoader.scaleBitmap(trackBitmap, trackWidthAndHeight, trackWidthAndHeight);
    }

    /**
     * 每次刷新更新信息
     */
    private void onProgressChanged(ValueAnimator animator) {
        sweepProgress = (float) animator.getAnimatedValue();
        // 调用onDraw方法进行更新
        invalidate();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**设置监听器**/
    public void setListener(OnFinishListener callBack) {
        this.listener = callBack;
    }

    /**开始进度动画**/
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        // Values 0..60 map to 0..360 degrees in onDraw (6 degrees per unit), advancing linearly
        // over 25000 ms.
        animator = ValueAnimator.ofFloat(0, 60);
        animator.setDuration(25000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onProgressChanged(animation));
        animator.setRepeatMode(ValueAnimator.RESTART);
        // onAnimationEnd also runs after cancel(), so restarting or detaching mid-run still calls
        // onFinish.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if(CircleProgressView.this.listener != null) {
                    CircleProgressView.this.listener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow recycles both bitmaps, so they are rebuilt here from the last known
        // width and height.
        if ((thumbBitmap != null && thumbBitmap.isRecycled())
                || (trackBitmap != null && trackBitmap.isRecycled())) {
            loadBitmaps(context);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        if (thumbBitmap != null) {
            thumbBitmap.recycle();
        }
        if (trackBitmap != null) {
            trackBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() >> 1;
        int centerY = getHeight() >> 1;
        // Offset by thumbRadius - strokeWidth/2 so the track's edge meets the stroke's outer edge:
        // 20 - 3 = 17px for the sizes above.
        canvas.drawBitmap(trackBitmap,
                (thumbRadius - strokeWidth/2f), (
                        thumbRadius - strokeWidth/2f)
                , bitmapPaint);
        // Angle is sweepProgress*6 degrees starting from -90 (twelve o'clock), turning clockwise
        // because screen y grows downward; progress 15 gives 0 degrees, putting the thumb at
        // (centerX + ringRadius, centerY).
        float thumbCenterX = (float) (centerX + ringRadius * Math.cos((sweepProgress*6f - 90)*Math.PI/180));
        float thumbCenterY = (float) (centerY + ringRadius * Math.sin((sweepProgress*6f - 90)*Math.PI/180));
        canvas.drawBitmap(thumbBitmap, thumbCenterX - thumbRadius, thumbCenterY - thumbRadius, bitmapPaint);
        // Starts at -90 and sweeps the same angle as the thumb, so the arc's end sits under it.
        canvas.drawArc(arcBounds, -90, sweepProgress*6f, false, arcPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry depends on getWidth and getHeight, so the bitmaps are rebuilt on every layout
        // pass.
        loadBitmaps(context);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // strokeWidth must be set before initPaints reads it; thumbRadius is later overwritten by
        // loadBitmaps.
        thumbRadius = ViewUtils.dpToPxFloat(MainApplication.getInstance(), 10f);
        strokeWidth = ViewUtils.dpToPxFloat(MainApplication.getInstance(), 3f);

        initPaints(context);
    }
}
