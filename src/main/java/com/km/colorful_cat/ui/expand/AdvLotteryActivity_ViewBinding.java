/*
 * Binds AdvLotteryActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the source view and assigns the matching field on the
 * activity. For seven clickable ids it installs a debouncing listener that forwards to the
 * activity's onClick, and it keeps each clickable view in a field so that unbind can detach it.
 * unbind can run only once; it clears the fields and listeners it set.
 */
package com.km.colorful_cat.ui.expand;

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
import com.km.colorful_cat.R;
import com.youth.banner.Banner;

/**
 * The target and the saved clickable views are all non-null between construction and unbind.
 */
public class AdvLotteryActivity_ViewBinding implements Unbinder {
  private AdvLotteryActivity target;

  private View viewTvMatch;

  private View viewTvRules;

  private View viewLlConstantsNoRecord;

  private View viewLlConstantsRecords;

  private View viewLlRoulette;

  private View viewClGo;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the root, so every bound id must be found somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public AdvLotteryActivity_ViewBinding(AdvLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvLotteryActivity_ViewBinding(final AdvLotteryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view has another type, and the
    // string is used in the error message.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelSurfView.class);
    target.tvHowToEarn = Utils.findRequiredViewAsType(source, R.id.tv_how_to_earn, "field 'tvHowToEarn'", TextView.class);
    target.tvEarnTyped = Utils.findRequiredViewAsType(source, R.id.tv_earn_typed, "field 'tvEarnTyped'", TextView.class);
    // For ids that have both a field and a click handler, the view is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'goToMatch' and method 'onClick'");
    target.goToMatch = Utils.castView(view, R.id.tv_match, "field 'goToMatch'", TextView.class);
    viewTvMatch = view;
    // DebouncingOnClickListener ignores a click that arrives before its previous click is
    // re-enabled, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    viewTvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.tv_roulette, "field 'tvRoulette'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLotteryDraw = Utils.findRequiredViewAsType(source, R.id.tv_lottery_draw, "field 'tvLotteryDraw'", TextView.class);
    target.clEmptyRecord = Utils.findRequiredViewAsType(source, R.id.cl_empty_record, "field 'clEmptyRecord'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_constants_no_record, "field 'llConstantsNoRecord' and method 'onClick'");
    target.llConstantsNoRecord = Utils.castView(view, R.id.ll_constants_no_record, "field 'llConstantsNoRecord'", LinearLayout.class);
    viewLlConstantsNoRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clRecords = Utils.findRequiredViewAsType(source, R.id.cl_records, "field 'clRecords'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_constants_records, "field 'llConstantsRecords' and method 'onClick'");
    target.llConstantsRecords = Utils.castView(view, R.id.ll_constants_records, "field 'llConstantsRecords'", LinearLayout.class);
    viewLlConstantsRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.advBanner = Utils.findRequiredViewAsType(source, R.id.banner_lottery, "field 'advBanner'", Banner.class);
    // ll_roulette, cl_go and iv_back have no field on the activity. They are kept here only so
    // that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_roulette, "method 'onClick'");
    viewLlRoulette = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_go, "method 'onClick'");
    viewClGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdvLotteryActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a call made while clearing also hits the
    // throw above.
    this.target = null;

    target.wheelView = null;
    target.tvHowToEarn = null;
    target.tvEarnTyped = null;
    target.goToMatch = null;
    target.tvTip = null;
    target.tvRules = null;
    target.tvRoulette = null;
    target.tvAward = null;
    target.tvRecordTime = null;
    target.tvTime = null;
    target.tvLotteryDraw = null;
    target.clEmptyRecord = null;
    target.llConstantsNoRecord = null;
    target.clRecords = null;
    target.llConstantsRecords = null;
    target.rvRecords = null;
    target.advBanner = null;

    // Removes each listener so the views no longer hold the anonymous listeners, which still point
    // at the activity.
    viewTvMatch.setOnClickListener(null);
    viewTvMatch = null;
    viewTvRules.setOnClickListener(null);
    viewTvRules = null;
    viewLlConstantsNoRecord.setOnClickListener(null);
    viewLlConstantsNoRecord = null;
    viewLlConstantsRecords.setOnClickListener(null);
    viewLlConstantsRecords = null;
    viewLlRoulette.setOnClickListener(null);
    viewLlRoulette = null;
    viewClGo.setOnClickListener(null);
    viewClGo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
