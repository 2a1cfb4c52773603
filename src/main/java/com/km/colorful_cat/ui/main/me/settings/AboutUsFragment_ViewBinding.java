/*
 * Binds AboutUsFragment to its inflated view. The constructor looks up each required view by id,
 * stores the button, text and arrow views in the fragment's fields, and connects the back button
 * and the three rows to onViewClicked through debouncing listeners. The four clicked views are
 * kept so that unbind can remove their listeners. unbind may run only once: it clears target first
 * and throws if called again.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  private View viewBtnBack;

  private View viewLayoutPolicy;

  private View viewLayoutTermsOfUse;

  private View viewLayoutContactUs;

  /**
   * Each findRequiredView call gets a description naming the field and method, which ButterKnife
   * uses in its error if the id is missing from the layout.
   */
  @UiThread
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    // btn_back is both a field and a click target. It is looked up once, cast to Button for the
    // field, and kept in viewBtnBack so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // The debouncing listener filters out rapid repeat clicks before doClick passes the view on to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.butPPArrow = Utils.findRequiredViewAsType(source, R.id.butPPArrow, "field 'butPPArrow'", Button.class);
    target.butTSArrow = Utils.findRequiredViewAsType(source, R.id.butTSArrow, "field 'butTSArrow'", Button.class);
    // The rows are click targets only, with no field, so only the view kept for listener removal
    // is stored.
    view = Utils.findRequiredView(source, R.id.layout_policy, "method 'onViewClicked'");
    viewLayoutPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_terms_of_use, "method 'onViewClicked'");
    viewLayoutTermsOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_us, "method 'onViewClicked'");
    viewLayoutContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // Because target is cleared before the fields are touched, a second unbind reaches this check
    // and throws instead of working on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvVersion = null;
    target.butPPArrow = null;
    target.butTSArrow = null;

    // The listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutPolicy.setOnClickListener(null);
    viewLayoutPolicy = null;
    viewLayoutTermsOfUse.setOnClickListener(null);
    viewLayoutTermsOfUse = null;
    viewLayoutContactUs.setOnClickListener(null);
    viewLayoutContactUs = null;
  }
}
