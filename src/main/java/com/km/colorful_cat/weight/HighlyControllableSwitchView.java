/*
 * Draws a toggle switch: a rounded track whose color fades between offColor and an alpha-scaled
 * onColor, and a round thumb that slides across it. A click handled by onSwitchClick flips checked
 * first, computes the travel distance and the per-step offset, and hands animateThumb to
 * ThreadHelper.getInstance().execute. animateThumb then moves thumbX and the track color in ten 10 ms steps, repaints
 * through postInvalidate and posts the listener call. setupClickListener must be called before
 * clicks do anything, and it also creates the track rectangle that onDraw needs. setOpenStatus
 * sets the state directly, without animation or a listener call.
 */
package com.km.colorful_cat.weight;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自定义Switch
 */
public class HighlyControllableSwitchView extends View {
    public interface OnCheckedChangeListener {

        /**
         * 当switch状态变化时，回调接口
         *
         * @param isChecked 是否打开
         * @param switchView switch视图
         */
        void onCheckedChanged(boolean isChecked, HighlyControllableSwitchView switchView);

    }

    private Paint thumbPaint;

    private Paint trackPaint;

    private RectF trackRect;

    private int offColor;

    private int onColor;

    private int activeColor;

    private int currentColor;

    private int thumbColor;

    /**
     * Offset of the thumb from its resting left position: 0 when off, travelDistance when on.
     */
    private float thumbX;

    private int thumbSize;

    private boolean checked;

    /**
     * Number of animation frames; with a 10 ms sleep per frame, a toggle takes about 100 ms.
     */
    private int animSteps = 10;

    /**
     * Pixels the thumb moves per frame: travelDistance divided by animSteps.
     */
    private float step;

    /**
     * Track width minus the padding on both sides minus the thumb diameter, which is the full
     * slide length.
     */
    private float travelDistance;

    private int switchWidth;

    private int switchHeight;

    private int padding;

    private int cornerRadius;

    /**
     * True from a click until animateThumb finishes; clicks in that time do not toggle.
     */
    private volatile boolean animating;

    private volatile boolean cancelAnimation;

    private OnCheckedChangeListener checkedChangeListener;

    /**
     * When set before setupClickListener, it replaces the built-in toggle handler, so clicks then
     * leave checked unchanged.
     */
    private View.OnClickListener outClickListener;

    public HighlyControllableSwitchView(Context context) {

        this(context, null);

    }

    /**
     * Converts dp to pixels rounded to the nearest value; e.g. 38 dp at density 2 gives 76.5,
     * truncated to 76.
     */
    private int dpToPx(float dpValue) {

        float scale = getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * All sizes come from dp, so they scale with density; the track starts in offColor with the
     * thumb at offset 0, matching checked false.
     */
    private void initDefaults() {

        thumbSize = dpToPx(20);

        switchWidth = dpToPx(38);

        switchHeight = dpToPx(23);

        padding = dpToPx(1);

        // default colors

        thumbColor = 0xFFFFFFFF;

        activeColor = Color.parseColor("#FF5CC780");

        offColor = Color.parseColor("#33000000");

        onColor = Color.parseColor("#FF5CC780");

        cornerRadius = dpToPx(16);

        currentColor = offColor;

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        thumbPaint.setDither(true);

        thumbPaint.setColor(thumbColor);

        thumbPaint.setStyle(Paint.Style.FILL);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        trackPaint.setDither(true);

        trackPaint.setColor(offColor);

        trackPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * Requires checkedChangeListener to be set; animateThumb checks it before posting this.
     */
    private void notifyChecked() {

        checkedChangeListener.onCheckedChanged(checked, this);

    }

    /**
     * Each frame sleeps 10 ms, then moves thumbX one step toward the new side and recomputes the
     * track color. Turning on, alpha climbs 25, 50 … 225, then 255 on the last frame; turning off,
     * it falls 230 … 30, and the last frame switches to offColor. postInvalidate and post queue
     * the redraws and the listener call on the view's UI thread.
     */
    private void animateThumb() {
        for (int step = 0; step < animSteps; ++step) {
            try {
                Thread.sleep(10);
                synchronized (this) {
                    if (cancelAnimation) {
                        cancelAnimation = false;
                        animating = false;
                        return;
                    }
                    boolean last = step == animSteps - 1;
                    if (checked) {
                        // left to right
                        thumbX += this.step;
                        currentColor = ColorUtils.setAlphaComponent(onColor, last ? 255 : (step + 1) * 25);
                    } else {
                        // right to left
                        thumbX -= this.step;
                        currentColor = ColorUtils.setAlphaComponent(onColor, last ? 0 : 255 - (step + 1) * 25);
                        if (last) {
                            currentColor = offColor;
                        }
                    }
                }
                postInvalidate();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        animating = false;
        if (checkedChangeListener != null) {
            // The listener is told only after the last frame, with the final checked value.
            post(this::notifyChecked);
        }
    }

    /**
     * checked flips before the animation, so animateThumb reads the target side. The distance is
     * recomputed on each click, so any size change since the last toggle applies; e.g. width 76,
     * padding 2 and thumb 40 give 32 px, or 3.2 px per frame.
     */
    @SensorsDataInstrumented
    private void onSwitchClick(View v) {

        if (!animating) {

            animating = true;

            cancelAnimation = false;

            checked = !checked;

            travelDistance = (switchWidth - padding * 2) - thumbSize;

            step = travelDistance / animSteps;

            ThreadHelper.getInstance().execute(this::animateThumb);

        }

        // trackViewOnClick runs on every click, even ones ignored while animating.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Returns this for chaining. It reads the current switchWidth and switchHeight, so call it
     * after setSize when both are used.
     */
    public HighlyControllableSwitchView setupClickListener() {

        trackRect = new RectF(0, 0, switchWidth, switchHeight);

        if (outClickListener != null) {

            setOnClickListener(outClickListener);

        } else {

            setOnClickListener(this::onSwitchClick);

        }

        return this;

    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sizes are in dp. This setMeasuredDimension is not final: the next onMeasure replaces the
     * measured size and, when positive, switchWidth and switchHeight.
     */
    public void setSize(float thumb, float width, float height, float radius, float padding) {
        this.thumbSize = dpToPx(thumb);
        this.switchWidth = dpToPx(width);
        this.switchHeight = dpToPx(height);
        this.padding = dpToPx(padding);
        this.cornerRadius = dpToPx(radius);
        trackRect = new RectF(0, 0, switchWidth, switchHeight);
        setMeasuredDimension(switchWidth, switchHeight);
        invalidate();
    }

    @Override

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // A thumb taller than the track draws nothing at all, not even the track.
        if (thumbSize > switchHeight) {

            // nonsense to draw...

            return;

        }

        trackPaint.setColor(currentColor);

        if (trackRect != null) {

            // rounded track

            canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);

        }

        // The thumb radius is half its size; its center sits at padding + radius + thumbX from the
        // left and at half the track height.
        float cx = (((float) thumbSize) / 2f);

        float cy = ((float) switchHeight / 2f);

        canvas.drawCircle(padding + cx + thumbX, cy, cx, thumbPaint);

    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the default, getDefaultSize returns the spec size for AT_MOST and EXACTLY and
        // 0 for UNSPECIFIED; only positive results replace the switch size and the track.
        int w = getDefaultSize(0, widthMeasureSpec);
        int h = getDefaultSize(0, heightMeasureSpec);
        if (w > 0 && h > 0) {

            this.switchWidth = w;

            this.switchHeight = h;

            if (trackRect != null) {
                trackRect.set(0, 0, w, h);
            }

        }
        setMeasuredDimension(w, h);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unreadable string. The new color
     * shows at once, whatever checked is.
     */
    public void setBGColor(String color) {
        offColor = Color.parseColor(color);
        currentColor = offColor;
        trackPaint.setColor(currentColor);
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Jumps straight to the end position and color, with no animation and no listener call; a
     * running animation is stopped before its next step and skips its listener call.
     */
    public synchronized void setOpenStatus(boolean open) {
        this.checked = open;
        if (animating) {
            cancelAnimation = true;
        }
        travelDistance = (switchWidth - padding * 2) - thumbSize;
        if (open) {
            currentColor = ColorUtils.setAlphaComponent(onColor, 255);
            thumbX = travelDistance;
        } else {
            currentColor = offColor;
            thumbX = 0;
        }
        invalidate();
    }

    public void setOutOnClickListener(View.OnClickListener clickListener) {

        this.outClickListener = clickListener;

    }


    public HighlyControllableSwitchView(Context context,
                                        @Nullable AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public HighlyControllableSwitchView(Context context,
                                        @Nullable AttributeSet attrs,
                                        int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initDefaults();

    }

}
