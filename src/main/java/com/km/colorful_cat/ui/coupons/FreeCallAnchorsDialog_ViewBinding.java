/*
 * Connects FreeCallAnchorsDialog to its layout: it finds five views by id, stores them in the
 * dialog's fields, and routes clicks on the refresh, close and go views to the dialog's onClick
 * through debouncing listeners. unbind undoes this and may run only once.
 */
package com.km.colorful_cat.ui.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class FreeCallAnchorsDialog_ViewBinding implements Unbinder {
  private FreeCallAnchorsDialog target;

  private View refreshView;

  private View closeView;

  private View goView;

  @UiThread
  public FreeCallAnchorsDialog_ViewBinding(FreeCallAnchorsDialog target) {
    // Without an explicit root, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCallAnchorsDialog_ViewBinding(final FreeCallAnchorsDialog target, View source) {
    this.target = target;

    View view;
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_layout, "field 'clMainLayout'", ConstraintLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.ll_drag, "field 'dragLayout'", LinearLayout.class);
    target.rvAnchors = Utils.findRequiredViewAsType(source, R.id.rv_anchors, "field 'rvAnchors'", RecyclerView.class);
    // iv_refresh is looked up once and serves both as the ivRefresh field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    // The click views are kept so that unbind can remove their listeners.
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clCoverEmpty = Utils.findRequiredViewAsType(source, R.id.cl_cover_empty, "field 'clCoverEmpty'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    goView = view;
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
    FreeCallAnchorsDialog target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMainLayout = null;
    target.dragLayout = null;
    target.rvAnchors = null;
    target.ivRefresh = null;
    target.clCoverEmpty = null;

    // Removing the listeners stops taps on these views from reaching onClick on a dialog whose
    // fields are now null.
    refreshView.setOnClickListener(null);
    refreshView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
