/*
 * Connects PromotionLotteryActivity to its content: the constructor finds thirteen views by id,
 * casts each one to its declared type (including the wheel, banner, SVGA and nested scroll types)
 * and stores them in the activity's fields. The rules, go and back views get debouncing listeners
 * that all forward to the activity's single onClick, which tells them apart by view. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package com.km.colorful_cat.ui.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.TouchNestedRecyclerView;
import com.km.colorful_cat.weight.TouchedNestedScrollView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class PromotionLotteryActivity_ViewBinding implements Unbinder {
  private PromotionLotteryActivity target;

  private View rulesView;

  private View goView;

  private View backView;

  @UiThread
  public PromotionLotteryActivity_ViewBinding(PromotionLotteryActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionLotteryActivity_ViewBinding(final PromotionLotteryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup gives the field's name in its description string, which identifies the field in
    // the failure when an id is missing or has the wrong type.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelSurfView.class);
    target.advBanner = Utils.findRequiredViewAsType(source, R.id.banner_lottery, "field 'advBanner'", Banner.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    target.ivEmptyBg = Utils.findRequiredViewAsType(source, R.id.iv_empty_bg, "field 'ivEmptyBg'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // rvRecords and nsvDaily are bound as TouchNestedRecyclerView and TouchedNestedScrollView, so
    // the layout must declare those classes at these ids.
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", TouchNestedRecyclerView.class);
    target.tvSpinCount = Utils.findRequiredViewAsType(source, R.id.tv_spin_count, "field 'tvSpinCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSpinTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvSpinTimes'", TextView.class);
    target.nsvDaily = Utils.findRequiredViewAsType(source, R.id.nsv_daily, "field 'nsvDaily'", TouchedNestedScrollView.class);
    target.includeLoading = Utils.findRequiredViewAsType(source, R.id.include_my_loading, "field 'includeLoading'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    // These three views are click sources only; no activity field receives them, but the binding
    // keeps them so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_go, "method 'onClick'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionLotteryActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;
    target.advBanner = null;
    target.rvTasks = null;
    target.ivEmptyBg = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rvRecords = null;
    target.tvSpinCount = null;
    target.tvTime = null;
    target.tvSpinTimes = null;
    target.nsvDaily = null;
    target.includeLoading = null;
    target.ivLoading = null;

    // Removing the listeners stops taps on these views from reaching the activity's onClick after
    // unbinding.
    rulesView.setOnClickListener(null);
    rulesView = null;
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
