/*
 * Inflates R.layout.ju and binds seven children to public final fields: two ImageViews, an
 * SVGAImageView, two ProgressBars and two TextViews. inflate always passes its root to bind, which
 * is the only path to an instance. bind searches the children in field order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise wraps the root, cast to
 * RootLayout, together with the found views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class WalletBalanceBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivDiamonds;

  /**
   * R.id.uf and R.id.alo are also looked up by ExchangeBinding2, but each binding searches only
   * its own tree, so the shared ids do not link the two.
   */
  @NonNull
  public final ImageView ivDollars;

  @NonNull
  public final SVGAImageView ivDollarsBg;

  @NonNull
  public final ProgressBar progressBarL;

  @NonNull
  public final ProgressBar progressBarR;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDollars;

  private WalletBalanceBinding(@NonNull RootLayout rootView, @NonNull ImageView ivDiamonds,
      @NonNull ImageView ivDollars, @NonNull SVGAImageView ivDollarsBg,
      @NonNull ProgressBar progressBarL, @NonNull ProgressBar progressBarR,
      @NonNull TextView tvDiamonds, @NonNull TextView tvDollars) {
    this.rootView = rootView;
    this.ivDiamonds = ivDiamonds;
    this.ivDollars = ivDollars;
    this.ivDollarsBg = ivDollarsBg;
    this.progressBarL = progressBarL;
    this.progressBarR = progressBarR;
    this.tvDiamonds = tvDiamonds;
    this.tvDollars = tvDollars;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; false keeps the return value as the inflated root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.ju, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the statements after this block always know
    // which view stopped the bind.
    missingId: {
      id = R.id.u4;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, R.id.u4);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.uf;
      ImageView ivDollars = ViewBindings.findChildViewById(rootView, R.id.uf);
      if (ivDollars == null) {
        break missingId;
      }

      id = R.id.ug;
      // The found view is cast to SVGAImageView at this assignment, so another view class under
      // R.id.ug throws ClassCastException.
      SVGAImageView ivDollarsBg = ViewBindings.findChildViewById(rootView, R.id.ug);
      if (ivDollarsBg == null) {
        break missingId;
      }

      // If R.id.a8e is missing, the block exits here, R.id.a8f and later ids are never searched,
      // and the message names R.id.a8e.
      id = R.id.a8e;
      ProgressBar progressBarL = ViewBindings.findChildViewById(rootView, R.id.a8e);
      if (progressBarL == null) {
        break missingId;
      }

      id = R.id.a8f;
      ProgressBar progressBarR = ViewBindings.findChildViewById(rootView, R.id.a8f);
      if (progressBarR == null) {
        break missingId;
      }

      id = R.id.alc;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, R.id.alc);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.alo;
      TextView tvDollars = ViewBindings.findChildViewById(rootView, R.id.alo);
      if (tvDollars == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a RootLayout or the cast
      // throws.
      return new WalletBalanceBinding((RootLayout) rootView, ivDiamonds, ivDollars, ivDollarsBg,
          progressBarL, progressBarR, tvDiamonds, tvDollars);
    }
    // getResourceName gives the full name of the stored id, so the exception points at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
