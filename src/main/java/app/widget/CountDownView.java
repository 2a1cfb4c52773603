/*
 * Draws a circular countdown: a translucent filled disc, a pink arc that grows clockwise from 12
 * o'clock as time passes, and the whole seconds remaining as centred text. startCountdown drives a
 * linear ValueAnimator from 0 to the duration in seconds. Each frame stores the value in progress,
 * redraws, and reports remaining and elapsed seconds to the tick listener. When the animator ends,
 * the finish listener is called. Drawing relies on geometry that onLayout computes, so the view
 * must be laid out before its first draw.
 */
package app.widget;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.util3.ViewUtils;

import application.MainApplication;

public class CountDownView extends View {

    // 描边宽度
    private float strokeWidth = ViewUtils.dpToPxFloat(MainApplication.getInstance(), 2);
    // 圆半径
    private float radius;
    // 在 onLayout 中重新计算
    private RectF arcBounds;
    // 画笔
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textBaseline = 0;
    /**
     * Extra 6 dp gap between the arc and the filled disc. onDraw subtracts it from the disc
     * radius.
     */
    private float padding = ViewUtils.dpToPxFloat(MainApplication.getInstance(), 6);

    // 动画
    private ValueAnimator animator = null;
    // 进度
    private float progress;
    /**
     * Total countdown length in seconds. It is both the animator's end value and the divisor for
     * the arc sweep.
     */
    private float duration;
    private CountdownListener callback = null;
    private CountTimeListener countTimeListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints(context);
    }

    private void initPaints(Context context) {
        // 一次性初始化
        arcPaint.setColor(Color.parseColor("#CCFF57AB"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#4DFFFFFF"));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(ViewUtils.spToPx(MainApplication.getInstance(), 15));
    }

    /**
     * 这里一次性计算好位置，避免频繁绘制时重复计算
     *
     */
    private void computeGeometry() {
        // The radius comes from the width alone, so the arc is a circle sized to the view's width
        // even if the height differs.
        radius = (float) getWidth() / 2;
        arcBounds = new RectF(strokeWidth, strokeWidth, radius * 2 - strokeWidth, radius * 2 - strokeWidth);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Centres the text box vertically. Example: height 100 and font metrics top -20, bottom 5
        // give textHeight 25 and baseline 100 - 37.5 - 5 = 57.5. The text then spans 37.5 to 62.5,
        // centred on 50.
        textBaseline = getHeight() - (getHeight() - textHeight) / 2 - fm.bottom;
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // The animated value is in seconds, from 0 to duration, not a 0..1 fraction.
        progress = (Float) animation.getAnimatedValue();
        invalidate();
        if (countTimeListener != null) {
            // Example: duration 60 and progress 12.7 report remaining 47 and elapsed 12.
            countTimeListener.onTick((int) (duration - progress), (int) progress);
        }
    }

    public void setCallback(CountdownListener callBack) {
        callback = callBack;
    }

    public void startCountdown(float duration) {
        // Cancelling the old animator makes it deliver onAnimationEnd, so a countdown that is
        // still running fires onFinished before the new one starts.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.duration = duration;
        // Resets progress and redraws at once, so the previous sweep is not shown until the first
        // animation frame.
        this.progress = 0;
        invalidate();
        animator = ValueAnimator.ofFloat(0, duration);
        // Seconds are turned into animator milliseconds. For example, 30 becomes 30000 ms.
        animator.setDuration((long) (duration * 1000));
        // A linear interpolator keeps seconds and progress in step, so the tick values fall
        // evenly.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            onProgressUpdate(animation);
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback is read when the animation ends, so a listener set after start is
                // still notified.
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    public void setCountTimeListener(CountTimeListener countTimeListener) {
        this.countTimeListener = countTimeListener;
    }

    /**
     * A strike call counts down 30 seconds, any other call 60.
     */
    public void startCountDown(boolean isStrike) {
        startCountdown(isStrike ? 30f : 60f);
    }

    /**
     * Truncates progress to whole seconds.
     */
    public int getElapsedSeconds() {
        return (int) progress;
    }

    public void cancelCountDown() {
        cancel();
    }

    /**
     * ValueAnimator.cancel also triggers onAnimationEnd, so cancelling a running countdown calls
     * onFinished as well.
     */
    public void cancel() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator when the view leaves the window, so it no longer updates this view.
        // Through onAnimationEnd this also reaches the finish callback.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = getWidth() >> 1;
        // The disc is centred in the view and shrunk by the stroke width and padding so it sits
        // inside the arc.
        canvas.drawCircle(cx, getHeight() >> 1, radius - strokeWidth - padding, circlePaint);
        // The sweep grows from -90 degrees, the top, in proportion to elapsed time. Example:
        // duration 60 and progress 15 give 90 degrees, a quarter circle.
        canvas.drawArc(arcBounds, -90f, 360f / duration * progress, false, arcPaint);
        // The displayed number is the same truncated remaining time that onTick reports.
        canvas.drawText(String.valueOf((int) (duration - progress)), cx, textBaseline, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputes radius, arc bounds and text baseline each layout pass. onDraw needs arcBounds
        // set here first.
        computeGeometry();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface CountdownListener {
        /**
         * 倒计时结束回调
         */
        void onFinished();
    }

    public interface CountTimeListener {
        /**
         * remaining and elapsed are whole seconds, truncated from the animated value.
         */
        void onTick(int remaining, int elapsed);
    }
}
