/*
 * Binds eleven named children of one layout, plus its RootLayout root, to public final fields. The
 * single-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, and calls bind. bind is also usable on a view tree inflated elsewhere, and it resolves
 * the children one by one in field order, stopping at the first miss.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ConnectTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivAvatarBunny;

  @NonNull
  public final ImageView ivAvatarMe;

  @NonNull
  public final ImageView ivBunny;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivLoveConnect;

  /**
   * A nested RootLayout found by id under the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RootLayout layoutBg;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsBunny;

  private ConnectTipBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivAvatarBunny, @NonNull ImageView ivAvatarMe,
      @NonNull ImageView ivBunny, @NonNull ImageView ivCancel, @NonNull ImageView ivCoins,
      @NonNull ImageView ivLoveConnect, @NonNull RootLayout layoutBg,
      @NonNull TextView tvSubTip, @NonNull TextView tvTip, @NonNull TextView tvTipsBunny) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAvatarBunny = ivAvatarBunny;
    this.ivAvatarMe = ivAvatarMe;
    this.ivBunny = ivBunny;
    this.ivCancel = ivCancel;
    this.ivCoins = ivCoins;
    this.ivLoveConnect = ivLoveConnect;
    this.layoutBg = layoutBg;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
    this.tvTipsBunny = tvTipsBunny;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind expects; passing parent only lets its layout params apply.
    View root = inflater.inflate(R.layout.mb, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable but is dereferenced here, so callers must supply one whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectTipBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.e4;
      // findChildViewById is generic, so this assignment casts the found view to Button. A view of
      // another type under this id throws ClassCastException instead of taking the missing-view
      // branch.
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.sg;
      ImageView ivAvatarBunny = ViewBindings.findChildViewById(rootView, R.id.sg);
      if (ivAvatarBunny == null) {
        break missingId;
      }

      id = R.id.sj;
      ImageView ivAvatarMe = ViewBindings.findChildViewById(rootView, R.id.sj);
      if (ivAvatarMe == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivBunny = ViewBindings.findChildViewById(rootView, R.id.sy);
      if (ivBunny == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.td);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.to);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView ivLoveConnect = ViewBindings.findChildViewById(rootView, R.id.vs);
      if (ivLoveConnect == null) {
        break missingId;
      }

      id = R.id.z8;
      RootLayout layoutBg = ViewBindings.findChildViewById(rootView, R.id.z8);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.aq2;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, R.id.aq2);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView tvTipsBunny = ViewBindings.findChildViewById(rootView, R.id.aqi);
      if (tvTipsBunny == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every field handed to the constructor is
      // non-null.
      return new ConnectTipBinding((RootLayout) rootView, btnContinue, ivAvatarBunny, ivAvatarMe,
          ivBunny, ivCancel, ivCoins, ivLoveConnect, layoutBg, tvSubTip, tvTip, tvTipsBunny);
    }
    // For example, if only tvSubTip is absent, id was last set to R.id.aq2 before the break, so
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
