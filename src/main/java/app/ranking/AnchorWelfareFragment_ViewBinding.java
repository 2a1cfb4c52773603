/*
 * Connects AnchorWelfareFragment's fields to views in an inflated layout and routes two clicks to
 * its onClick. The constructor finds each required view by id in source, casts it to the field's
 * type and stores it on the fragment. The rules text and the a2f view get debounced listeners that
 * call target.onClick. unbind reverses all of this once, nulling every field and detaching both
 * listeners. titleText is not bound here, since the fragment looks it up itself.
 */
package app.ranking;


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

import app.widget.StyledTextView;

public class AnchorWelfareFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and cleared there. A null value marks the bindings as released.
   */
  private AnchorWelfareFragment target;

  /**
   * Kept only so unbind can remove the a2f click listener.
   */
  private View actionView;

  /**
   * Kept only so unbind can remove the rules-text click listener.
   */
  private View rulesView;

  @UiThread
  public AnchorWelfareFragment_ViewBinding(final AnchorWelfareFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from source or the view has another type.
    // The description string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.sm, "field 'ivBack'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.ao5, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.ar9, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.ar_, "field 'tvName3'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.aqd, "field 'tvTip1'", TextView.class);
    target.tvRankingTitle = Utils.findRequiredViewAsType(source, R.id.ap7, "field 'tvRankingTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.aq7, "field 'tvTime'", TextView.class);
    target.tvHow = Utils.findRequiredViewAsType(source, R.id.an0, "field 'tvHow'", TextView.class);
    target.tvHowContent = Utils.findRequiredViewAsType(source, R.id.an1, "field 'tvHowContent'", TextView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.ajl, "field 'tvBottomTip'", TextView.class);
    target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.apj, "field 'tvRoulette'", TextView.class);
    target.ivPortrait1 = Utils.findRequiredViewAsType(source, R.id.wn, "field 'ivPortrait1'", ImageView.class);
    target.ivPortrait2 = Utils.findRequiredViewAsType(source, R.id.wo, "field 'ivPortrait2'", ImageView.class);
    target.ivPortrait3 = Utils.findRequiredViewAsType(source, R.id.wp, "field 'ivPortrait3'", ImageView.class);
    target.ivSelfPortrait = Utils.findRequiredViewAsType(source, R.id.x7, "field 'ivSelfPortrait'", ImageView.class);
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.i9, "field 'clTopLayout'", ConstraintLayout.class);
    View view;
    // The apk view is both a field and a click source. It is found once, then cast for the field
    // and given the listener through the same reference.
    view = Utils.findRequiredView(source, R.id.apk, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.apk, "field 'tvRules'", TextView.class);
    rulesView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
    // fragment's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    target.clBottomLayout = Utils.findRequiredViewAsType(source, R.id.gy, "field 'clBottomLayout'", ConstraintLayout.class);
    target.tv1Diamonds = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'tv1Diamonds'", TextView.class);
    target.tv2Diamonds = Utils.findRequiredViewAsType(source, R.id.aiw, "field 'tv2Diamonds'", TextView.class);
    target.tv3Diamonds = Utils.findRequiredViewAsType(source, R.id.aix, "field 'tv3Diamonds'", TextView.class);
    target.tvFirstVal = Utils.findRequiredViewAsType(source, R.id.ah2, "field 'tvFirstVal'", StyledTextView.class);
    target.tvSecondsVal = Utils.findRequiredViewAsType(source, R.id.ai5, "field 'tvSecondsVal'", StyledTextView.class);
    target.tvThirdVal = Utils.findRequiredViewAsType(source, R.id.aik, "field 'tvThirdVal'", StyledTextView.class);
    View actionTarget;
    // a2f has no field on the fragment. It is looked up only to attach the click listener.
    actionTarget = Utils.findRequiredView(source, R.id.a2f, "method 'onClick'");
    actionView = actionTarget;
    actionTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorWelfareFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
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
    target.tvRoulette = null;
    target.ivPortrait1 = null;
    target.ivPortrait2 = null;
    target.ivPortrait3 = null;
    target.ivSelfPortrait = null;
    target.clTopLayout = null;
    target.tvRules = null;
    target.clBottomLayout = null;
    target.tv1Diamonds = null;
    target.tv2Diamonds = null;
    target.tv3Diamonds = null;
    target.tvFirstVal = null;
    target.tvSecondsVal = null;
    target.tvThirdVal = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // fragment after unbinding.
    rulesView.setOnClickListener(null);
    rulesView = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
