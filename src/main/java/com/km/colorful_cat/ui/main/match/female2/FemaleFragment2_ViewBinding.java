/*
 * Connects the views of the FemaleFragment2 layout to the fragment's fields and routes five
 * clickable views to the fragment's single click handler. The constructor runs once with the
 * inflated layout as source. It looks up each id, casts the view to the field's type and writes it
 * into the fragment. For the clickable views it also installs listeners and keeps its own
 * reference to each one. unbind() undoes all of this, and it must be called at most once per
 * binding. It nulls the fragment's view fields first and then detaches the listeners through the
 * references kept here.
 */
package com.km.colorful_cat.ui.main.match.female2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * FemaleFragment2_ViewBinding类
 */
public class FemaleFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released, which is why a second unbind throws.
   */
  private FemaleFragment2 target;

  /**
   * This field and the four after it hold the same objects written into the fragment's clickable
   * fields, so unbind can still reach them to remove listeners after those fields are nulled.
   */
  private View ivBeVipView;

  private View layoutCoinsCharmView;

  private View layoutBgMatchGenderView;

  private View matchTimesLayoutView;

  private View ivStartMatchView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails the whole bind
   * with an error naming the field in the quoted string; the first failure stops the remaining
   * lookups.
   */
  @UiThread
  public FemaleFragment2_ViewBinding(final FemaleFragment2 target, View source) {
    this.target = target;

    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    target.viewPopup = Utils.findRequiredView(source, R.id.view_popup, "field 'viewPopup'");
    // Scratch variable reused for each clickable view: it is found untyped, cast into the
    // fragment's field, then saved in this binding's own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_be_vip, "field 'ivBeVip' and method 'onViewClicked'");
    target.ivBeVip = Utils.castView(view, R.id.iv_be_vip, "field 'ivBeVip'", ImageView.class);
    ivBeVipView = view;
    // All five listeners forward to the same onViewClicked(View), so the fragment must tell the
    // sources apart by the view passed in; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCoins = Utils.findRequiredViewAsType(source, R.id.iv_coins_charm, "field 'ivCoins'", ImageView.class);
    target.ivMatchGender = Utils.findRequiredViewAsType(source, R.id.iv_match_gender, "field 'ivMatchGender'", ImageView.class);
    target.tvMatchGender = Utils.findRequiredViewAsType(source, R.id.tv_match_gender, "field 'tvMatchGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_coins_charm, "field 'layoutCoinsCharm' and method 'onViewClicked'");
    target.layoutCoinsCharm = Utils.castView(view, R.id.layout_coins_charm, "field 'layoutCoinsCharm'", LinearLayout.class);
    layoutCoinsCharmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bg_match_gender, "field 'layoutBgMatchGender' and method 'onViewClicked'");
    target.layoutBgMatchGender = Utils.castView(view, R.id.layout_bg_match_gender, "field 'layoutBgMatchGender'", LinearLayout.class);
    layoutBgMatchGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.localContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'localContainer'", FrameLayout.class);
    target.titleBarMatch = Utils.findRequiredViewAsType(source, R.id.title_bar_match, "field 'titleBarMatch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.match_times_layout, "field 'matchTimesLayout' and method 'onViewClicked'");
    target.matchTimesLayout = Utils.castView(view, R.id.match_times_layout, "field 'matchTimesLayout'", LinearLayout.class);
    matchTimesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.matchTimesIll = Utils.findRequiredViewAsType(source, R.id.match_times_ill, "field 'matchTimesIll'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.maxTimes = Utils.findRequiredViewAsType(source, R.id.max_times, "field 'maxTimes'", TextView.class);
    target.coinsArrow = Utils.findRequiredViewAsType(source, R.id.tv_coins_arrow, "field 'coinsArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_match, "field 'ivStartMatch' and method 'onViewClicked'");
    target.ivStartMatch = Utils.castView(view, R.id.iv_start_match, "field 'ivStartMatch'", SVGAImageView.class);
    ivStartMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.iv_vip_portrait, "field 'ivVipPortrait'", ImageView.class);
    target.rvpAdvView = Utils.findRequiredViewAsType(source, R.id.rvp_adv, "field 'rvpAdvView'", RecycleViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.piv_circles, "field 'indicatorView'", PicturesIndicatorView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  /**
   * this.target is cleared before anything else, so a repeated call hits the check and throws.
   * Each anonymous listener captured the fragment, so removing the listeners stops the views from
   * keeping it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    FemaleFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinsCount = null;
    target.viewPopup = null;
    target.ivBeVip = null;
    target.ivCoins = null;
    target.ivMatchGender = null;
    target.tvMatchGender = null;
    target.layoutCoinsCharm = null;
    target.layoutBgMatchGender = null;
    target.ivBg = null;
    target.localContainer = null;
    target.titleBarMatch = null;
    target.matchTimesLayout = null;
    target.matchTimesIll = null;
    target.times = null;
    target.maxTimes = null;
    target.coinsArrow = null;
    target.ivStartMatch = null;
    target.ivVipPortrait = null;
    target.rvpAdvView = null;
    target.indicatorView = null;
    target.flContainer = null;

    // These fields are always set when the constructor finishes, so they need no null checks here.
    ivBeVipView.setOnClickListener(null);
    ivBeVipView = null;
    layoutCoinsCharmView.setOnClickListener(null);
    layoutCoinsCharmView = null;
    layoutBgMatchGenderView.setOnClickListener(null);
    layoutBgMatchGenderView = null;
    matchTimesLayoutView.setOnClickListener(null);
    matchTimesLayoutView = null;
    ivStartMatchView.setOnClickListener(null);
    ivStartMatchView = null;
  }
}
