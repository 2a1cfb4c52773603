/*
 * Holds typed references to the views of one inflated screen layout, so callers reach each
 * required child through a final field instead of repeating lookups. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the children in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first child it could
 * not find. The root must be a FrameLayout, and getRoot returns it. Because instances come only
 * from bind, every public field of a constructed binding refers to a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import app.widget.RootLayout;
import app.widget.StyledTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class AnchorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. None is null in a
   * constructed binding, because bind stops before construction whenever a lookup returns null.
   */
  @NonNull
  public final Button btnLikeMe;

  @NonNull
  public final RootLayout clAnchorTip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView emptyPhotoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBunny;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final SVGAImageView ivCallSvga;

  @NonNull
  public final ImageView ivGiftA;

  @NonNull
  public final ImageView ivGiftT;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final SVGAImageView ivHeaderVip;

  @NonNull
  public final ImageView ivHeaderVipSilence;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShowGift;

  @NonNull
  public final ImageView ivShowSystemGift;

  @NonNull
  public final SVGAImageView ivSvgaGift;

  @NonNull
  public final LinearLayout lyFocused;

  @NonNull
  public final LinearLayout lyGifts;

  @NonNull
  public final LinearLayout lyStories;

  @NonNull
  public final LinearLayout lyUnfocus;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final PicturesIndicatorView picturesIndicatorView;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftRev;

  @NonNull
  public final StyledTextView tvGiftT;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStories;

  /**
   * Declared as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View txtFollowView;

  @NonNull
  public final AnimView vapGift;

  @NonNull
  public final PhotoViewPager vpfOthersPhoneView;

  /**
   * Private, so bind is the only way to create an instance; it only assigns views that bind has
   * already found and does no checks itself. Many parameters share a type, such as the ImageViews,
   * so the argument order in bind must match this list exactly: a swap would still compile but
   * would bind the wrong views.
   */
  private AnchorDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnLikeMe,
      @NonNull RootLayout clAnchorTip, @NonNull LinearLayout contentLayout,
      @NonNull ImageView emptyPhotoView, @NonNull ImageView ivBack, @NonNull ImageView ivBunny,
      @NonNull ImageView ivCall, @NonNull SVGAImageView ivCallSvga, @NonNull ImageView ivGiftA,
      @NonNull ImageView ivGiftT, @NonNull ImageView ivHeadPortrait, @NonNull SVGAImageView ivHeaderVip,
      @NonNull ImageView ivHeaderVipSilence, @NonNull SVGAImageView ivLoading,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMore, @NonNull ImageView ivShowGift,
      @NonNull ImageView ivShowSystemGift, @NonNull SVGAImageView ivSvgaGift,
      @NonNull LinearLayout lyFocused, @NonNull LinearLayout lyGifts, @NonNull LinearLayout lyStories,
      @NonNull LinearLayout lyUnfocus, @NonNull NestedScrollView nsScroll,
      @NonNull PicturesIndicatorView picturesIndicatorView, @NonNull RecyclerView rvGifts,
      @NonNull RecyclerView rvStories, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvFans, @NonNull TextView tvFansTitle,
      @NonNull TextView tvFollow, @NonNull TextView tvGiftRev, @NonNull StyledTextView tvGiftT,
      @NonNull TextView tvNick, @NonNull TextView tvSign, @NonNull TextView tvStories,
      @NonNull View txtFollowView, @NonNull AnimView vapGift,
      @NonNull PhotoViewPager vpfOthersPhoneView) {
    this.rootView = rootView;
    this.btnLikeMe = btnLikeMe;
    this.clAnchorTip = clAnchorTip;
    this.contentLayout = contentLayout;
    this.emptyPhotoView = emptyPhotoView;
    this.ivBack = ivBack;
    this.ivBunny = ivBunny;
    this.ivCall = ivCall;
    this.ivCallSvga = ivCallSvga;
    this.ivGiftA = ivGiftA;
    this.ivGiftT = ivGiftT;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivHeaderVip = ivHeaderVip;
    this.ivHeaderVipSilence = ivHeaderVipSilence;
    this.ivLoading = ivLoading;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivShowGift = ivShowGift;
    this.ivShowSystemGift = ivShowSystemGift;
    this.ivSvgaGift = ivSvgaGift;
    this.lyFocused = lyFocused;
    this.lyGifts = lyGifts;
    this.lyStories = lyStories;
    this.lyUnfocus = lyUnfocus;
    this.nsScroll = nsScroll;
    this.picturesIndicatorView = picturesIndicatorView;
    this.rvGifts = rvGifts;
    this.rvStories = rvStories;
    this.topTitleLayout = topTitleLayout;
    this.tvAddress = tvAddress;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvFollow = tvFollow;
    this.tvGiftRev = tvGiftRev;
    this.tvGiftT = tvGiftT;
    this.tvNick = tvNick;
    this.tvSign = tvSign;
    this.tvStories = tvStories;
    this.txtFollowView = txtFollowView;
    this.vapGift = vapGift;
    this.vpfOthersPhoneView = vpfOthersPhoneView;
  }

  /**
   * Maps an already inflated view tree onto the binding, and also accepts a root inflated
   * elsewhere. That tree must contain every required id below, and its root must be a FrameLayout.
   */
  @NonNull
  public static AnchorDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so at any break it holds the id of the view that was not
    // found.
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // The lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first one in this sequence is reported. For example, if the views for
      // R.id.ee through R.id.sm exist but R.id.sy does not, id equals R.id.sy when the block is
      // left, and the later lookups never run.
      id = R.id.ee;
      // findChildViewById searches the children of rootView, not the root itself. The generic
      // result gets an implicit cast to the declared type, so a view of the wrong class with this
      // id fails here with a ClassCastException.
      Button btnLikeMe = ViewBindings.findChildViewById(rootView, R.id.ee);
      if (btnLikeMe == null) {
        break missingId;
      }

      id = R.id.ge;
      RootLayout clAnchorTip = ViewBindings.findChildViewById(rootView, R.id.ge);
      if (clAnchorTip == null) {
        break missingId;
      }

      id = R.id.j2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.j2);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.l7;
      ImageView emptyPhotoView = ViewBindings.findChildViewById(rootView, R.id.l7);
      if (emptyPhotoView == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.sm);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivBunny = ViewBindings.findChildViewById(rootView, R.id.sy);
      if (ivBunny == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, R.id.t7);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.t9;
      SVGAImageView ivCallSvga = ViewBindings.findChildViewById(rootView, R.id.t9);
      if (ivCallSvga == null) {
        break missingId;
      }

      id = R.id.r_;
      ImageView ivGiftA = ViewBindings.findChildViewById(rootView, R.id.r_);
      if (ivGiftA == null) {
        break missingId;
      }

      id = R.id.ra;
      ImageView ivGiftT = ViewBindings.findChildViewById(rootView, R.id.ra);
      if (ivGiftT == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.v7;
      SVGAImageView ivHeaderVip = ViewBindings.findChildViewById(rootView, R.id.v7);
      if (ivHeaderVip == null) {
        break missingId;
      }

      id = R.id.v8;
      ImageView ivHeaderVipSilence = ViewBindings.findChildViewById(rootView, R.id.v8);
      if (ivHeaderVipSilence == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.w0);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.w6;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.w6);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.xa;
      ImageView ivShowGift = ViewBindings.findChildViewById(rootView, R.id.xa);
      if (ivShowGift == null) {
        break missingId;
      }

      id = R.id.xb;
      ImageView ivShowSystemGift = ViewBindings.findChildViewById(rootView, R.id.xb);
      if (ivShowSystemGift == null) {
        break missingId;
      }

      id = R.id.xt;
      SVGAImageView ivSvgaGift = ViewBindings.findChildViewById(rootView, R.id.xt);
      if (ivSvgaGift == null) {
        break missingId;
      }

      id = R.id.a3a;
      LinearLayout lyFocused = ViewBindings.findChildViewById(rootView, R.id.a3a);
      if (lyFocused == null) {
        break missingId;
      }

      id = R.id.a3c;
      LinearLayout lyGifts = ViewBindings.findChildViewById(rootView, R.id.a3c);
      if (lyGifts == null) {
        break missingId;
      }

      id = R.id.a3f;
      LinearLayout lyStories = ViewBindings.findChildViewById(rootView, R.id.a3f);
      if (lyStories == null) {
        break missingId;
      }

      id = R.id.a3g;
      LinearLayout lyUnfocus = ViewBindings.findChildViewById(rootView, R.id.a3g);
      if (lyUnfocus == null) {
        break missingId;
      }

      id = R.id.a67;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, R.id.a67);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.a7q;
      PicturesIndicatorView picturesIndicatorView = ViewBindings.findChildViewById(rootView, R.id.a7q);
      if (picturesIndicatorView == null) {
        break missingId;
      }

      id = R.id.a_p;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, R.id.a_p);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.aa0;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, R.id.aa0);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.afm;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, R.id.afm);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.aj2;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.aj2);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.am1;
      TextView tvFans = ViewBindings.findChildViewById(rootView, R.id.am1);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.agz;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, R.id.agz);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.ah3;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.ah3);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.ah4;
      TextView tvGiftRev = ViewBindings.findChildViewById(rootView, R.id.ah4);
      if (tvGiftRev == null) {
        break missingId;
      }

      id = R.id.ah5;
      StyledTextView tvGiftT = ViewBindings.findChildViewById(rootView, R.id.ah5);
      if (tvGiftT == null) {
        break missingId;
      }

      id = R.id.aoa;
      TextView tvNick = ViewBindings.findChildViewById(rootView, R.id.aoa);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.aps;
      TextView tvSign = ViewBindings.findChildViewById(rootView, R.id.aps);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.aia;
      TextView tvStories = ViewBindings.findChildViewById(rootView, R.id.aia);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.as0;
      View txtFollowView = ViewBindings.findChildViewById(rootView, R.id.as0);
      if (txtFollowView == null) {
        break missingId;
      }

      id = R.id.at9;
      AnimView vapGift = ViewBindings.findChildViewById(rootView, R.id.at9);
      if (vapGift == null) {
        break missingId;
      }

      id = R.id.auw;
      PhotoViewPager vpfOthersPhoneView = ViewBindings.findChildViewById(rootView, R.id.auw);
      if (vpfOthersPhoneView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. If the root is not a FrameLayout,
      // the cast throws a ClassCastException rather than the NullPointerException below.
      return new AnchorDetailBinding((FrameLayout) rootView, btnLikeMe, clAnchorTip, contentLayout,
          emptyPhotoView, ivBack, ivBunny, ivCall, ivCallSvga, ivGiftA, ivGiftT, ivHeadPortrait,
          ivHeaderVip, ivHeaderVipSilence, ivLoading, ivMessage, ivMore, ivShowGift, ivShowSystemGift,
          ivSvgaGift, lyFocused, lyGifts, lyStories, lyUnfocus, nsScroll, picturesIndicatorView,
          rvGifts, rvStories, topTitleLayout, tvAddress, tvFans, tvFansTitle, tvFollow, tvGiftRev,
          tvGiftT, tvNick, tvSign, tvStories, txtFollowView, vapGift, vpfOthersPhoneView);
    }
    // getResourceName turns the stored int into its package:type/entry name, so the message names
    // the missing view by resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time, before any
    // caller could reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind needs rather than
    // the parent. A non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fb, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
