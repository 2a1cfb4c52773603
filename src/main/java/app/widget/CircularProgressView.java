/*
 * Draws a circular progress ring: a full track circle and, over it, an arc whose sweep is the
 * progress value out of 1000, in a solid color or a vertical linear gradient. The constructor
 * reads stroke widths, colors, optional gradient colors and the starting progress from XML
 * attributes. onMeasure computes the square arc bounds and rebuilds the gradient shader from
 * gradientColors, and onDraw paints from those bounds, so a measure pass must come before any
 * draw. Setters change a paint or the progress and then invalidate; setProgressAnimated steps
 * progress through a ValueAnimator.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.km.vidmeet.R;

public class CircularProgressView extends View {

  private Paint trackPaint; // 画圆的画笔

  private Paint progressPaint; // 画进度的画笔

  /**
   * Set only in onMeasure; onDraw reads it for both the track and the progress arc.
   */
  private RectF arcRect; // 圆圈的外接正方形

  /**
   * Scale is 0 to 1000 for a full circle; no setter clamps it.
   */
  private int progress; // 当前进度

  /**
   * Null means the solid progress color is used; with two or more entries, onMeasure turns it into
   * the progress shader.
   */
  private int[] gradientColors; // 梯度颜色合集

  private ValueAnimator progressAnimator;

  public CircularProgressView(Context context) {
    this(context, null);
  }

  public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularProgressView(
          Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
    trackPaint = new Paint();
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    trackPaint.setAntiAlias(true);
    trackPaint.setDither(true);
    trackPaint.setStrokeWidth(array.getDimension(R.styleable.CircularProgressView_cpv_backWidth, 5));
    trackPaint.setColor(array.getColor(R.styleable.CircularProgressView_cpv_backColor, Color.LTGRAY));
    progressPaint = new Paint();
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setAntiAlias(true);
    progressPaint.setDither(true);
    progressPaint.setStrokeWidth(array.getDimension(R.styleable.CircularProgressView_cpv_progWidth, 10));
    progressPaint.setColor(array.getColor(R.styleable.CircularProgressView_cpv_progColor, Color.BLUE));
    // The gradient is used only when both the start and end colors are set in the layout.
    int progressStartColor = array.getColor(R.styleable.CircularProgressView_cpv_progStartColor, -1); // 梯度初始色
    int progressEndColor = array.getColor(R.styleable.CircularProgressView_cpv_progEndColor, -1); // 梯度结束色
    if (array.hasValue(R.styleable.CircularProgressView_cpv_progStartColor)
            && array.hasValue(R.styleable.CircularProgressView_cpv_progEndColor)) {
      gradientColors = new int[]{progressStartColor, progressEndColor};
    } else {
      gradientColors = null;
    }
    progress = array.getInteger(R.styleable.CircularProgressView_cpv_progress, 0);
    array.recycle();
  }

  // region get set
  public int getProgress() {
    return progress;
  }
  // 设置圆圈底色
  public void setTrackColor(@ColorRes int trackColor) {
    trackPaint.setColor(ContextCompat.getColor(getContext(), trackColor));
    invalidate();
  }

  // 设置圆圈粗细
  public void setTrackWidth(int trackWidth) {
    trackPaint.setStrokeWidth(trackWidth);
    invalidate();
  }

  // 设置圆弧颜色
  public void setProgressColor(@ColorRes int progressColor) {
    progressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
    // Clears the gradient so the solid color shows, also on the next onMeasure.
    gradientColors = null;
    progressPaint.setShader(null);
    invalidate();
  }

  // 设置圆弧渐变颜色
  public void setGradientColorPair(@ColorRes int startColor, @ColorRes int endColor) {
    gradientColors =
            new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)};
    // The gradient runs along the y axis from 0 to the measured width and mirrors beyond it;
    // onMeasure rebuilds it from gradientColors with the current width.
    progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null,
            Shader.TileMode.MIRROR));
    invalidate();
  }

  // 设置圆弧渐变颜色
  public void setGradientColors(@ColorRes int[] colors) {
    // Null or fewer than two ids is ignored, leaving the current paint unchanged.
    if (colors != null && colors.length >= 2) {
      gradientColors = new int[colors.length];
      for (int i = 0; i < colors.length; i++) {
        gradientColors[i] = ContextCompat.getColor(getContext(), colors[i]);
      }
      progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null,
              Shader.TileMode.MIRROR));
      invalidate();
    }
  }

  // 设置圆弧粗细
  public void setProgressWidth(int progressWidth) {
    progressPaint.setStrokeWidth(progressWidth);
    invalidate();
  }

  // 设置进度
  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  /**
   * 设置带动画的进度
   *
   * @param progress  进度
   * @param animTime  动画时长
   */
  public void
  setProgressAnimated(int progress, long animTime) {
    // A zero or negative duration sets progress at once with no animation.
    if (animTime <= 0L) {
      setProgress(progress);
    } else {
      if (progressAnimator != null) {
        // Cancelling the running animator keeps two animators from writing progress in turn.
        progressAnimator.cancel();
      }
      // Starts from the current progress, which may be a mid-animation value, so a new target
      // continues from where the arc is.
      ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
      progressAnimator = animator;
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          CircularProgressView.this.progress = (int) animation.getAnimatedValue();
          invalidate();
        }
      });
      // The overshoot interpolator carries progress past the target before settling, e.g.
      // animating 0 to 800 briefly draws values above 800.
      animator.setInterpolator(new OvershootInterpolator());
      animator.setDuration(animTime);
      animator.start();
    }
  }
  // endregion get set

  /*
    画圆
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawArc(arcRect, 0, 360, false, trackPaint);
    // Android angles run clockwise from 3 o'clock, so 275 starts the arc just past the top; e.g.
    // progress 250 gives 250 * 360 / 1000 = 90 degrees of sweep.
    canvas.drawArc(arcRect, 275, progress * 360f / 1000, false, progressPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    int min = (w > h ? h : w);
    Paint paint;
    if (trackPaint.getStrokeWidth() > progressPaint.getStrokeWidth()) {
      paint = trackPaint;
    } else {
      paint = progressPaint;
    }
    // The thicker stroke's width is subtracted so half a stroke on each side stays inside the
    // content box; e.g. content 200 by 300 with strokes 5 and 10 gives min 190, l = paddingLeft +
    // 5 and t = paddingTop + 55. The compound assignment truncates the float result to int.
    min -= paint.getStrokeWidth();
    int l = getPaddingLeft() + (w - min) / 2;
    int t = getPaddingTop() + (h - min) / 2;
    arcRect = new RectF(l, t, l + min, t + min);
    if (gradientColors != null && gradientColors.length > 1) {
      progressPaint.setShader(
              new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
    }
  }
}
