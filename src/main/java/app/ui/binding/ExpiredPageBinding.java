/*
 * Holds typed references to a back button, a FrameLayout container, a title bar and two text views
 * of one inflated layout, plus a nested binding for an included sub-tree. inflate builds the tree
 * and passes it to bind. bind checks each id in order and throws on the first one absent, naming
 * its resource, so no field of a returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;
import app.widget.StyledTextView;

import com.km.vidmeet.R;

public final class ExpiredPageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnBack;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  /**
   * A binding rather than a view; its root is the view found under R.id.qc.
   */
  @androidx.annotation.NonNull
  public final MyLoadingBinding loading;

  @androidx.annotation.NonNull
  public final RootLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView expiredText;

  @androidx.annotation.NonNull
  public final StyledTextView titleText;

  private ExpiredPageBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnBack, @androidx.annotation.NonNull FrameLayout flContainer,
      @androidx.annotation.NonNull MyLoadingBinding includeMyLoading,
      @androidx.annotation.NonNull RootLayout titleBar, @androidx.annotation.NonNull TextView tvExpired,
      @androidx.annotation.NonNull StyledTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = flContainer;
    this.loading = includeMyLoading;
    this.titleBar = titleBar;
    this.expiredText = tvExpired;
    this.titleText = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ExpiredPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ExpiredPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, which bind requires;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.f_, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ExpiredPageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed. If all lookups pass, the
    // return inside the block exits, so the throw runs only for a missing view.
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.nk;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.nk);
      if (container == null) {
        break missingId;
      }

      id = R.id.qc;
      // Checked as a plain View first so that its absence is reported under R.id.qc; only then is
      // it given to MyLoadingBinding.bind, and anything that call throws propagates out unchanged.
      View includeMyLoading = ViewBindings.findChildViewById(rootView, R.id.qc);
      if (includeMyLoading == null) {
        break missingId;
      }
      MyLoadingBinding loading = MyLoadingBinding.bind(includeMyLoading);

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.am0;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, R.id.am0);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the tree's root is not a RootLayout.
      return new ExpiredPageBinding((RootLayout) rootView, btnBack, container, loading, titleBar,
          tvExpired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
