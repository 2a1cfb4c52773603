/*
 * Connects an ExchangeFragment to its inflated layout. The constructor looks up each required view
 * by id and fails if one is missing. It fills the fragment's text, recycler and image fields and
 * routes clicks from three views to the fragment's single onClick. unbind reverses all of this and
 * may run only once.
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

public class ExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, so a second unbind
   * throws IllegalStateException.
   */
  private ExchangeFragment target;

  /**
   * Kept only so unbind can detach the click listener; iv_income is both a bound field and a click
   * source.
   */
  private View viewIvIncome;

  private View viewIvDiamondsIntroduce;

  private View viewIv;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    View view;
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rvExchange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_income, "field 'ivIncome' and method 'onClick'");
    target.ivIncome = Utils.castView(view, R.id.iv_income, "field 'ivIncome'", ImageView.class);
    viewIvIncome = view;
    // Every debouncing listener forwards to the same onClick, so the fragment must tell the three
    // sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View clickedView) {
        target.onClick(clickedView);
     }
    });
    view = Utils.findRequiredView(source, R.id.iv_diamonds_introduce, "method 'onClick'");
    viewIvDiamondsIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
     @Override
     public void doClick(View clickedView) {
        target.onClick(clickedView);
     }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    viewIv = view;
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
    ExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncome = null;
    target.tvDiamonds = null;
    target.rvExchange = null;
    target.ivIncome = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released fragment.
    viewIvIncome.setOnClickListener(null);
    viewIvIncome = null;
    viewIvDiamondsIntroduce.setOnClickListener(null);
    viewIvDiamondsIntroduce = null;
    viewIv.setOnClickListener(null);
    viewIv = null;
  }
}
