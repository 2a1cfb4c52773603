/*
 * Wraps layout hn's root as a RootLayout with no child references, so bind only null-checks and
 * casts. The inflate overloads follow the same path: inflate without attaching, add to the parent
 * if asked, then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  private PlaceholderBinding(@NonNull RootLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException naming the parameter; a cast
    // alone would pass null through and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderBinding((RootLayout) rootView);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
