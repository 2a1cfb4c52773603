/*
 * Binds the R.layout.h1 tree to nineteen typed fields: a FrameLayout, eleven image views (one an
 * SVGAImageView), two LinearLayouts, a nested RootLayout, three TextViews and a plain View. Every
 * inflate call routes through bind, which resolves each child in the constructor's parameter
 * order. bind stops at the first missing child and throws a NullPointerException naming it. The
 * private constructor only stores the references it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class MatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public fields below are its descendants.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBeVip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCoinsCharm;

  @NonNull
  public final ImageView ivGoClub;

  @NonNull
  public final ImageView ivMatchGender;

  @NonNull
  public final ImageView ivRandomAvatar;

  /**
   * Typed as the player library's SVGAImageView rather than ImageView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final SVGAImageView ivStartMatch;

  @NonNull
  public final ImageView ivTurnGame;

  @NonNull
  public final ImageView ivVipPortrait;

  @NonNull
  public final LinearLayout layoutBgMatchGender;

  @NonNull
  public final LinearLayout layoutCoinsCharm;

  /**
   * A second RootLayout found by id below the root; it is not the object getRoot returns.
   */
  @NonNull
  public final RootLayout titleBarMatch;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvMatchGender;

  @NonNull
  public final TextView tvTapStart;

  /**
   * Typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View viewPopup;

  private MatchBinding(@NonNull RootLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivBeVip, @NonNull ImageView ivBg, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCoinsCharm, @NonNull ImageView ivGoClub,
      @NonNull ImageView ivMatchGender, @NonNull ImageView ivRandomAvatar,
      @NonNull SVGAImageView ivStartMatch, @NonNull ImageView ivTurnGame,
      @NonNull ImageView ivVipPortrait, @NonNull LinearLayout layoutBgMatchGender,
      @NonNull LinearLayout layoutCoinsCharm, @NonNull RootLayout titleBarMatch,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvMatchGender,
      @NonNull TextView tvTapStart, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.container = container;
    this.ivBeVip = ivBeVip;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivCircle = ivCircle;
    this.ivCoinsCharm = ivCoinsCharm;
    this.ivGoClub = ivGoClub;
    this.ivMatchGender = ivMatchGender;
    this.ivRandomAvatar = ivRandomAvatar;
    this.ivStartMatch = ivStartMatch;
    this.ivTurnGame = ivTurnGame;
    this.ivVipPortrait = ivVipPortrait;
    this.layoutBgMatchGender = layoutBgMatchGender;
    this.layoutCoinsCharm = layoutCoinsCharm;
    this.titleBarMatch = titleBarMatch;
    this.tvCoinsCount = tvCoinsCount;
    this.tvMatchGender = tvMatchGender;
    this.tvTapStart = tvTapStart;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attachment happens below so the value bound is the
    // inflated root.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.iy;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of
      // another class under that id throws ClassCastException instead of reaching the break.
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.iy);
      if (container == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView ivBeVip = ViewBindings.findChildViewById(rootView, R.id.so);
      if (ivBeVip == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      // Lookups follow field order, not id order. For example, if both R.id.r1 and R.id.aig are
      // missing, the search ends here and the message names R.id.r1.
      id = R.id.r1;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.r1);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, R.id.tg);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tq;
      ImageView ivCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.tq);
      if (ivCoinsCharm == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView ivGoClub = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (ivGoClub == null) {
        break missingId;
      }

      id = R.id.vx;
      ImageView ivMatchGender = ViewBindings.findChildViewById(rootView, R.id.vx);
      if (ivMatchGender == null) {
        break missingId;
      }

      id = R.id.wu;
      ImageView ivRandomAvatar = ViewBindings.findChildViewById(rootView, R.id.wu);
      if (ivRandomAvatar == null) {
        break missingId;
      }

      id = R.id.xp;
      // The view under R.id.xp must be an SVGAImageView; a plain ImageView there fails the cast
      // rather than being reported as missing.
      SVGAImageView ivStartMatch = ViewBindings.findChildViewById(rootView, R.id.xp);
      if (ivStartMatch == null) {
        break missingId;
      }

      id = R.id.y1;
      ImageView ivTurnGame = ViewBindings.findChildViewById(rootView, R.id.y1);
      if (ivTurnGame == null) {
        break missingId;
      }

      id = R.id.ym;
      ImageView ivVipPortrait = ViewBindings.findChildViewById(rootView, R.id.ym);
      if (ivVipPortrait == null) {
        break missingId;
      }

      id = R.id.z9;
      LinearLayout layoutBgMatchGender = ViewBindings.findChildViewById(rootView, R.id.z9);
      if (layoutBgMatchGender == null) {
        break missingId;
      }

      id = R.id.zg;
      LinearLayout layoutCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.zg);
      if (layoutCoinsCharm == null) {
        break missingId;
      }

      id = R.id.afd;
      RootLayout titleBarMatch = ViewBindings.findChildViewById(rootView, R.id.afd);
      if (titleBarMatch == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.ano;
      TextView tvMatchGender = ViewBindings.findChildViewById(rootView, R.id.ano);
      if (tvMatchGender == null) {
        break missingId;
      }

      id = R.id.aig;
      TextView tvTapStart = ViewBindings.findChildViewById(rootView, R.id.aig);
      if (tvTapStart == null) {
        break missingId;
      }

      id = R.id.aua;
      // Because the target type is View, this check fails only when no view has that id.
      View viewPopup = ViewBindings.findChildViewById(rootView, R.id.aua);
      if (viewPopup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws if the root is not
      // a RootLayout.
      return new MatchBinding((RootLayout) rootView, container, ivBeVip, ivBg, ivCamera, ivCircle,
          ivCoinsCharm, ivGoClub, ivMatchGender, ivRandomAvatar, ivStartMatch, ivTurnGame,
          ivVipPortrait, layoutBgMatchGender, layoutCoinsCharm, titleBarMatch, tvCoinsCount,
          tvMatchGender, tvTapStart, viewPopup);
    }
    // getResourceName converts the stored int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
