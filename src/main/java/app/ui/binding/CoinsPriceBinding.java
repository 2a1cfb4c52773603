/*
 * Binds the views of one layout into a holder with final fields. The inflate overloads create the
 * layout and hand its root to bind, which checks five children by ID and throws an exception
 * naming the first one absent. The root view itself also serves as clMainLayout, so that field and
 * getRoot return the same object.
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

/**
 * ViewBinding.
 */
public final class CoinsPriceBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking it up by ID.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCoinsPrice;

  @NonNull
  public final TextView tvDiscount;

  /**
   * The parameter named iv is stored in ivIcon. The constructor is private, so only bind creates
   * instances, after its null checks.
   */
  private CoinsPriceBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView iv, @NonNull ImageView ivCoins, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvCoinsPrice, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivIcon = iv;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCoinsPrice = tvCoinsPrice;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Inflates unattached, with parent supplying layout parameters, then adds the view to parent
   * only if attachToParent is true; that case requires parent to be non-null.
   */
  public static @NonNull CoinsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CoinsPriceBinding.bind(root);
  }

  public static @NonNull CoinsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return CoinsPriceBinding.inflate(inflater, null, false);
  }

  public static @NonNull CoinsPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first and outside any null check, so a root that is not a RootLayout throws
      // ClassCastException before any child lookup happens.
      RootLayout clMainLayout = (RootLayout) rootView;

      // Each lookup stores its ID in id first, so when one returns null the break leaves id naming
      // the first missing view. For example, a missing ivCoins is reported even if the three text
      // views after it are also missing.
      id = R.id.qx;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.akf;
      TextView tvCoinsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsPrice == null) {
        break missingId;
      }

      id = R.id.alj;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new CoinsPriceBinding((RootLayout) rootView, clMainLayout, ivIcon, ivCoins,
          tvCoinsCount, tvCoinsPrice, tvDiscount);
    }
    // Converts the numeric ID to its resource name for the exception text; a required view missing
    // from the layout surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull RootLayout getRoot() {
    return rootView;
  }
}
