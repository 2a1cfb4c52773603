/*
 * Wraps one inflated layout and exposes its parts as typed final fields. These include several
 * RootLayouts, a button, an ImageView, a RefreshLayout, a RecyclerView, a TextView and two
 * StyledTextViews. It also holds a nested EmptyStateBinding4 for an included sub-layout. The
 * inflate overloads load the layout and pass the root to bind. bind looks up each child in a fixed
 * order, binds the included view through EmptyStateBinding4.bind, and reuses the root itself as
 * clMainLayout. bind returns a holder only when every lookup succeeds; otherwise it throws naming
 * the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RefreshLayout;
import app.widget.StyledTextView;
import app.widget.RootLayout;

public final class VisitorsBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * Refers to the same view as rootView, since bind fills it with the cast root rather than with a
   * looked-up child.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final RootLayout clNoVipTip;

  @NonNull
  public final RootLayout clTitleLayout;

  /**
   * Holds a nested binding object instead of a view, so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final EmptyStateBinding4 includeEmpty;

  @NonNull
  public final ImageView ivVisitorIcon;

  @NonNull
  public final RefreshLayout refreshVisitors;

  @NonNull
  public final RecyclerView rvVisitorsAll;

  @NonNull
  public final TextView tvNoVip;

  @NonNull
  public final StyledTextView tvOpenVip;

  @NonNull
  public final StyledTextView tvTitle;

  private VisitorsBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull RootLayout clContentLayout, @NonNull RootLayout clMainLayout,
      @NonNull RootLayout clNoVipTip, @NonNull RootLayout clTitleLayout,
      @NonNull EmptyStateBinding4 includeEmpty, @NonNull ImageView ivVisitorIcon,
      @NonNull RefreshLayout refreshVisitors, @NonNull RecyclerView rvVisitorsAll,
      @NonNull TextView tvNoVip, @NonNull StyledTextView tvOpenVip,
      @NonNull StyledTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.clNoVipTip = clNoVipTip;
    this.clTitleLayout = clTitleLayout;
    this.includeEmpty = includeEmpty;
    this.ivVisitorIcon = ivVisitorIcon;
    this.refreshVisitors = refreshVisitors;
    this.rvVisitorsAll = rvVisitorsAll;
    this.tvNoVip = tvNoVip;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets it supply layout params. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. For example, if dv and h4
    // are found but hq is not, the message names hq's resource. In that case the include and all
    // later lookups are skipped.
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // No lookup here, so id is left at h4 and no break can happen. The root is cast at this
      // point, before the remaining lookups. A root that is not a RootLayout therefore throws
      // ClassCastException here, even if later children are missing.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.hq;
      RootLayout clNoVipTip = ViewBindings.findChildViewById(rootView, R.id.hq);
      if (clNoVipTip == null) {
        break missingId;
      }

      id = R.id.i4;
      RootLayout clTitleLayout = ViewBindings.findChildViewById(rootView, R.id.i4);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.q_;
      // The include is found as a plain View, because its type only matters to the nested binding
      // built from it below.
      View includeEmpty = ViewBindings.findChildViewById(rootView, R.id.q_);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs only after the include view has been found, and before any lookup after it. The
      // result takes the place of the view in the includeEmpty field.
      EmptyStateBinding4 binding_includeEmpty = EmptyStateBinding4.bind(includeEmpty);

      id = R.id.yq;
      ImageView ivVisitorIcon = ViewBindings.findChildViewById(rootView, R.id.yq);
      if (ivVisitorIcon == null) {
        break missingId;
      }

      id = R.id.a94;
      RefreshLayout refreshVisitors = ViewBindings.findChildViewById(rootView, R.id.a94);
      if (refreshVisitors == null) {
        break missingId;
      }

      id = R.id.aa7;
      RecyclerView rvVisitorsAll = ViewBindings.findChildViewById(rootView, R.id.aa7);
      if (rvVisitorsAll == null) {
        break missingId;
      }

      id = R.id.aod;
      TextView tvNoVip = ViewBindings.findChildViewById(rootView, R.id.aod);
      if (tvNoVip == null) {
        break missingId;
      }

      id = R.id.aom;
      StyledTextView tvOpenVip = ViewBindings.findChildViewById(rootView, R.id.aom);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is passed twice, as rootView and as
      // clMainLayout, so getRoot and clMainLayout return the same view.
      return new VisitorsBinding((RootLayout) rootView, btnBack, clContentLayout, clMainLayout,
          clNoVipTip, clTitleLayout, binding_includeEmpty, ivVisitorIcon, refreshVisitors,
          rvVisitorsAll, tvNoVip, tvOpenVip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
