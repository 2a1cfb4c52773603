/*
 * Binds five child views of layout R.layout.ib, two images and three text views, to public final
 * fields. inflate creates the tree and passes its root to bind. bind resolves the ids in a fixed
 * order and builds the binding only when all five are found; otherwise it throws with the name of
 * the first id that is absent.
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

public final class CoinsPurchaseBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView coinsCountText;

  @NonNull
  public final TextView coinsPriceText;

  @NonNull
  public final TextView discountText;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private CoinsPurchaseBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivCoins, @NonNull TextView tvCoinsCount, @NonNull TextView tvCoinsPrice,
      @NonNull TextView tvDiscount) {
    this.root = rootView;
    this.iconImage = ivIcon;
    this.coinsIcon = ivCoins;
    this.coinsCountText = tvCoinsCount;
    this.coinsPriceText = tvCoinsPrice;
    this.discountText = tvDiscount;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoinsPurchaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsPurchaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when a parent is given it
    // only supplies layout params.
    View root = inflater.inflate(R.layout.ib, parent, false);
    if (attachToParent) {
      // parent must be non-null here; adding the view by hand keeps bind working on the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsPurchaseBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. With R.id.qx and
    // R.id.to found but R.id.akb missing, the message names R.id.akb and R.id.akf is never looked
    // up.
    missingId: {
      id = R.id.qx;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.to);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.akf;
      TextView tvCoinsPrice = ViewBindings.findChildViewById(rootView, R.id.akf);
      if (tvCoinsPrice == null) {
        break missingId;
      }

      id = R.id.alj;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.alj);
      if (tvDiscount == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RootLayout.
      return new CoinsPurchaseBinding2((RootLayout) rootView, ivIcon, ivCoins, tvCoinsCount,
          tvCoinsPrice, tvDiscount);
    }
    // getResourceName gives a package:type/entry string for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
