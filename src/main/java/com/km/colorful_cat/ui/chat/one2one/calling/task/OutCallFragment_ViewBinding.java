/*
 * Binds the outgoing-call fragment's views. The constructor looks up each required view in source
 * by id and stores it in the fragment's fields. It then attaches debounced click listeners that
 * all forward to the fragment's single onClick. The four clickable views are also kept in this
 * object, so unbind can detach their listeners and drop every reference. unbind may run only once
 * per binding.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import android.view.View;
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
import com.km.colorful_cat.weight.CountdownView;
import com.km.colorful_cat.weight.RingProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

public class OutCallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private OutCallFragment target;

  /**
   * Clickable views are held here because unbind must remove their listeners. Two of them, cancel
   * and diamonds background, have no field in the fragment at all.
   */
  private View followView;

  private View backView;

  private View cancelView;

  private View diamondsBgView;

  @UiThread
  public OutCallFragment_ViewBinding(final OutCallFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing from source
    // or the view has a different type, so the layout must contain every one of these ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNick'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countdownView'", CountdownView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RingProgressBar.class);
    target.ivDiamonds = Utils.findRequiredViewAsType(source, R.id.iv_diamonds, "field 'ivDiamonds'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    // The debouncing listener ignores clicks repeated in quick succession, so one tap cannot run
    // onClick twice. Every clickable view shares the fragment's onClick, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    target.layoutCall = Utils.findRequiredViewAsType(source, R.id.layout_call, "field 'layoutCall'", ConstraintLayout.class);
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    // Cancel and diamonds background only get a click listener; no fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_diamonds_bg, "method 'onClick'");
    diamondsBgView = view;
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
    OutCallFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBg = null;
    target.tvNick = null;
    target.tvNameTitle = null;
    target.countdownView = null;
    target.progressBar = null;
    target.ivDiamonds = null;
    target.tvFollow = null;
    target.ivBack = null;
    target.ivLoading = null;
    target.layoutCall = null;
    target.layoutTips = null;
    target.tvDiamonds = null;

    // Listeners are detached before the views are released, so these views stop holding anonymous
    // listeners that reference the fragment.
    followView.setOnClickListener(null);
    followView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    diamondsBgView.setOnClickListener(null);
    diamondsBgView = null;
  }
}
