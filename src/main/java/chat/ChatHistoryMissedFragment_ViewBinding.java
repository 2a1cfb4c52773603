/*
 * ButterKnife binding that finds the list and the refresh layout by id in the fragment's view and
 * throws if either is missing or of the wrong type. On unbind it nulls both fields.
 */
package chat;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class ChatHistoryMissedFragment_ViewBinding implements Unbinder {
  private ChatHistoryMissedFragment target;

  @UiThread
  public ChatHistoryMissedFragment_ViewBinding(ChatHistoryMissedFragment target, View source) {
    this.target = target;

    target.rvChatHistoryMissed = Utils.findRequiredViewAsType(source, R.id.a__, "field 'rvChatHistoryMissed'", RecyclerView.class);
    target.refreshChatMissed = Utils.findRequiredViewAsType(source, R.id.a8s, "field 'refreshChatMissed'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHistoryMissedFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatHistoryMissed = null;
    target.refreshChatMissed = null;
  }
}
