/*
 * Wraps the R.layout.jh layout, whose root is a RootLayout with no child views bound, so the
 * binding holds only that root.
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

public final class RootBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  private RootBinding(@NonNull RootLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootBinding bind(@NonNull View rootView) {
    // The layout has no required children to look up. The only check is for a null root, which is
    // reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a RootLayout.
    return new RootBinding((RootLayout) rootView);
  }
}
