/*
 * Exposes the views of one inflated layout as typed fields, with a RootLayout as its root, so
 * callers do not repeat findViewById calls. inflate and inflateAttached both inflate the layout
 * and hand the result to bind, and callers can also call bind on a view they already have. bind
 * looks up the icon, coin text and price text in a fixed order and throws on the first one it
 * cannot find, so a returned instance never holds a null field. The root also fills bgLayout, so
 * getRoot() and bgLayout return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CoinPriceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final RootLayout bgLayout;

  @androidx.annotation.NonNull
  public final ImageView coinsIcon;

  @androidx.annotation.NonNull
  public final TextView coinsText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  private CoinPriceBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout bg, @androidx.annotation.NonNull ImageView ivCoins,
      @androidx.annotation.NonNull TextView tvCoins, @androidx.annotation.NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bgLayout = bg;
    this.coinsIcon = ivCoins;
    this.coinsText = tvCoins;
    this.priceText = tvPrice;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, while attaching is done
    // by hand below so bind always gets the layout root; when attachToParent is true, parent must
    // not be null.
    View view = inflater.inflate(R.layout.jm, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingView: {
      // The cast runs before any lookup, so a root that is not a RootLayout fails with
      // ClassCastException, not with the missing-view error.
      RootLayout root = (RootLayout) rootView;
      id = R.id.to;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, R.id.to);
      if (coinsIcon == null) {
        break missingView;
      }
      id = R.id.ak8;
      TextView coinsText = ViewBindings.findChildViewById(rootView, R.id.ak8);
      if (coinsText == null) {
        break missingView;
      }
      id = R.id.aoz;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.aoz);
      if (priceText == null) {
        break missingView;
      }

      return new CoinPriceBinding((RootLayout) rootView, root, coinsIcon, coinsText, priceText);
    }
    // Reached only through a break, with id still set to the failed lookup; a layout with
    // coinsIcon but without coinsText reports R.id.ak8.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
