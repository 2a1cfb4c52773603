/*
 * Fills the gift view holder's image and count fields from its item layout, and nulls them on
 * unbind so the holder drops its view references.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class MyGiftsAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {
  private MyGiftsAdapter.MyGiftsViewHolder target;

  @UiThread
  public MyGiftsAdapter$MyGiftsViewHolder_ViewBinding(MyGiftsAdapter.MyGiftsViewHolder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ux, "field 'ivGift'", ImageView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.amm, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftsAdapter.MyGiftsViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvGiftCount = null;
  }
}
