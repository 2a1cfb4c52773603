/*
 * Binds a no-data layout made of one icon and one message text under a RootLayout root. It follows
 * the same flow: inflate detached, optionally addView, then bind by id, using R.layout.g_ with
 * R.id.wa and R.id.ag7.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView messageText;

  private NoDataBinding(@NonNull RootLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.noDataIcon = ivNoData;
    this.messageText = tv;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.g_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.wa;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.wa);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ag7;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.ag7);
      if (tv == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new NoDataBinding((RootLayout) rootView, ivNoData, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
