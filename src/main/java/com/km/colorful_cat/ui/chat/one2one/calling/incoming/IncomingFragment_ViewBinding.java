/*
 * Connects the incoming-call fragment's fields to the views in its layout and sends clicks on the
 * follow, accept, silent-accept and reject buttons to the fragment's single onClick. The
 * constructor must run on the UI thread once the layout exists, and it stores the target and each
 * clickable view. unbind() reverses every step: it clears the fragment's view fields and detaches
 * the four listeners. Calling unbind() a second time throws.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.CountdownView;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.opensource.svgaplayer.SVGAImageView;

public class IncomingFragment_ViewBinding implements Unbinder {
  private IncomingFragment target;

  /**
   * Clickable views are kept here only so that unbind() can remove their listeners later.
   */
  private View viewFollow;

  private View viewReject;

  private View viewAccept;

  private View viewAcceptSilence;

  @UiThread
  public IncomingFragment_ViewBinding(final IncomingFragment target, View source) {
    this.target = target;

    View view;
    target.tvCallTips = Utils.findRequiredViewAsType(source, R.id.tv_call_tips, "field 'tvCallTips'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countdownView'", CountdownView.class);
    target.layoutCallPriceTip = Utils.findRequiredViewAsType(source, R.id.layout_call_price_tip, "field 'layoutCallPriceTip'", LinearLayout.class);
    target.ivRevDiamond = Utils.findRequiredViewAsType(source, R.id.iv_rev_diamond, "field 'ivRevDiamond'", ImageView.class);
    // This view is both stored in a field and given a click handler, so it is found first and then
    // cast, instead of being found with the typed lookup.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewFollow = view;
    // All four listeners call the same target.onClick, so the fragment has to tell the buttons
    // apart by the id of v. The debouncing base class drops a second click that comes in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBunnyIncoming = Utils.findRequiredViewAsType(source, R.id.iv_bunny_incoming, "field 'ivBunnyIncoming'", ImageView.class);
    target.ivBunnyIncomingFollowing = Utils.findRequiredViewAsType(source, R.id.iv_bunny_incoming_following, "field 'ivBunnyIncomingFollowing'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", MyVideoPlayer.class);
    target.tvTipsBunny = Utils.findRequiredViewAsType(source, R.id.tv_tips_bunny, "field 'tvTipsBunny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_accept, "field 'ivAccept' and method 'onClick'");
    target.ivAccept = Utils.castView(view, R.id.iv_accept, "field 'ivAccept'", SVGAImageView.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accept_silence, "field 'ivAcceptSilence' and method 'onClick'");
    target.ivAcceptSilence = Utils.castView(view, R.id.iv_accept_silence, "field 'ivAcceptSilence'", ImageView.class);
    viewAcceptSilence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStrikeTimer = Utils.findRequiredViewAsType(source, R.id.tv_strike_timer, "field 'tvStrikeTimer'", TextView.class);
    target.clAnchorFreeCallLayout = Utils.findRequiredViewAsType(source, R.id.cl_anchor_free_call, "field 'clAnchorFreeCallLayout'", LinearLayout.class);
    target.tvLuckyFreeCall = Utils.findRequiredViewAsType(source, R.id.tv_lucky_free_call, "field 'tvLuckyFreeCall'", TextView.class);
    // The reject button has no field on the fragment. It is bound only so that its clicks reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'onClick'");
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingFragment target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallTips = null;
    target.ivBg = null;
    target.tvName = null;
    target.countdownView = null;
    target.layoutCallPriceTip = null;
    target.ivRevDiamond = null;
    target.ivFollow = null;
    target.ivBunnyIncoming = null;
    target.ivBunnyIncomingFollowing = null;
    target.playerView = null;
    target.tvTipsBunny = null;
    target.ivAccept = null;
    target.ivAcceptSilence = null;
    target.tvStrikeTimer = null;
    target.clAnchorFreeCallLayout = null;
    target.tvLuckyFreeCall = null;

    // The anonymous listeners hold the fragment, so clearing them ends the views' references back
    // to it.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewAcceptSilence.setOnClickListener(null);
    viewAcceptSilence = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
  }
}
