/*
 * Binds FanFragment's rvFan and refreshFan from the inflated view and clears them again. The
 * constructor looks up both views by id with their expected types. unbind nulls those fields and
 * its own target, so a second unbind throws IllegalStateException.
 */
package com.km.colorful_cat.ui.main.me.fan_focus.fan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class FanFragment_ViewBinding implements Unbinder {
  private FanFragment target;

  @UiThread
  public FanFragment_ViewBinding(FanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.rvFan = Utils.findRequiredViewAsType(source, R.id.rv_fan, "field 'rvFan'", RecyclerView.class);
    target.refreshFan = Utils.findRequiredViewAsType(source, R.id.refresh_fan, "field 'refreshFan'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanFragment target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFan = null;
    target.refreshFan = null;
  }
}
