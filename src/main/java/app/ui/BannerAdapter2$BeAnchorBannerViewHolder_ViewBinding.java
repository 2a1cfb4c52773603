/*
 * Binds the single image view of a banner page holder to its field and releases it on unbind.
 * Unbind may run only once, because the cleared target makes a repeat call throw.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class BannerAdapter2$BeAnchorBannerViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter2.BeAnchorBannerViewHolder target;

  @UiThread
  public BannerAdapter2$BeAnchorBannerViewHolder_ViewBinding(
      BannerAdapter2.BeAnchorBannerViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the banner page layout lacks this id or the view is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.vb, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAdapter2.BeAnchorBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
