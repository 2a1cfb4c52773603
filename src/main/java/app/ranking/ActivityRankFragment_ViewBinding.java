/*
 * Connects the views of a ActivityRankFragment's layout to the fragment's fields. Clicks on the
 * rules text, the join text, the join shadow, the roulette row and one view with no field all go
 * to the fragment's single onClick. The constructor does every lookup at once and fails with
 * IllegalStateException if an id is missing or has the wrong type. It keeps the views that carry
 * listeners so that unbind can detach them. unbind clears the fragment fields and the listeners,
 * and rejects a second call.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.StyledTextView;

public class ActivityRankFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null value marks the binding as already
   * cleared.
   */
  private ActivityRankFragment target;

  /**
   * Listener holders: they outlive the matching fragment fields during unbind, which clears
   * target's fields before it detaches listeners.
   */
  private View rulesView;

  private View joinView;

  private View joinShadowView;

  private View rouletteView;

  /**
   * The only reference to a view that has a click handler but no fragment field.
   */
  private View clickOnlyView;

  /**
   * Must run on the main thread, after source holds the inflated layout, since every id looked up
   * here is required.
   */
  @UiThread
  public ActivityRankFragment_ViewBinding(final ActivityRankFragment target, View source) {
    this.target = target;

    View view;
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.gu, "field 'clTopLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ai2, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.ai2, "field 'tvRules'", TextView.class);
    rulesView = view;
    // The listener captures target, so the fragment stays reachable from this view until unbind
    // removes the listener. Rapid repeat clicks are absorbed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clTimeLayout = Utils.findRequiredViewAsType(source, R.id.gt, "field 'clTimeLayout'", ConstraintLayout.class);
    target.includeTop1 = Utils.findRequiredViewAsType(source, R.id.q4, "field 'includeTop1'", ConstraintLayout.class);
    target.includeTop2 = Utils.findRequiredViewAsType(source, R.id.q5, "field 'includeTop2'", ConstraintLayout.class);
    target.includeTop3 = Utils.findRequiredViewAsType(source, R.id.q6, "field 'includeTop3'", ConstraintLayout.class);
    target.clEmptyLayout = Utils.findRequiredViewAsType(source, R.id.gh, "field 'clEmptyLayout'", ConstraintLayout.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.a9z, "field 'rvRanking'", RecyclerView.class);
    // tvJoin and ivJoinShadow both forward to the same onClick, so the fragment can tell them
    // apart only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ahc, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.ahc, "field 'tvJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rf, "field 'ivJoinShadow' and method 'onClick'");
    target.ivJoinShadow = Utils.castView(view, R.id.rf, "field 'ivJoinShadow'", ImageView.class);
    joinShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1a, "field 'llRoulette' and method 'onClick'");
    target.llRoulette = Utils.castView(view, R.id.a1a, "field 'llRoulette'", LinearLayout.class);
    rouletteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.agt, "field 'tvDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.agv, "field 'tvDays'", TextView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.agu, "field 'tvDayUnit'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.ah9, "field 'tvHours'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.ahi, "field 'tvMinute'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.ai3, "field 'tvSeconds'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.aho, "field 'tvNoData'", TextView.class);
    // Typed as StyledTextView, so the view under this id must be that class or a subclass, or the
    // lookup fails the whole binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ain, "field 'tvTitle'", StyledTextView.class);
    target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.ai1, "field 'tvRoulette'", TextView.class);
    target.clSelfLayout = Utils.findRequiredViewAsType(source, R.id.gp, "field 'clSelfLayout'", ConstraintLayout.class);
    // Bound for its click only. findRequiredView applies no type check, so any View subclass works
    // here.
    view = Utils.findRequiredView(source, R.id.r0, "method 'onClick'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call sets this.target to null
   * before clearing anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityRankFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clTopLayout = null;
    target.tvRules = null;
    target.clTimeLayout = null;
    target.includeTop1 = null;
    target.includeTop2 = null;
    target.includeTop3 = null;
    target.clEmptyLayout = null;
    target.rvRanking = null;
    target.tvJoin = null;
    target.ivJoinShadow = null;
    target.llRoulette = null;
    target.tvDate = null;
    target.tvDays = null;
    target.tvDayUnit = null;
    target.tvHours = null;
    target.tvMinute = null;
    target.tvSeconds = null;
    target.tvNoData = null;
    target.tvTitle = null;
    target.tvRoulette = null;
    target.clSelfLayout = null;

    // Listeners are removed after the fragment fields are cleared, through this class's own
    // references, which is why those references are kept separately.
    rulesView.setOnClickListener(null);
    rulesView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    joinShadowView.setOnClickListener(null);
    joinShadowView = null;
    rouletteView.setOnClickListener(null);
    rouletteView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
