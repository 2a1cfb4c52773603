/*
 * Draws a CardView clipped to a rounded rectangle with four corner radii taken from styled
 * attributes, in place of CardView's single corner radius, which is set to 0.
 */
package app.widget;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.km.vidmeet.R;

public class RadiusCardView extends CardView {
    /**
     * Rebuilt on each draw from radii and the current drawing bounds; drawingRect and drawingRectF
     * are reused so drawing allocates nothing.
     */
    private final Path clipPath = new Path();
    Rect drawingRect = new Rect();
    RectF drawingRectF = new RectF(drawingRect);
    float[] radii;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sq);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        // Attributes are read by index: 2 is top-left, 3 top-right, 1 bottom-right and 0
        // bottom-left. An unset attribute gives 0, a square corner.
        float topLeft = typedArray.getDimension(2, 0);
        float topRight = typedArray.getDimension(3, 0);
        float bottomRight = typedArray.getDimension(1, 0);
        float bottomLeft = typedArray.getDimension(0, 0);
        typedArray.recycle();
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // value appears twice.
        radii = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        // A non-null background keeps the view from being skipped as one that draws nothing, so
        // onDraw runs.
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);
        drawingRectF.set(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
        // The path is reset before the shape is added, so shapes from earlier draws do not pile
        // up; the clip is not restored after super.onDraw.
        clipPath.reset();
        clipPath.addRoundRect(drawingRectF, radii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
