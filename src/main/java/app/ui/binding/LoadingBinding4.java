/*
 * Binds the R.layout.l9 tree, whose one required child is an ImageView. The constructor is
 * private, so instances come only from inflate or bind, and bind returns only after finding that
 * child.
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

public final class LoadingBinding4 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivLoadingIcon;

  private LoadingBinding4(@NonNull RootLayout rootView, @NonNull ImageView ivLoadingIcon) {
    this.rootView = rootView;
    this.ivLoadingIcon = ivLoadingIcon;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l9, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, id keeps R.id.vn so the exception after the block can name it.
      id = R.id.vn;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, R.id.vn);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      return new LoadingBinding4((RootLayout) rootView, ivLoadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
