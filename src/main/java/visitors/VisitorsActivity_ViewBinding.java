/*
 * Binds VisitorsActivity's view fields and click handlers from its layout, and clears them again.
 * The one-argument constructor uses the window's decor view as the root. The other constructor
 * looks up each id, fails on a missing or wrongly typed required view, and stores the three
 * clickable views so unbind can remove their listeners. All three clicks pass through
 * DebouncingOnClickListener to target.onClick. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package visitors;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.StyledTextView;

public class VisitorsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already cleared.
   */
  private VisitorsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View clNoVipTipView;

  private View tvOpenVipView;

  /**
   * dv has no field in the activity, so this reference is the only handle for clearing its
   * listener.
   */
  private View closeButtonView;

  @UiThread
  public VisitorsActivity_ViewBinding(VisitorsActivity target) {
    // Every required id must already be in the decor view's hierarchy, so this runs after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorsActivity_ViewBinding(final VisitorsActivity target, View source) {
    this.target = target;

    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clMainLayout'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", StyledTextView.class);
    target.ivVisitorIcon = Utils.findRequiredViewAsType(source, R.id.yq, "field 'ivVisitorIcon'", ImageView.class);
    View view;
    // hq is both a field and a click target, so it is looked up once as a View, cast for the
    // field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.hq, "field 'clNoVipTip' and method 'onClick'");
    target.clNoVipTip = Utils.castView(view, R.id.hq, "field 'clNoVipTip'", ConstraintLayout.class);
    clNoVipTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoVip = Utils.findRequiredViewAsType(source, R.id.aod, "field 'tvNoVip'", TextView.class);
    target.refreshVisitors = Utils.findRequiredViewAsType(source, R.id.a94, "field 'refreshVisitors'", SwipeRefreshLayout.class);
    target.rvVisitorsAll = Utils.findRequiredViewAsType(source, R.id.aa7, "field 'rvVisitorsAll'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.q_, "field 'emptyLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.aom, "field 'tvOpenVip' and method 'onClick'");
    target.tvOpenVip = Utils.castView(view, R.id.aom, "field 'tvOpenVip'", StyledTextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.aho, "field 'tvNoData'", TextView.class);
    target.clContentLayout = Utils.findRequiredViewAsType(source, R.id.h4, "field 'clContentLayout'", ConstraintLayout.class);
    // dv binds only the onClick method and assigns no field.
    view = Utils.findRequiredView(source, R.id.dv, "method 'onClick'");
    closeButtonView = view;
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
    VisitorsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMainLayout = null;
    target.tvTitle = null;
    target.ivVisitorIcon = null;
    target.clNoVipTip = null;
    target.tvNoVip = null;
    target.refreshVisitors = null;
    target.rvVisitorsAll = null;
    target.emptyLayout = null;
    target.tvOpenVip = null;
    target.tvNoData = null;
    target.clContentLayout = null;

    // Removing the listeners drops the references they hold to target, the activity.
    clNoVipTipView.setOnClickListener(null);
    clNoVipTipView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
