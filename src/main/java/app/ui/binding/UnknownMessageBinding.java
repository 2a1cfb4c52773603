/*
 * Binds a layout that has no child lookups: the inflated RootLayout root is both what getRoot
 * returns and the public unknownMessageLayout field. inflate and inflateAttached inflate the
 * layout and pass it to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class UnknownMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final RootLayout unknownMessageLayout;

  private UnknownMessageBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout clMessageUnknow) {
    this.rootView = rootView;
    this.unknownMessageLayout = clMessageUnknow;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UnknownMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UnknownMessageBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand so bind receives the layout root; attachToParent needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.ix, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static UnknownMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    // The NonNull annotation does not stop null at run time, and casting null succeeds, so without
    // this check a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnknownMessageBinding((RootLayout) rootView, (RootLayout) rootView);
  }
}
