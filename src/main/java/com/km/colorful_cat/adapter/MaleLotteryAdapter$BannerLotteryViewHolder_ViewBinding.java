/*
 * Assigns the six BannerLotteryViewHolder fields from views looked up by id in the row, and nulls
 * them on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * makes the constructor throw. unbind may be called only once: afterwards target is null, and
 * another call throws IllegalStateException.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MaleLotteryAdapter$BannerLotteryViewHolder_ViewBinding implements Unbinder {
  private MaleLotteryAdapter.BannerLotteryViewHolder target;

  @UiThread
  public MaleLotteryAdapter$BannerLotteryViewHolder_ViewBinding(
      MaleLotteryAdapter.BannerLotteryViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWonAmount = Utils.findRequiredViewAsType(source, R.id.tv_won_amount, "field 'tvWonAmount'", TextView.class);
    // ll_start and ll_end become leftLayout and rightLayout, whose measured widths cap the name
    // width in the adapter.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'leftLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'rightLayout'", LinearLayout.class);
    target.ivSoonIcon = Utils.findRequiredViewAsType(source, R.id.iv_soon_icon, "field 'ivSoonIcon'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaleLotteryAdapter.BannerLotteryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWonAmount = null;
    target.leftLayout = null;
    target.rightLayout = null;
    target.ivSoonIcon = null;
    target.ivIcon = null;
  }
}
