/*
 * ButterKnife binding for DiscoverPopularFragment. The constructor finds the grid, the refresh
 * layout and the unlock button in the inflated view, stores them in the fragment's fields and
 * wires a debounced click to onViewClicked. unbind() undoes all of this.
 */
package zvmh;


import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class DiscoverPopularFragment_ViewBinding implements Unbinder {
  private DiscoverPopularFragment target;

  private View btnUnlockView;

  @UiThread
  public DiscoverPopularFragment_ViewBinding(final DiscoverPopularFragment target, View source) {
    this.target = target;

    View view;
    target.rvDiscoverPopular = Utils.findRequiredViewAsType(source, R.id.a_f, "field 'rvDiscoverPopular'", RecyclerView.class);
    target.refreshDiscoverPopular = Utils.findRequiredViewAsType(source, R.id.a8w, "field 'refreshDiscoverPopular'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ez, "field 'btnUnlock' and method 'onViewClicked'");
    target.btnUnlock = Utils.castView(view, R.id.ez, "field 'btnUnlock'", Button.class);
    // Kept separately so unbind can remove the listener after the fragment's field is nulled.
    btnUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first one clears target. Removing the click listener drops
    // the anonymous listener's reference to the fragment.
    DiscoverPopularFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverPopular = null;
    target.refreshDiscoverPopular = null;
    target.btnUnlock = null;

    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;
  }
}
