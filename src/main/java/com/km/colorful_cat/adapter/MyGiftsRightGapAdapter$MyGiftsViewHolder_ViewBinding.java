/*
 * Fills the image and count fields of MyGiftsRightGapAdapter.MyGiftsViewHolder for ButterKnife,
 * called through ButterKnife.bind in the holder's constructor.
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

public class MyGiftsRightGapAdapter$MyGiftsViewHolder_ViewBinding implements Unbinder {
  private MyGiftsRightGapAdapter.MyGiftsViewHolder target;

  @UiThread
  public MyGiftsRightGapAdapter$MyGiftsViewHolder_ViewBinding(
      MyGiftsRightGapAdapter.MyGiftsViewHolder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    // Each lookup throws if item_my_gifts_rightgap lacks the id or the view's type differs, so a
    // layout mismatch fails as soon as the holder is created.
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftsRightGapAdapter.MyGiftsViewHolder target = this.target;
    // Calling unbind twice throws, and the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvGiftCount = null;
  }
}
