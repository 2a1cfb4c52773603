/*
 * Connects AnchorPermissionPopup to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the popup's matching field and routes the four icon
 * clicks to the popup's onClick. unbind undoes this once, clearing the fields and click listeners
 * so the popup no longer holds the views.
 */
package com.km.colorful_cat.weight.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AnchorPermissionPopup_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null state to reject a second call.
   */
  private AnchorPermissionPopup target;

  /**
   * The clickable views are kept here, apart from the popup's fields, so unbind can detach their
   * listeners; this one has no field in the popup at all.
   */
  private View imgAnchorCloseView;

  private View imgAutoStartView;

  private View imgFloatView;

  private View imgBatteryView;

  @UiThread
  public AnchorPermissionPopup_ViewBinding(final AnchorPermissionPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // of the wrong type, so both the Arabic and default layouts must contain every bound id.
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'floatLayout'", ConstraintLayout.class);
    target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.batteryLayout, "field 'batteryLayout'", ConstraintLayout.class);
    target.selfStartLayout = Utils.findRequiredViewAsType(source, R.id.selfStartLayout, "field 'selfStartLayout'", ConstraintLayout.class);
    // Clickable views are found once and then cast, so the same view fills the field and gets the
    // listener; the message names both field and method for a missing id.
    view = Utils.findRequiredView(source, R.id.img_float, "field 'imgFloat' and method 'onClick'");
    target.imgFloat = Utils.castView(view, R.id.img_float, "field 'imgFloat'", ImageView.class);
    imgFloatView = view;
    // DebouncingOnClickListener adds a debounce layer in front of onClick's own FrequencyLimiter
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_battery, "field 'imgBattery' and method 'onClick'");
    target.imgBattery = Utils.castView(view, R.id.img_battery, "field 'imgBattery'", ImageView.class);
    imgBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_autoStart, "field 'imgAutoStart' and method 'onClick'");
    target.imgAutoStart = Utils.castView(view, R.id.img_autoStart, "field 'imgAutoStart'", ImageView.class);
    imgAutoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvContent'", TextView.class);
    target.tv_float = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tv_float'", TextView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    target.tv_autoStart = Utils.findRequiredViewAsType(source, R.id.tv_autoStart, "field 'tv_autoStart'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // img_anchorClose only needs its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.img_anchorClose, "method 'onClick'");
    imgAnchorCloseView = view;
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
    AnchorPermissionPopup target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so the state check above trips on any later call.
    this.target = null;

    target.floatLayout = null;
    target.batteryLayout = null;
    target.selfStartLayout = null;
    target.imgFloat = null;
    target.imgBattery = null;
    target.imgAutoStart = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tv_float = null;
    target.tv_battery = null;
    target.tv_autoStart = null;
    target.tv_tip = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the popup.
    imgFloatView.setOnClickListener(null);
    imgFloatView = null;
    imgBatteryView.setOnClickListener(null);
    imgBatteryView = null;
    imgAutoStartView.setOnClickListener(null);
    imgAutoStartView = null;
    imgAnchorCloseView.setOnClickListener(null);
    imgAnchorCloseView = null;
  }
}
