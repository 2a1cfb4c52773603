/*
 * Binds ContainerFragment's initLayout field to the view with that id under the given root, and
 * clears it on unbind. The lookup fails when the id is missing or the view is not a LinearLayout.
 * unbind may run only once.
 */
package com.km.colorful_cat.ui.main.match.container;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class ContainerFragment_ViewBinding implements Unbinder {

    private ContainerFragment target;

    @UiThread
    public ContainerFragment_ViewBinding(ContainerFragment target, View source) {
        this.target = target;

        target.initLayout = Utils.findRequiredViewAsType(source, R.id.initLayout, "field 'initLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContainerFragment target = this.target;
        if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        } 
        // Clearing target first makes a second unbind call throw instead of writing to the
        // fragment again.
        this.target = null;

        target.initLayout = null;
    }
}
