/*
 * Binds IncomeActivity's fields to views under a root view, which defaults to the window's decor
 * view. It wires three clickable views to the activity's click handlers. Two of them are stored in
 * fields and call onClick(View); the third has no field and calls the parameterless onClick().
 * unbind clears the fields and listeners, and throws if called a second time.
 */
package tjkv;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.CircularProgressView;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * These references exist so that unbind can detach each listener. The view behind
   * clickTargetView is never assigned to an activity field.
   */
  private View layoutLuckMoneyView;

  private View ivIncomeView;

  private View clickTargetView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Searches the whole window's view tree, so the content view must already be set; otherwise
    // findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.afb, "field 'titleBar'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    target.ivLuckMoney = Utils.findRequiredViewAsType(source, R.id.vt, "field 'ivLuckMoney'", SVGAImageView.class);
    View view;
    // The description names both the field and the method, so an error about a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.zv, "field 'layoutLuckMoney' and method 'onClick'");
    target.layoutLuckMoney = Utils.castView(view, R.id.zv, "field 'layoutLuckMoney'", ConstraintLayout.class);
    layoutLuckMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);

      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.a8d, "field 'progressBar'", CircularProgressView.class);
    target.tvDiamondsPercent = Utils.findRequiredViewAsType(source, R.id.alf, "field 'tvDiamondsPercent'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.vc, "field 'ivIncome' and method 'onClick'");
    target.ivIncome = Utils.castView(view, R.id.vc, "field 'ivIncome'", ImageView.class);
    ivIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);

      }
    });
    // This view is looked up only to receive its click listener.
    view = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();

      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.ivLuckMoney = null;
    target.layoutLuckMoney = null;
    target.progressBar = null;
    target.tvDiamondsPercent = null;
    target.ivLoading = null;
    target.ivIncome = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed
    // before the view references are dropped.
    layoutLuckMoneyView.setOnClickListener(null);
    layoutLuckMoneyView = null;
    ivIncomeView.setOnClickListener(null);
    ivIncomeView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
