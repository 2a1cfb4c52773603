/*
 * Fills OnlineListFragment's refresh layout and list fields from the inflated view and clears them in
 * unbind. Unlike the match binding, it wires no click listener.
 */
package tosu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class OnlineListFragment_ViewBinding implements Unbinder {
    private OnlineListFragment fragment;

    @UiThread
    public OnlineListFragment_ViewBinding(OnlineListFragment fragment, View view) {
        this.fragment = fragment;

        // Required lookups throw when an id is missing or has the wrong type, so the failure
        // happens at bind time rather than at first use.
        fragment.refreshTaskNew = Utils.findRequiredViewAsType(view, R.id.a93, "field 'refreshTaskNew'", SwipeRefreshLayout.class);
        fragment.rvTaskNew = Utils.findRequiredViewAsType(view, R.id.aa3, "field 'rvTaskNew'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineListFragment target = fragment;
        // A second unbind throws because the first one cleared the reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        target.refreshTaskNew = null;
        target.rvTaskNew = null;
    }
}
