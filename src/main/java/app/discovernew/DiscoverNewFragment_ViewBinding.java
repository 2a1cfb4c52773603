/*
 * Wires views found under a root view into fields of a DiscoverNewFragment and sends unlock-button
 * taps to its onViewClicked. The constructor must run before unbind, and unbind may run only once.
 */
package app.discovernew;


import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * Binds the discover list, its refresh layout and the unlock button into a DiscoverNewFragment; unbind undoes
 * every reference set here.
 */
public class DiscoverNewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings were already released and a second
     * unbind throws.
     */
    private DiscoverNewFragment target;
    /**
     * Kept apart from the fragment's field so unbind can still detach the listener from the exact
     * view it was set on.
     */
    private View btnUnlockView;

    @UiThread
    public DiscoverNewFragment_ViewBinding(final DiscoverNewFragment target, View source) {
        this.target = target;
        target.rvDiscoverNew = Utils.findRequiredViewAsType(source, R.id.a_e, "field 'rvDiscoverNew'", RecyclerView.class);
        target.refreshDiscoverNew = Utils.findRequiredViewAsType(source,R.id.a8v,
            "field 'refreshDiscoverNew'",
            SwipeRefreshLayout.class);
        // The button is looked up once as a plain View and then cast, so one reference serves both
        // the typed field and the click listener.
        View view = Utils.findRequiredView(source, R.id.ez, "field 'btnUnlock' and method 'onViewClicked'");
        target.btnUnlock = Utils.castView(view,R.id.ez, "field 'btnUnlock'", Button.class);
        this.btnUnlockView = view;
        // ButterKnife's DebouncingOnClickListener folds rapid repeat taps into a single doClick,
        // so onViewClicked is not fired several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverNewFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvDiscoverNew = null;
            target.refreshDiscoverNew = null;
            target.btnUnlock = null;
            // The listener is removed before the view reference is dropped because the anonymous
            // listener captures the fragment and would otherwise stay reachable from the button.
            this.btnUnlockView.setOnClickListener(null);
            this.btnUnlockView = null;
        }
    }
}
