/*
 * Custom-drawn toggle: a rounded track and a circular ball, with sizes given in dp and converted
 * to pixels. A click flips the checked state and hands a 10-step animation to a ThreadHelper
 * worker, which moves the ball and fades the track alpha about every 10 ms. The worker calls
 * postInvalidate so onDraw repaints on the UI thread, then posts the toggle listener call back to
 * that thread. setChecked jumps straight to the final position and asks a running animation to
 * stop. setupClick must be called to create the track rectangle and attach the click handler.
 */
package app.widget;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * switch
 */

public class SwitchButton extends View {

    private Paint ballPaint;
    private Paint trackPaint;

    private int ballSize;
    private int viewWidth;
    private int viewHeight;
    private int ballMargin;
    private int cornerRadius;
    private int ballColor;
    private int uncheckedColor;
    private int checkedColor;
    private OnClickListener clickListener;
    /**
     * Ball offset in pixels from its leftmost spot: 0 when unchecked, travelDistance when fully
     * checked.
     */
    private float ballPosition;
    /**
     * Computed as viewWidth - 2 * ballMargin - ballSize; with defaults at density 2 that is 76 - 4
     * - 40 = 32 px, giving animStep 3.2 px per step.
     */
    private float travelDistance;
    private int animationSteps = 10;
    private int trackColor;
    private int checkedTint;
    private float animStep;

    /**
     * Volatile because the UI thread and the animation worker both read and write these flags.
     */
    private volatile boolean animating;
    private volatile boolean stopRequested;
    private boolean checked;
    private RectF trackRect;
    private OnToggleListener toggleListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    private int dpToPx(float dpValue) {
        // Rounds half up to whole pixels, e.g. 1 dp at density 1.5 gives 1.5 + 0.5 = 2.
        return (int)(dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initDefaults() {
        ballSize = dpToPx(20.0f);
        viewWidth = dpToPx(38.0f);
        viewHeight = dpToPx(23.0f);
        ballMargin = dpToPx(1.0f);
        // -1 is 0xFFFFFFFF, opaque white.
        ballColor = -1;
        checkedColor = Color.parseColor("#FF5CC780");
        uncheckedColor = Color.parseColor("#33000000");
        checkedTint = Color.parseColor("#FF5CC780");
        cornerRadius = dpToPx(16.0f);
        trackColor = uncheckedColor;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        ballPaint = new Paint(1);
        ballPaint.setDither(true);
        ballPaint.setColor(ballColor);
        ballPaint.setStyle(Paint.Style.FILL);
        trackPaint = new Paint(1);
        trackPaint.setDither(true);
        trackPaint.setColor(uncheckedColor);
        trackPaint.setStyle(Paint.Style.FILL);
    }

    private void notifyToggleListener() {
        toggleListener.onToggle(checked, this);
    }

    // 在后台线程中逐帧移动圆球并渐变轨道颜色
    private void runAnimation() {
        boolean lastStep;
        int alpha;
        for (int i = 0; i < animationSteps; i++) {
            try {
                Thread.sleep(10L);
                // Shares the lock with the synchronized setChecked, so a direct state change
                // cannot interleave with a step.
                synchronized (this) {
                    // setChecked set this mid-animation; returning here leaves its ball position
                    // in place and skips the toggle listener.
                    if (stopRequested) {
                        animating = false;
                        stopRequested = false;
                        return;
                    }
                    lastStep = i == animationSteps - 1;
                    if (checked) {
                        ballPosition += animStep;
                        if (lastStep) {
                            alpha = 255;
                        } else {
                            // Alpha ramps 25, 50, up to 225 over steps 0 to 8, then jumps to 255
                            // on the last step.
                            alpha = i + 1;
                            alpha = alpha * 25;
                        }
                        trackColor = ColorUtils.setAlphaComponent(checkedTint, alpha);
                    } else {
                        ballPosition -= animStep;
                        if (lastStep) {
                            alpha = 0;
                        } else {
                            // Falls 230, 205, down to 30, then 0 on the last step, when the plain
                            // unchecked colour is restored.
                            alpha = 255 - (i + 1) * 25;
                        }
                        trackColor = ColorUtils.setAlphaComponent(checkedTint, alpha);
                        if (lastStep) {
                            trackColor = uncheckedColor;
                        }
                    }
                }
                postInvalidate();
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }

        // Posting moves the listener call onto the UI thread; it only runs when the animation
        // finished all steps.
        animating = false;
        if (toggleListener != null) {
            post(() -> notifyToggleListener());
        }
    }

    @SensorsDataInstrumented
    private void onSwitchClick(View view) {
        // Clicks during an animation do not change state, but the analytics call below still
        // records them.
        if (!animating) {
            animating = true;
            stopRequested = false;
            checked = !checked;
            // Recomputed on each click, so sizes changed by setDimensions or onMeasure are used.
            travelDistance = viewWidth - ballMargin * 2 - ballSize;
            animStep = travelDistance / animationSteps;
            ThreadHelper.getInstance().execute(() -> runAnimation());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SwitchButton setupClick() {
        // Until this or setDimensions runs, trackRect is null and onDraw skips the track.
        trackRect = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
        // A listener from setClickListener replaces the built-in toggle, so clicks no longer
        // animate; it must be set before this call.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        } else {
            setOnClickListener(view -> onSwitchClick(view));
        }
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setUncheckedColor(String color) {
        uncheckedColor = Color.parseColor(color);
        trackColor = uncheckedColor;
        trackPaint.setColor(uncheckedColor);
        invalidate();
    }

    public void setOnToggleListener(OnToggleListener onToggleListener) {
        toggleListener = onToggleListener;
    }

    public synchronized void setChecked(boolean checked) {
        this.checked = checked;
        if (animating) {
            // The worker sees this at its next step and exits without notifying the toggle
            // listener.
            stopRequested = true;
        }
        travelDistance = viewWidth - ballMargin * 2 - ballSize;
        if (checked) {
            trackColor = ColorUtils.setAlphaComponent(checkedTint, 255);
            ballPosition = travelDistance;
        } else {
            trackColor = uncheckedColor;
            ballPosition = 0.0f;
        }
        invalidate();
    }

    public void setClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public void setDimensions(float ballSize, float viewWidthDp, float viewHeightDp, float radiusDp, float ballHorizontalMarginDp) {
        this.ballSize = dpToPx(ballSize);
        viewWidth = dpToPx(viewWidthDp);
        viewHeight = dpToPx(viewHeightDp);
        ballMargin = dpToPx(ballHorizontalMarginDp);
        cornerRadius = dpToPx(radiusDp);
        trackRect = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
        setMeasuredDimension(viewWidth, viewHeight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If the ball is taller than the view, nothing is drawn at all.
        if (ballSize <= viewHeight) {
            trackPaint.setColor(trackColor);
            if (trackRect != null) {
                canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
            }
            float ballRadius = ballSize / 2.0f;
            float centerY = viewHeight / 2.0f;
            // Ball centre x = radius + margin + offset; at density 2 with defaults, 22 unchecked
            // and 54 checked, leaving 2 px to the right edge (54 + 20 = 76 - 2).
            canvas.drawCircle(ballRadius + ballMargin + ballPosition, centerY, ballRadius, ballPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns 0 under UNSPECIFIED. The fields and the track keep their previous
        // sizes unless both dimensions are positive.
        int defaultSize = getDefaultSize(0, widthMeasureSpec);
        int defaultSize2 = getDefaultSize(0, heightMeasureSpec);
        if (defaultSize > 0 && defaultSize2 > 0) {
            viewWidth = defaultSize;
            viewHeight = defaultSize2;
            if (trackRect != null) {
                trackRect.set(0.0f, 0.0f, viewWidth, viewHeight);
            }
        }
        // The measured size is reported as given, even when it is 0.
        setMeasuredDimension(defaultSize, defaultSize2);
    }

    /**
     * Called on the UI thread after a click animation completes; setChecked does not trigger it.
     */
    public interface OnToggleListener {
        void onToggle(boolean checked, SwitchButton switchButton);
    }
}
