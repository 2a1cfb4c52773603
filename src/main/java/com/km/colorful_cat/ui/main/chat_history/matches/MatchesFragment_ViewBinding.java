/*
 * Looks up MatchesFragment's RecyclerView and SwipeRefreshLayout by id in the inflated view and
 * assigns them, and unbind clears them.
 */
package com.km.colorful_cat.ui.main.chat_history.matches;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MatchesFragment_ViewBinding implements Unbinder {
  private MatchesFragment target;

  @UiThread
  public MatchesFragment_ViewBinding(MatchesFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is absent or has the wrong type.
    target.rvChatHistoryMatches = Utils.findRequiredViewAsType(source, R.id.rv_chat_history_matches, "field 'rvChatHistoryMatches'", RecyclerView.class);
    target.refreshHistoryMatches = Utils.findRequiredViewAsType(source, R.id.refresh_history_matches, "field 'refreshHistoryMatches'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesFragment target = this.target;
    // The target reference is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment no longer references these views, and its null checks take the
    // unbound path.
    target.rvChatHistoryMatches = null;
    target.refreshHistoryMatches = null;
  }
}
