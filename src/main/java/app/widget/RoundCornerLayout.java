/*
 * A FrameLayout whose outline is a rounded rectangle the size of its measured bounds, with
 * clipping to that outline turned on so its content is drawn inside the rounded corners.
 */
package app.widget;


import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util3.ViewUtils;

public class RoundCornerLayout extends FrameLayout {

    private int radius = 40;

    public RoundCornerLayout(@NonNull Context context) {
        super(context);
        initOutline();
    }

    private void initOutline() {

        // Both constructors reach here, so the initial 40 is always replaced by this value.
        radius = ViewUtils.dpToPxDefault(20.0f);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads radius on each outline query, so a changed radius shows only after the
                // outline is invalidated.
                outline.setRoundRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()), radius);
            }
        });
        setClipToOutline(true);
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Does not redraw; call refreshOutline afterwards for the new corners to take effect.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void refreshOutline(){
        invalidateOutline();
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOutline();
    }
}
