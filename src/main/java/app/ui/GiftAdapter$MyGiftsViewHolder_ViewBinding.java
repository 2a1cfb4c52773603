/*
 * Binds the gift image view of a gift holder to its field and releases it on unbind. A second
 * unbind throws because the target has already been cleared.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class GiftAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {
  private GiftAdapter.MyGiftsViewHolder target;

  @UiThread
  public GiftAdapter$MyGiftsViewHolder_ViewBinding(GiftAdapter.MyGiftsViewHolder target,
      View source) {
    this.target = target;

    // Throws if the gift row layout lacks this id or the view is not an ImageView.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ux, "field 'ivGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAdapter.MyGiftsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
  }
}
