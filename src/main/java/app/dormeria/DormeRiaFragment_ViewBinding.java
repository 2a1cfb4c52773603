/*
 * ButterKnife.bind constructs this binding for DormeRiaFragment, which looks up both views by id
 * in the inflated layout, and the fragment keeps the result as its Unbinder.
 */
package app.dormeria;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * Fills and clears the two view fields of DormeRiaFragment. target is nulled on the first unbind,
 * so a second unbind throws.
 */
public class DormeRiaFragment_ViewBinding implements Unbinder {
  private DormeRiaFragment target;

  @UiThread
  public DormeRiaFragment_ViewBinding(DormeRiaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type.
    target.rvFocus = Utils.findRequiredViewAsType(source, R.id.a_k, "field 'rvFocus'", RecyclerView.class);
    target.refreshFocus = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'refreshFocus'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormeRiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the check above fails on any later
    // call.
    this.target = null;

    target.rvFocus = null;
    target.refreshFocus = null;
  }
}
