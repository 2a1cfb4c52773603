/*
 * Binds EmptyFragment's loader and network error views from the fragment's root view and routes
 * btn_refresh clicks to its no-argument onClick. It keeps the button so unbind can remove the
 * listener, and unbind may run only once.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class EmptyFragment_ViewBinding implements Unbinder {
    private EmptyFragment target;

    private View btnRefreshView;

    @UiThread
    public EmptyFragment_ViewBinding(final EmptyFragment target, View source) {
        this.target = target;

        View view;
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        target.layoutNetErr = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'layoutNetErr'", ConstraintLayout.class);
        // The refresh button is looked up only to attach the listener; the fragment holds no field
        // for it.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
        btnRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLoading = null;
        target.layoutNetErr = null;

        // Removing the listener drops the button's reference to the fragment through the anonymous
        // listener.
        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;
    }
}
