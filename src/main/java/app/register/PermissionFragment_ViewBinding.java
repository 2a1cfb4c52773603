/*
 * Connects the permission fragment to its layout. It stores the two checkboxes and four text views
 * in the fragment's fields. It installs a touch listener on each of six views: the two checkboxes,
 * the two permission labels, and the views wg and wh. Every listener forwards to onViewTouch and
 * returns that method's result. References to those six views are kept here so unbind can remove
 * their listeners after nulling the fragment's fields. A second unbind throws.
 */
package app.register;


import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  private View viewCheckboxCamera;

  private View viewTvPermissionCamera;

  private View viewCameraLayout;

  private View viewCheckboxMic;

  private View viewTvPermissionMic;

  private View viewMicLayout;

  /**
   * Lint's ClickableViewAccessibility warning is suppressed because these listeners handle touches
   * directly and never call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.g4, "field 'checkboxPermissionCamera' and method 'onViewTouch'");
    target.checkboxPermissionCamera = Utils.castView(view, R.id.g4, "field 'checkboxPermissionCamera'", CheckBox.class);
    viewCheckboxCamera = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The boolean from onViewTouch is passed straight through; because it is true, the view's
        // own touch handling does not run.
        return target.onViewTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.g5, "field 'checkboxPermissionMic' and method 'onViewTouch'");
    target.checkboxPermissionMic = Utils.castView(view, R.id.g5, "field 'checkboxPermissionMic'", CheckBox.class);
    viewCheckboxMic = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    // The two tip texts are typed in one step and get no listener, so unbind only nulls them.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTip'", TextView.class);
    target.tvSubTip = Utils.findRequiredViewAsType(source, R.id.aq2, "field 'tvSubTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aot, "field 'tvPermissionCamera' and method 'onViewTouch'");
    target.tvPermissionCamera = Utils.castView(view, R.id.aot, "field 'tvPermissionCamera'", TextView.class);
    viewTvPermissionCamera = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.aou, "field 'tvPermissionMic' and method 'onViewTouch'");
    target.tvPermissionMic = Utils.castView(view, R.id.aou, "field 'tvPermissionMic'", TextView.class);
    viewTvPermissionMic = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    // wg and wh are bound only for their listeners, since the fragment has no field for them;
    // touches on them reach the same camera and mic branches as the checkboxes and labels.
    view = Utils.findRequiredView(source, R.id.wg, "method 'onViewTouch'");
    viewCameraLayout = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.wh, "method 'onViewTouch'");
    viewMicLayout = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionFragment target = this.target;
    // target acts as the bound flag: it is cleared first, so a second unbind fails here rather
    // than on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxPermissionCamera = null;
    target.checkboxPermissionMic = null;
    target.tvTip = null;
    target.tvSubTip = null;
    target.tvPermissionCamera = null;
    target.tvPermissionMic = null;

    // Each of the six touch listeners is removed before its reference is dropped, so a touch
    // arriving after unbind cannot call into the fragment.
    viewCheckboxCamera.setOnTouchListener(null);
    viewCheckboxCamera = null;
    viewTvPermissionCamera.setOnTouchListener(null);
    viewTvPermissionCamera = null;
    viewCameraLayout.setOnTouchListener(null);
    viewCameraLayout = null;
    viewCheckboxMic.setOnTouchListener(null);
    viewCheckboxMic = null;
    viewTvPermissionMic.setOnTouchListener(null);
    viewTvPermissionMic = null;
    viewMicLayout.setOnTouchListener(null);
    viewMicLayout = null;
  }
}
