/*
 * Wires a SpinActivity to its layout in two steps. The constructor looks up sixteen view fields
 * plus two click-only views and attaches one debounced listener. Later, unbind nulls those fields
 * and detaches the listeners. The layout must already be inflated before construction, and unbind
 * may run only once.
 */
package app.promo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import app.widget.PrivilegeRecyclerView;
import app.widget.ScrollUpScrollView;

/**
 * Binds the wheel screen's views by id and sends sm, hf and apk clicks to onClick. A missing view,
 * or one of the wrong type, throws while binding.
 */
public class SpinActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the flag that makes a second unbind throw.
     */
    private SpinActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View closeView;
    private View spinView;
    private View rulesView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    @UiThread
    public SpinActivity_ViewBinding(SpinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpinActivity_ViewBinding(final SpinActivity target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is absent, so the first missing view stops binding
        // and leaves later fields unset.
        target.rvRecords = Utils.findRequiredViewAsType(source, R.id.a_z, "field 'rvRecords'", PrivilegeRecyclerView.class);
        target.rvTasks = Utils.findRequiredViewAsType(source, R.id.aa4, "field 'rvTasks'", RecyclerView.class);
        target.nsvDaily = Utils.findRequiredViewAsType(source, R.id.a69, "field 'nsvDaily'", ScrollUpScrollView.class);
        target.advBanner = Utils.findRequiredViewAsType(source, R.id.d0, "field 'advBanner'", Banner.class);
        target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.apj, "field 'tvRoulette'", TextView.class);
        target.tvSpinCount = Utils.findRequiredViewAsType(source, R.id.apw, "field 'tvSpinCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.aq7, "field 'tvTime'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.aoc, "field 'tvNoData'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.wa, "field 'ivNoData'", ImageView.class);
        target.ivEmptyBg = Utils.findRequiredViewAsType(source, R.id.ui, "field 'ivEmptyBg'", ImageView.class);
        target.tvRecordTip = Utils.findRequiredViewAsType(source, R.id.apb, "field 'tvRecordTip'", TextView.class);
        target.includeLoading = Utils.findRequiredViewAsType(source, R.id.qc, "field 'includeLoading'", ConstraintLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.av3, "field 'wheelView'", WheelSurfView.class);
        target.tvSpinTimes = Utils.findRequiredViewAsType(source, R.id.aqa, "field 'tvSpinTimes'", TextView.class);
        // R.id.apk is looked up once as a plain View so the same object can both fill tvRules and
        // take the click listener.
        rulesView = Utils.findRequiredView(source, R.id.apk, "field 'tvRules' and method 'onClick'");
        target.tvRules = Utils.castView(rulesView, R.id.apk, "field 'tvRules'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
        spinView = Utils.findRequiredView(source, R.id.hf, "method 'onClick'");
        // One listener instance serves all three views; the clicked view is passed through so
        // onClick can tell which was tapped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        rulesView.setOnClickListener(click);
        closeView.setOnClickListener(click);
        spinView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first because the field is cleared before the views are released.
        SpinActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRecords = null;
        target.rvTasks = null;
        target.nsvDaily = null;
        target.advBanner = null;
        target.tvRoulette = null;
        target.tvSpinCount = null;
        target.tvTime = null;
        target.tvNoData = null;
        target.ivNoData = null;
        target.ivEmptyBg = null;
        target.tvRules = null;
        target.tvRecordTip = null;
        target.includeLoading = null;
        target.ivLoading = null;
        target.wheelView = null;
        target.tvSpinTimes = null;

        // Each listener holds the activity through the captured target, so detaching them stops
        // the views from keeping it reachable after unbind.
        rulesView.setOnClickListener(null);
        rulesView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        spinView.setOnClickListener(null);
        spinView = null;
    }
}
