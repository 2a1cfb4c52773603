/*
 * Wires CoinsViewHolder's four view fields to views found by id in the item view, and clears them
 * again on unbind. findRequiredViewAsType fails when an id is missing or holds another view class,
 * so every coin layout must carry these ids. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public final class FloatCoinsAdapter$CoinsViewHolder_ViewBinding implements Unbinder {
  private FloatCoinsAdapter.CoinsViewHolder target;

  @UiThread
  public FloatCoinsAdapter$CoinsViewHolder_ViewBinding(FloatCoinsAdapter.CoinsViewHolder target,
      View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivCoins = Utils.findRequiredViewAsType(source, R.id.iv_coins, "field 'ivCoins'", ImageView.class);
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    target.tvCoinsPrice = Utils.findRequiredViewAsType(source, R.id.tv_coins_price, "field 'tvCoinsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FloatCoinsAdapter.CoinsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvDiscount = null;
    target.ivCoins = null;
    target.tvCoinsCount = null;
    target.tvCoinsPrice = null;
  }
}
