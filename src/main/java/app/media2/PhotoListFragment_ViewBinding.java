/*
 * Binds PhotoListFragment's rvPhotos field by id under the given root view. unbind clears that
 * field and marks the binding as used, so it can run just once.
 */
package app.media2;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class PhotoListFragment_ViewBinding implements Unbinder {
    private PhotoListFragment target;

    @UiThread
    public PhotoListFragment_ViewBinding(PhotoListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.a9y, "field 'rvPhotos'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvPhotos = null;
        }
    }
}
