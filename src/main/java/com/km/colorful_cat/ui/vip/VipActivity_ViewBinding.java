/*
 * Connects a VipActivity to its view hierarchy. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches debounced click listeners. Every listener
 * forwards to target.onViewClicked, so that method must tell the clicked views apart by the View
 * it receives. Views that carry listeners are also kept in this object's own fields so unbind can
 * detach them later. Binding must happen after the activity's layout is in place, and unbind may
 * run only once, after which the activity's bound fields are null.
 */
package com.km.colorful_cat.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; a null value marks that unbinding has already
   * run.
   */
  private VipActivity target;

  /**
   * Each clickable view is held here, apart from the activity's fields, so unbind can remove
   * listeners even from iv_back and iv_coins_charm, which have no activity field.
   */
  private View viewTvCoinsCount;

  private View viewLayoutMonth1;

  private View viewLayoutMonth3;

  private View viewLayoutMonth6;

  private View viewTvBuyNow;

  private View viewIvBack;

  private View viewIvCoinsCharm;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the window's decor view, so every id below must already exist in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent or the
    // cast to TextView fails.
    view = Utils.findRequiredView(source, R.id.tv_coins_count, "field 'tvCoinsCount' and method 'onViewClicked'");
    target.tvCoinsCount = Utils.castView(view, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    viewTvCoinsCount = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one step and are not kept locally, since
    // unbind has no listener to remove from them.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_month_1, "field 'layoutMonth1' and method 'onViewClicked'");
    target.layoutMonth1 = Utils.castView(view, R.id.layout_month_1, "field 'layoutMonth1'", LinearLayout.class);
    viewLayoutMonth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth1Sum = Utils.findRequiredViewAsType(source, R.id.tv_month_1_sum, "field 'tvMonth1Sum'", TextView.class);
    target.tvMonth1Per = Utils.findRequiredViewAsType(source, R.id.tv_month_1_per, "field 'tvMonth1Per'", TextView.class);
    target.ivMonth1 = Utils.findRequiredViewAsType(source, R.id.iv_month_1, "field 'ivMonth1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_month_3, "field 'layoutMonth3' and method 'onViewClicked'");
    target.layoutMonth3 = Utils.castView(view, R.id.layout_month_3, "field 'layoutMonth3'", LinearLayout.class);
    viewLayoutMonth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth3Sum = Utils.findRequiredViewAsType(source, R.id.tv_month_3_sum, "field 'tvMonth3Sum'", TextView.class);
    target.tvMonth3Per = Utils.findRequiredViewAsType(source, R.id.tv_month_3_per, "field 'tvMonth3Per'", TextView.class);
    target.ivMonth3 = Utils.findRequiredViewAsType(source, R.id.iv_month_3, "field 'ivMonth3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_month_6, "field 'layoutMonth6' and method 'onViewClicked'");
    target.layoutMonth6 = Utils.castView(view, R.id.layout_month_6, "field 'layoutMonth6'", LinearLayout.class);
    viewLayoutMonth6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth6Sum = Utils.findRequiredViewAsType(source, R.id.tv_month_6_sum, "field 'tvMonth6Sum'", TextView.class);
    target.tvMonth6Per = Utils.findRequiredViewAsType(source, R.id.tv_month_6_per, "field 'tvMonth6Per'", TextView.class);
    target.ivMonth6 = Utils.findRequiredViewAsType(source, R.id.iv_month_6, "field 'ivMonth6'", ImageView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.tvDesc3Sub = Utils.findRequiredViewAsType(source, R.id.tv_desc3_sub, "field 'tvDesc3Sub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDesc2 = Utils.findRequiredViewAsType(source, R.id.layout_desc2, "field 'layoutDesc2'", ConstraintLayout.class);
    // Only the click is bound here. The activity gets no field for this view, so viewIvBack is the
    // only reference this binding keeps for later cleanup.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coins_charm, "method 'onViewClicked'");
    viewIvCoinsCharm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second call fails loudly instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the check above catches every repeated call.
    this.target = null;

    // Once these are null, any later use of them in the activity throws NullPointerException
    // rather than touching views that are no longer bound.
    target.tvCoinsCount = null;
    target.tvTip = null;
    target.ivLoading = null;
    target.layoutMonth1 = null;
    target.tvMonth1Sum = null;
    target.tvMonth1Per = null;
    target.ivMonth1 = null;
    target.layoutMonth3 = null;
    target.tvMonth3Sum = null;
    target.tvMonth3Per = null;
    target.ivMonth3 = null;
    target.layoutMonth6 = null;
    target.tvMonth6Sum = null;
    target.tvMonth6Per = null;
    target.ivMonth6 = null;
    target.tvDesc3 = null;
    target.tvDesc3Sub = null;
    target.tvBuyNow = null;
    target.layoutDesc2 = null;

    // Removing the listeners drops the anonymous classes, each of which captured the final target
    // in the constructor, so the views no longer keep the activity reachable.
    viewTvCoinsCount.setOnClickListener(null);
    viewTvCoinsCount = null;
    viewLayoutMonth1.setOnClickListener(null);
    viewLayoutMonth1 = null;
    viewLayoutMonth3.setOnClickListener(null);
    viewLayoutMonth3 = null;
    viewLayoutMonth6.setOnClickListener(null);
    viewLayoutMonth6 = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCoinsCharm.setOnClickListener(null);
    viewIvCoinsCharm = null;
  }
}
