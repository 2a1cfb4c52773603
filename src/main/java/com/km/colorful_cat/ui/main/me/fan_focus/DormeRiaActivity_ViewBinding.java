/*
 * Connects DormeRiaActivity's @BindView fields and back button to the views in its layout. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in source, assigns the view to the activity field, and gives btn_back a
 * DebouncingOnClickListener that calls onViewClicked. The "field '…'" and "method '…'" strings
 * name the member in the error ButterKnife raises when a required view is missing. unbind reverses
 * all of this: it nulls every bound field and the click listener, and clears target so that a
 * second call throws IllegalStateException.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;

public class DormeRiaActivity_ViewBinding implements Unbinder {
  private DormeRiaActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnBackView;

  @UiThread
  public DormeRiaActivity_ViewBinding(DormeRiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormeRiaActivity_ViewBinding(final DormeRiaActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
    target.tabsDormeRia = Utils.findRequiredViewAsType(source, R.id.tabs_fan_focus, "field 'tabsDormeRia'", TabLayout.class);
    target.vpDormeRia = Utils.findRequiredViewAsType(source, R.id.vp_fan_focus, "field 'vpDormeRia'", RtlViewPager.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    DormeRiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvNameAge = null;
    target.tabsDormeRia = null;
    target.vpDormeRia = null;
    target.ivStatus = null;
    target.ivLoading = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
