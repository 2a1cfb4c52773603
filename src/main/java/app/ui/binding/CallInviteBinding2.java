/*
 * Wraps one inflated layout and exposes ten of its child views as final fields, so callers avoid
 * repeated lookups. Both inflate entry points inflate the layout and hand its root to bind, which
 * finds every child by id in a fixed order and only then calls the private constructor. The root
 * itself must be a RootLayout, because bind casts it and getRoot returns that type. If any child
 * is absent, bind throws before an instance exists, so a built binding never holds a null field.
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
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.CountDownView;
import app.widget.RootLayout;

public final class CallInviteBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final SVGAImageView ivAccept;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRevDiamond;

  @NonNull
  public final LinearLayout layoutCallPriceTip;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvNameAge;

  /**
   * Private, so bind is the only caller; it stores the views as given and relies on bind having
   * already rejected nulls.
   */
  private CallInviteBinding2(@NonNull RootLayout rootView, @NonNull CountDownView countDownView,
      @NonNull SVGAImageView ivAccept, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivReject, @NonNull ImageView ivRevDiamond,
      @NonNull LinearLayout layoutCallPriceTip, @NonNull RootLayout titleBar,
      @NonNull TextView tvCallTips, @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivReject = ivReject;
    this.ivRevDiamond = ivRevDiamond;
    this.layoutCallPriceTip = layoutCallPriceTip;
    this.titleBar = titleBar;
    this.tvCallTips = tvCallTips;
    this.tvNameAge = tvNameAge;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInviteBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its XML attributes;
    // use inflateWithParent when the future container is known.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CallInviteBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // leaving the tree detached, so the returned view is the layout root, not parent.
    View view = inflater.inflate(R.layout.l8, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CallInviteBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling to the throw
    // with id still set; for example, if the countdown view exists but R.id.s5 does not, the
    // message names R.id.s5.
    missingId: {
      id = R.id.jc;
      // findChildViewById searches only the root's descendants, and assigning to a typed local
      // casts the result, so a view with this id but another class throws ClassCastException here.
      CountDownView countDownView = ViewBindings.<CountDownView>findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.s5;
      SVGAImageView ivAccept = ViewBindings.<SVGAImageView>findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView ivAvatar = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivReject = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView ivRevDiamond = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivRevDiamond == null) {
        break missingId;
      }

      id = R.id.ze;
      LinearLayout layoutCallPriceTip = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (layoutCallPriceTip == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvCallTips = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNameAge == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RootLayout, even after
      // every child lookup succeeded.
      return new CallInviteBinding2((RootLayout) rootView, countDownView, ivAccept, ivAvatar, ivBg,
          ivReject, ivRevDiamond, layoutCallPriceTip, titleBar, tvCallTips, tvNameAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
