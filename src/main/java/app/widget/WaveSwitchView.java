/*
 * Draws a circular switch filled by two animated waves that rise to a target fill level. onLayout
 * takes the view size, derives the wavelength, amplitude and offset from it, and starts two
 * drivers. A ValueAnimator slides the wave phase continuously, and a Timer raises the water line
 * step by step toward targetRatio. onDraw paints a dark circle into an offscreen layer and draws
 * both wave shapes with SRC_IN, so water appears only inside the circle. setOpenState swaps the
 * colour pair and stopTimer halts the rise.
 */
package app.widget;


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

/**
 * 一个 模拟波浪效果 的开关控件，默认外框 52dp * 52dp 大小
 */

public class WaveSwitchView extends View {
    private Paint paint;

    // 画布的大小
    private int viewWidth;
    private int viewHeight;

    private int waveCenterY; // 波纹y轴基线
    private int waveAmplitude; // 波纹振幅
    private int waveShift; // 波纹位移
    private int waveCycle;// 波纹周期
    private float animatedPhase;// 水波的相位偏移

    private int frontColor;
    private int backColor;

    private Rect clipRect;

    private PorterDuffXfermode xferMode;

    private Timer timer;

    private ValueAnimator phaseAnimator;

    private float targetRatio;

    private float currentRatio;

    private boolean targetReached;

    public WaveSwitchView(Context context) {
        this(context, null);
    }

    private int dpToPx(float value) {

        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 52 dp at density 2 gives 104.5, truncated to 104.
        return (int) (value * density + 0.5f);
    }

    private Path createShiftedWavePath() {

        // Half a wavelength; each quadTo spans one half, its control point alternately below and
        // above the water line.
        int getWaveY = waveCycle / 2;

        Path mPath = new Path();

        mPath.moveTo(-3 * getWaveY, waveCenterY);

        // Five half-waves run from x = -3 halves to 2 halves plus the phase. Since waveCycle
        // equals the width, the curve crosses the whole view for any phase from 0 to waveCycle.
        // waveShift moves this copy sideways by a fixed number of pixels so the two waves do not
        // coincide.
        for (int i = -3; i < 2; i++) {
            mPath.quadTo(i * getWaveY + getWaveY / 2.0f + animatedPhase + waveShift, getWaveY(i), i * getWaveY + getWaveY + animatedPhase + waveShift, waveCenterY);
        }

        // Closing along the bottom edge turns the curve into a filled region below the water line.
        mPath.lineTo(viewWidth, viewHeight);
        mPath.lineTo(0, viewHeight);

        mPath.close();

        return mPath;
    }


    private Path createWavePath() {

        int getWaveY = waveCycle / 2;

        Path mPath = new Path();

        mPath.moveTo(-3 * getWaveY, waveCenterY);

        for (int i = -3; i < 2; i++) {
            mPath.quadTo(i * getWaveY + getWaveY / 2.0f + animatedPhase, getWaveY(i), i * getWaveY + getWaveY + animatedPhase, waveCenterY);
        }

        mPath.lineTo(viewWidth, viewHeight);
        mPath.lineTo(0, viewHeight);

        mPath.close();

        return mPath;
    }

    private int getWaveY(int num) {

        // In Java, -3 % 2 is -1, which is still non-zero, so odd negative indices also get the
        // control point above the line (smaller y).
        return num % 2 == 0 ? (waveCenterY + waveAmplitude) : (waveCenterY - waveAmplitude);
    }

    private void initPaint() {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(2);

        // 高亮色
        frontColor = Color.parseColor("#51A2FF");
        // 低亮色
        backColor = Color.parseColor("#0E7FFF");

        paint.setColor(backColor);

        clipRect = new Rect(0, 0, dpToPx(52.0f), dpToPx(52.0f));

        xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    }

    private void updatePhase(ValueAnimator animator) {

        animatedPhase = (float) animator.getAnimatedValue();
        postInvalidate();
    }

    private void startTimer() {

        if (timer == null) {
            timer = new Timer();
            // After a 100 ms delay this ticks every 100 ms on the Timer's own thread, which is why
            // it redraws with postInvalidate.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // Each tick adds 0.05, so a target of 0.5 is reached after 10 ticks, about one
                    // second. A lower target is reached in a single tick, because the first
                    // increment already passes it and the value is clamped down to it.
                    currentRatio += 0.05f;
                    if (currentRatio >= targetRatio) {
                        currentRatio = targetRatio;
                        targetReached = true;
                    }
                    if (currentRatio >= 1.0f) {
                        currentRatio = 1.0f;
                        targetReached = true;
                    }

                    // 更新上升的高度
                    waveCenterY = (int) (viewHeight - currentRatio * viewHeight);

                    postInvalidate();
                }
            }, 100, 100);
        }
    }

    private void startPhaseAnimation() {

        if (phaseAnimator != null) {
            phaseAnimator.cancel();
        }
        // Sliding the phase by one full wavelength repeats cleanly, since the visible wave pattern
        // repeats every waveCycle pixels.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, waveCycle);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::updatePhase);
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        phaseAnimator = animator;

    }


    public void stopTimer() {

        // The phase animation keeps running; a later onLayout starts a fresh timer because timer
        // is null again.
        targetReached = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The offscreen layer makes SRC_IN act only against this view's circle, not against what
        // lies behind the view.
        int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, paint);

        // 默认黑圈
        paint.setColor(Color.parseColor("#BF000000"));
        // 圆圈
        canvas.drawCircle(clipRect.centerX() * 1.0f, clipRect.centerY() * 1.0f, clipRect.width() / 2.0f, paint);


        // SRC_IN keeps a wave pixel only where the layer already holds the circle, and gives it
        // the wave's colour.
        paint.setXfermode(xferMode);

        paint.setColor(frontColor);
        canvas.drawPath(createWavePath(), paint);

        paint.setColor(backColor);
        canvas.drawPath(createShiftedWavePath(), paint);

        paint.setXfermode(null);

        canvas.restoreToCount(count);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // One wavelength spans the width, the amplitude is a fifteenth of the height, and the
        // second wave is offset by 2.6 amplitudes. For a 104 px square that gives an amplitude of
        // 6 and a waveShift of 15.
        waveCycle = viewWidth;
        waveAmplitude = viewHeight / 15;

        waveShift = (int) (waveAmplitude * 2.6f);

        // 初始化上升的高度
        waveCenterY = viewHeight;

        // onLayout can run more than once. The animator is restarted, while startTimer keeps any
        // running timer, which sets the water line back from currentRatio on its next tick.
        startPhaseAnimation();
        startTimer();
    }

    public void setTargetRatio(final float ratio) {

        // An unchanged ratio leaves targetReached as it is; values above 1.0 are capped by the
        // timer.
        if (ratio == targetRatio) {
            return;
        }
        targetRatio = ratio;
        targetReached = false;
    }

    public void setOpenState(boolean isOpen) {

        if (isOpen) {
            frontColor = Color.parseColor("#51A2FF");
            backColor = Color.parseColor("#0E7FFF");
        } else {
            frontColor = Color.parseColor("#E1E1E1");
            backColor = Color.parseColor("#C1C1C1");
        }
        postInvalidate();
    }

    public WaveSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
