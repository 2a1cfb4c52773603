/*
 * Copies the fragment's list and refresh views from the inflated layout into its fields and nulls
 * them on unbind.
 */
package com.km.colorful_cat.ui.main.discover.all;

import android.view.View;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AllDiscoverFragment_ViewBinding implements Unbinder {
  private AllDiscoverFragment target;

  @a1
  public AllDiscoverFragment_ViewBinding(AllDiscoverFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, so a layout mismatch fails at bind
    // time.
    target.rvDiscoverAll = Utils.findRequiredViewAsType(source, R.id.rv_discover_all, "field 'rvDiscoverAll'", RecyclerView.class);
    target.refreshDiscoverAll = Utils.findRequiredViewAsType(source, R.id.refresh_discover_all, "field 'refreshDiscoverAll'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDiscoverFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverAll = null;
    target.refreshDiscoverAll = null;
  }
}
