/*
 * Binds the incoming free call screen layout to twenty-four typed child views plus its root, so
 * callers can work with the accept, reject, follow, timer, price and player views directly. Both
 * inflate overloads inflate the layout and hand the root to bind, which is also the entry point
 * for a view inflated elsewhere. bind looks up each child in a fixed order and constructs the
 * immutable instance only when all of them exist. The first child that cannot be found ends the
 * lookup with an exception whose message carries that child's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import logging2.VideoPlayerView;
import app.widget.CountDownView;
import app.widget.RootLayout;

/**
 * Every public field is final and non-null because the private constructor is reached only after
 * bind has found each view.
 */
public final class FreeCallViewBinding implements ViewBinding {
  /**
   * The inflated root view, returned by getRoot; it is never looked up by id, only cast from the
   * view passed to bind.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * A layout guideline is kept as a View field so callers can adjust its position at runtime.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final LinearLayout clAnchorFreeCall;

  @NonNull
  public final LinearLayout clFreeCallContent;

  @NonNull
  public final CountDownView countDownView;

  /**
   * Typed as SVGAImageView, so the view with this id must be that class or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivAccept;

  @NonNull
  public final ImageView ivAcceptSilence;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBunnyIncoming;

  @NonNull
  public final ImageView ivBunnyIncomingFollowing;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRevDiamond;

  @NonNull
  public final LinearLayout layoutCallPriceTip;

  /**
   * A RootLayout found among the children, distinct from rootView even though it has the same
   * type.
   */
  @NonNull
  public final RootLayout layoutSigned;

  /**
   * The lookup in bind requires this id to belong to a VideoPlayerView.
   */
  @NonNull
  public final VideoPlayerView playerView;

  /**
   * Another nested RootLayout child, separate from both rootView and layoutSigned.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvEarnRange;

  @NonNull
  public final TextView tvIncomeNewUser;

  @NonNull
  public final TextView tvLuckyFreeCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrikeTimer;

  @NonNull
  public final TextView tvTipsBunny;

  /**
   * Only bind calls this, passing the cast root first and then the children in the same order they
   * were looked up.
   */
  private FreeCallViewBinding(@NonNull RootLayout rootView, @NonNull Guideline center,
      @NonNull LinearLayout clAnchorFreeCall, @NonNull LinearLayout clFreeCallContent,
      @NonNull CountDownView countDownView, @NonNull SVGAImageView ivAccept,
      @NonNull ImageView ivAcceptSilence, @NonNull ImageView ivBg,
      @NonNull ImageView ivBunnyIncoming, @NonNull ImageView ivBunnyIncomingFollowing,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivFollow, @NonNull ImageView ivReject,
      @NonNull ImageView ivRevDiamond, @NonNull LinearLayout layoutCallPriceTip,
      @NonNull RootLayout layoutSigned, @NonNull VideoPlayerView playerView,
      @NonNull RootLayout titleBar, @NonNull TextView tvCallTips, @NonNull TextView tvEarnRange,
      @NonNull TextView tvIncomeNewUser, @NonNull TextView tvLuckyFreeCall,
      @NonNull TextView tvName, @NonNull TextView tvStrikeTimer, @NonNull TextView tvTipsBunny) {
    this.rootView = rootView;
    this.center = center;
    this.clAnchorFreeCall = clAnchorFreeCall;
    this.clFreeCallContent = clFreeCallContent;
    this.countDownView = countDownView;
    this.ivAccept = ivAccept;
    this.ivAcceptSilence = ivAcceptSilence;
    this.ivBg = ivBg;
    this.ivBunnyIncoming = ivBunnyIncoming;
    this.ivBunnyIncomingFollowing = ivBunnyIncomingFollowing;
    this.ivDiamonds = ivDiamonds;
    this.ivFollow = ivFollow;
    this.ivReject = ivReject;
    this.ivRevDiamond = ivRevDiamond;
    this.layoutCallPriceTip = layoutCallPriceTip;
    this.layoutSigned = layoutSigned;
    this.playerView = playerView;
    this.titleBar = titleBar;
    this.tvCallTips = tvCallTips;
    this.tvEarnRange = tvEarnRange;
    this.tvIncomeNewUser = tvIncomeNewUser;
    this.tvLuckyFreeCall = tvLuckyFreeCall;
    this.tvName = tvName;
    this.tvStrikeTimer = tvStrikeTimer;
    this.tvTipsBunny = tvTipsBunny;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater derive layout parameters
    // for the root without adding it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.gz, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers that want attaching
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so an incomplete layout fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FreeCallViewBinding bind(@NonNull View rootView) {
    // Updated right before each lookup, so after an early break it identifies exactly the view
    // that came back null.
    int id;
    // Leaving this block by break skips the constructor and goes straight to building the error
    // message.
    missingId: {
      id = R.id.ft;
      // findChildViewById searches below the root, not the root itself, and the assignment casts
      // the result to Guideline, so a wrong view type throws ClassCastException rather than the
      // missing-view exception.
      Guideline center = ViewBindings.findChildViewById(rootView, R.id.ft);
      if (center == null) {
        break missingId;
      }

      id = R.id.gv;
      LinearLayout clAnchorFreeCall = ViewBindings.findChildViewById(rootView, R.id.gv);
      if (clAnchorFreeCall == null) {
        break missingId;
      }

      id = R.id.he;
      LinearLayout clFreeCallContent = ViewBindings.findChildViewById(rootView, R.id.he);
      if (clFreeCallContent == null) {
        break missingId;
      }

      id = R.id.jc;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, R.id.jc);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.s5;
      SVGAImageView ivAccept = ViewBindings.findChildViewById(rootView, R.id.s5);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.s6;
      ImageView ivAcceptSilence = ViewBindings.findChildViewById(rootView, R.id.s6);
      if (ivAcceptSilence == null) {
        break missingId;
      }

      // This lookup uses the same id as ivBg in DiscoverBinding2, which is allowed because each
      // bind searches only within its own root.
      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView ivBunnyIncoming = ViewBindings.findChildViewById(rootView, R.id.t1);
      if (ivBunnyIncoming == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView ivBunnyIncomingFollowing = ViewBindings.findChildViewById(rootView, R.id.t2);
      if (ivBunnyIncomingFollowing == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, R.id.u4);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.ur;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, R.id.ur);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, R.id.x0);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView ivRevDiamond = ViewBindings.findChildViewById(rootView, R.id.x3);
      if (ivRevDiamond == null) {
        break missingId;
      }

      id = R.id.ze;
      LinearLayout layoutCallPriceTip = ViewBindings.findChildViewById(rootView, R.id.ze);
      if (layoutCallPriceTip == null) {
        break missingId;
      }

      // Found as a child and cast to RootLayout; it is not the root even though it shares the
      // type.
      id = R.id.a0b;
      RootLayout layoutSigned = ViewBindings.findChildViewById(rootView, R.id.a0b);
      if (layoutSigned == null) {
        break missingId;
      }

      id = R.id.a7v;
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.a7v);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvCallTips = ViewBindings.findChildViewById(rootView, R.id.ajw);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.als;
      TextView tvEarnRange = ViewBindings.findChildViewById(rootView, R.id.als);
      if (tvEarnRange == null) {
        break missingId;
      }

      id = R.id.an8;
      TextView tvIncomeNewUser = ViewBindings.findChildViewById(rootView, R.id.an8);
      if (tvIncomeNewUser == null) {
        break missingId;
      }

      id = R.id.ank;
      TextView tvLuckyFreeCall = ViewBindings.findChildViewById(rootView, R.id.ank);
      if (tvLuckyFreeCall == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.ao4);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aq1;
      TextView tvStrikeTimer = ViewBindings.findChildViewById(rootView, R.id.aq1);
      if (tvStrikeTimer == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView tvTipsBunny = ViewBindings.findChildViewById(rootView, R.id.aqi);
      if (tvTipsBunny == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The root is cast only here, so
      // if a child is also missing, the missing-view exception is thrown before a wrong root type
      // could cause a ClassCastException.
      return new FreeCallViewBinding((RootLayout) rootView, center, clAnchorFreeCall,
          clFreeCallContent, countDownView, ivAccept, ivAcceptSilence, ivBg, ivBunnyIncoming,
          ivBunnyIncomingFollowing, ivDiamonds, ivFollow, ivReject, ivRevDiamond,
          layoutCallPriceTip, layoutSigned, playerView, titleBar, tvCallTips, tvEarnRange,
          tvIncomeNewUser, tvLuckyFreeCall, tvName, tvStrikeTimer, tvTipsBunny);
    }
    // If, say, the lookup for playerView is the first to fail, id holds R.id.a7v and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that an incomplete layout fails at bind time
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
