/*
 * Wraps the layout R.layout.ka, whose root must be a RootLayout that holds one SVGAImageView with
 * id R.id.vl; inflate builds the tree and bind checks for that single view before it creates the
 * holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class LoadingBinding3 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final SVGAImageView ivLoading;

  private LoadingBinding3(@NonNull RootLayout rootView, @NonNull SVGAImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding3 bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a miss throws at once, with the
    // resource name of R.id.vl in the message.
    SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
    if (ivLoading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingBinding3((RootLayout) rootView, ivLoading);
  }
}
