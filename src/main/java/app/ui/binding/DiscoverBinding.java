/*
 * Binds the R.layout.go layout, a RootLayout whose children include tabs, an IxteRenViewPager,
 * coin and VIP views, and two included layouts that are wrapped in their own bindings. inflate
 * builds the view tree and delegates to bind. bind looks up each required view in a fixed order,
 * stops at the first one that is absent, and constructs the holder only after every lookup has
 * passed. The included roots are bound by FreeTimesBinding and BunnyGoBinding during that walk, so
 * the views those layouts require are checked at the same time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.IxteRenViewPager;
import app.widget.RootLayout;

public final class DiscoverBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clFcLayout;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the wrapper that FreeTimesBinding.bind builds from the view with id R.id.qb, not the raw
   * included view; the included children are reached through it.
   */
  @NonNull
  public final FreeTimesBinding includeMnf;

  @NonNull
  public final ImageView ivBeVip;

  @NonNull
  public final ImageView ivCoinsCharm;

  @NonNull
  public final SVGAImageView ivSvgaCoins;

  @NonNull
  public final ImageView ivVipPortrait;

  /**
   * Holds the wrapper that BunnyGoBinding.bind builds from the view with id R.id.z7, so the
   * included layout's children are reached through this field.
   */
  @NonNull
  public final BunnyGoBinding layoutBeSignedAnchor;

  @NonNull
  public final LinearLayout layoutCoinsCharm;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final TabLayout tabsDiscover;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final ImageView tvCoinsArrow;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFcLess;

  @NonNull
  public final IxteRenViewPager vpDiscover;

  private DiscoverBinding(@NonNull RootLayout rootView, @NonNull RootLayout clFcLayout,
      @NonNull FrameLayout flContainer, @NonNull FreeTimesBinding includeMnf,
      @NonNull ImageView ivBeVip, @NonNull ImageView ivCoinsCharm, @NonNull SVGAImageView ivSvgaCoins,
      @NonNull ImageView ivVipPortrait, @NonNull BunnyGoBinding layoutBeSignedAnchor,
      @NonNull LinearLayout layoutCoinsCharm, @NonNull Guideline lineCenter, @NonNull TabLayout tabsDiscover,
      @NonNull RootLayout titleBar, @NonNull ImageView tvCoinsArrow, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvCount, @NonNull TextView tvFcLess, @NonNull IxteRenViewPager vpDiscover) {
    this.rootView = rootView;
    this.clFcLayout = clFcLayout;
    this.flContainer = flContainer;
    this.includeMnf = includeMnf;
    this.ivBeVip = ivBeVip;
    this.ivCoinsCharm = ivCoinsCharm;
    this.ivSvgaCoins = ivSvgaCoins;
    this.ivVipPortrait = ivVipPortrait;
    this.layoutBeSignedAnchor = layoutBeSignedAnchor;
    this.layoutCoinsCharm = layoutCoinsCharm;
    this.lineCenter = lineCenter;
    this.tabsDiscover = tabsDiscover;
    this.titleBar = titleBar;
    this.tvCoinsArrow = tvCoinsArrow;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCount = tvCount;
    this.tvFcLess = tvFcLess;
    this.vpDiscover = vpDiscover;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the result is detached and its root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters while the tree is inflated; attaching is done
   * afterwards with addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBinding bind(@NonNull View rootView) {
    // The lookups run top to bottom, and id is updated before each one so that the break reports
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.h_;
      RootLayout clFcLayout = ViewBindings.findChildViewById(rootView, R.id.h_);
      if (clFcLayout == null) {
        break missingId;
      }

      id = R.id.nk;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.nk);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.qb;
      // The include is found by its include id. FreeTimesBinding.bind then checks the included
      // layout's own views and can throw its own exception before any later lookup in this block
      // runs.
      View includeMnf = ViewBindings.findChildViewById(rootView, R.id.qb);
      if (includeMnf == null) {
        break missingId;
      }
      FreeTimesBinding binding_includeMnf = FreeTimesBinding.bind(includeMnf);

      id = R.id.so;
      ImageView ivBeVip = ViewBindings.findChildViewById(rootView, R.id.so);
      if (ivBeVip == null) {
        break missingId;
      }

      id = R.id.tq;
      ImageView ivCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.tq);
      if (ivCoinsCharm == null) {
        break missingId;
      }

      id = R.id.xs;
      SVGAImageView ivSvgaCoins = ViewBindings.findChildViewById(rootView, R.id.xs);
      if (ivSvgaCoins == null) {
        break missingId;
      }

      id = R.id.ym;
      ImageView ivVipPortrait = ViewBindings.findChildViewById(rootView, R.id.ym);
      if (ivVipPortrait == null) {
        break missingId;
      }

      id = R.id.z7;
      // Same pattern for the second include. Any exception from BunnyGoBinding.bind passes
      // straight out, because it is raised outside the null checks of this block.
      View layoutBeSignedAnchor = ViewBindings.findChildViewById(rootView, R.id.z7);
      if (layoutBeSignedAnchor == null) {
        break missingId;
      }
      BunnyGoBinding binding_layoutBeSignedAnchor = BunnyGoBinding.bind(layoutBeSignedAnchor);

      id = R.id.zg;
      LinearLayout layoutCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.zg);
      if (layoutCoinsCharm == null) {
        break missingId;
      }

      id = R.id.a0y;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ads;
      TabLayout tabsDiscover = ViewBindings.findChildViewById(rootView, R.id.ads);
      if (tabsDiscover == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ak9;
      ImageView tvCoinsArrow = ViewBindings.findChildViewById(rootView, R.id.ak9);
      if (tvCoinsArrow == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.akr;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.akr);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.am2;
      TextView tvFcLess = ViewBindings.findChildViewById(rootView, R.id.am2);
      if (tvFcLess == null) {
        break missingId;
      }

      id = R.id.auu;
      IxteRenViewPager vpDiscover = ViewBindings.findChildViewById(rootView, R.id.auu);
      if (vpDiscover == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded; the cast requires the root to be
      // a RootLayout.
      return new DiscoverBinding((RootLayout) rootView, clFcLayout, flContainer, binding_includeMnf,
          ivBeVip, ivCoinsCharm, ivSvgaCoins, ivVipPortrait, binding_layoutBeSignedAnchor,
          layoutCoinsCharm, lineCenter, tabsDiscover, titleBar, tvCoinsArrow, tvCoinsCount, tvCount,
          tvFcLess, vpDiscover);
    }
    // Example: if every view is present except R.id.ads, the checks up to R.id.a0y pass and id is
    // left at R.id.ads. The exception text ends with that id's resource name, and later views such
    // as R.id.afb are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
