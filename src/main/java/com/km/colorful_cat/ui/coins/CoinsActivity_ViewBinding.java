/*
 * Binds CoinsActivity's balance label, coin list and loading view by id from a root view, which
 * defaults to the window's decor view. It also routes iv_close clicks through a debouncing
 * listener to onViewClicked. unbind clears all of these once.
 */
package com.km.colorful_cat.ui.coins;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class CoinsActivity_ViewBinding implements Unbinder {
  private CoinsActivity target;
  
  /**
   * Kept so unbind can detach the close listener.
   */
  private View closeView;
  
  @a1
  public CoinsActivity_ViewBinding(CoinsActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @a1
  public CoinsActivity_ViewBinding(final CoinsActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup fails with the quoted field name when the id is missing or has the
    // wrong type.
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    target.rvGetCoins = Utils.findRequiredViewAsType(source, R.id.rv_get_coins, "field 'rvGetCoins'", RecyclerView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    CoinsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCoinsCount = null;
    target.rvGetCoins = null;
    target.ivLoading = null;
    
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
