/*
 * Binds a page layout whose RootLayout root holds two Buttons, a nested RootLayout, a TextView and
 * a WebView, and keeps each one as a public final field. Inflation runs through the three-argument
 * inflate, which may add the root to a parent and then calls bind. bind checks the five ids in
 * order and either builds the binding or throws for the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnShare;

  /**
   * This is a RootLayout nested inside the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnShare, @NonNull RootLayout titleBar, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fv, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ev;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.afb;
      // The result is assigned to a RootLayout variable, so the view with this id must be a
      // RootLayout, or the implicit cast at this assignment throws ClassCastException.
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.av1;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((RootLayout) rootView, btnBack, btnShare, titleBar, tvTitle,
          webView);
    }
    // For example, if a layout lacks the WebView, id is left at R.id.av1 and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
