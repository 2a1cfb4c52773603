/*
 * Connects PolicyActivity's annotated fields and its back-button click to the inflated views. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each id, fails if a view is missing or has the wrong class, and wires
 * btn_back to onViewClicked through a debouncing listener. unbind reverses this exactly once.
 */
package com.km.colorful_cat.ui.policy;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class PolicyActivity_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind, and that null doubles as the already-unbound flag.
     */
    private PolicyActivity target;

    /**
     * It is kept only so unbind can detach the click listener from the back button.
     */
    private View viewBtnBack;

    @UiThread
    public PolicyActivity_ViewBinding(PolicyActivity target) {
        // Using the decor view as the root means ids anywhere in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only appears in the exception thrown when the id is absent or the
        // view has another class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap closes the screen
        // through a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        target.titleBar = null;
        target.ivLoading = null;

        // The listener is removed so the view no longer holds the anonymous class, which
        // references the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
