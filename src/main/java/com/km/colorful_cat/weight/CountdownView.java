/*
 * Draws a countdown dial: a translucent filled circle, a stroke arc whose sweep shrinks with the
 * remaining seconds, and the remaining whole seconds as centered text. startCountdown builds a
 * linear ValueAnimator from its start value down to 0. On each frame updateTime stores the value
 * in remainSeconds, redraws and reports a tick, and onDraw reads remainSeconds and clockwise to
 * size the arc. onSizeChanged must run before the first draw, because it creates arcBounds and the
 * text baseline. Cancelling through stopCountdown or detaching stops updates without the finish
 * callback, which fires only when the animation ends with remainSeconds at exactly 0.
 */
package com.km.colorful_cat.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class CountdownView extends View {

    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float inset = 0, strokeWidth = 6;
    /**
     * remainSeconds is overwritten on every animator frame; totalSeconds is the reference that
     * tick counts and getUseDuration subtract from.
     */
    private float remainSeconds = 59, totalSeconds = 59;
    /**
     * onDraw subtracts this from 1, so the arc starts at -89 degrees, just past the top of the
     * circle.
     */
    private float startAngle = 90;
    private float textBaseline = 0;

    private ValueAnimator animator = null;
    private OnCountTimeListener countTimeListener;

    private CountdownCallback timeCountDownCallback = null;
    private RectF arcBounds = null;
    private boolean clockwise;

    /**
     * Colors and styles are fixed here; only the text size and text stroke are set later, in
     * onSizeChanged.
     */
    private void initPaints() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        circlePaint.setColor(Color.parseColor("#4dffffff"));
        circlePaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.parseColor("#80FF369B"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public CountdownView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * The tick reports the remaining seconds and total minus remaining, both truncated toward
     * zero; e.g. 42.7 remaining of 60 gives onTick(42, 17).
     */
    private void updateTime(ValueAnimator valueAnimator) {
        remainSeconds = (float) valueAnimator.getAnimatedValue();
        invalidate();
        if (countTimeListener != null) {
            countTimeListener.onTick((int) remainSeconds, (int) (totalSeconds - remainSeconds));
        }
    }

    /**
     * The flag sets both the length and the arc scale: true runs 30 seconds from 30 down to 0,
     * false runs 60 seconds from 60 down to 0, both at one unit per second. Any running animator
     * is cancelled first, so two never update the same fields.
     */
    public void startCountdown(boolean clockWise) {
        this.clockwise = clockWise;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(clockWise ? 30 : 60, 0);
        animator.setDuration(clockWise ? 30000 : 60000);
        remainSeconds = clockWise ? 30 : 60;
        if (clockWise) {
            totalSeconds = 30;
        } else {
            totalSeconds = 60;
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            updateTime(animation);
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ValueAnimator.cancel also ends the animation, usually with time left, so the
                // check on remainSeconds limits onFinish to natural completion.
                if (timeCountDownCallback != null && remainSeconds == 0) {
                    timeCountDownCallback.onFinish();
                }
            }
        });
        animator.start();
    }

    public void stopCountdown() {
        if (animator != null) {
            animator.cancel();
        }
    }

    // 用时
    public int getUseDuration() {
        // Elapsed seconds as totalSeconds minus remainSeconds, made non-negative and truncated;
        // e.g. 60 total with 20.4 left gives 39.
        return (int) Math.abs(totalSeconds - remainSeconds);
    }

    @Override

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further updateTime calls once the view has left the window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half width and half height by integer shift; the circle is centered there, with the
        // smaller half minus inset as its radius.
        float w2 = getWidth() >> 1;
        float h2 = getHeight() >> 1;
        canvas.drawCircle(w2, h2, Math.min(w2, h2) - inset, circlePaint);
        // The sweep is negative, so the arc runs counter-clockwise from the start angle. One
        // second is 12 degrees in the 30-second mode and 6 in the 60-second mode, so 30 or 60
        // remaining gives a full -360 circle, and 15 remaining in the 30-second mode gives -180.
        canvas.drawArc(arcBounds, 1 - startAngle, (clockwise ? -360 / 30f : -360 / 60f) * remainSeconds, false, arcPaint);
        canvas.drawText(((int) remainSeconds) + "s", w2, textBaseline, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A tenth of the width, e.g. 20 for a view 200 px wide; only textPaint receives it here.
        strokeWidth = getWidth() / 10.0F;
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12, getResources().getDisplayMetrics()));
        // The arc box keeps 3 px plus inset away from every edge of the view.
        arcBounds = new RectF(3 + inset, 3 + inset, getWidth() - 3 - inset, getHeight() - 3 - inset);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Centers the text box vertically, then moves up by the descent to reach the baseline;
        // e.g. height 100, text height 20 and bottom 4 give 100 - 40 - 4 = 56.
        textBaseline = getHeight() - (getHeight() - textHeight) / 2 - fontMetrics.bottom;
    }

    public void setOnCountTimeListener(OnCountTimeListener l) {
        this.countTimeListener = l;
    }

    public void setmTimeCountDownCallBack(CountdownCallback callback) {
        this.timeCountDownCallback = callback;
    }

    /**
     * time is the remaining whole seconds and count is the elapsed whole seconds.
     */
    public interface OnCountTimeListener {
        void onTick(int time, int count);
    }

    public interface CountdownCallback {
        void onFinish();
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }
}
