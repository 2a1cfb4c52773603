/*
 * Binds AllChatFragment's RecyclerView and SwipeRefreshLayout fields from the inflated view by id,
 * and unbind nulls them again.
 */
package com.km.colorful_cat.ui.main.chat_history.all;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AllChatFragment_ViewBinding implements Unbinder {
  private AllChatFragment target;

  @UiThread
  public AllChatFragment_ViewBinding(AllChatFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from source or has another
    // type.
    target.rvChatHistoryAll = Utils.findRequiredViewAsType(source, R.id.rv_chat_history_all, "field 'rvChatHistoryAll'", RecyclerView.class);
    target.refreshHistoryAll = Utils.findRequiredViewAsType(source, R.id.refresh_history_all, "field 'refreshHistoryAll'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllChatFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding these views after unbind.
    target.rvChatHistoryAll = null;
    target.refreshHistoryAll = null;
  }
}
