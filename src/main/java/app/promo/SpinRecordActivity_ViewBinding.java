/*
 * Attaches SpinRecordActivity's two view fields and its back control R.id.dv to the layout under
 * the source view. unbind reverses this once and throws if called again.
 */
package app.promo;


import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.StyledTextView;

public class SpinRecordActivity_ViewBinding implements Unbinder {
    private SpinRecordActivity target;

    /**
     * Held so unbind can remove its listener, which captures target.
     */
    private View clickView;

    @UiThread
    public SpinRecordActivity_ViewBinding(SpinRecordActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpinRecordActivity_ViewBinding(final SpinRecordActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.nk, "field 'flContainer'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", StyledTextView.class);
        // Only a click target; no field receives this view.
        clickView = Utils.findRequiredView(source, R.id.dv, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpinRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind sees null and throws.
        this.target = null;

        target.flContainer = null;
        target.tvTitle = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
