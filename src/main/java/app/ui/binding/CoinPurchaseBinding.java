/*
 * Binds layout mz to typed fields for its purchase button, an inner RootLayout, the CountDownView,
 * two images and three text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which resolves the children
 * in a fixed order and builds the object with all fields final. A missing child aborts with a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.CountDownView;
import app.widget.RootLayout;

/**
 * Typed handles for layout mz, including the custom CountDownView. Eight children are required,
 * and a binding is built only when all are present.
 */
public final class CoinPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view handed to bind, so the layout's top
   * element must be a RootLayout.
   */
  @androidx.annotation.NonNull
  private final RootLayout root;

  @androidx.annotation.NonNull
  public final Button getCoinsButton;

  /**
   * Found under id gd among the descendants, so it is a different view from root even though both
   * share a type.
   */
  @androidx.annotation.NonNull
  public final RootLayout container;

  @androidx.annotation.NonNull
  public final CountDownView countDownView;

  @androidx.annotation.NonNull
  public final ImageView coinsImage;

  @androidx.annotation.NonNull
  public final ImageView manyCoinsImage;

  @androidx.annotation.NonNull
  public final TextView coinsCountText;

  @androidx.annotation.NonNull
  public final TextView historyTipText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private CoinPurchaseBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnGetCoins, @androidx.annotation.NonNull RootLayout cl,
      @androidx.annotation.NonNull CountDownView countDownView,
      @androidx.annotation.NonNull ImageView ivCoins, @androidx.annotation.NonNull ImageView ivManyCoins,
      @androidx.annotation.NonNull TextView tvCoinsCount, @androidx.annotation.NonNull TextView tvHistoryTip,
      @androidx.annotation.NonNull TextView tvPrice) {
    this.root = rootView;
    this.getCoinsButton = btnGetCoins;
    this.container = cl;
    this.countDownView = countDownView;
    this.coinsImage = ivCoins;
    this.manyCoinsImage = ivManyCoins;
    this.coinsCountText = tvCoinsCount;
    this.historyTipText = tvHistoryTip;
    this.priceText = tvPrice;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CoinPurchaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CoinPurchaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; if attachment is requested, the next
    // step does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.mz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CoinPurchaseBinding bind(@androidx.annotation.NonNull View rootView) {
    // Records the id currently being looked up, so the exception after the block names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.e_;
      Button getCoinsButton = ViewBindings.findChildViewById(rootView, R.id.e_);
      if (getCoinsButton == null) {
        break missingId;
      }

      id = R.id.gd;
      RootLayout container = ViewBindings.findChildViewById(rootView, R.id.gd);
      if (container == null) {
        break missingId;
      }

      id = R.id.jc;
      // The found view is cast to CountDownView, so any other class under this id throws
      // ClassCastException.
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, R.id.jc);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.to;
      // Id to is also read by ContinueSearchBinding for its coins image, since R.id constants are
      // shared across layouts.
      ImageView coinsImage = ViewBindings.findChildViewById(rootView, R.id.to);
      if (coinsImage == null) {
        break missingId;
      }

      id = R.id.vv;
      ImageView manyCoinsImage = ViewBindings.findChildViewById(rootView, R.id.vv);
      if (manyCoinsImage == null) {
        break missingId;
      }

      id = R.id.akb;
      // Id akb is the same constant GetCoinsBinding reads for its coins count text.
      TextView coinsCountText = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (coinsCountText == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView historyTipText = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (historyTipText == null) {
        break missingId;
      }

      id = R.id.aoz;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.aoz);
      if (priceText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root of another class throws
      // ClassCastException at this point.
      return new CoinPurchaseBinding((RootLayout) rootView, getCoinsButton, container, countDownView,
          coinsImage, manyCoinsImage, coinsCountText, historyTipText, priceText);
    }
    // getResourceName converts the recorded id to its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
