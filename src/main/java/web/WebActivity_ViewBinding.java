/*
 * Connects WebActivity's fields to its layout. The constructor finds four views by id, failing if
 * any is missing or of the wrong type, and routes clicks on the close view to onViewClicked.
 * unbind reverses this by nulling the fields and the click listener.
 */
package web;


import android.view.View;
import android.webkit.WebView;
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

  private View clickableView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // When given only an activity, the lookup runs against the window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.av1, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.afb, "field 'titleBar'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    clickableView = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
    // The debouncing listener filters out rapid repeat taps, so onViewClicked does not run again
    // for each one.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Because target is cleared first, a second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.ivLoading = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
