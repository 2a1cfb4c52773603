/*
 * Fills the single ImageView field of MyGiftsReceiveShowAdapter.MyGiftsViewHolder for ButterKnife,
 * called through ButterKnife.bind in the holder's constructor.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MyGiftsReceiveShowAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {
  private MyGiftsReceiveShowAdapter.MyGiftsViewHolder target;

  @UiThread
  public MyGiftsReceiveShowAdapter$MyGiftsViewHolder_ViewBinding(
      MyGiftsReceiveShowAdapter.MyGiftsViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no iv_gift or if it is not an ImageView.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftsReceiveShowAdapter.MyGiftsViewHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
  }
}
