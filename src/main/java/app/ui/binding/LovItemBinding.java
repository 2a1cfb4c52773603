/*
 * Wraps a layout holding one image view and three text views under a RootLayout root. inflate
 * produces the view tree and bind resolves the four children in order, so a returned binding
 * always has every field set. A layout lacking any of them fails at once with an exception naming
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class LovItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivLovIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvGo;

  private LovItemBinding(@NonNull RootLayout rootView, @NonNull ImageView ivLovIcon,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivLovIcon = ivLovIcon;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LovItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. Attaching afterwards
    // through addView keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.k8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.vq;
      // Checks run in field order, so if ivLovIcon and tvGo were both missing, the error would
      // name only R.id.vq.
      ImageView ivLovIcon = ViewBindings.findChildViewById(rootView, R.id.vq);
      if (ivLovIcon == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.akn;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, R.id.akn);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvGo = ViewBindings.findChildViewById(rootView, R.id.ams);
      if (tvGo == null) {
        break missingId;
      }

      // Casting to RootLayout fails with ClassCastException if bind is handed a root of another
      // type.
      return new LovItemBinding((RootLayout) rootView, ivLovIcon, tvContent, tvContent2, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
