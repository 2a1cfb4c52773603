/*
 * Binds one ImageView and one TextView of the g6 layout, rooted in a RootLayout, into final
 * fields. inflate inflates without attaching, adds the root to the parent when asked, then calls
 * bind, which looks up wa and aho in that order and throws a NullPointerException naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class EmptyStateBinding3 implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView noDataImage;

  @androidx.annotation.NonNull
  public final TextView noDataText;

  private EmptyStateBinding3(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull ImageView noDataImage,
      @androidx.annotation.NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EmptyStateBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmptyStateBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.g6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmptyStateBinding3 bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // When both wa and aho are absent, only wa is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.wa;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, R.id.wa);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.aho;
      TextView noDataText = ViewBindings.findChildViewById(rootView, R.id.aho);
      if (noDataText == null) {
        break missingId;
      }

      // Throws ClassCastException if the g6 root is not a RootLayout.
      return new EmptyStateBinding3((RootLayout) rootView, noDataImage, noDataText);
    }
    // getResourceName maps the integer id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
