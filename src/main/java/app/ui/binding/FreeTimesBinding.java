/*
 * Binds a layout with two images, a LinearLayout, two text views and a plain View. inflate builds
 * the tree, and bind resolves each id in declaration order. bind then returns a filled binding or
 * throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * ViewBinding for R.layout.kt
 */
public final class FreeTimesBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvFreeTimes;

  @NonNull
  public final TextView tvTip;

  /**
   * Held as a plain View, with no narrower type assumed.
   */
  @NonNull
  public final View vBg;

  /**
   * Every parameter is non-null because bind calls this only after all lookups succeed.
   */
  private FreeTimesBinding(@NonNull RootLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVip, @NonNull LinearLayout llBg, @NonNull TextView tvFreeTimes,
      @NonNull TextView tvTip, @NonNull View vBg) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.llBg = llBg;
    this.tvFreeTimes = tvFreeTimes;
    this.tvTip = tvTip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static FreeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params here. Attachment follows separately
    // and calls addView on parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTimesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the missing view. E.g.
    // a layout lacking vBg reaches the throw with id set to that view's id, after all five earlier
    // lookups succeeded.
    missingId: {
      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.yh;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.a1n;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.amd;
      TextView tvFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimes == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.asr;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RootLayout.
      return new FreeTimesBinding((RootLayout) rootView, ivIcon, ivVip, llBg, tvFreeTimes, tvTip,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
