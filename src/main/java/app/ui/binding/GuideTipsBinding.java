/*
 * Wraps one inflated layout and exposes two ImageViews and two TextViews from it as typed final
 * fields. The inflate overloads load the layout and pass its root to bind, which looks up the four
 * children in a fixed order and throws on the first one it cannot find. A returned holder
 * therefore always has every field set.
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

public final class GuideTipsBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivGo2;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvHistoryTip;

  @NonNull
  public final TextView tvTips1;

  private GuideTipsBinding(@NonNull RootLayout rootView, @NonNull ImageView ivGo2,
      @NonNull ImageView ivGuide, @NonNull TextView tvHistoryTip, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.ivGo2 = ivGo2;
    this.ivGuide = ivGuide;
    this.tvHistoryTip = tvHistoryTip;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // On a failed lookup, the break skips the constructor and leaves id set to the ID being
    // searched for. For example, if v1 and v3 are found but amz is not, the exception names amz's
    // resource and aqg is never searched.
    missingId: {
      id = R.id.v1;
      ImageView ivGo2 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (ivGo2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, R.id.v3);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (tvHistoryTip == null) {
        break missingId;
      }

      id = R.id.aqg;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, R.id.aqg);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RootLayout.
      return new GuideTipsBinding((RootLayout) rootView, ivGo2, ivGuide, tvHistoryTip, tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
