/*
 * Draws a horizontal row of filled circles centred in the view. The circle at index
 * currentPosition is painted in checkedColor and the rest in uncheckColor. The constructors read
 * sizes, colours and counts from XML attributes; setPictureSize then sets how many circles are
 * drawn, and setCurrentPosition or advance move the highlight, each setter triggering a redraw.
 * Nothing appears until pictureSize is positive and onMeasure has recorded a non-zero width and
 * height.
 */
package app.widget;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.km.vidmeet.R;

/**
 * 当前,接受 横向 的圆点指示器 的控件
 */

public class PicturesIndicatorView extends View {

    private Paint paint;
    private boolean atEnd;

    // XML 属性
    private float ballSize;
    private float gapSize;
    private int checkedColor;
    private int uncheckColor;
    /**
     * Gate for drawing and cap on the circle count; at 0, the XML default, onDraw returns early.
     */
    private int pictureSize;
    private int currentPosition;
    private int totalCount;
    /**
     * Number of circles drawn: starts equal to totalCount and becomes min(pictureSize, totalCount)
     * in setPictureSize.
     */
    private int displayCount;

    private int viewWidth;
    private int viewHeight;

    public PicturesIndicatorView(Context context) {
        // With null attrs, every attribute below falls back to its default.
        this(context, null);
    }

    private void initPaint() {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(uncheckColor);
        paint.setStrokeWidth(1);
    }

    /**
     * 向后推进
     */
    public void advance() {

        // Same non-zero guard as in setCurrentPosition, where displayCount is a divisor.
        if (displayCount == 0) {
            displayCount = 1;
        }
        currentPosition++;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        // Wraps back to the first position after the last one: with totalCount 10, position 9
        // advances to 0, and the default of -1 advances to 0.
        if (currentPosition >= totalCount) {
            currentPosition = 0;
        } else {
            atEnd = false;
        }

        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setBallSize(float ballSize) {
        this.ballSize = ballSize;
        invalidate();
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setCurrentPosition(int currentPosition) {
        // Keeps the modulo below from dividing by zero.
        if (displayCount == 0) {
            displayCount = 1;
        }
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        // Out-of-range positions pin to the last index and set atEnd; in-range ones are reduced
        // modulo displayCount, so with totalCount 10 and displayCount 3, position 7 highlights
        // circle 1 and position 12 is stored as 9.
        if (currentPosition >= totalCount) {
            this.currentPosition = totalCount - 1;
            atEnd = true;
        } else {
            this.currentPosition = currentPosition % displayCount;
            atEnd = false;
        }
        invalidate();
    }

    public void setGapSize(float gapSize) {
        this.gapSize = gapSize;
        invalidate();
    }

    public void setPictureSize(int pictureSize) {
        this.pictureSize = pictureSize;
        // totalCount has no setter here, so it keeps its XML value (10 by default); a pictureSize
        // of 4 with that default draws 4 circles.
        this.displayCount = Math.min(pictureSize, totalCount);
        invalidate();
    }

    public void setUncheckColor(int uncheckColor) {
        this.uncheckColor = uncheckColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pictureSize <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // Centres the row's total width, which is displayCount circles plus displayCount - 1 gaps.
        // For example, width 100, 3 circles of 7 and gaps of 5 give 31, so startX is 34.5 and the
        // centres fall at 38, 50 and 62.
        float startX = (viewWidth - displayCount * ballSize - (displayCount - 1) * gapSize) / 2.0f;
        float initY = viewHeight / 2.0f;
        for (int c = 0; c < displayCount; c++) {
            float firstCircleCenterX = startX + ballSize / 2.0f;
            float circleCenterX = firstCircleCenterX + c * (ballSize + gapSize);
            // Only an index equal to currentPosition is highlighted, so the default position of -1
            // leaves every circle unchecked.
            paint.setColor(c == currentPosition ? checkedColor : uncheckColor);
            canvas.drawCircle(circleCenterX, initY, ballSize / 2.0f, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST, so wrap_content fills
        // the available space. It returns 0 for UNSPECIFIED, which suppresses drawing.
        viewWidth = getDefaultSize(0, widthMeasureSpec);
        viewHeight = getDefaultSize(0, heightMeasureSpec);
    }

    public PicturesIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PicturesIndicatorView);
        // getDimension returns the fallback unchanged, so these defaults are 7 and 5 pixels, not
        // dp.
        this.ballSize = array.getDimension(R.styleable.PicturesIndicatorView_piv_ballSize, 7.0f); // 默认 ballSize 为7.0f
        this.gapSize = array.getDimension(R.styleable.PicturesIndicatorView_piv_gapSize, 5.0f);  // 默认 5.0f

        // 默认:全白
        this.checkedColor = array.getColor(R.styleable.PicturesIndicatorView_piv_checkedColor, 0xff_ff_ff_ff);
        // 默认:透明白
        this.uncheckColor = array.getColor(R.styleable.PicturesIndicatorView_piv_uncheckColor, 0x66_ff_ff_ff);
        // 默认,size是0
        this.pictureSize = array.getInt(R.styleable.PicturesIndicatorView_piv_pictureSize, 0);
        // 默认,当前位置是-1
        this.currentPosition = array.getInt(R.styleable.PicturesIndicatorView_piv_currentPosition, -1);
        // 默认,总数量是10
        this.totalCount = array.getInt(R.styleable.PicturesIndicatorView_piv_totalCount, 10);
        // 绘制的数量 默认等于总数量
        this.displayCount = this.totalCount;

        // 回收
        array.recycle();

        initPaint();
    }

    public PicturesIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr reaches only the superclass; attributes are read here without it, exactly
        // as in the two-argument constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PicturesIndicatorView);
        this.ballSize = array.getDimension(R.styleable.PicturesIndicatorView_piv_ballSize, 7.0f); // 默认 ballSize 为7.0f
        this.gapSize = array.getDimension(R.styleable.PicturesIndicatorView_piv_gapSize, 5.0f);  // 默认 5.0f

        // 默认:全白
        this.checkedColor = array.getColor(R.styleable.PicturesIndicatorView_piv_checkedColor, 0xff_ff_ff_ff);
        // 默认:透明白
        this.uncheckColor = array.getColor(R.styleable.PicturesIndicatorView_piv_uncheckColor, 0x66_ff_ff_ff);
        // 默认,size是0
        this.pictureSize = array.getInt(R.styleable.PicturesIndicatorView_piv_pictureSize, 0);
        // 默认,当前位置是-1
        this.currentPosition = array.getInt(R.styleable.PicturesIndicatorView_piv_currentPosition, -1);
        // 默认,总数量是10
        this.totalCount = array.getInt(R.styleable.PicturesIndicatorView_piv_totalCount, 10);
        // 绘制的数量 默认等于总数量
        this.displayCount = this.totalCount;

        // 回收
        array.recycle();

        initPaint();
    }
    
}
