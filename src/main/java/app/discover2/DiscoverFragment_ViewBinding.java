/*
 * Binds the discover screen's views to fields on the fragment and wires click handling for five of
 * them, then undoes all of it on unbind. The constructor looks up each required view by resource
 * id in the source tree, casts it, and assigns it to the fragment field. For each clickable view
 * it also keeps the view in a private field, so that unbind can detach the listener after the
 * fragment fields are nulled. Every click listener forwards the clicked view to the fragment's
 * single onViewClicked, which has to tell the views apart. unbind works only once; a second call
 * throws.
 */
package app.discover2;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private DiscoverFragment target;

  /**
   * This and the four view fields below exist only so unbind can remove the click listeners,
   * because the matching fragment fields are already null by then.
   */
  private View coinsCountView;

  private View svgaCoinsView;

  private View coinsCharmView;

  private View beVipView;

  private View beSignedAnchorView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    target.tabsDiscover = Utils.findRequiredViewAsType(source, R.id.ads, "field 'tabsDiscover'", TabLayout.class);
    target.vpDiscover = Utils.findRequiredViewAsType(source, R.id.auu, "field 'vpDiscover'", IxteRenViewPager.class);
    View view;
    // The quoted description only feeds the error message when the lookup fails; the view is
    // looked up once and then both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.akb, "field 'tvCoinsCount' and method 'onViewClicked'");
    target.tvCoinsCount = Utils.castView(view, R.id.akb, "field 'tvCoinsCount'", TextView.class);
    coinsCountView = view;
    // The debouncing listener drops rapid repeat taps before forwarding; all five clickable views
    // share the same handler on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xs, "field 'ivSvgaCoins' and method 'onViewClicked'");
    target.ivSvgaCoins = Utils.castView(view, R.id.xs, "field 'ivSvgaCoins'", SVGAImageView.class);
    svgaCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tq, "field 'ivCoinsCharm' and method 'onViewClicked'");
    target.ivCoinsCharm = Utils.castView(view, R.id.tq, "field 'ivCoinsCharm'", ImageView.class);
    coinsCharmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.so, "field 'ivBeVip' and method 'onViewClicked'");
    target.ivBeVip = Utils.castView(view, R.id.so, "field 'ivBeVip'", ImageView.class);
    beVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener: tapping the count text triggers nothing through this binding.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.akr, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.z7, "field 'layoutBeSignedAnchor' and method 'onViewClicked'");
    target.layoutBeSignedAnchor = Utils.castView(view, R.id.z7, "field 'layoutBeSignedAnchor'", ConstraintLayout.class);
    beSignedAnchorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBunny = Utils.findRequiredViewAsType(source, R.id.sy, "field 'ivBunny'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.v0, "field 'ivGo'", ImageView.class);
    target.tvBeSignedAnchor = Utils.findRequiredViewAsType(source, R.id.ajd, "field 'tvBeSignedAnchor'", TextView.class);
    target.layoutCoinsCharm = Utils.findRequiredViewAsType(source, R.id.zg, "field 'layoutCoinsCharm'", LinearLayout.class);
    target.tvCoinsArrow = Utils.findRequiredViewAsType(source, R.id.ak9, "field 'tvCoinsArrow'", ImageView.class);
    target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.ym, "field 'ivVipPortrait'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.nk, "field 'flContainer'", FrameLayout.class);
    target.clFcLayout = Utils.findRequiredViewAsType(source, R.id.h_, "field 'clFcLayout'", ConstraintLayout.class);
    target.tvFCLess = Utils.findRequiredViewAsType(source, R.id.am2, "field 'tvFCLess'", TextView.class);
    // Kept as a plain View with no cast, so any root type in the included layout is accepted.
    target.mnfInclude = Utils.findRequiredView(source, R.id.qb, "field 'mnfInclude'");
  }

  @Override
  @CallSuper
  public void unbind() {

    // Keeps a local reference, because the field is cleared before the fragment's view fields are
    // nulled.
    DiscoverFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabsDiscover = null;
    target.vpDiscover = null;
    target.tvCoinsCount = null;
    target.ivSvgaCoins = null;
    target.ivCoinsCharm = null;
    target.ivBeVip = null;
    target.tvCount = null;
    target.layoutBeSignedAnchor = null;
    target.ivBunny = null;
    target.ivGo = null;
    target.tvBeSignedAnchor = null;
    target.layoutCoinsCharm = null;
    target.tvCoinsArrow = null;
    target.ivVipPortrait = null;
    target.flContainer = null;
    target.clFcLayout = null;
    target.tvFCLess = null;
    target.mnfInclude = null;

    // Listeners are removed through the saved views, because the fragment fields were nulled
    // above.
    coinsCountView.setOnClickListener(null);
    coinsCountView = null;
    svgaCoinsView.setOnClickListener(null);
    svgaCoinsView = null;
    coinsCharmView.setOnClickListener(null);
    coinsCharmView = null;
    beVipView.setOnClickListener(null);
    beVipView = null;
    beSignedAnchorView.setOnClickListener(null);
    beSignedAnchorView = null;
  }
}
