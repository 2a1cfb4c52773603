/*
 * Gives typed access to an inner RootLayout and a back ImageView inside one inflated layout whose
 * root is a RootLayout. inflate creates the views and delegates to bind. bind returns a complete
 * binding or throws naming the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clTopLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private TopBarBinding(@NonNull RootLayout rootView, @NonNull RootLayout clTopLayout,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is done separately and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed search leaves it pointing at that view when the
    // block is exited.
    missingId: {
      id = R.id.i9;
      RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RootLayout.
      return new TopBarBinding((RootLayout) rootView, clTopLayout, ivBack);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
