/*
 * Binds WebActivity's annotated view fields and click handler: the constructor looks up each
 * required view by id under the source view, assigns the fields, and routes clicks on the share
 * and back buttons through debouncing listeners to onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package dego;


import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View viewShare;
    private View viewBack;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.av1, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.afb, "field 'titleBar'", ConstraintLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        View view;
        // The share button is looked up once and serves both as the field and as the click source;
        // the back button has no field, only a listener.
        view = Utils.findRequiredView(source, R.id.ev, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.ev, "field 'btnShare'", Button.class);
        viewShare = view;
        // The debouncing listener drops a click that arrives right after one it has just accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        target.titleBar = null;
        target.ivLoading = null;
        target.btnShare = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
