/*
 * Binds the fragment's initLayout to the view with id qi in the given source, and clears it again
 * on unbind.
 */
package app.container;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class ContainerFragment_ViewBinding implements Unbinder {
  private ContainerFragment target;

  @UiThread
  public ContainerFragment_ViewBinding(ContainerFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the view is missing or not a LinearLayout.
    target.initLayout = Utils.findRequiredViewAsType(source, R.id.qi, "field 'initLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerFragment target = this.target;
    // A second unbind call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initLayout = null;
  }
}
