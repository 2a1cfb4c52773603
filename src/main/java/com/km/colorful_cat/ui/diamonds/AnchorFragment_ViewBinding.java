/*
 * Connects AnchorFragment to its layout's views, and later detaches them. The constructor stores
 * seven views in the fragment's fields and routes five clickable views to the fragment's single
 * onClick through debouncing listeners. iv_income is both a field and a click target, while the
 * other four click views have no fragment field and are kept only here. unbind clears the
 * fragment's fields, then removes each stored listener, and throws if it is called a second time.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AnchorFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, so a second call throws.
   */
  private AnchorFragment target;

  private View ivIncomeView;

  private View diamondsIntroduceView;

  private View exchangeView;

  private View withdrawalView;

  private View ivButtonView;

  @UiThread
  public AnchorFragment_ViewBinding(final AnchorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, so a
    // layout change that drops one of these ids fails when the binding is created, not later.
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.rvWeekTask = Utils.findRequiredViewAsType(source, R.id.rv_week_task, "field 'rvWeekTask'", RecyclerView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_income, "field 'ivIncome' and method 'onClick'");
    target.ivIncome = Utils.castView(view, R.id.iv_income, "field 'ivIncome'", ImageView.class);
    ivIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCircleWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_circle_withdraw, "field 'ivCircleWithdraw'", ImageView.class);
    target.ivBunny = Utils.findRequiredViewAsType(source, R.id.iv_bunny, "field 'ivBunny'", ImageView.class);
    // These views are bound for clicks only, so onClick must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_diamonds_introduce, "method 'onClick'");
    diamondsIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id iv is kept as ivButtonView; in the fragment it shares the income popup
    // branch with iv_income.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    ivButtonView = view;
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
    AnchorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiamonds = null;
    target.ivAvatar = null;
    target.rvWeekTask = null;
    target.tvIncome = null;
    target.ivIncome = null;
    target.ivCircleWithdraw = null;
    target.ivBunny = null;

    // Each anonymous listener captures target, so it is removed to keep a view that outlives the
    // fragment from holding the fragment reachable.
    ivIncomeView.setOnClickListener(null);
    ivIncomeView = null;
    diamondsIntroduceView.setOnClickListener(null);
    diamondsIntroduceView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    ivButtonView.setOnClickListener(null);
    ivButtonView = null;
  }
}
