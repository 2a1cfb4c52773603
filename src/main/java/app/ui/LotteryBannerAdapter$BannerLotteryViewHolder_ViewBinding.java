/*
 * Looks up six views of a lottery banner row inside the given root and stores them in the holder's
 * fields, then clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * the ids, or has a view of another type there, fails while the holder is being built. The binding
 * keeps the holder until unbind, which nulls the holder fields and its own reference, so a second
 * unbind throws.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class LotteryBannerAdapter$BannerLotteryViewHolder_ViewBinding implements Unbinder {
  private LotteryBannerAdapter.BannerLotteryViewHolder target;

  @androidx.annotation.UiThread
  public LotteryBannerAdapter$BannerLotteryViewHolder_ViewBinding(
      LotteryBannerAdapter.BannerLotteryViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvName'", TextView.class);
    target.tvWonAmount = Utils.findRequiredViewAsType(source, R.id.ary, "field 'tvWonAmount'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.a2i, "field 'leftLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.a24, "field 'rightLayout'", LinearLayout.class);
    target.ivSoonIcon = Utils.findRequiredViewAsType(source, R.id.xc, "field 'ivSoonIcon'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.v_, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryBannerAdapter.BannerLotteryViewHolder target = this.target;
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
