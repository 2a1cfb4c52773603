/*
 * Binds AccountSettingsFragment to its view. The loading view and the arrow button are looked up
 * by id and stored, and the switch-server row, back button and delete row are connected to
 * onViewClicked through debouncing listeners. The switch-server row is also stored in
 * layoutSwitchServer. unbind clears the fields and listeners and may be called only once.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class AccountSettingsFragment_ViewBinding implements Unbinder {
  private AccountSettingsFragment target;

  private View viewLayoutSwitchServer;

  private View viewBtnBack;

  private View viewLayoutDeleteAccount;

  @UiThread
  public AccountSettingsFragment_ViewBinding(final AccountSettingsFragment target, View source) {
    this.target = target;

    View view;
    // These two views are fields only and get no listener, so no extra view reference is kept for
    // them.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    target.butDAArrow = Utils.findRequiredViewAsType(source, R.id.butDAArrow, "field 'butDAArrow'", Button.class);
    // layout_switch_server is both a field and a click target. It is looked up once, cast to
    // ConstraintLayout for the field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_switch_server, "field 'layoutSwitchServer' and method 'onViewClicked'");
    target.layoutSwitchServer = Utils.castView(view, R.id.layout_switch_server, "field 'layoutSwitchServer'", ConstraintLayout.class);
    viewLayoutSwitchServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete_account, "method 'onViewClicked'");
    viewLayoutDeleteAccount = view;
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
    AccountSettingsFragment target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.butDAArrow = null;
    target.layoutSwitchServer = null;

    // The listeners are removed so the views stop reaching the fragment through the anonymous
    // listener classes.
    viewLayoutSwitchServer.setOnClickListener(null);
    viewLayoutSwitchServer = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutDeleteAccount.setOnClickListener(null);
    viewLayoutDeleteAccount = null;
  }
}
