/*
 * Connects the fragment's fields to views in its layout and routes clicks on the start button, the
 * photo and the skip text to onViewClick. The constructor looks up each view by id, failing if one
 * is missing. It keeps the three clickable views so unbind can detach their listeners, then clears
 * the fragment's fields.
 */
package app.register;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class RegisterAvatarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private RegisterAvatarFragment target;

  private View btnStartView;

  private View ivAddPhotoView;

  private View tvSkipView;

  @UiThread
  public RegisterAvatarFragment_ViewBinding(final RegisterAvatarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.e4, "field 'btnStart' and method 'onViewClick'");
    target.btnStart = Utils.castView(view, R.id.e4, "field 'btnStart'", Button.class);
    btnStartView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s8, "field 'ivAddPhoto' and method 'onViewClick'");
    target.ivAddPhoto = Utils.castView(view, R.id.s8, "field 'ivAddPhoto'", ImageView.class);
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ivAdd and tvTitle get no listener, so no reference to them is kept for unbind.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.s7, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apu, "field 'tvSkip' and method 'onViewClick'");
    target.tvSkip = Utils.castView(view, R.id.apu, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAvatarFragment target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.ivAddPhoto = null;
    target.ivAdd = null;
    target.tvSkip = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
