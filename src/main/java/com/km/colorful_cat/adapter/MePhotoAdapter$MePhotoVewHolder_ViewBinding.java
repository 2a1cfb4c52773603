/*
 * Binds MePhotoVewHolder's ivPhoto and ivAddPhoto by id and nulls them on unbind. Both ids are
 * required, so item_me_head_photo must contain them. A second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.km.colorful_cat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class MePhotoAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
  private MePhotoAdapter.MePhotoVewHolder target;

  @UiThread
  public MePhotoAdapter$MePhotoVewHolder_ViewBinding(MePhotoAdapter.MePhotoVewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MePhotoAdapter.MePhotoVewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivAddPhoto = null;
  }
}
