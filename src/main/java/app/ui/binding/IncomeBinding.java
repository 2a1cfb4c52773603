/*
 * Wraps one large inflated layout and exposes fourteen of its child views as typed final fields.
 * These are a button, an ImageView, two LinearLayouts, two nested RootLayouts, a Guideline, a
 * TabLayout, five TextViews and an IxteRenViewPager. Either inflate overload loads the layout and
 * hands the root to bind. bind looks up the fourteen children one after another in a fixed order
 * and stops at the first one it cannot find. The holder is built only after all fourteen lookups
 * succeed, so every public field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import app.widget.IxteRenViewPager;
import app.widget.RootLayout;

public final class IncomeBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnRev;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutDiamonds;

  @NonNull
  public final LinearLayout layoutDollars;

  @NonNull
  public final RootLayout layoutRev;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final TabLayout tabsIxteRen;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvCountMatch;

  @NonNull
  public final TextView tvCountNew;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDollars;

  @NonNull
  public final TextView tvRev;

  @NonNull
  public final IxteRenViewPager vpIxteRen;

  /**
   * Private, so the only instances come from bind; the fourteen arguments arrive in the same order
   * as the lookups in bind.
   */
  private IncomeBinding(@NonNull RootLayout rootView, @NonNull Button btnRev,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutDiamonds,
      @NonNull LinearLayout layoutDollars, @NonNull RootLayout layoutRev,
      @NonNull Guideline lineCenter, @NonNull TabLayout tabsIxteRen,
      @NonNull RootLayout titleBar, @NonNull TextView tvCountMatch, @NonNull TextView tvCountNew,
      @NonNull TextView tvDiamonds, @NonNull TextView tvDollars, @NonNull TextView tvRev,
      @NonNull IxteRenViewPager vpIxteRen) {
    this.rootView = rootView;
    this.btnRev = btnRev;
    this.ivBack = ivBack;
    this.layoutDiamonds = layoutDiamonds;
    this.layoutDollars = layoutDollars;
    this.layoutRev = layoutRev;
    this.lineCenter = lineCenter;
    this.tabsIxteRen = tabsIxteRen;
    this.titleBar = titleBar;
    this.tvCountMatch = tvCountMatch;
    this.tvCountNew = tvCountNew;
    this.tvDiamonds = tvDiamonds;
    this.tvDollars = tvDollars;
    this.tvRev = tvRev;
    this.vpIxteRen = vpIxteRen;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root while still using parent, when
    // given, for layout params. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With fourteen lookups, only the first missing one is ever reported. For example, if ep, sm
    // and zj are found but zl is missing, the break leaves id at zl. The later lookups from a08
    // through aus are then skipped, and the message names only zl's resource.
    missingId: {
      id = R.id.ep;
      Button btnRev = ViewBindings.findChildViewById(rootView, R.id.ep);
      if (btnRev == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.sm);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.zj;
      LinearLayout layoutDiamonds = ViewBindings.findChildViewById(rootView, R.id.zj);
      if (layoutDiamonds == null) {
        break missingId;
      }

      id = R.id.zl;
      LinearLayout layoutDollars = ViewBindings.findChildViewById(rootView, R.id.zl);
      if (layoutDollars == null) {
        break missingId;
      }

      id = R.id.a08;
      RootLayout layoutRev = ViewBindings.findChildViewById(rootView, R.id.a08);
      if (layoutRev == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, but here it is looked up like any other
      // child and must be present in the layout.
      id = R.id.a0y;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.adq;
      TabLayout tabsIxteRen = ViewBindings.findChildViewById(rootView, R.id.adq);
      if (tabsIxteRen == null) {
        break missingId;
      }

      // The same ID is looked up for titleBar in BlockedUsersBinding, so both layouts must contain
      // a RootLayout under it.
      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aks;
      TextView tvCountMatch = ViewBindings.findChildViewById(rootView, R.id.aks);
      if (tvCountMatch == null) {
        break missingId;
      }

      id = R.id.akt;
      TextView tvCountNew = ViewBindings.findChildViewById(rootView, R.id.akt);
      if (tvCountNew == null) {
        break missingId;
      }

      id = R.id.alc;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, R.id.alc);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.alo;
      TextView tvDollars = ViewBindings.findChildViewById(rootView, R.id.alo);
      if (tvDollars == null) {
        break missingId;
      }

      id = R.id.apd;
      TextView tvRev = ViewBindings.findChildViewById(rootView, R.id.apd);
      if (tvRev == null) {
        break missingId;
      }

      id = R.id.aus;
      IxteRenViewPager vpIxteRen = ViewBindings.findChildViewById(rootView, R.id.aus);
      if (vpIxteRen == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new IncomeBinding((RootLayout) rootView, btnRev, ivBack, layoutDiamonds, layoutDollars,
          layoutRev, lineCenter, tabsIxteRen, titleBar, tvCountMatch, tvCountNew, tvDiamonds,
          tvDollars, tvRev, vpIxteRen);
    }
    // getResourceName gives the full package:type/entry name of the failed ID. That name is
    // appended to the message, so the error identifies the view without a separate lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
