/*
 * Connects AutoStartGuide's annotated fields to views in its inflated content view and routes
 * clicks on the three icons and the close view to its onClick. The constructor looks up each id
 * and fails if a required view is missing or has the wrong type. It keeps the four clickable views
 * so that unbind can detach their listeners. unbind clears every field on the guide and may run
 * only once.
 */
package jrce;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class AutoStartGuide_ViewBinding implements Unbinder {
  private AutoStartGuide target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View imgFloatView;

  private View imgBatteryView;

  private View imgAutoStartView;

  private View closeView;

  /**
   * Must run on the UI thread. source is the content view passed to ButterKnife.bind, and every id
   * below must exist in it.
   */
  @UiThread
  public AutoStartGuide_ViewBinding(final AutoStartGuide target, View source) {
    this.target = target;

    View view;
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.no, "field 'floatLayout'", ConstraintLayout.class);
    target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.d3, "field 'batteryLayout'", ConstraintLayout.class);
    target.selfStartLayout = Utils.findRequiredViewAsType(source, R.id.ab7, "field 'selfStartLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pw, "field 'imgFloat' and method 'onClick'");
    target.imgFloat = Utils.castView(view, R.id.pw, "field 'imgFloat'", ImageView.class);
    imgFloatView = view;
    // The debouncing listener drops clicks that come too soon after another, then passes the view
    // to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pu, "field 'imgBattery' and method 'onClick'");
    target.imgBattery = Utils.castView(view, R.id.pu, "field 'imgBattery'", ImageView.class);
    imgBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt, "field 'imgAutoStart' and method 'onClick'");
    target.imgAutoStart = Utils.castView(view, R.id.pt, "field 'imgAutoStart'", ImageView.class);
    imgAutoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.aek, "field 'textView3'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.aej, "field 'textView2'", TextView.class);
    target.tv_float = Utils.findRequiredViewAsType(source, R.id.am5, "field 'tv_float'", TextView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.ajb, "field 'tv_battery'", TextView.class);
    target.tv_autoStart = Utils.findRequiredViewAsType(source, R.id.aj8, "field 'tv_autoStart'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tv_tip'", TextView.class);
    // The close view has a click method but no field, so it is looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.ps, "method 'onClick'");
    closeView = view;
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
    AutoStartGuide target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatLayout = null;
    target.batteryLayout = null;
    target.selfStartLayout = null;
    target.imgFloat = null;
    target.imgBattery = null;
    target.imgAutoStart = null;
    target.textView3 = null;
    target.textView2 = null;
    target.tv_float = null;
    target.tv_battery = null;
    target.tv_autoStart = null;
    target.tv_tip = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the guide.
    imgFloatView.setOnClickListener(null);
    imgFloatView = null;
    imgBatteryView.setOnClickListener(null);
    imgBatteryView = null;
    imgAutoStartView.setOnClickListener(null);
    imgAutoStartView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
