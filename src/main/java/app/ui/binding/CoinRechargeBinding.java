/*
 * Builds a typed holder for one layout whose root is a RootLayout. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind, which looks up four required children by
 * id in a fixed order. The first id not found stops the lookups and is reported through a
 * NullPointerException carrying its resource name. Otherwise the found views are stored in public
 * final fields, and getRoot returns the cast root.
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

import app.widget.ProgressBarView;
import app.widget.RootLayout;

public final class CoinRechargeBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView discountPriceText;

  private CoinRechargeBinding(@NonNull RootLayout rootView, @NonNull ImageView ivCoins,
      @NonNull ProgressBarView progressBar, @NonNull TextView tvCoins,
      @NonNull TextView tvDiscountPriceRt) {
    this.rootView = rootView;
    this.coinsIcon = ivCoins;
    this.progressBar = progressBar;
    this.coinsText = tvCoins;
    this.discountPriceText = tvDiscountPriceRt;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching it; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.l6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any check below skips the return and lands on the error lines after the block.
    missingId: {
      id = R.id.to;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, R.id.to);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.a8d;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, R.id.a8d);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ak8;
      TextView coinsText = ViewBindings.findChildViewById(rootView, R.id.ak8);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.alk;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, R.id.alk);
      if (discountPriceText == null) {
        break missingId;
      }

      // The root must be a RootLayout; any other root type fails this cast with
      // ClassCastException, even when all four children exist.
      return new CoinRechargeBinding((RootLayout) rootView, coinsIcon, progressBar, coinsText,
          discountPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
