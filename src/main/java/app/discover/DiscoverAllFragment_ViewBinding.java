/*
 * ButterKnife binder that fills DiscoverAllFragment's two view fields from the inflated layout and
 * clears them again in unbind.
 */
package app.discover;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class DiscoverAllFragment_ViewBinding implements Unbinder {
    private DiscoverAllFragment target;
    
    @UiThread
    public DiscoverAllFragment_ViewBinding(DiscoverAllFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // quoted field name appears in that error message.
        target.rvDiscoverAll = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'rvDiscoverAll'", RecyclerView.class);
        target.refreshDiscoverAll = Utils.findRequiredViewAsType(source, R.id.a8u, "field 'refreshDiscoverAll'", SwipeRefreshLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        DiscoverAllFragment target = this.target;
        // A second unbind throws because target was set to null the first time. The fragment
        // guards only against unbinder being null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.rvDiscoverAll = null;
        target.refreshDiscoverAll = null;
    }
}
