/*
 * Draws a circular badge filled with two animated waves that rise toward a target fill ratio.
 * onLayout reads the size, sets the amplitude, span and back-wave shift, and then starts two
 * drivers. A ValueAnimator slides waveOffset across one span every 2 seconds, and a Timer raises
 * progress toward targetRatio every 100 ms and converts it into waterLevel. onDraw builds both
 * wave paths from these shared fields and clips them to a circle with SRC_IN. setCurrentRatio and
 * setWaveColors change the target and the colours while the animation runs.
 */
package com.km.colorful_cat.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class WaterRipplesView extends View {
    private Paint paint;
    private int width;
    private int height;
    /**
     * Pixel y of the wave's resting line. It equals height when empty and 0 when full, and the
     * Timer recomputes it from progress.
     */
    private int waterLevel;                        //波纹的高度 (y)
    /**
     * 波纹振幅
     **/
    private int waveAmplitude; // 波浪振幅
    /**
     * 波纹跨度
     **/
    private int waveSpan; // 波浪span
    /**
     * Animated from 0 to waveSpan. A shift of one full span lands the repeating wave exactly on
     * itself, so the loop shows no jump.
     */
    private float waveOffset; // 波浪偏距
    private int backColor;
    private int frontColor;
    /**
     * Horizontal shift of the back wave, 2.6 times the amplitude. For example, amplitude 10 gives
     * 26 px, so the two waves never line up.
     */
    private int waveShift; //偏移量，用于调整后面波浪的位置
    /**
     * Fill fraction from 0 to 1. Only the Timer thread changes it, in steps of 0.05.
     */
    private float progress;
    /*
     * 动画是否达到了目标效果
     * */
    private boolean targetReached;

    private PorterDuffXfermode xfermode;
    private Rect bounds;
    private float targetRatio;
    /**
     * Created once by startTimer and cancelled by stopTimer. The null check in startTimer keeps
     * repeated layouts from scheduling extra timers.
     */
    private Timer timer;

    private ValueAnimator waveAnimator;


    public WaterRipplesView(Context context) {
        this(context, null);
    }

    public WaterRipplesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRipplesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * Same shape as getPath but shifted right by waveShift. Drawn second, it paints over the front
     * wave where the two overlap.
     */
    private Path getBackPath() {
        int leftX = waveSpan / 2;
        Path path = new Path();
        // Starts 1.5 spans left of the view, so the curve still covers the left edge while
        // waveOffset slides up to a full span.
        path.moveTo(-leftX * 3, waterLevel);
        // Five quadratic segments, each half a span wide. Control points alternate below and above
        // waterLevel through waveY, so two segments make one full wave and the path reaches
        // waveSpan plus the offset on the right.
        for (int i = -3; i < 2; i++) {
            path.quadTo(i * leftX + leftX / 2f + waveOffset + waveShift, waveY(i), i * leftX + leftX + waveOffset + waveShift, waterLevel);
        }
        // Closing down to the bottom corners turns the curve into a filled body of water.
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        return path;
    }

    private Path getPath() {

        int leftX = waveSpan / 2;
        Path path = new Path();
        path.moveTo(-leftX * 3, waterLevel);
        for (int i = -3; i < 2; i++) {
            path.quadTo(i * leftX + leftX / 2f + waveOffset, waveY(i), i * leftX + leftX + waveOffset, waterLevel);
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        return path;
    }

    /**
     * The 0.5 rounds to the nearest pixel. For example, 52 dp at density 3 gives 156.5, which
     * becomes 156.
     */
    private int dpToPx(float d) {
        return (int) (d * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int waveY(int index) {
        // Java's remainder keeps the sign, so -3 % 2 is -1. Negative odd indexes still take the
        // upper branch, and even ones dip by the amplitude, since y grows downward.
        if (index % 2 == 0) {
            return waterLevel + waveAmplitude;
        }
        return waterLevel - waveAmplitude;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        frontColor = Color.parseColor("#51A2FF");
        backColor = Color.parseColor("#0E7FFF");
        paint.setColor(backColor);
        // The circle is always 52 dp wide and anchored at the top-left corner, whatever size the
        // view has.
        bounds = new Rect(0, 0, dpToPx(52), dpToPx(52));
        // SRC_IN keeps source pixels only where the layer already has alpha. In onDraw this
        // confines the waves to the circle drawn first.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    private void updateWaveOffset(ValueAnimator animator) {
        waveOffset = (float) animator.getAnimatedValue();
        // The animator calls this on every frame, and postInvalidate schedules the redraw.
        postInvalidate();
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            final int rate = 100;
            float step = 0.05f;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // At 0.05 per 100 ms tick, filling from empty to full takes 20 ticks, about 2
                    // seconds.
                    progress = progress + step;
                    // The check also pulls progress down. If targetRatio is 0.3 while progress is
                    // 0.6, the next tick gives 0.65, which is at least 0.3, so progress snaps to
                    // 0.3 in one step. Once at the target, each tick resets it there.
                    if (progress >= targetRatio) {
                        progress = targetRatio;
                        targetReached = true;
                    }
                    if (progress >= 1) {
                        progress = 1f;
                        targetReached = true;
                    }
                    // Converts the fraction to a y value. For example, height 156 and progress 0.5
                    // give waterLevel 78.
                    waterLevel = (int) (height - progress * height);
                    postInvalidate();
                }
            }, rate, rate);
        }

    }

    private void startWaveAnimation() {
        // Animates across exactly one span, matching the wave's period, so restarting the repeat
        // is seamless.
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, waveSpan);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateWaveOffset(animation));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        waveAnimator = animator;
    }


    /**
     * Cancels and drops the Timer so startTimer can create a new one. The wave animator is not
     * stopped here.
     */
    public void stopTimer() {
        targetReached = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws into an offscreen layer so SRC_IN blends only against this view's circle, not
        // against whatever lies behind the view.
        int saveLayer = canvas.saveLayer(0, 0, width, height, paint);
        // The circle colour sets the badge's dark background and defines where the waves may
        // appear. The paint colour is overwritten before each path.
        paint.setColor(Color.parseColor("#BF000000"));
        canvas.drawCircle(bounds.centerX() * 1f, bounds.centerY() * 1f, bounds.width() / 2f, paint);
        paint.setXfermode(xfermode);
        paint.setColor(frontColor);
        canvas.drawPath(getPath(), paint);
        paint.setColor(backColor);
        canvas.drawPath(getBackPath(), paint);
        // The xfermode is cleared before the layer is restored, so the shared paint doesn't carry
        // SRC_IN into the next frame's circle.
        paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Amplitude is 1/15 of the height. For example, a 150 px view gives 10 px peaks and a
        // back-wave shift of 26 px.
        waveAmplitude = height / 15;
        waveSpan = width;
        waveShift = (int) (waveAmplitude * 2.6f);
        // Each layout resets the water to empty before the Timer raises it again from the current
        // progress.
        waterLevel = height;
        // Each layout pass replaces the wave animator, while startTimer only starts once.
        startWaveAnimation();
        startTimer();
    }

    public void setCurrentRatio(float ratio) {
        // Exact float comparison. Any other value becomes the new target for the Timer, which then
        // moves progress up by 0.05 steps, or drops it straight to the target if it is lower.
        if (ratio == targetRatio) {
            return;
        }
        targetRatio = ratio;
        targetReached = false;
    }

    /**
     * true selects the blue pair and false the grey pair. Only colours change, and postInvalidate
     * allows a call from any thread.
     */
    public void setWaveColors(boolean isFront) {
        if (isFront) {
            frontColor = Color.parseColor("#51A2FF");
            backColor = Color.parseColor("#0E7FFF");
        } else {
            frontColor = Color.parseColor("#E1E1E1");
            backColor = Color.parseColor("#C1C1C1");
        }
        postInvalidate();
    }
}
