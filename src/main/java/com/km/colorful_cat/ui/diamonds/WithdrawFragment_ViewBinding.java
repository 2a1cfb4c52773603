/*
 * Binds the history list and the income text into a WithdrawFragment's fields. It routes clicks on
 * the withdraw button, through a debouncing listener, to the fragment's onClick. The constructor
 * fails if any of these ids is missing from the layout. unbind clears the fields and the listener;
 * calling it twice throws IllegalStateException.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  /**
   * Held only so that unbind can detach the click listener from the withdraw button.
   */
  private View viewTvWithdrawal;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.rvWithdrawalHistory = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_history, "field 'rvWithdrawalHistory'", RecyclerView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    viewTvWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View clickedView) {
        target.onClick(clickedView);
     }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawalHistory = null;
    target.tvIncome = null;

    viewTvWithdrawal.setOnClickListener(null);
    viewTvWithdrawal = null;
  }
}
