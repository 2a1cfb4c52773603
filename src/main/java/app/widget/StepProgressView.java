/*
 * Draws a vertical step tracker: a rounded bar with one circle per threshold in progressArray,
 * plus a progress-coloured fill that rises through the bar. The fill height comes from
 * interpolating currentValue between thresholds. The view is set up by chained setters after
 * construction. initDefaults must come first, since it creates the paints and the stepHeight that
 * setProgressArray uses for the view height and rectangles; setCurrentValue comes last. onMeasure
 * reports the stored viewWidth and viewHeight and ignores the layout's constraints.
 */
package app.widget;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import application.MainApplication;

public class StepProgressView extends View {

    private Paint backgroundPaint;
    private int backgroundColor;
    private Paint circlePaint;
    private int circleColor;
    private int circleRadius;
    // 整体进度 背景区域
    private RectF backgroundRect;


    private Paint progressPaint;
    // 整体进度 前景颜色
    private int progressColor;
    // 整体进度 的控件高度
    private int viewHeight;
    // 圆角半径
    private int cornerRadius;
    // 两个圆点的间隔
    private int stepHeight;

    private int centerX;
    private int viewWidth;

    private int[] progressArray;

    private int currentIndex;
    private int currentValue;

    /**
     * 前景绘制区域，当未完全完成时有用
     */
    private RectF progressRect;

    private boolean completed;

    public StepProgressView(Context context) {
        super(context);
    }

    private int dpToPx(float value) {

        float density = MainApplication.getInstance().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.75, 5 dp gives 13.75 + 0.5, truncated to 14.
        return (int) (value * density + 0.5f);
    }

    public StepProgressView initDefaults() {


        stepHeight = dpToPx(60.0f);

        circleRadius = dpToPx(5.0f);

        // The 10 dp width holds a circle of 5 dp radius exactly, while the bar uses only the
        // middle half, from width/4 to 3/4 of the width.
        viewWidth = dpToPx(10.0f);
        centerX = viewWidth / 2;

        viewHeight = dpToPx(300.0f);

        // 背景颜色
        backgroundColor = Color.parseColor("#66FFFFFF");

        circleColor = Color.parseColor("#FFFFFFFF");

        progressColor = Color.parseColor("#FFFFFF6B");

        cornerRadius = dpToPx(2.5f);

        // 背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 圆圈画笔
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setDither(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        // 前景画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setDither(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        return this;
    }

    public StepProgressView setCurrentValue(int currentValue) {

        // The value is stored even when the check below throws.
        this.currentValue = currentValue;
        if (progressArray == null || progressArray.length == 0) {
            throw new IllegalArgumentException("Before use setCurrentValue, You must setProgressArray param ! ");
        }
        // Picks the first threshold at or above the value, which assumes ascending thresholds;
        // with {100, 200, 300}, 150 gives index 1. A value above every threshold matches none, so
        // currentIndex keeps its previous value.
        for (int c = 0; c < progressArray.length; c++) {
            if (currentValue <= progressArray[c]) {
                currentIndex = c;
                break;
            }
        }
        // 超过最大的,已经完成了
        if (currentValue >= progressArray[progressArray.length - 1]) {
            // 进度完成了
            completed = true;
        }
        return this;
    }

    public StepProgressView setDefaultColor(int defColor) {

        // 背景颜色
        this.backgroundColor = defColor;
        // Before initDefaults there is no paint, and initDefaults later replaces the stored
        // colour, so this must be called after it; setProgressColor follows the same order.
        if (backgroundPaint != null) backgroundPaint.setColor(defColor);
        return this;
    }

    public StepProgressView setProgressArray(@NonNull int[] progressArray) {

        this.progressArray = progressArray;
        if (progressArray.length > 0) {
            // One step per threshold plus one below the last circle: 3 thresholds with a 60 dp
            // step give 240 dp. The rectangles are built from the current viewWidth, so
            // setViewWidth must come before this.
            setViewHeight(stepHeight * (progressArray.length + 1));
            backgroundRect = new RectF(viewWidth / 4.0f, 0, viewWidth * 0.75f, viewHeight);
            progressRect = new RectF(viewWidth / 4.0f, 0, viewWidth * 0.75f, cornerRadius);
        }
        return this;
    }

    public StepProgressView setProgressColor(int progressColor) {

        this.progressColor = progressColor;
        if (progressPaint != null) progressPaint.setColor(progressColor);
        return this;
    }

    public StepProgressView setCornerRadius(int radius) {

        this.cornerRadius = radius;
        return this;
    }

    public StepProgressView setViewHeight(int vHeight) {

        // Only stores the height; the background rectangle is rebuilt only by setProgressArray.
        this.viewHeight = vHeight;
        return this;
    }

    public StepProgressView setViewWidth(int vWidth) {

        this.viewWidth = vWidth;
        this.centerX = vWidth / 2;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paints come from initDefaults, which must have run before the first draw.
        if (progressArray == null) return;
        // 背景
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // 是否是初始位置
        boolean startStep = currentIndex == 0;

        // 初始化圆点
        for (int c = 0; c < progressArray.length; c++) {

            // 下标自增
            c++;

            // The increment and decrement around this line place circle c at stepHeight * (c + 1),
            // so the first threshold sits one step below the top.
            float cY = stepHeight * c;
            float cX = centerX;

            float cR = circleRadius;

            canvas.drawCircle(cX, cY, cR, circlePaint);

            // 更新下标
            c--;
            // 区分前景绘制样式

            if (completed) {
                // 进度完成,绘制满前景
                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, progressPaint);
                // Once completed, every circle is painted in the progress colour over the full
                // bar.
                canvas.drawCircle(centerX, cY, circleRadius, progressPaint);
            } else {
                // At zero or below, only the background bar and the white circles are drawn.
                if (currentValue > 0) {

                    int currentValueArrElement = progressArray[currentIndex];

                    float divisor = currentValueArrElement - currentValue;

                    float denominator = startStep ? progressArray[0] : currentValueArrElement - progressArray[currentIndex - 1];

                    // Height = stepHeight * (currentIndex + 1 - (threshold - value) / (threshold -
                    // previous)), where the first step counts from 0. With {100, 200, 300} and a
                    // 60 px step, 150 gives 60 * (1 - 50/100 + 1) = 90 px, halfway between the
                    // circles at 60 and 120.
                    float progressHeight = stepHeight * (1.0f - (divisor * 1.0f / denominator) + currentIndex);

                    progressRect.set(viewWidth / 4.0f, 0, viewWidth * 0.75f, progressHeight);

                    canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

                    // Covers the rounded lower corners, so the fill keeps rounded corners only at
                    // the top.
                    canvas.drawRect(viewWidth / 4.0f, cornerRadius, viewWidth * 0.75f, progressHeight, progressPaint);

                    if (c < currentIndex) {
                        // 前面的都画了,全部画满
                        canvas.drawCircle(centerX, cY, circleRadius, progressPaint);
                    }

                    // The circle at the current index is filled only when the value equals its
                    // threshold exactly: a value of 200 fills circles 0 and 1.
                    if (this.currentValue == currentValueArrElement && c == currentIndex) {
                        canvas.drawCircle(centerX, cY, circleRadius, progressPaint);
                    }

                }
            }

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
