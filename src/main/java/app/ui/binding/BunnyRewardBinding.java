/*
 * Wraps one inflated layout and holds typed references to its button, four images, an inner
 * RootLayout and three text views, so callers use them without their own lookups. Callers get an
 * instance either from inflate, which builds the view tree and passes it to bind, or from bind on
 * a tree that already exists. bind checks every required view in a fixed order. If one is absent,
 * it throws with that view's resource name, so a returned binding never holds a null field.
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

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class BunnyRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the tree's root to RootLayout, so the layout's top element
   * must be of that type.
   */
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnContinue;

  @androidx.annotation.NonNull
  public final ImageView bunnyImage;

  @androidx.annotation.NonNull
  public final ImageView cancelImage;

  @androidx.annotation.NonNull
  public final ImageView coinsImage;

  @androidx.annotation.NonNull
  public final ImageView headPortrait;

  @androidx.annotation.NonNull
  public final RootLayout bgLayout;

  @androidx.annotation.NonNull
  public final TextView subTip;

  @androidx.annotation.NonNull
  public final TextView tip;

  @androidx.annotation.NonNull
  public final TextView bunnyTips;

  /**
   * Arguments arrive in the order bind finds them, and each is stored under a differently named
   * field, such as ivBunny in bunnyImage and layoutBg in bgLayout.
   */
  private BunnyRewardBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnContinue, @androidx.annotation.NonNull ImageView ivBunny,
      @androidx.annotation.NonNull ImageView ivCancel, @androidx.annotation.NonNull ImageView ivCoins,
      @androidx.annotation.NonNull ImageView ivHeadPortrait,
      @androidx.annotation.NonNull RootLayout layoutBg, @androidx.annotation.NonNull TextView tvSubTip,
      @androidx.annotation.NonNull TextView tvTip, @androidx.annotation.NonNull TextView tvTipsBunny) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.bunnyImage = ivBunny;
    this.cancelImage = ivCancel;
    this.coinsImage = ivCoins;
    this.headPortrait = ivHeadPortrait;
    this.bgLayout = layoutBg;
    this.subTip = tvSubTip;
    this.tip = tvTip;
    this.bunnyTips = tvTipsBunny;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BunnyRewardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BunnyRewardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.ma, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BunnyRewardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On success the return inside this block leaves the method; any break jumps past the block
    // with id still set to the failed lookup. For example, if the button is found but R.id.sy is
    // not, the error names R.id.sy and no later id is checked.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (btnContinue == null) {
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

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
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

      // Throws ClassCastException if the root of the tree passed to bind is not a RootLayout.
      return new BunnyRewardBinding((RootLayout) rootView, btnContinue, ivBunny, ivCancel, ivCoins,
          ivHeadPortrait, layoutBg, tvSubTip, tvTip, tvTipsBunny);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
