package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util3.ViewUtils;

/**
 * The ring around the record button that fills while a take is recorded: progress in thousandths
 * of the longest take, 0 (empty) to 1000 (full circle).
 */
public class RecordTimeView extends View {

    private static final int MAX = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RecordTimeView(Context context) {
        this(context, null);
    }

    public RecordTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(ViewUtils.dpToPxDefault(4f));
        paint.setColor(Color.parseColor("#FFFF5454"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at the top and runs clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, paint);
    }
}
