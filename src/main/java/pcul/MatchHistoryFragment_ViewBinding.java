/*
 * Binds and unbinds the fragment's two view fields. The constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id in the inflated view, failing if either is missing or has the wrong
 * type, and unbind() sets both back to null.
 */
package pcul;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class MatchHistoryFragment_ViewBinding implements Unbinder {
  private MatchHistoryFragment target;

  @UiThread
  public MatchHistoryFragment_ViewBinding(MatchHistoryFragment target, View source) {
    this.target = target;

    target.rvChatHistoryMatches = Utils.findRequiredViewAsType(source, R.id.a_9, "field 'rvChatHistoryMatches'", RecyclerView.class);
    target.refreshHistoryMatches = Utils.findRequiredViewAsType(source, R.id.a90, "field 'refreshHistoryMatches'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHistoryFragment target = this.target;
    // The first unbind clears target, so any later call throws here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatHistoryMatches = null;
    target.refreshHistoryMatches = null;
  }
}
