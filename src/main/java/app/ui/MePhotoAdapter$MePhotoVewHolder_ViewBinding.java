/*
 * Binds the photo and add-photo image views of a photo holder to its fields, and clears both on
 * unbind. Unbind can run once per binding, because the nulled target makes a repeat call throw.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class MePhotoAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
  private MePhotoAdapter.MePhotoVewHolder target;

  @UiThread
  public MePhotoAdapter$MePhotoVewHolder_ViewBinding(MePhotoAdapter.MePhotoVewHolder target, View source) {
    this.target = target;

    // Both views must exist in the row layout with these types, or the lookup throws.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.wj, "field 'ivPhoto'", ImageView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.s8, "field 'ivAddPhoto'", ImageView.class);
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
