/*
 * ButterKnife binding that finds the R.id.xd ImageView, stores it in the activity's srcView field,
 * and clears that field again on unbind.
 */
package app.photo;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  @UiThread
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not an ImageView.
    target.srcView = Utils.findRequiredViewAsType(source, R.id.xd, "field 'srcView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srcView = null;
  }
}
