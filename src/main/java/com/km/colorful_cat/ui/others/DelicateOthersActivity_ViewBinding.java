/*
 * Connects a DelicateOthersActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. Eight of those views also get click listeners that
 * forward to the activity's single onClick method. The clickable views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind clears everything it set and
 * may run only once. Views are searched under the window's decor view, so the activity's content
 * must be set before binding.
 */
package com.km.colorful_cat.ui.others;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;
import com.opensource.svgaplayer.SVGAImageView;

public class DelicateOthersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DelicateOthersActivity target;

  /**
   * Only views that received a click listener are kept here, so that unbind can remove those
   * listeners. Views without listeners need no field of their own.
   */
  private View backView;

  private View moreView;

  private View showGiftView;

  private View callView;

  private View messageView;

  private View unFocusView;

  private View focusedView;

  private View callSvgaView;

  /**
   * Searches the whole window, using the activity's decor view as the root, so the layout must
   * already be inflated into the window.
   */
  @UiThread
  public DelicateOthersActivity_ViewBinding(DelicateOthersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from source or has the wrong view type, the
   * ButterKnife Utils call fails. The description strings only name the field and method for that
   * failure message.
   */
  @UiThread
  public DelicateOthersActivity_ViewBinding(final DelicateOthersActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first and then cast, so the same
    // View object is stored both in the listener field and in the typed activity field.
    View view;
    target.emptyPhotoView = Utils.findRequiredViewAsType(source, R.id.emptyPhotoView, "field 'emptyPhotoView'", ImageView.class);
    target.vpfOthersPhoneView = Utils.findRequiredViewAsType(source, R.id.vpfOthersPhoneView, "field 'vpfOthersPhoneView'", RecycleViewPager.class);
    target.picIndicatorView = Utils.findRequiredViewAsType(source, R.id.picturesIndicatorView, "field 'picIndicatorView'", PicturesIndicatorView.class);
    target.ivBunny = Utils.findRequiredViewAsType(source, R.id.iv_bunny, "field 'ivBunny'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rvStories = Utils.findRequiredViewAsType(source, R.id.rv_stories, "field 'rvStories'", RecyclerView.class);
    target.lyStories = Utils.findRequiredViewAsType(source, R.id.ly_stories, "field 'lyStories'", LinearLayout.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", RecyclerView.class);
    target.lyGifts = Utils.findRequiredViewAsType(source, R.id.ly_gifts, "field 'lyGifts'", LinearLayout.class);
    // Each clickable view goes through the same three steps: cast into the activity field, keep it
    // in a local field for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters out clicks that arrive too close together, so a fast
    // double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler. The activity tells them apart by the view it
        // is passed, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_gift, "field 'ivShowGift' and method 'onClick'");
    target.ivShowGift = Utils.castView(view, R.id.iv_show_gift, "field 'ivShowGift'", ImageView.class);
    showGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so only the typed activity field is set.
    target.btnLikeMe = Utils.findRequiredViewAsType(source, R.id.btn_like_me, "field 'btnLikeMe'", Button.class);
    target.ivShowSystemGift = Utils.findRequiredViewAsType(source, R.id.iv_show_system_gift, "field 'ivShowSystemGift'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.iv_svga_gift, "field 'ivSvgaGift'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_unfocus, "field 'lyUnFocus' and method 'onClick'");
    target.lyUnFocus = Utils.castView(view, R.id.ly_unfocus, "field 'lyUnFocus'", LinearLayout.class);
    unFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_focused, "field 'lyFocused' and method 'onClick'");
    target.lyFocused = Utils.castView(view, R.id.ly_focused, "field 'lyFocused'", LinearLayout.class);
    focusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.ivVipSilence = Utils.findRequiredViewAsType(source, R.id.iv_header_vip_silence, "field 'ivVipSilence'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_header_vip, "field 'ivVip'", SVGAImageView.class);
    // iv_call_svga responds to clicks but has no activity field, so callSvgaView is the only
    // reference held to it.
    view = Utils.findRequiredView(source, R.id.iv_call_svga, "method 'onClick'");
    callSvgaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every activity field, then removes each listener and drops the stored view. After this
   * call, neither the activity nor this binding holds any of the bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    DelicateOthersActivity target = this.target;
    // Reached on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step in this method fails.
    this.target = null;

    target.emptyPhotoView = null;
    target.vpfOthersPhoneView = null;
    target.picIndicatorView = null;
    target.ivBunny = null;
    target.ivHeadPortrait = null;
    target.tvNick = null;
    target.tvAddress = null;
    target.tvSign = null;
    target.rvStories = null;
    target.lyStories = null;
    target.rvGifts = null;
    target.lyGifts = null;
    target.ivBack = null;
    target.ivMore = null;
    target.ivShowGift = null;
    target.ivCall = null;
    target.ivMessage = null;
    target.btnLikeMe = null;
    target.ivShowSystemGift = null;
    target.ivLoading = null;
    target.ivSvgaGift = null;
    target.lyUnFocus = null;
    target.lyFocused = null;
    target.tvFans = null;
    target.ivVipSilence = null;
    target.ivVip = null;

    // Each anonymous listener captures the activity. Removing the listeners from the views stops a
    // view that outlives this call from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    showGiftView.setOnClickListener(null);
    showGiftView = null;
    callView.setOnClickListener(null);
    callView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    unFocusView.setOnClickListener(null);
    unFocusView = null;
    focusedView.setOnClickListener(null);
    focusedView = null;
    callSvgaView.setOnClickListener(null);
    callSvgaView = null;
  }
}
