/*
 * Finds the photo view and the add-photo overlay of an editable photo cell inside the given root,
 * stores both in the holder, and nulls them on unbind. Both lookups are required, so a layout that
 * lacks either id, or has a different view type there, fails while binding. The binding's own
 * reference is cleared on unbind, so a second call throws instead of running twice.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class PhotoEditAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
  private PhotoEditAdapter.MePhotoVewHolder target;

  @androidx.annotation.UiThread
  public PhotoEditAdapter$MePhotoVewHolder_ViewBinding(PhotoEditAdapter.MePhotoVewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.wj, "field 'ivPhoto'", ImageView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.s8, "field 'ivAddPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoEditAdapter.MePhotoVewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivAddPhoto = null;
  }
}
