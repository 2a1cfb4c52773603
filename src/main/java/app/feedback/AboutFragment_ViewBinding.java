/*
 * ButterKnife binder for AboutFragment: the constructor looks up the required views in source,
 * assigns the four annotated fields and routes clicks on dv, a06, a0d and zh to onViewClicked;
 * unbind reverses all of this.
 */
package app.feedback;


import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * The four click views are kept so unbind can detach their listeners; only dv is also a fragment
   * field.
   */
  private View backView;

  private View policyView;

  private View serviceView;

  private View profileView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.dv, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.dv, "field 'btnBack'", Button.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.arb, "field 'tvVersion'", TextView.class);
    target.butPPArrow = Utils.findRequiredViewAsType(source, R.id.f_, "field 'butPPArrow'", Button.class);
    target.butTSArrow = Utils.findRequiredViewAsType(source, R.id.fc, "field 'butTSArrow'", Button.class);
    view = Utils.findRequiredView(source, R.id.a06, "method 'onViewClicked'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a0d, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zh, "method 'onViewClicked'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvVersion = null;
    target.butPPArrow = null;
    target.butTSArrow = null;

    // Clearing the listeners drops the anonymous classes' references to target, so the views no
    // longer reach the fragment.
    backView.setOnClickListener(null);
    backView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
