/*
 * Connects HistoryFragment's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The fragment keeps this object as its Unbinder and calls unbind()
 * from onDestroyView.
 */
package ergl;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.rvChatHistoryAll = Utils.findRequiredViewAsType(source, R.id.a_8, "field 'rvChatHistoryAll'", RecyclerView.class);
    target.refreshHistoryAll = Utils.findRequiredViewAsType(source, R.id.a8z, "field 'refreshHistoryAll'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind() throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatHistoryAll = null;
    target.refreshHistoryAll = null;
  }
}
