/*
 * Shows a countdown as a translucent filled circle, an arc that shrinks from a full ring to
 * nothing, and the remaining whole seconds as centered text. startCountDown runs a linear
 * ValueAnimator from 30 or 60 down to 0 over as many seconds; each update stores remainingTime,
 * redraws and reports to the tick listener, and a natural end triggers the finish callback.
 * onSizeChanged sets the arc bounds and text baseline that onDraw uses.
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
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class CountDownView extends View {
    /**
     * Created in the instance initializer, which runs before each constructor body, so initPaints
     * can configure them.
     */
    private Paint arcPaint,circlePaint,textPaint;
    {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    private float inset = 0f;
    private float strokeWidth = 6f;
    private ValueAnimator animator = null;
    private RectF arcRect = null;
    /**
     * 59 is only the value before the first start; startCountDown resets both fields to 30 or 60.
     */
    private float remainingTime = 59f,totalTime = remainingTime;
    private float startAngle = 90f;
    private boolean strikeMode;
    private float textBaseline = 0f;
    private CountTimeListener countTimeListener;
    private CountDownCallBack countDownCallBack = null;
    /**
     * Elapsed is computed from the float times and truncated, so with 29.4 seconds left of 30 it
     * reports onTick(29, 0).
     */
    public interface CountTimeListener {
        void onTick(int remaining,int elapsed);//剩余时间,已经过时间
    }
    public interface CountDownCallBack {
        void onFinish();
    }
    public CountDownView(Context context) {
        super(context);
        initPaints();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }
    private void initPaints(){
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        circlePaint.setColor(Color.parseColor("#4dffffff"));
        circlePaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.parseColor("#80FF369B"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    private void updateRemaining(ValueAnimator animation) {
        // The animated value runs from 30 or 60 down to 0.
        remainingTime = (Float) animation.getAnimatedValue();
        invalidate();
        if (countTimeListener != null) {
            // Elapsed is totalTime minus remaining.
            countTimeListener.onTick((int) remainingTime, (int) (totalTime - remainingTime));
        }
    }
    /**
     * Math.abs keeps the result non-negative; e.g. 60 total with 12.5 left gives 47.
     */
    public int getElapsedSeconds(){
        return (int) Math.abs(totalTime - remainingTime);
    }
    public void setCountTimeListener(CountTimeListener countTimeListener){
        this.countTimeListener = countTimeListener;
    }
    public void setCountDownCallBack(CountDownCallBack callBack){
        this.countDownCallBack = callBack;
    }
    public void startCountDown(boolean isStrike){
        strikeMode = isStrike;
        if (null != animator){
            animator.cancel();
        }
        // Both modes drop one unit per second of duration, matching the per-second arc scale in
        // onDraw.
        animator = ValueAnimator.ofFloat(isStrike ? 30f : 60f,0);
        animator.setDuration(isStrike ? 30_000 : 60_000);
        remainingTime = isStrike ? 30f : 60f;
        totalTime = isStrike ? 30f : 60f;
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::updateRemaining);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also follows a cancel, so requiring remainingTime to be 0 keeps a
                // cancelled run with time left from reporting finish.
                if (null != countDownCallBack && remainingTime == 0){
                    countDownCallBack.onFinish();
                }
            }
        });
        animator.start();
    }
    /**
     * Leaves remainingTime and the drawing at the value reached.
     */
    public void cancelCountDown(){
        if (null != animator){
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops updates from invalidating and notifying through a view that is no
        // longer attached.
        if (null != animator){
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rx = getWidth()>>1;
        float ry = getHeight()>>1;
        //先画圆
        canvas.drawCircle(rx,ry,Math.min(rx,ry) - inset,circlePaint);
        // The sweep is negative so the arc runs counterclockwise from just right of the top (1 -
        // 90 = -89 degrees); 12 or 6 degrees per second makes a full 360 at the start, e.g. 15
        // seconds left in strike mode gives -180, a half ring.
        canvas.drawArc(arcRect,1-startAngle,(strikeMode ? -12f : -6f) * remainingTime,false,arcPaint);
        canvas.drawText((int) remainingTime + "s",rx,textBaseline,textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        strokeWidth = (float) getWidth() / 10;
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                getResources().getDisplayMetrics()));
        // The 3-pixel inset equals half of arcPaint's 6-pixel stroke, keeping the stroke inside
        // the view.
        arcRect = new RectF(inset + 3f,inset + 3f,getWidth() - 3f - inset,getHeight() - 3f - inset);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Centers the text's top-to-bottom box vertically; e.g. height 100 with top -30 and bottom
        // 8 gives text height 38 and baseline 100 - 31 - 8 = 61.
        textBaseline = getHeight() - (getHeight() - textHeight) / 2 - fontMetrics.bottom;
    }
}
