/*
 * Wires the gender fragment to its layout. The constructor looks up each view by id and stores it
 * in the fragment's field. For the five tappable views it also installs a click listener that
 * forwards to onViewClicked. Those views are kept here so unbind can detach their listeners after
 * nulling the fragment's fields. unbind works only once; a second call throws.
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

public class GenderSelectFragment_ViewBinding implements Unbinder {
  private GenderSelectFragment target;

  private View viewBtnContinue;

  private View viewImgMale;

  private View viewTvMale;

  private View viewImgFemale;

  private View viewTvFemale;

  @UiThread
  public GenderSelectFragment_ViewBinding(final GenderSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is missing from the layout,
    // and castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.e4, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.e4, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.py, "field 'imgMale' and method 'onViewClicked'");
    target.imgMale = Utils.castView(view, R.id.py, "field 'imgMale'", ImageView.class);
    viewImgMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv, "field 'imgFemale' and method 'onViewClicked'");
    target.imgFemale = Utils.castView(view, R.id.pv, "field 'imgFemale'", ImageView.class);
    viewImgFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anl, "field 'tvMale' and method 'onViewClicked'");
    target.tvMale = Utils.castView(view, R.id.anl, "field 'tvMale'", TextView.class);
    viewTvMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.am3, "field 'tvFemale' and method 'onViewClicked'");
    target.tvFemale = Utils.castView(view, R.id.am3, "field 'tvFemale'", TextView.class);
    viewTvFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is looked up and typed in one step and gets no listener, so unbind only has to
    // null it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderSelectFragment target = this.target;
    // target acts as the bound flag: it is cleared first, so a second unbind throws instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.imgMale = null;
    target.imgFemale = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvTitle = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the fragment.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewImgMale.setOnClickListener(null);
    viewImgMale = null;
    viewImgFemale.setOnClickListener(null);
    viewImgFemale = null;
    viewTvMale.setOnClickListener(null);
    viewTvMale = null;
    viewTvFemale.setOnClickListener(null);
    viewTvFemale = null;
  }
}
