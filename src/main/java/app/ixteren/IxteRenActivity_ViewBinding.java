/*
 * Butter Knife binding for IxteRenActivity. The constructor finds each view by id under the source
 * view, checks its type, and stores it in the matching activity field; it also routes clicks on
 * the back image and the reward button to onViewClick. unbind nulls every bound field and detaches
 * both click listeners, and it can run only once.
 */
package app.ixteren;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.IxteRenViewPager;

public class IxteRenActivity_ViewBinding implements Unbinder {
  private IxteRenActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View ivBackView;

  private View btnRevView;

  @UiThread
  public IxteRenActivity_ViewBinding(IxteRenActivity target) {
    // Uses the window's decor view as the root, so every id has to be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IxteRenActivity_ViewBinding(final IxteRenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sm, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.sm, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // finished with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDollars = Utils.findRequiredViewAsType(source, R.id.alo, "field 'tvDollars'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.alc, "field 'tvDiamonds'", TextView.class);
    target.tabsIxteRen = Utils.findRequiredViewAsType(source, R.id.adq, "field 'tabsIxteRen'", TabLayout.class);
    target.vpIxteRen = Utils.findRequiredViewAsType(source, R.id.aus, "field 'vpIxteRen'", IxteRenViewPager.class);
    target.tvRev = Utils.findRequiredViewAsType(source, R.id.apd, "field 'tvRev'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ep, "field 'btnRev' and method 'onViewClick'");
    target.btnRev = Utils.castView(view, R.id.ep, "field 'btnRev'", Button.class);
    btnRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    target.tvCountNew = Utils.findRequiredViewAsType(source, R.id.akt, "field 'tvCountNew'", TextView.class);
    target.tvCountMatch = Utils.findRequiredViewAsType(source, R.id.aks, "field 'tvCountMatch'", TextView.class);
    target.layoutRev = Utils.findRequiredViewAsType(source, R.id.a08, "field 'layoutRev'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IxteRenActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDollars = null;
    target.tvDiamonds = null;
    target.tabsIxteRen = null;
    target.vpIxteRen = null;
    target.tvRev = null;
    target.btnRev = null;
    target.ivLoading = null;
    target.tvCountNew = null;
    target.tvCountMatch = null;
    target.layoutRev = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRevView.setOnClickListener(null);
    btnRevView = null;
  }
}
