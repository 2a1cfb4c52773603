/*
 * Connects WithdrawFragment's annotated fields to views found under a given root, and routes
 * clicks on the withdrawal button to the fragment's onClick. unbind reverses this and may run only
 * once.
 */
package income;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View tvWithdrawalView;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    target.rvWithdrawalHistory = Utils.findRequiredViewAsType(source, R.id.aa9, "field 'rvWithdrawalHistory'", RecyclerView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.an5, "field 'tvIncome'", TextView.class);
    target.tvWithdrawalHistory = Utils.findRequiredViewAsType(source, R.id.arw, "field 'tvWithdrawalHistory'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.art, "field 'tvWithdrawal' and method 'onClick'");
    target.tvWithdrawal = Utils.castView(view, R.id.art, "field 'tvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first has been handled, so one
    // quick double tap starts one WithdrawActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);

      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawalHistory = null;
    target.tvIncome = null;
    target.tvWithdrawalHistory = null;
    target.tvWithdrawal = null;

    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}
