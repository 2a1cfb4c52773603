/*
 * Binds RankingFragment2's top layout field and sends clicks on the sm view, through a debounced
 * listener, to the fragment's onClick. unbind may run once: it nulls the field and removes that
 * listener, and a second call throws IllegalStateException.
 */
package app.ranking;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class RankingFragment2_ViewBinding implements Unbinder {
  private RankingFragment2 target;

  /**
   * Kept only so unbind can detach the click listener. The sm view itself is not stored on the
   * fragment.
   */
  private View backView;

  @UiThread
  public RankingFragment2_ViewBinding(final RankingFragment2 target, View source) {
    this.target = target;

    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.i9, "field 'clTopLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTopLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
