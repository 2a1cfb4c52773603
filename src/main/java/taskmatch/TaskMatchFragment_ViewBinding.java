/*
 * Fills TaskMatchFragment's two TextView fields from the layout and routes clicks on R.id.ann to
 * the fragment's onClick through a debouncing listener. unbind() clears the fields, removes that
 * listener and refuses to run twice.
 */
package taskmatch;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class TaskMatchFragment_ViewBinding implements Unbinder {
  private TaskMatchFragment target;

  private View clickView;

  @UiThread
  public TaskMatchFragment_ViewBinding(final TaskMatchFragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.aqf, "field 'tvTips'", TextView.class);
    target.tvSubTips = Utils.findRequiredViewAsType(source, R.id.aq3, "field 'tvSubTips'", TextView.class);
    // Kept in a field so that unbind() can remove the click listener later.
    clickView = Utils.findRequiredView(source, R.id.ann, "method 'onClick'");
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap does not start two matches.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMatchFragment target = this.target;
    // Throws on a second call, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvSubTips = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
