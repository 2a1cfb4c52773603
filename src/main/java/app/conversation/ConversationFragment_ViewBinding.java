/*
 * Binds ConversationFragment's six view fields from an inflated layout and clears them again,
 * implementing ButterKnife's Unbinder.
 */
package app.conversation;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * Each lookup requires the id to exist with the given type and otherwise fails, naming the
   * quoted field, so the layout must contain all six views.
   */
  @UiThread
  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.a_b, "field 'rvConversation'", RecyclerView.class);
    target.refreshConversation = Utils.findRequiredViewAsType(source, R.id.a8t, "field 'refreshConversation'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.a2o, "field 'topLayout'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    target.ivClearUnread = Utils.findRequiredViewAsType(source, R.id.tm, "field 'ivClearUnread'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
  }

  /**
   * Nulls every bound field so later callbacks in the fragment see null. A second call throws,
   * because target was already cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConversation = null;
    target.refreshConversation = null;
    target.topLayout = null;
    target.tvTitle = null;
    target.ivClearUnread = null;
    target.ivLoading = null;
  }
}
