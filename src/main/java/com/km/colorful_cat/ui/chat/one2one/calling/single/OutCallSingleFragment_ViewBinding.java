/*
 * Connects the outgoing-call fragment to its layout. It looks up each required view by id, casts
 * it and assigns it to the matching fragment field, and routes the follow and cancel buttons
 * through debouncing listeners to the fragment's onClick. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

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

public class OutCallSingleFragment_ViewBinding implements Unbinder {
  private OutCallSingleFragment target;

  /**
   * Kept only so unbind can remove the click listener; the cancel view has no fragment field, so
   * viewIvCancel is its only reference.
   */
  private View viewIvFollow;

  private View viewIvCancel;

  @UiThread
  public OutCallSingleFragment_ViewBinding(final OutCallSingleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.tvCallTips = Utils.findRequiredViewAsType(source, R.id.tv_call_tips, "field 'tvCallTips'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNick'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countdownView'", CountdownView.class);
    target.layoutCallPriceTip = Utils.findRequiredViewAsType(source, R.id.layout_call_price_tip, "field 'layoutCallPriceTip'", LinearLayout.class);
    target.ivRevDiamond = Utils.findRequiredViewAsType(source, R.id.iv_rev_diamond, "field 'ivRevDiamond'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", MyVideoPlayer.class);
    target.tvTipsBunny = Utils.findRequiredViewAsType(source, R.id.tv_tips_bunny, "field 'tvTipsBunny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBunnyIncoming = Utils.findRequiredViewAsType(source, R.id.iv_bunny_incoming, "field 'ivBunnyIncoming'", ImageView.class);
    target.ivBunnyIncomingFollowing = Utils.findRequiredViewAsType(source, R.id.iv_bunny_incoming_following, "field 'ivBunnyIncomingFollowing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    viewIvCancel = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so endCall
    // and focusUser are not fired twice by one tap.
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
    OutCallSingleFragment target = this.target;
    // A second unbind throws; target is cleared first so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallTips = null;
    target.ivBg = null;
    target.tvNick = null;
    target.countdownView = null;
    target.layoutCallPriceTip = null;
    target.ivRevDiamond = null;
    target.playerView = null;
    target.tvTipsBunny = null;
    target.ivFollow = null;
    target.ivBunnyIncoming = null;
    target.ivBunnyIncomingFollowing = null;

    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
  }
}
