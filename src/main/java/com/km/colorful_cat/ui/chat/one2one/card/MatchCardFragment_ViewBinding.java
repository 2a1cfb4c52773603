/*
 * Looks up the fragment's required views in the inflated layout, assigns them to its fields, and
 * sends clicks on accept, back and next to onClick through debouncing listeners. unbind nulls
 * those fields and detaches the listeners, and a second unbind throws.
 */
package com.km.colorful_cat.ui.chat.one2one.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.SNSVideoView;

public class MatchCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a repeated unbind is detected.
   */
  private MatchCardFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View viewTvAccept;

  private View viewIvBack;

  private View viewTvNext;

  @UiThread
  public MatchCardFragment_ViewBinding(final MatchCardFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id or the view is of another type.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.vv_player, "field 'vvPlayer'", SNSVideoView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
    // One lookup serves both the tvAccept field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    viewTvAccept = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    // The back and next views are not stored in fragment fields; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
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
    MatchCardFragment target = this.target;
    // The binding can be cleared only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.vvPlayer = null;
    target.titleBar = null;
    target.tvAccept = null;
    target.tvNick = null;
    target.tvCoinsCount = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
    // null.
    viewTvAccept.setOnClickListener(null);
    viewTvAccept = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
