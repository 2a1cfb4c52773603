/*
 * Looks up the dialog's views by id inside a source view, assigns them to the dialog's fields, and
 * sends clicks on five views to onViewClick through debouncing listeners. unbind clears those
 * fields and listeners, and calling it a second time throws.
 */
package waxn;


import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;

public class VipPurchaseDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private VipPurchaseDialog target;

  /**
   * Click-bound views are kept here only so unbind can remove their listeners.
   */
  private View viewButBuy;

  private View viewScrollLayout;

  private View viewCenter;

  private View viewIb;

  private View viewTn;

  /**
   * 只在 UI 线程调用
   */
  @UiThread
  public VipPurchaseDialog_ViewBinding(VipPurchaseDialog target) {
    // Uses the dialog window's decor view as the source, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPurchaseDialog target = this.target;
    // Guards against a double unbind, which would otherwise dereference the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.butBuy = null;
    target.tvRecharge = null;
    target.tvTipRenewal = null;
    target.tvTip = null;
    target.vipViewPager = null;
    target.indicatorView = null;
    target.clLoading = null;
    target.clScrollLayout = null;
    target.clCenter = null;
    target.rvProducts = null;

    // Removing each listener drops its reference to target, so the views no longer keep the dialog
    // reachable.
    viewButBuy.setOnClickListener(null);
    viewButBuy = null;
    viewScrollLayout.setOnClickListener(null);
    viewScrollLayout = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewIb.setOnClickListener(null);
    viewIb = null;
    viewTn.setOnClickListener(null);
    viewTn = null;
  }

  /**
   * 只在 UI 线程调用
   */
  @UiThread
  public VipPurchaseDialog_ViewBinding( final VipPurchaseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the source.
    view = Utils.findRequiredView(source, R.id.fd, "field 'butBuy' and method 'onViewClick'");
    target.butBuy = Utils.castView(view, R.id.fd, "field 'butBuy'", TextView.class);
    viewButBuy = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
             View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.ap_, "field 'tvRecharge'", TextView.class);
    target.tvTipRenewal = Utils.findRequiredViewAsType(source, R.id.aqe, "field 'tvTipRenewal'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTip'", TextView.class);
    target.vipViewPager = Utils.findRequiredViewAsType(source, R.id.aab, "field 'vipViewPager'", PhotoViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.a7s, "field 'indicatorView'", PicturesIndicatorView.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.hi, "field 'clLoading'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.hy, "field 'clScrollLayout' and method 'onViewClick'");
    target.clScrollLayout = Utils.castView(view, R.id.hy, "field 'clScrollLayout'", ScrollView.class);
    viewScrollLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
             View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h1, "field 'clCenter' and method 'onViewClick'");
    target.clCenter = Utils.castView(view, R.id.h1, "field 'clCenter'", ConstraintLayout.class);
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
             View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.a_w, "field 'rvProducts'", RecyclerView.class);
    // This view has no field in the dialog. It is looked up only to attach the click listener and
    // to clear it later.
    view = Utils.findRequiredView(source, R.id.ib, "method 'onViewClick'");
    viewIb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
             View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tn, "method 'onViewClick'");
    viewTn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
             View p0) {
        target.onViewClick(p0);
      }
    });
  }
}
