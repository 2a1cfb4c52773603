/*
 * Fills the two ImageView fields of MinePhotoAdapter.MePhotoVewHolder for ButterKnife, which finds
 * this class when the holder's constructor calls ButterKnife.bind.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MinePhotoAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
  private MinePhotoAdapter.MePhotoVewHolder target;

  @UiThread
  public MinePhotoAdapter$MePhotoVewHolder_ViewBinding(MinePhotoAdapter.MePhotoVewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not an ImageView, so
    // a layout mismatch fails as soon as the holder is created.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePhotoAdapter.MePhotoVewHolder target = this.target;
    // A second call to unbind throws instead of passing silently, and the fields are nulled only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivAddPhoto = null;
  }
}
