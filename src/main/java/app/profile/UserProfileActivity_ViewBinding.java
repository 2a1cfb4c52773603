/*
 * Butter Knife view binding for UserProfileActivity. The constructor looks up each view in the
 * activity's layout by resource id, stores it in the matching activity field and wires click
 * handling, and unbind undoes all of it. Nine views get a DebouncingOnClickListener that forwards
 * to target.onClick. Their View references are also kept in this object's fields because unbind
 * needs them to remove the listeners. The binding is single-use: after unbind has run once, a
 * second call throws.
 */
package app.profile;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import app.widget.StyledTextView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private UserProfileActivity target;

  /**
   * Click views are held here apart from the activity fields because unbind nulls the activity
   * fields first and still needs these references to detach the listeners.
   */
  private View lyGiftsView;

  private View ivBackView;

  private View ivMoreView;

  private View ivShowGiftView;

  private View ivCallView;

  private View ivMessageView;

  private View lyUnFocusView;

  private View lyFocusedView;

  /**
   * Handler-only binding: this view has no activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View clickView;

  /**
   * Convenience constructor that binds against the window's decor view, so the activity's content
   * view must already be set or the required lookups below will not find their ids.
   */
  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error message.
    target.emptyPhotoView = Utils.findRequiredViewAsType(source, R.id.l7, "field 'emptyPhotoView'", ImageView.class);
    target.vpfOthersPhoneView = Utils.findRequiredViewAsType(source, R.id.auw, "field 'vpfOthersPhoneView'", PhotoViewPager.class);
    target.picIndicatorView = Utils.findRequiredViewAsType(source, R.id.a7q, "field 'picIndicatorView'", PicturesIndicatorView.class);
    target.ivBunny = Utils.findRequiredViewAsType(source, R.id.sy, "field 'ivBunny'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.aoa, "field 'tvNick'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.aj2, "field 'tvAddress'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.aps, "field 'tvSign'", TextView.class);
    target.rvStories = Utils.findRequiredViewAsType(source, R.id.aa0, "field 'rvStories'", RecyclerView.class);
    target.lyStories = Utils.findRequiredViewAsType(source, R.id.a3f, "field 'lyStories'", LinearLayout.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.a_p, "field 'rvGifts'", RecyclerView.class);
    // For click-bound views, lookup and cast are done as separate steps, so the uncast View can be
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.a3c, "field 'lyGifts' and method 'onClick'");
    target.lyGifts = Utils.castView(view, R.id.a3c, "field 'lyGifts'", LinearLayout.class);
    lyGiftsView = view;
    // Every listener forwards the tapped view to the single target.onClick, which has to tell the
    // nine sources apart by the view it receives; the debouncing base class drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.sm, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w6, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.w6, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xa, "field 'ivShowGift' and method 'onClick'");
    target.ivShowGift = Utils.castView(view, R.id.xa, "field 'ivShowGift'", ImageView.class);
    ivShowGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t7, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.t7, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w0, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.w0, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings resume here; these views get no listener, so unbind only nulls them.
    target.btnLikeMe = Utils.findRequiredViewAsType(source, R.id.ee, "field 'btnLikeMe'", Button.class);
    target.ivShowSystemGift = Utils.findRequiredViewAsType(source, R.id.xb, "field 'ivShowSystemGift'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.xt, "field 'ivSvgaGift'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.a3g, "field 'lyUnFocus' and method 'onClick'");
    target.lyUnFocus = Utils.castView(view, R.id.a3g, "field 'lyUnFocus'", LinearLayout.class);
    lyUnFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3a, "field 'lyFocused' and method 'onClick'");
    target.lyFocused = Utils.castView(view, R.id.a3a, "field 'lyFocused'", LinearLayout.class);
    lyFocusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.am1, "field 'tvFans'", TextView.class);
    target.ivVipSilence = Utils.findRequiredViewAsType(source, R.id.v8, "field 'ivVipSilence'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.v7, "field 'ivVip'", SVGAImageView.class);
    target.tvGiftRev = Utils.findRequiredViewAsType(source, R.id.ah4, "field 'tvGiftRev'", TextView.class);
    target.tvStories = Utils.findRequiredViewAsType(source, R.id.aia, "field 'tvStories'", TextView.class);
    target.vapGift = Utils.findRequiredViewAsType(source, R.id.at9, "field 'vapGift'", AnimView.class);
    target.clAnchorTip = Utils.findRequiredViewAsType(source, R.id.ge, "field 'clAnchorTip'", ConstraintLayout.class);
    target.tvGiftT = Utils.findRequiredViewAsType(source, R.id.ah5, "field 'tvGiftT'", StyledTextView.class);
    target.tvFansTitle = Utils.findRequiredViewAsType(source, R.id.agz, "field 'tvFansTitle'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.ah3, "field 'tvFollow'", TextView.class);
    // Binds only a click handler; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.t9, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so any later call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so the released layout is no longer reachable
    // through these fields.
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
    target.tvGiftRev = null;
    target.tvStories = null;
    target.vapGift = null;
    target.clAnchorTip = null;
    target.tvGiftT = null;
    target.tvFansTitle = null;
    target.tvFollow = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from the views.
    lyGiftsView.setOnClickListener(null);
    lyGiftsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivShowGiftView.setOnClickListener(null);
    ivShowGiftView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    lyUnFocusView.setOnClickListener(null);
    lyUnFocusView = null;
    lyFocusedView.setOnClickListener(null);
    lyFocusedView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
