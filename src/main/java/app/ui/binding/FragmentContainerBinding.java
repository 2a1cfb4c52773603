/*
 * Binds a two-child container layout, a FrameLayout and a LinearLayout below a RootLayout root.
 * inflate creates the view tree and bind resolves both children, returning the binding or throwing
 * with the name of whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout initLayout;

  /**
   * Private; bind is the sole way to build one.
   */
  private FragmentContainerBinding(@NonNull RootLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout initLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.initLayout = initLayout;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The FrameLayout is checked before the LinearLayout, so a layout missing both reports the
    // FrameLayout's id.
    missingId: {
      id = R.id.ns;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.qi;
      LinearLayout initLayout = ViewBindings.findChildViewById(rootView, id);
      if (initLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RootLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentContainerBinding((RootLayout) rootView, fragmentContainer, initLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
