/*
 * Binds views for AdvDiamondsActivity with ButterKnife. The constructor finds each annotated view
 * under the source view, assigns it to the activity's field, and wires the two @OnClick views to
 * the activity's onClick through debounced listeners. unbind() reverses this by nulling the fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.km.colorful_cat.ui.expand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AdvDiamondsActivity_ViewBinding implements Unbinder {
  private AdvDiamondsActivity target;

  private View rouletteView;

  private View rulesView;

  @UiThread
  public AdvDiamondsActivity_ViewBinding(AdvDiamondsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvDiamondsActivity_ViewBinding(final AdvDiamondsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or has
    // another type. A layout that drops one of these views therefore fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_username_2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_username_3, "field 'tvName3'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.tvRankingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ranking_title, "field 'tvRankingTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tvHow'", TextView.class);
    target.tvHowContent = Utils.findRequiredViewAsType(source, R.id.tv_how_content, "field 'tvHowContent'", TextView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    target.ivPortrait1 = Utils.findRequiredViewAsType(source, R.id.iv_portrait_1, "field 'ivPortrait1'", ImageView.class);
    target.ivPortrait2 = Utils.findRequiredViewAsType(source, R.id.iv_portrait_2, "field 'ivPortrait2'", ImageView.class);
    target.ivPortrait3 = Utils.findRequiredViewAsType(source, R.id.iv_portrait_3, "field 'ivPortrait3'", ImageView.class);
    target.ivSelfPortrait = Utils.findRequiredViewAsType(source, R.id.iv_self_portrait, "field 'ivSelfPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_roulette, "method 'onClick'");
    // The clickable views are kept so that unbind() can remove their listeners.
    rouletteView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps do
    // not open AdvLotteryActivity or the rules popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvDiamondsActivity target = this.target;
    // A null target means unbind() has already run, so a second call is rejected with an exception
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvTip1 = null;
    target.tvRankingTitle = null;
    target.tvTime = null;
    target.tvHow = null;
    target.tvHowContent = null;
    target.tvBottomTip = null;
    target.ivPortrait1 = null;
    target.ivPortrait2 = null;
    target.ivPortrait3 = null;
    target.ivSelfPortrait = null;

    // Removing the listeners drops the references they hold to the activity through target.
    rouletteView.setOnClickListener(null);
    rouletteView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
