/*
 * Binds the discover screen's views from an inflated layout onto a DiscoverFragment and routes
 * five of them to the fragment's single onViewClicked handler. The constructor looks up each view
 * by id, casts it to the field's declared type and stores it on the fragment. The clickable views
 * are also kept in this object's own fields. unbind reverses this work: it nulls every fragment
 * field and detaches the click listeners, and it may run only once per binding.
 */
package com.km.colorful_cat.ui.main.discover;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the bound fragment and the five clickable views. The view fields exist only so that unbind
 * can remove the listeners set here.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private DiscoverFragment target;

  private View viewTvCoinsCount;

  private View viewIvSvgaCoins;

  private View viewIvCoinsCharm;

  private View viewIvBeVip;

  private View viewLayoutBeSignedAnchor;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.tabsDiscover = Utils.findRequiredViewAsType(source, R.id.tabs_discover, "field 'tabsDiscover'", TabLayout.class);
    target.vpDiscover = Utils.findRequiredViewAsType(source, R.id.vp_discover, "field 'vpDiscover'", RtlViewPager.class);
    // Clickable views are first fetched as a plain View. That one reference can then get the
    // listener and be saved for unbind, and is cast afterwards for the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_coins_count, "field 'tvCoinsCount' and method 'onViewClicked'");
    target.tvCoinsCount = Utils.castView(view, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    viewTvCoinsCount = view;
    // DebouncingOnClickListener ignores a further click that lands before the previous one has
    // been handled, so a rapid double tap reaches onViewClicked once. All five views share this
    // handler, which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_svga_coins, "field 'ivSvgaCoins' and method 'onViewClicked'");
    target.ivSvgaCoins = Utils.castView(view, R.id.iv_svga_coins, "field 'ivSvgaCoins'", SVGAImageView.class);
    viewIvSvgaCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coins_charm, "field 'ivCoinsCharm' and method 'onViewClicked'");
    target.ivCoinsCharm = Utils.castView(view, R.id.iv_coins_charm, "field 'ivCoinsCharm'", ImageView.class);
    viewIvCoinsCharm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_be_vip, "field 'ivBeVip' and method 'onViewClicked'");
    target.ivBeVip = Utils.castView(view, R.id.iv_be_vip, "field 'ivBeVip'", ImageView.class);
    viewIvBeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_be_signed_anchor, "field 'layoutBeSignedAnchor' and method 'onViewClicked'");
    target.layoutBeSignedAnchor = Utils.castView(view, R.id.layout_be_signed_anchor, "field 'layoutBeSignedAnchor'", ConstraintLayout.class);
    viewLayoutBeSignedAnchor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only: no listener is attached to them and none is saved
    // here.
    target.ivBunny = Utils.findRequiredViewAsType(source, R.id.iv_bunny, "field 'ivBunny'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvBeSignedAnchor = Utils.findRequiredViewAsType(source, R.id.tv_be_signed_anchor, "field 'tvBeSignedAnchor'", TextView.class);
    target.layoutCoinsCharm = Utils.findRequiredViewAsType(source, R.id.layout_coins_charm, "field 'layoutCoinsCharm'", LinearLayout.class);
    target.tvCoinsArrow = Utils.findRequiredViewAsType(source, R.id.tv_coins_arrow, "field 'tvCoinsArrow'", ImageView.class);
    target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.iv_vip_portrait, "field 'ivVipPortrait'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.clFcLayout = Utils.findRequiredViewAsType(source, R.id.cl_fc_layout, "field 'clFcLayout'", ConstraintLayout.class);
    target.tvFCLess = Utils.findRequiredViewAsType(source, R.id.tv_fc_less, "field 'tvFCLess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching any view, so a second call hits the null check and
    // throws instead of nulling the fields twice.
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree. Fragment code that runs
    // after unbind therefore sees null views.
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

    // Listeners are also removed from the saved views, because each anonymous listener holds the
    // fragment and the views may outlive this binding.
    viewTvCoinsCount.setOnClickListener(null);
    viewTvCoinsCount = null;
    viewIvSvgaCoins.setOnClickListener(null);
    viewIvSvgaCoins = null;
    viewIvCoinsCharm.setOnClickListener(null);
    viewIvCoinsCharm = null;
    viewIvBeVip.setOnClickListener(null);
    viewIvBeVip = null;
    viewLayoutBeSignedAnchor.setOnClickListener(null);
    viewLayoutBeSignedAnchor = null;
  }
}
