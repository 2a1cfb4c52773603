/*
 * Wires the banner view holder's two fields to views found in its item layout, and clears them
 * again on unbind. The constructor must run before either field is read.
 */
package app.ui;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BannerLotteryAdapter$BannerLotteryViewHolder_ViewBinding implements Unbinder {
  private BannerLotteryAdapter.BannerLotteryViewHolder target;

  @UiThread
  public BannerLotteryAdapter$BannerLotteryViewHolder_ViewBinding(BannerLotteryAdapter.BannerLotteryViewHolder target,
      View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.sn, "field 'ivBanner'", SVGAImageView.class);
    target.tvBannerStartTime = Utils.findRequiredViewAsType(source, R.id.aja, "field 'tvBannerStartTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerLotteryAdapter.BannerLotteryViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvBannerStartTime = null;
  }
}
