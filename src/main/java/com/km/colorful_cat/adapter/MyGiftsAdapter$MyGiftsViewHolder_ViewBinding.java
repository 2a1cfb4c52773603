/*
 * Fills MyGiftsAdapter.MyGiftsViewHolder's image and count fields for ButterKnife, which finds
 * this class when the holder calls ButterKnife.bind.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MyGiftsAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {
  private MyGiftsAdapter.MyGiftsViewHolder target;

  @UiThread
  public MyGiftsAdapter$MyGiftsViewHolder_ViewBinding(MyGiftsAdapter.MyGiftsViewHolder target,
      View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    // Each lookup throws if item_my_gifts lacks the id or the view has another type, so the
    // mismatch shows up as soon as the holder is created.
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftsAdapter.MyGiftsViewHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvGiftCount = null;
  }
}
