/*
 * Connects the activity's @BindView fields to views found by resource id and clears them again on
 * unbind. The two-argument constructor looks up each id under the given root and assigns it, and
 * fails if a view is missing or of another type. The one-argument form uses the window's decor
 * view as that root. unbind sets every field and the stored target to null, so a second call
 * throws and activity code that runs afterward sees null views.
 */
package waxn;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.PrivilegeRecyclerView;
import app.widget.ScrollUpScrollView;

public class VipPrivilegeActivity_ViewBinding implements Unbinder {
  private VipPrivilegeActivity target;

  @UiThread
  public VipPrivilegeActivity_ViewBinding(VipPrivilegeActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    VipPrivilegeActivity target = this.target;
    // The target reference is also the already-unbound flag, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svScrollContent = null;
    target.ivPortrait = null;
    target.ivVipAnim = null;
    target.rvPrivileges = null;
    target.tvName = null;
    target.ivTitleBg = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.tvVipTip = null;
    target.tvVp = null;
  }

  @UiThread
  public VipPrivilegeActivity_ViewBinding(VipPrivilegeActivity target, View source) {
    this.target = target;
    target.svScrollContent = Utils.findRequiredViewAsType(source, R.id.adm, "field 'svScrollContent'", ScrollUpScrollView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.wm, "field 'ivPortrait'", ImageView.class);
    target.ivVipAnim = Utils.findRequiredViewAsType(source, R.id.yi, "field 'ivVipAnim'", SVGAImageView.class);
    target.rvPrivileges = Utils.findRequiredViewAsType(source, R.id.a_v, "field 'rvPrivileges'", PrivilegeRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvName'", TextView.class);
    // ivTitleBg is declared as a plain View, so no type check is needed.
    target.ivTitleBg = Utils.findRequiredView(source, R.id.xw, "field 'ivTitleBg'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.tn, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTip'", TextView.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.ari, "field 'tvVipTip'", TextView.class);
    target.tvVp = Utils.findRequiredViewAsType(source, R.id.aro, "field 'tvVp'", TextView.class);
  }
}
