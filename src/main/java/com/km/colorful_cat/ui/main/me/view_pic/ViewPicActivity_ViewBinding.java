/*
 * Binds ViewPicActivity.srcView to the iv_src_view view and clears it again. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType finds the id and
 * casts it to ImageView.
 */
package com.km.colorful_cat.ui.main.me.view_pic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class ViewPicActivity_ViewBinding implements Unbinder {
  private ViewPicActivity target;

  @UiThread
  public ViewPicActivity_ViewBinding(ViewPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPicActivity_ViewBinding(ViewPicActivity target, View source) {
    this.target = target;

    target.srcView = Utils.findRequiredViewAsType(source, R.id.iv_src_view, "field 'srcView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPicActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srcView = null;
  }
}
