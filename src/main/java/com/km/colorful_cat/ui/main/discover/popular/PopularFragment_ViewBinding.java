/*
 * ButterKnife binding that fills PopularFragment's three view fields from the inflated layout and
 * wires the unlock button to onViewClicked; ButterKnife.bind in onCreateView creates it, and
 * unbind reverses it.
 */
package com.km.colorful_cat.ui.main.discover.popular;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class PopularFragment_ViewBinding implements Unbinder {
  private PopularFragment target;

  @UiThread
  public PopularFragment_ViewBinding(PopularFragment target, View source) {
    this.target = target;

    // The required-view lookups throw if a view is missing or has the wrong type, so the layout
    // must contain all three ids.
    target.rvDiscoverPopular = Utils.findRequiredViewAsType(source, R.id.rv_discover_popular, "field 'rvDiscoverPopular'", RecyclerView.class);
    target.refreshDiscoverPopular = Utils.findRequiredViewAsType(source, R.id.refresh_discover_popular, "field 'refreshDiscoverPopular'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onViewClicked'");
    target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
    unlockView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverPopular = null;
    target.refreshDiscoverPopular = null;
    target.btnUnlock = null;

    // unlockView is kept only so that the click listener can be removed here.
    unlockView.setOnClickListener(null);
    unlockView = null;
  }

  private View unlockView;
}
