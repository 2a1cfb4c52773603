/*
 * Butter Knife binder that fills the fragment's SwipeRefreshLayout and RecyclerView fields from
 * the inflated view by id, and nulls them on unbind.
 */
package obrenor;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class ObreNorFragment_ViewBinding implements Unbinder {
    private ObreNorFragment target;

    @UiThread
    public ObreNorFragment_ViewBinding(ObreNorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type.
        target.refreshObreNor = Utils.findRequiredViewAsType(source, R.id.a92, "field 'refreshObreNor'", SwipeRefreshLayout.class);
        target.rvObreNor = Utils.findRequiredViewAsType(source, R.id.aa2, "field 'rvObreNor'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObreNorFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshObreNor = null;
        target.rvObreNor = null;
    }
}
