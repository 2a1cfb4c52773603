/*
 * Binds the views of the "me" screen into a MeFragment and wires up their clicks. The constructor
 * looks up each view by id in the source hierarchy and stores it in the fragment field of the
 * matching type. For clickable views it also keeps the view in a private field and attaches a
 * listener that forwards to the fragment's single onClick. unbind must run once, after the
 * constructor: it nulls every fragment field, detaches each stored listener and clears its own
 * references, so the fragment no longer holds views and the views no longer hold the fragment.
 */
package com.km.colorful_cat.ui.main.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses the null
   * state to detect a second call.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach the listener the
   * constructor set. The fragment's own fields are cleared separately.
   */
  private View viewHeadPortrait;

  private View viewSetting;

  private View viewProfile;

  private View viewNameAge;

  private View viewCountry;

  private View viewBriefIntroduction;

  private View viewSignEmpty;

  private View viewFollowingCount;

  private View viewFollowerCount;

  private View viewFollowing;

  private View viewFollowers;

  private View viewMeHeadVip;

  private View viewMeHeadCoins;

  private View viewMeHeadGifts;

  private View viewUid;

  private View viewMeHeadAnchor;

  private View viewVipIn;

  private View viewMeCoupons;

  /**
   * viewCopy and viewVipArrow are only click targets; the fragment has no field for these two
   * views.
   */
  private View viewCopy;

  private View viewVipArrow;

  /**
   * Must run on the UI thread with source already inflated. Every lookup is required, so a layout
   * missing any of these ids throws here instead of leaving a null field for later code to hit.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Stored first so that unbind can reach the same fragment; the anonymous listeners capture the
    // final parameter instead.
    this.target = target;

    // Views without a click handler are found and cast in one step. The quoted text only names the
    // field in the error message when the id is absent or has the wrong type.
    target.rvMyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_my_photo, "field 'rvMyPhoto'", RecyclerView.class);
    target.refreshLayoutMe = Utils.findRequiredViewAsType(source, R.id.refresh_me, "field 'refreshLayoutMe'", SwipeRefreshLayout.class);
    target.flBlurLayout = Utils.findRequiredViewAsType(source, R.id.fl_blur_layout, "field 'flBlurLayout'", FrameLayout.class);
    // Reused for every clickable view: it holds the raw lookup so that the same View can be cast
    // into the fragment field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onClick'");
    // castView checks the found view against ImageView; a different widget under this id raises an
    // error naming ivHeadPortrait.
    target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    viewHeadPortrait = view;
    // The debouncing base class drops clicks that follow another one too closely, so one tap
    // reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same onClick with the clicked view, so the fragment
        // has to tell the sources apart from v itself, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_age, "field 'tvNameAge' and method 'onClick'");
    target.tvNameAge = Utils.castView(view, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
    viewNameAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    viewCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_introduction, "field 'tvBriefIntroduction' and method 'onClick'");
    target.tvBriefIntroduction = Utils.castView(view, R.id.tv_brief_introduction, "field 'tvBriefIntroduction'", TextView.class);
    viewBriefIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A LinearLayout, unlike its neighbours; castView would reject a different container type
    // under ly_sign_empty.
    view = Utils.findRequiredView(source, R.id.ly_sign_empty, "field 'lySignEmpty' and method 'onClick'");
    target.lySignEmpty = Utils.castView(view, R.id.ly_sign_empty, "field 'lySignEmpty'", LinearLayout.class);
    viewSignEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The count views and the label views after them (tv_following, tv_followers) are bound
    // separately, each with its own listener, so a tap on either the number or its label reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_following_count, "field 'tvFollowingCount' and method 'onClick'");
    target.tvFollowingCount = Utils.castView(view, R.id.tv_following_count, "field 'tvFollowingCount'", TextView.class);
    viewFollowingCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follower_count, "field 'tvFollowerCount' and method 'onClick'");
    target.tvFollowerCount = Utils.castView(view, R.id.tv_follower_count, "field 'tvFollowerCount'", TextView.class);
    viewFollowerCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_following, "field 'tvFollowing' and method 'onClick'");
    target.tvFollowing = Utils.castView(view, R.id.tv_following, "field 'tvFollowing'", TextView.class);
    viewFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followers, "field 'tvFollowers' and method 'onClick'");
    target.tvFollowers = Utils.castView(view, R.id.tv_followers, "field 'tvFollowers'", TextView.class);
    viewFollowers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three header tiles are ConstraintLayouts. The listener sits on the whole layout, so a
    // tap anywhere in it is forwarded, except on a child that handles clicks itself.
    view = Utils.findRequiredView(source, R.id.layout_me_head_vip, "field 'layoutMeHeadVip' and method 'onClick'");
    target.layoutMeHeadVip = Utils.castView(view, R.id.layout_me_head_vip, "field 'layoutMeHeadVip'", ConstraintLayout.class);
    viewMeHeadVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_head_coins, "field 'layoutMeHeadCoins' and method 'onClick'");
    target.layoutMeHeadCoins = Utils.castView(view, R.id.layout_me_head_coins, "field 'layoutMeHeadCoins'", ConstraintLayout.class);
    viewMeHeadCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_head_gifts, "field 'layoutMeHeadGifts' and method 'onClick'");
    target.layoutMeHeadGifts = Utils.castView(view, R.id.layout_me_head_gifts, "field 'layoutMeHeadGifts'", ConstraintLayout.class);
    viewMeHeadGifts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_uid is clickable as well as displayed; iv_copy further down forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_uid, "field 'tvUid' and method 'onClick'");
    target.tvUid = Utils.castView(view, R.id.tv_uid, "field 'tvUid'", TextView.class);
    viewUid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views: they get no listener and no private field, and unbind only clears them
    // on the fragment.
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    target.ivBunnyMe = Utils.findRequiredViewAsType(source, R.id.iv_bunny_me, "field 'ivBunnyMe'", ImageView.class);
    target.nsContainer = Utils.findRequiredViewAsType(source, R.id.ns_container, "field 'nsContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_me_head_anchor, "field 'layoutMeHeadAnchor' and method 'onClick'");
    target.layoutMeHeadAnchor = Utils.castView(view, R.id.layout_me_head_anchor, "field 'layoutMeHeadAnchor'", ConstraintLayout.class);
    viewMeHeadAnchor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names do not always follow ids: ivBlur comes from iv_blur2 and bottomView from the id
    // named view. Renaming a layout id therefore means editing these lookups, not the field.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur2, "field 'ivBlur'", ImageView.class);
    target.ivBlurCover = Utils.findRequiredViewAsType(source, R.id.iv_blur_cover, "field 'ivBlurCover'", ImageView.class);
    target.ivVipSilence = Utils.findRequiredViewAsType(source, R.id.iv_vip_silence, "field 'ivVipSilence'", ImageView.class);
    // ivVipAnim and vipTipLightIcon are checked against SVGAImageView, so the layout must use that
    // class or a subclass under these ids.
    target.ivVipAnim = Utils.findRequiredViewAsType(source, R.id.iv_vip_anim, "field 'ivVipAnim'", SVGAImageView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.view, "field 'bottomView'", ConstraintLayout.class);
    target.vipTipIcon = Utils.findRequiredViewAsType(source, R.id.vip_tip_icon, "field 'vipTipIcon'", ImageView.class);
    target.vipTipLightIcon = Utils.findRequiredViewAsType(source, R.id.vip_tip_light_icon, "field 'vipTipLightIcon'", SVGAImageView.class);
    // vipContentLayout is bound from cly_vip_in; its private field is viewVipIn, which is the one
    // unbind detaches.
    view = Utils.findRequiredView(source, R.id.cly_vip_in, "field 'vipContentLayout' and method 'onClick'");
    target.vipContentLayout = Utils.castView(view, R.id.cly_vip_in, "field 'vipContentLayout'", ConstraintLayout.class);
    viewVipIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvMyStories = Utils.findRequiredViewAsType(source, R.id.rv_my_stories, "field 'rvMyStories'", RecyclerView.class);
    target.rvGiftReceive = Utils.findRequiredViewAsType(source, R.id.rv_gift_receive, "field 'rvGiftReceive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_me_coupons, "field 'layoutMeCoupons' and method 'onClick'");
    target.layoutMeCoupons = Utils.castView(view, R.id.layout_me_coupons, "field 'layoutMeCoupons'", ConstraintLayout.class);
    viewMeCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener-only binding: the view is looked up but never cast or handed to the fragment, so
    // the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_arrow, "method 'onClick'");
    viewVipArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the annotation requires. A second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method still reaches the
    // fragment.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a repeat call fails at the check above, even if this call later
    // throws.
    this.target = null;

    // Every view field set in the constructor is nulled here, the clickable ones included. A field
    // added to the constructor needs a line here too, or the fragment keeps the view.
    target.rvMyPhoto = null;
    target.refreshLayoutMe = null;
    target.flBlurLayout = null;
    target.ivHeadPortrait = null;
    target.ivSetting = null;
    target.ivProfile = null;
    target.tvNameAge = null;
    target.tvCountry = null;
    target.tvBriefIntroduction = null;
    target.lySignEmpty = null;
    target.tvFollowingCount = null;
    target.tvFollowerCount = null;
    target.tvFollowing = null;
    target.tvFollowers = null;
    target.layoutMeHeadVip = null;
    target.layoutMeHeadCoins = null;
    target.layoutMeHeadGifts = null;
    target.tvUid = null;
    target.ivVipLevel = null;
    target.ivBunnyMe = null;
    target.nsContainer = null;
    target.layoutMeHeadAnchor = null;
    target.ivBlur = null;
    target.ivBlurCover = null;
    target.ivVipSilence = null;
    target.ivVipAnim = null;
    target.bottomView = null;
    target.vipTipIcon = null;
    target.vipTipLightIcon = null;
    target.vipContentLayout = null;
    target.rvMyStories = null;
    target.rvGiftReceive = null;
    target.layoutMeCoupons = null;

    // Each listener captured the fragment. Detaching it breaks the link from view to fragment, and
    // nulling the stored view breaks this object's link to the view. Calling setOnClickListener
    // before clearing relies on every field still being non-null, which holds only for a single
    // unbind after a completed constructor.
    viewHeadPortrait.setOnClickListener(null);
    viewHeadPortrait = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewNameAge.setOnClickListener(null);
    viewNameAge = null;
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewBriefIntroduction.setOnClickListener(null);
    viewBriefIntroduction = null;
    viewSignEmpty.setOnClickListener(null);
    viewSignEmpty = null;
    viewFollowingCount.setOnClickListener(null);
    viewFollowingCount = null;
    viewFollowerCount.setOnClickListener(null);
    viewFollowerCount = null;
    viewFollowing.setOnClickListener(null);
    viewFollowing = null;
    viewFollowers.setOnClickListener(null);
    viewFollowers = null;
    viewMeHeadVip.setOnClickListener(null);
    viewMeHeadVip = null;
    viewMeHeadCoins.setOnClickListener(null);
    viewMeHeadCoins = null;
    viewMeHeadGifts.setOnClickListener(null);
    viewMeHeadGifts = null;
    viewUid.setOnClickListener(null);
    viewUid = null;
    viewMeHeadAnchor.setOnClickListener(null);
    viewMeHeadAnchor = null;
    viewVipIn.setOnClickListener(null);
    viewVipIn = null;
    viewMeCoupons.setOnClickListener(null);
    viewMeCoupons = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewVipArrow.setOnClickListener(null);
    viewVipArrow = null;
  }
}
