/*
 * Binds the fragment's four views into its fields and routes taps on the continue button,
 * add-photo image and skip text to onViewClick through debounced listeners. The constructor must
 * run against the inflated layout. unbind then clears the fields and listeners and may be called
 * only once.
 */
package com.km.colorful_cat.ui.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class UploadAvatarFragment_ViewBinding implements Unbinder {
  private UploadAvatarFragment target;

  private View btnContinueView;

  private View ivAddPhotoView;

  private View tvSkipView;

  @UiThread
  public UploadAvatarFragment_ViewBinding(final UploadAvatarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnStart' and method 'onViewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_continue, "field 'btnStart'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onViewClick'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // iv_add is bound only so its visibility can change; it gets no click listener.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAvatarFragment target = this.target;
    // A second unbind fails because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.ivAddPhoto = null;
    target.ivAdd = null;
    target.tvSkip = null;

    // Removing the listeners means the views no longer hold references back to the fragment.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
