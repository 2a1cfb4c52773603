/*
 * Inflates or wraps one layout and keeps typed references to its views: two nested RootLayouts,
 * six images, a RecyclerView and three text views under a RootLayout root. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It either builds the binding or
 * throws, naming the first id not found. Callers keep the returned instance and reach views
 * through its public final fields instead of repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * ViewBinding for R.layout.m8
 */
public final class AnchorCoverBinding implements ViewBinding {
  /**
   * Same object as clRootLayout; getRoot returns it.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout clCoverEmpty;

  @NonNull
  public final RootLayout clMainLayout;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always equals root.
   */
  @NonNull
  public final RootLayout clRootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDailyIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvAnchors;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSecondTip;

  /**
   * tvTip2 is stored in tvSecondTip. The parameter order must match the argument order of the call
   * in bind, since several neighbouring parameters share a type and a swap would still compile.
   */
  private AnchorCoverBinding(@NonNull RootLayout rootView, @NonNull RootLayout clCoverEmpty,
      @NonNull RootLayout clMainLayout, @NonNull RootLayout clRootLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull ImageView ivDailyIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTopBg, @NonNull ImageView ivVip,
      @NonNull RecyclerView rvAnchors, @NonNull TextView tvGo, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.root = rootView;
    this.clCoverEmpty = clCoverEmpty;
    this.clMainLayout = clMainLayout;
    this.clRootLayout = clRootLayout;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDailyIcon = ivDailyIcon;
    this.ivIcon = ivIcon;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.rvAnchors = rvAnchors;
    this.tvGo = tvGo;
    this.tvTip = tvTip;
    this.tvSecondTip = tvTip2;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnchorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done by the next step only when asked, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.m8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorCoverBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, on any break out of the labelled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.h5;
      // findChildViewById searches the children of rootView, and a null result jumps out of the
      // block to the error path.
      RootLayout clCoverEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCoverEmpty == null) {
        break missingId;
      }

      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      // Cast rather than lookup: a root that is not a RootLayout throws ClassCastException here,
      // before the remaining lookups run.
      RootLayout clRootLayout = (RootLayout) rootView;

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tx;
      ImageView ivDailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyIcon == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.yh;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.a_3;
      RecyclerView rvAnchors = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchors == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqc;
      TextView tvSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTip == null) {
        break missingId;
      }

      // The root is passed twice, as the binding root and as clRootLayout.
      return new AnchorCoverBinding(clRootLayout, clCoverEmpty, clMainLayout, clRootLayout, ivClose,
          ivCover, ivDailyIcon, ivIcon, ivTopBg, ivVip, rvAnchors, tvGo, tvTip, tvSecondTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message; e.g. if tvGo is absent, the message names the id assigned just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
