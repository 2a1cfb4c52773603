/*
 * Wraps a layout whose root is a RootLayout and binds no child views, so the holder only carries
 * that root for getRoot. inflate loads the layout and hands it to bind, which checks for null and
 * casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  private EmptyStateBinding(@NonNull RootLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of letting a null through the cast. A root that
    // is not a RootLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyStateBinding((RootLayout) rootView);
  }
}
