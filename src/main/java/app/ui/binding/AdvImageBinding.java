/*
 * Wraps a layout whose root is a single ImageView and gives typed access to it. inflate builds the
 * view from the layout resource and hands it to bind, which casts the root and stores it twice,
 * once as the root and once as ivAdv, so both fields name the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.km.vidmeet.R;

public final class AdvImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAdv;

  private AdvImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdv) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
  }

  @NonNull
  public static AdvImageBinding bind(@NonNull View rootView) {
    // Guards against null despite the annotation, failing with a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivAdv = (ImageView) rootView;

    return new AdvImageBinding((ImageView) rootView, ivAdv);
  }

  @NonNull
  public static AdvImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
