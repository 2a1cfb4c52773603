/*
 * Finds the single photo view of a profile photo cell in the given root, stores it in the holder,
 * and clears it on unbind. The lookup is required, so a missing or wrongly typed view fails
 * construction, and a second unbind throws because the holder reference is already cleared.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class MePhotoAdapter$MePhotoVewHolder_ViewBinding implements Unbinder {
  private MePhotoAdapter.MePhotoVewHolder target;

  @androidx.annotation.UiThread
  public MePhotoAdapter$MePhotoVewHolder_ViewBinding(MePhotoAdapter.MePhotoVewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.wj, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MePhotoAdapter.MePhotoVewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
