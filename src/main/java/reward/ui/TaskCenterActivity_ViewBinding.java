/*
 * Connects TaskCenterActivity's annotated fields and its onClick method to views in the layout.
 * Each view is looked up by resource id and cast to the field's type. Eight views get debouncing
 * click listeners that forward to target.onClick. The class keeps those eight views so that unbind
 * can detach their listeners and clear the activity's fields. One binding object supports one
 * unbind.
 */
package reward.ui;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.IxteRenViewPager;
import app.widget.StyledTextView;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TaskCenterActivity target;

  /**
   * These eight view fields hold every view given a listener. The first four also fill activity
   * fields; the back, share, popup and extra-share views only receive clicks.
   */
  private View viewWeekly;

  private View viewMonthly;

  private View viewHSLayout;

  private View viewInvite;

  private View viewBack;

  private View viewShare;

  private View viewHSPopup;

  private View viewShareExtra;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvTitle is not cleared here because the activity assigns it itself in init.
    target.clTopLayout = null;
    target.rvContentView = null;
    target.tvWeekly = null;
    target.tvMonthly = null;
    target.tvHSVal = null;
    target.tvHSTip = null;
    target.clHSLayout = null;
    target.llInvite = null;
    target.tvInvite = null;

    // Removes each listener, whose anonymous class holds the activity, then drops the view
    // reference.
    viewWeekly.setOnClickListener(null);
    viewWeekly = null;
    viewMonthly.setOnClickListener(null);
    viewMonthly = null;
    viewHSLayout.setOnClickListener(null);
    viewHSLayout = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewHSPopup.setOnClickListener(null);
    viewHSPopup = null;
    viewShareExtra.setOnClickListener(null);
    viewShareExtra = null;
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // description names the field in that error message.
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.gu, "field 'clTopLayout'", ConstraintLayout.class);
    target.rvContentView = Utils.findRequiredViewAsType(source, R.id.a9w, "field 'rvContentView'", IxteRenViewPager.class);
    // Pattern for clickable fields: find the view once, cast it into the field, remember it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ait, "field 'tvWeekly' and method 'onClick'");
    target.tvWeekly = Utils.castView(view, R.id.ait, "field 'tvWeekly'", StyledTextView.class);
    viewWeekly = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
    // click is still pending. It then passes the clicked view to onClick, whose switch on the view
    // id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahk, "field 'tvMonthly' and method 'onClick'");
    target.tvMonthly = Utils.castView(view, R.id.ahk, "field 'tvMonthly'", StyledTextView.class);
    viewMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHSVal = Utils.findRequiredViewAsType(source, R.id.ah7, "field 'tvHSVal'", TextView.class);
    target.tvHSTip = Utils.findRequiredViewAsType(source, R.id.ah6, "field 'tvHSTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gj, "field 'clHSLayout' and method 'onClick'");
    target.clHSLayout = Utils.castView(view, R.id.gj, "field 'clHSLayout'", LinearLayout.class);
    viewHSLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a15, "field 'llInvite' and method 'onClick'");
    target.llInvite = Utils.castView(view, R.id.a15, "field 'llInvite'", LinearLayout.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.aha, "field 'tvInvite'", TextView.class);
    // Views bound only for clicks use findRequiredView with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.r0, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb, "method 'onClick'");
    viewHSPopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc, "method 'onClick'");
    viewShareExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
