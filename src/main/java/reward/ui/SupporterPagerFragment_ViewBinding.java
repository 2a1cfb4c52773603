/*
 * Looks up SupporterPagerFragment's swipe layout and recycler view by id when constructed, and
 * nulls them on unbind. A missing or mistyped view makes findRequiredViewAsType fail, and
 * unbinding twice throws IllegalStateException.
 */
package reward.ui;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class SupporterPagerFragment_ViewBinding implements Unbinder {
  private SupporterPagerFragment target;

  @UiThread
  public SupporterPagerFragment_ViewBinding(SupporterPagerFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.a8r, "field 'refreshList'", SwipeRefreshLayout.class);
    target.rvSupporters = Utils.findRequiredViewAsType(source, R.id.a_2, "field 'rvSupporters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupporterPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check rather than touch the
    // fragment again.
    this.target = null;

    target.refreshList = null;
    target.rvSupporters = null;
  }
}
