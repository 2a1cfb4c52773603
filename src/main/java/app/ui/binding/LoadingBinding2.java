/*
 * Binds a RootLayout-rooted layout containing one SVGA animation view. inflate builds the tree,
 * and bind either returns a binding holding ivLoading or throws a NullPointerException naming that
 * view's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * The only child reference: the SVGAImageView that bind found under the root. The binding itself
   * never starts or stops its animation.
   */
  @NonNull
  public final SVGAImageView ivLoading;

  private LoadingBinding2(@NonNull RootLayout rootView, @NonNull SVGAImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a RootLayout fails with
      // ClassCastException only once ivLoading has been found.
      return new LoadingBinding2((RootLayout) rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
