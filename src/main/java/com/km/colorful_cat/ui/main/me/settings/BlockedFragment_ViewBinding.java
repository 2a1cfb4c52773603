/*
 * Binds BlockedFragment's views. It looks up the list and the loading view by id, stores them in
 * the fragment's fields, and attaches a debounced click listener to btn_back that calls
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BlockedFragment_ViewBinding implements Unbinder {
  private BlockedFragment target;

  private View viewBack;

  @UiThread
  public BlockedFragment_ViewBinding(final BlockedFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout or has the wrong type. The quoted
    // string names the field in that error.
    target.rvBlockedUsers = Utils.findRequiredViewAsType(source, R.id.rv_blocked_users, "field 'rvBlockedUsers'", RecyclerView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedFragment target = this.target;
    // A second unbind throws. BlockedFragment calls it only once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBlockedUsers = null;
    target.ivLoading = null;

    // viewBack is kept so its listener can be detached here, which stops clicks reaching a
    // fragment whose fields are already null.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
