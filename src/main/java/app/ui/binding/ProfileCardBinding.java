/*
 * Exposes the views of a profile card layout: a portrait image, five container layouts and twelve
 * text views, all held in final fields. inflate builds the layout and forwards its root to bind.
 * bind casts the root to RootLayout before any search, then checks eighteen child IDs in a fixed
 * order and throws a NullPointerException naming the first one absent. On success, the root fills
 * both rootView and clBg, so those two fields refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Not found by ID: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RootLayout clBg;

  @NonNull
  public final RootLayout clContent;

  /**
   * Unlike the other containers, this one is a LinearLayout; a view of another class under its ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clCurrent;

  @NonNull
  public final RootLayout clFollowers;

  @NonNull
  public final RootLayout clMatchDiamonds;

  @NonNull
  public final RootLayout clMatchTime;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvCallPoints;

  @NonNull
  public final TextView tvCallsValue;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentValue;

  /**
   * The diamonds, followers and current texts each come as a label view and a separate value view,
   * looked up one after the other in bind.
   */
  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDiamondsValue;

  @NonNull
  public final TextView tvDiffer;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ProfileCardBinding(@NonNull RootLayout rootView, @NonNull RootLayout clBg,
      @NonNull RootLayout clContent, @NonNull LinearLayout clCurrent, @NonNull RootLayout clFollowers,
      @NonNull RootLayout clMatchDiamonds, @NonNull RootLayout clMatchTime, @NonNull ImageView ivPortrait,
      @NonNull TextView tvCallPoints, @NonNull TextView tvCallsValue, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvDiamonds, @NonNull TextView tvDiamondsValue,
      @NonNull TextView tvDiffer, @NonNull TextView tvFollowers, @NonNull TextView tvFollowersValue,
      @NonNull TextView tvGotIt, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clContent = clContent;
    this.clCurrent = clCurrent;
    this.clFollowers = clFollowers;
    this.clMatchDiamonds = clMatchDiamonds;
    this.clMatchTime = clMatchTime;
    this.ivPortrait = ivPortrait;
    this.tvCallPoints = tvCallPoints;
    this.tvCallsValue = tvCallsValue;
    this.tvCurrent = tvCurrent;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDiamonds = tvDiamonds;
    this.tvDiamondsValue = tvDiamondsValue;
    this.tvDiffer = tvDiffer;
    this.tvFollowers = tvFollowers;
    this.tvFollowersValue = tvFollowersValue;
    this.tvGotIt = tvGotIt;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The false argument keeps the returned view as the layout root rather than parent; parent is
    // only used for layout params and the optional add below.
    View root = inflater.inflate(R.layout.fy, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must be non-null; the one-argument overload avoids this by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a RootLayout throws
      // ClassCastException even when children are also missing, and no missing-view message is
      // produced.
      RootLayout clBg = (RootLayout) rootView;
      RootLayout clContent = ViewBindings.findChildViewById(rootView, R.id.h3);
      if (clContent == null) {
        id = R.id.h3;
        break missingId;
      }
      LinearLayout clCurrent = ViewBindings.findChildViewById(rootView, R.id.h6);
      if (clCurrent == null) {
        id = R.id.h6;
        break missingId;
      }
      RootLayout clFollowers = ViewBindings.findChildViewById(rootView, R.id.ha);
      if (clFollowers == null) {
        id = R.id.ha;
        break missingId;
      }
      RootLayout clMatchDiamonds = ViewBindings.findChildViewById(rootView, R.id.hl);
      if (clMatchDiamonds == null) {
        id = R.id.hl;
        break missingId;
      }
      RootLayout clMatchTime = ViewBindings.findChildViewById(rootView, R.id.hm);
      if (clMatchTime == null) {
        id = R.id.hm;
        break missingId;
      }
      // Example: with all five containers present but no portrait, id gets this branch's value,
      // control jumps past the return, and the twelve text-view lookups are never made.
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        id = R.id.wm;
        break missingId;
      }
      TextView tvCallPoints = ViewBindings.findChildViewById(rootView, R.id.aju);
      if (tvCallPoints == null) {
        id = R.id.aju;
        break missingId;
      }
      TextView tvCallsValue = ViewBindings.findChildViewById(rootView, R.id.ajy);
      if (tvCallsValue == null) {
        id = R.id.ajy;
        break missingId;
      }
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, R.id.akx);
      if (tvCurrent == null) {
        id = R.id.akx;
        break missingId;
      }
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, R.id.aky);
      if (tvCurrentValue == null) {
        id = R.id.aky;
        break missingId;
      }
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, R.id.alc);
      if (tvDiamonds == null) {
        id = R.id.alc;
        break missingId;
      }
      TextView tvDiamondsValue = ViewBindings.findChildViewById(rootView, R.id.alh);
      if (tvDiamondsValue == null) {
        id = R.id.alh;
        break missingId;
      }
      TextView tvDiffer = ViewBindings.findChildViewById(rootView, R.id.ali);
      if (tvDiffer == null) {
        id = R.id.ali;
        break missingId;
      }
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, R.id.am9);
      if (tvFollowers == null) {
        id = R.id.am9;
        break missingId;
      }
      TextView tvFollowersValue = ViewBindings.findChildViewById(rootView, R.id.am_);
      if (tvFollowersValue == null) {
        id = R.id.am_;
        break missingId;
      }
      // Every check follows one pattern: store the ID, then break to the shared throw below; a new
      // view added here must follow it so the message names the right ID.
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, R.id.amu);
      if (tvGotIt == null) {
        id = R.id.amu;
        break missingId;
      }
      // Same ID resource as tvTip in PermissionBinding; the search is limited to this root's
      // children, so the two layouts do not conflict.
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        id = R.id.aqb;
        break missingId;
      }
      // Shares its ID resource with tvTitle in ConversationListBinding, for the same reason as the
      // tip text above.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        id = R.id.aqp;
        break missingId;
      }
      // clBg is passed twice: once as rootView and once as the clBg field.
      return new ProfileCardBinding(clBg, clBg, clContent, clCurrent, clFollowers,
          clMatchDiamonds, clMatchTime, ivPortrait, tvCallPoints, tvCallsValue, tvCurrent, tvCurrentValue, tvDiamonds, tvDiamondsValue, tvDiffer, tvFollowers, tvFollowersValue, tvGotIt, tvTip, tvTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message points at the layout
    // child rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked: a layout missing any of the eighteen children fails here at bind time
    // instead of later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
