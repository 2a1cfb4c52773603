/*
 * Binds the fragment's RecyclerView and loading view by id and wires a click on view dv to
 * onViewClicked. unbind undoes each of these steps.
 */
package app.feedback;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BlockedUsersFragment_ViewBinding implements Unbinder {
    private BlockedUsersFragment target;
    private View clickView;

    @UiThread
    public BlockedUsersFragment_ViewBinding(final BlockedUsersFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if a view is missing or of the wrong type, so the layout
        // must contain all three ids.
        target.rvBlockedUsers = Utils.findRequiredViewAsType(source, R.id.a_5, "field 'rvBlockedUsers'", RecyclerView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
        clickView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BlockedUsersFragment target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBlockedUsers = null;
        target.ivLoading = null;

        // Removing the listener stops the view from holding a reference to the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
