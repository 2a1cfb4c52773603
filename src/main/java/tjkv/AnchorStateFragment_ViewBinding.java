/*
 * Connects AnchorStateFragment's loading animation, network error layout and retry click to the
 * inflated layout, and unbind clears them again. After unbind the fragment's fields are null,
 * which its reply callbacks check for.
 */
package tjkv;


import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class AnchorStateFragment_ViewBinding implements Unbinder {
  private AnchorStateFragment target;

  private View viewRetry;

  @UiThread
  public AnchorStateFragment_ViewBinding(final AnchorStateFragment target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    target.layoutNetErr = Utils.findRequiredViewAsType(source, R.id.a02, "field 'layoutNetErr'", ConstraintLayout.class);
    View view;
    // The retry view is kept in a field only so unbind can remove its listener; the debouncing
    // listener ignores clicks that arrive too soon after the last one.
    view = Utils.findRequiredView(source, R.id.em, "method 'onClick'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorStateFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.layoutNetErr = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
