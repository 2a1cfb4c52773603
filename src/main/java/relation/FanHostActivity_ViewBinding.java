/*
 * Binds FanHostActivity's annotated views. The constructor looks up six views by id, casts each
 * one to its field type and stores it on the activity, then attaches a debouncing click listener
 * to the dv view that calls onViewClicked. unbind undoes this by nulling the fields and detaching
 * the listener, and it may run only once for each binder.
 */
package relation;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.IxteRenViewPager;

public class FanHostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; once it is null, a second unbind is rejected.
   */
  private FanHostActivity target;

  private View clickableView;

  @UiThread
  public FanHostActivity_ViewBinding(FanHostActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanHostActivity_ViewBinding(final FanHostActivity target, View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.ao6, "field 'tvNameAge'", TextView.class);
    target.tabsDormeRia = Utils.findRequiredViewAsType(source, R.id.adt, "field 'tabsDormeRia'", TabLayout.class);
    target.vpDormeRia = Utils.findRequiredViewAsType(source, R.id.auv, "field 'vpDormeRia'", IxteRenViewPager.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.xq, "field 'ivStatus'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {

    FanHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvNameAge = null;
    target.tabsDormeRia = null;
    target.vpDormeRia = null;
    target.ivStatus = null;
    target.ivLoading = null;

    // Detaching the listener drops the anonymous class, which holds the activity through the
    // captured target.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
