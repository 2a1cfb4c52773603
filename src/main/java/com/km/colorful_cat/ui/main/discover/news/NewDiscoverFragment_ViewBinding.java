/*
 * Binds NewDiscoverFragment's list, refresh layout and unlock button from the inflated layout and
 * makes the button call onViewClicked; unbind reverses all of it.
 */
package com.km.colorful_cat.ui.main.discover.news;

import android.view.View;
import android.widget.Button;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class NewDiscoverFragment_ViewBinding implements Unbinder {
  private NewDiscoverFragment target;

  private View btnUnlockView;

  @a1
  public NewDiscoverFragment_ViewBinding(final NewDiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.rvDiscoverNew = Utils.findRequiredViewAsType(source, R.id.rv_discover_new, "field 'rvDiscoverNew'", RecyclerView.class);
    target.refreshDiscoverNew = Utils.findRequiredViewAsType(source, R.id.refresh_discover_new, "field 'refreshDiscoverNew'", SwipeRefreshLayout.class);
    // findRequiredView and castView throw when the id is missing or the view has another type, so
    // a layout mismatch fails here.
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onViewClicked'");
    target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
    // Kept so unbind can detach the listener after the fragment's own field is cleared.
    btnUnlockView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so onViewClicked does not
    // open the same dialog twice from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoverFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverNew = null;
    target.refreshDiscoverNew = null;
    target.btnUnlock = null;

    // Removing the listener ends the reference from the button to the fragment held through the
    // anonymous listener.
    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;
  }
}
