/*
 * Binds CallingFragment's vp2Calling field to the view with id vp2_calling and clears it again on
 * unbind.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class CallingFragment_ViewBinding implements Unbinder {
  private CallingFragment target;

  @UiThread
  public CallingFragment_ViewBinding(CallingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no such view or the view is not a ViewPager2.
    target.vp2Calling = Utils.findRequiredViewAsType(source, R.id.vp2_calling, "field 'vp2Calling'", ViewPager2.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CallingFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2Calling = null;
  }
}
