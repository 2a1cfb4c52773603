/*
 * Binds the views of VipDialog's layout to the dialog's fields and sends clicks on eight of them
 * to the dialog's single onViewClick handler. The constructor finds every view by id under one
 * root view, fails at once if any is missing, and keeps its own references to the clickable views.
 * unbind undoes this in one pass: it nulls the dialog's view fields and detaches every click
 * listener, after which this binding cannot be used again. Both steps run on the UI thread, and
 * construction must come after the dialog's content view is set.
 */
package com.km.colorful_cat.ui.vip;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;

public class VipDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled; unbind sets it to null, which is how a second unbind call
   * is caught.
   */
  private VipDialog target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; cl_vip_layout and
   * iv_close have no field on the dialog, so these references are the only way back to them.
   */
  private View butBuyView;

  private View oneMonthView;

  private View sixMonthView;

  private View thirdMonthView;

  private View scrollLayoutView;

  private View centerView;

  private View vipLayoutView;

  private View closeView;

  @UiThread
  public VipDialog_ViewBinding(VipDialog target) {
    // Searches from the dialog window's decor view, so getWindow() must be non-null and the layout
    // already placed in it, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException naming the
   * quoted field or method when the id is absent, and castView throws when the view has another
   * type, so a layout change that drops or retypes one of these ids fails here rather than later.
   */
  @UiThread
  public VipDialog_ViewBinding(final VipDialog target, View source) {
    this.target = target;

    View view;
    // The view is first found without a type because it serves both as the field value and as the
    // click source kept in butBuyView.
    view = Utils.findRequiredView(source, R.id.but_buy, "field 'butBuy' and method 'onViewClick'");
    target.butBuy = Utils.castView(view, R.id.but_buy, "field 'butBuy'", TextView.class);
    butBuyView = view;
    // All DebouncingOnClickListener instances share one enabled flag that a runnable posted to the
    // main thread resets, so further clicks on any bound view are ignored until it runs; a fast
    // double tap on buy reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself, so onViewClick must tell the eight sources
        // apart by that view, for example by its id.
        target.onViewClick(p0);
      }
    });
    target.tvTipRenewal = Utils.findRequiredViewAsType(source, R.id.tv_tip_renewal, "field 'tvTipRenewal'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.vipViewPager = Utils.findRequiredViewAsType(source, R.id.rvp_belongs, "field 'vipViewPager'", RecycleViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.piv_circles, "field 'indicatorView'", PicturesIndicatorView.class);
    // The one-month card is bound and clickable; the select layer, title, unit, price and
    // average-price views after it are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.cl_one_month, "field 'clOneMonth' and method 'onViewClick'");
    target.clOneMonth = Utils.castView(view, R.id.cl_one_month, "field 'clOneMonth'", ConstraintLayout.class);
    oneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.clOneSelect = Utils.findRequiredViewAsType(source, R.id.cl_select_one, "field 'clOneSelect'", ConstraintLayout.class);
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    target.tvOneUnit = Utils.findRequiredViewAsType(source, R.id.tv_one_unit, "field 'tvOneUnit'", TextView.class);
    target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", TextView.class);
    target.tvOneAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_avg_price, "field 'tvOneAvgPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_six, "field 'clSixMonth' and method 'onViewClick'");
    target.clSixMonth = Utils.castView(view, R.id.cl_six, "field 'clSixMonth'", ConstraintLayout.class);
    sixMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.clSixSelect = Utils.findRequiredViewAsType(source, R.id.cl_select_six, "field 'clSixSelect'", ConstraintLayout.class);
    target.tvSixTitle = Utils.findRequiredViewAsType(source, R.id.tv_six_title, "field 'tvSixTitle'", TextView.class);
    target.tvSixUnit = Utils.findRequiredViewAsType(source, R.id.tv_six_unit, "field 'tvSixUnit'", TextView.class);
    target.tvSixPrice = Utils.findRequiredViewAsType(source, R.id.tv_six_price, "field 'tvSixPrice'", TextView.class);
    target.tvSixAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_six_avg_price, "field 'tvSixAvgPrice'", TextView.class);
    target.tvBest = Utils.findRequiredViewAsType(source, R.id.tv_best, "field 'tvBest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_third, "field 'clThirdMonth' and method 'onViewClick'");
    target.clThirdMonth = Utils.castView(view, R.id.cl_third, "field 'clThirdMonth'", ConstraintLayout.class);
    thirdMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.clThirdSelect = Utils.findRequiredViewAsType(source, R.id.cl_select_third, "field 'clThirdSelect'", ConstraintLayout.class);
    target.tvThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_third_title, "field 'tvThirdTitle'", TextView.class);
    target.tvThirdUnit = Utils.findRequiredViewAsType(source, R.id.tv_third_unit, "field 'tvThirdUnit'", TextView.class);
    target.tvThirdPrice = Utils.findRequiredViewAsType(source, R.id.tv_third_price, "field 'tvThirdPrice'", TextView.class);
    target.tvThirdAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_third_avg_price, "field 'tvThirdAvgPrice'", TextView.class);
    target.tvMost = Utils.findRequiredViewAsType(source, R.id.tv_most, "field 'tvMost'", TextView.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    // clScrollLayout is checked by castView as a ScrollView even though its id starts with cl_.
    view = Utils.findRequiredView(source, R.id.cl_scroll_layout, "field 'clScrollLayout' and method 'onViewClick'");
    target.clScrollLayout = Utils.castView(view, R.id.cl_scroll_layout, "field 'clScrollLayout'", ScrollView.class);
    scrollLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_center, "field 'clCenter' and method 'onViewClick'");
    target.clCenter = Utils.castView(view, R.id.cl_center, "field 'clCenter'", ConstraintLayout.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // cl_vip_layout and iv_close are bound only for clicks, with no dialog field, so unbind only
    // clears their listeners.
    view = Utils.findRequiredView(source, R.id.cl_vip_layout, "method 'onViewClick'");
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to every bound view so the views are not kept alive through
    // the dialog.
    target.butBuy = null;
    target.tvTipRenewal = null;
    target.tvTip = null;
    target.vipViewPager = null;
    target.indicatorView = null;
    target.clOneMonth = null;
    target.clOneSelect = null;
    target.tvOneTitle = null;
    target.tvOneUnit = null;
    target.tvOnePrice = null;
    target.tvOneAvgPrice = null;
    target.clSixMonth = null;
    target.clSixSelect = null;
    target.tvSixTitle = null;
    target.tvSixUnit = null;
    target.tvSixPrice = null;
    target.tvSixAvgPrice = null;
    target.tvBest = null;
    target.clThirdMonth = null;
    target.clThirdSelect = null;
    target.tvThirdTitle = null;
    target.tvThirdUnit = null;
    target.tvThirdPrice = null;
    target.tvThirdAvgPrice = null;
    target.tvMost = null;
    target.clLoading = null;
    target.clScrollLayout = null;
    target.clCenter = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // dialog reachable.
    butBuyView.setOnClickListener(null);
    butBuyView = null;
    oneMonthView.setOnClickListener(null);
    oneMonthView = null;
    sixMonthView.setOnClickListener(null);
    sixMonthView = null;
    thirdMonthView.setOnClickListener(null);
    thirdMonthView = null;
    scrollLayoutView.setOnClickListener(null);
    scrollLayoutView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
