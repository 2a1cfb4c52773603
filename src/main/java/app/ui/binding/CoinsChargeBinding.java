/*
 * Binds the R.layout.ia view tree, whose root also serves as the charge layout, and exposes two
 * image views and three text views by type. Either inflate overload builds the tree and hands it
 * to bind, and bind can also wrap an existing view. Lookups run in a fixed order, and the first
 * missing id ends the bind with a NullPointerException carrying that id's resource name. The
 * binding holds references only.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class CoinsChargeBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final RootLayout coinsChargeLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCoinsPrice;

  @NonNull
  public final TextView tvDiscount;

  private CoinsChargeBinding(@NonNull RootLayout rootView,
      @NonNull RootLayout coinsChargeLayout, @NonNull ImageView iv,
      @NonNull ImageView ivCoins, @NonNull TextView tvCoinsCount, @NonNull TextView tvCoinsPrice,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.coinsChargeLayout = coinsChargeLayout;
    this.iv = iv;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCoinsPrice = tvCoinsPrice;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the attach below means the root is added once at
    // most. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsChargeBinding bind(@NonNull View rootView) {
    // The root view itself is the charge layout.
    RootLayout coinsChargeLayout = (RootLayout) rootView;

    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The cast above runs first, so a root of the wrong type fails with ClassCastException before
    // any child lookup.
    missingId: {
      id = R.id.qx;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (iv == null) {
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

      return new CoinsChargeBinding((RootLayout) rootView, coinsChargeLayout, iv, ivCoins,
          tvCoinsCount, tvCoinsPrice, tvDiscount);
    }
    // This runs only when a break left the block. getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
