/*
 * Connects ExchangeFragment's view fields and click handler to its inflated layout, and unbind
 * undoes this. Three views share the single onClick(View) handler, which tells them apart by id.
 * Each of these views is kept in a field so unbind can remove its listener. The required lookups
 * throw when an id is missing, so the layout must contain every id used here.
 */
package tjkv;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  private View viewIncomeIcon;

  private View viewReward;

  private View viewIncomeTip;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.an5, "field 'tvIncome'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.alc, "field 'tvDiamonds'", TextView.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.a_h, "field 'rvExchange'", RecyclerView.class);
    View view;
    // The income icon is both a bound field and a click source: it is found once as a plain view
    // and then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.vc, "field 'ivIncome' and method 'onClick'");
    target.ivIncome = Utils.castView(view, R.id.vc, "field 'ivIncome'", ImageView.class);
    viewIncomeIcon = view;
    // The debouncing listener passes on the clicked view, which onClick needs in order to branch
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.u8, "method 'onClick'");
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qx, "method 'onClick'");
    viewIncomeTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the fragment's four view fields are null.
    target.tvIncome = null;
    target.tvDiamonds = null;
    target.rvExchange = null;
    target.ivIncome = null;

    // Each stored view loses its listener, so later taps no longer reach the fragment.
    viewIncomeIcon.setOnClickListener(null);
    viewIncomeIcon = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewIncomeTip.setOnClickListener(null);
    viewIncomeTip = null;
  }
}
