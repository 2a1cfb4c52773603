/*
 * Links FanFragment's rvFan and refreshFan fields to views in an inflated layout and clears them
 * again in unbind. FanFragment keeps this object as its Unbinder.
 */
package fan;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class FanFragment_ViewBinding implements Unbinder {
  private FanFragment target;

  @UiThread
  public FanFragment_ViewBinding(FanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent from source or the view has another type.
    target.rvFan = Utils.findRequiredViewAsType(source, R.id.a_j, "field 'rvFan'", RecyclerView.class);
    target.refreshFan = Utils.findRequiredViewAsType(source, R.id.a8x, "field 'refreshFan'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanFragment target = this.target;
    // Clearing target first makes a second unbind fail rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFan = null;
    target.refreshFan = null;
  }
}
