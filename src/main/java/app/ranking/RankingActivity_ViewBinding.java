/*
 * Sets up RankingActivity's views in one pass. The constructor assigns twenty-one view fields,
 * four of which (ann, a1x, a1y, apk) also get a click listener, and binds three more ids (hf, a2f,
 * sm) only for clicks. The seven clicked views are kept in fields so unbind can detach them after
 * it nulls every view field. unbind must run at most once.
 */
package app.ranking;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.km.vidmeet.R;
import com.youth.banner.Banner;

/**
 * Binds the views of RankingActivity and routes taps on ann, hf, a2f, a1y, a1x, apk and sm to
 * target.onClick through a debounced listener.
 */
public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private RankingActivity target;
  /**
   * Each of these seven fields keeps a clicked view only so unbind can clear its listener.
   */
  private View viewAnn;
  private View viewHf;
  private View viewA2f;
  private View viewA1y;
  private View viewA1x;
  private View viewApk;
  private View viewSm;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    // One local is reused for each clicked view and is saved to its own field before being
    // reassigned.
    View view;
    // findRequiredView throws if ann is absent and castView throws if it is not a TextView, so
    // binding stops at the first bad view.
    view = Utils.findRequiredView(source, R.id.ann, "field 'goToMatch' and method 'onClick'");
    target.goToMatch = Utils.castView(view, R.id.ann, "field 'goToMatch'", TextView.class);
    viewAnn = view;
    // Each clicked view gets its own debounced listener, all forwarding the tapped view to the
    // same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.av3, "field 'wheelView'", WheelSurfView.class);
    target.tvLotteryDraw = Utils.findRequiredViewAsType(source, R.id.ani, "field 'tvLotteryDraw'", TextView.class);
    target.tvEarnTyped = Utils.findRequiredViewAsType(source, R.id.alv, "field 'tvEarnTyped'", TextView.class);
    target.tvContactsUs = Utils.findRequiredViewAsType(source, R.id.akk, "field 'tvContactsUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a1x, "field 'llConstantsNoRecord' and method 'onClick'");
    target.llConstantsNoRecord = Utils.castView(view, R.id.a1x, "field 'llConstantsNoRecord'", LinearLayout.class);
    viewA1x = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.ahp, "field 'tvNoRecord'", TextView.class);
    // a1x and a1y are both clickable layouts; whichever the user taps reaches onClick as the view
    // argument.
    view = Utils.findRequiredView(source, R.id.a1y, "field 'llConstantsRecords' and method 'onClick'");
    target.llConstantsRecords = Utils.castView(view, R.id.a1y, "field 'llConstantsRecords'", LinearLayout.class);
    viewA1y = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clEmptyRecord = Utils.findRequiredViewAsType(source, R.id.h9, "field 'clEmptyRecord'", ConstraintLayout.class);
    target.clRecords = Utils.findRequiredViewAsType(source, R.id.hw, "field 'clRecords'", LinearLayout.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.a_z, "field 'rvRecords'", RecyclerView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.apa, "field 'tvRecordTime'", TextView.class);
    target.tvRecordTip = Utils.findRequiredViewAsType(source, R.id.apb, "field 'tvRecordTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apk, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.apk, "field 'tvRules'", TextView.class);
    viewApk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.apj, "field 'tvRoulette'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTip'", TextView.class);
    target.advBanner = Utils.findRequiredViewAsType(source, R.id.d0, "field 'advBanner'", Banner.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.aq7, "field 'tvTime'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.aj_, "field 'tvAward'", TextView.class);
    target.tvHowToEarn = Utils.findRequiredViewAsType(source, R.id.an2, "field 'tvHowToEarn'", TextView.class);
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.i9, "field 'clTopLayout'", ConstraintLayout.class);
    // hf, a2f and sm get listeners but no field, so the activity reaches them only through
    // onClick's view argument.
    view = Utils.findRequiredView(source, R.id.hf, "method 'onClick'");
    viewHf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a2f, "method 'onClick'");
    viewA2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
    viewSm = view;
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
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above fires on any later call.
    this.target = null;

    // Drops the activity's references to all twenty-one bound views.
    target.goToMatch = null;
    target.wheelView = null;
    target.tvLotteryDraw = null;
    target.tvEarnTyped = null;
    target.tvContactsUs = null;
    target.llConstantsNoRecord = null;
    target.tvNoRecord = null;
    target.llConstantsRecords = null;
    target.clEmptyRecord = null;
    target.clRecords = null;
    target.rvRecords = null;
    target.tvRecordTime = null;
    target.tvRecordTip = null;
    target.tvRules = null;
    target.tvRoulette = null;
    target.tvTip = null;
    target.advBanner = null;
    target.tvTime = null;
    target.tvAward = null;
    target.tvHowToEarn = null;
    target.clTopLayout = null;

    // Listeners capture target, so each is removed before its view field is dropped.
    viewAnn.setOnClickListener(null);
    viewAnn = null;
    viewHf.setOnClickListener(null);
    viewHf = null;
    viewA2f.setOnClickListener(null);
    viewA2f = null;
    viewA1y.setOnClickListener(null);
    viewA1y = null;
    viewA1x.setOnClickListener(null);
    viewA1x = null;
    viewApk.setOnClickListener(null);
    viewApk = null;
    viewSm.setOnClickListener(null);
    viewSm = null;
  }
}
