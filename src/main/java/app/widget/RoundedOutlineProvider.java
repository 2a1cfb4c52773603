/*
 * Gives a view a rounded-rectangle outline of the stored radius, covering its measured size from
 * the view's own origin.
 */
package app.widget;


import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {

    private float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outLine) {
        outLine.setRoundRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()), radius);
    }
}
