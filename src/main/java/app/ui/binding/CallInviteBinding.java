/*
 * Wraps an inflated call-invite layout and exposes its child views as typed final fields, so
 * callers avoid repeated lookups. Every instance comes from bind: inflate calls inflateWithParent,
 * which inflates the layout, may attach it, and hands the root to bind. bind looks up twelve
 * required children in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

/**
 * Immutable once built: each view field is assigned exactly once, by the private constructor.
 */
public final class CallInviteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how callers obtain the tree to show or
   * attach.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * Declared as SVGAImageView rather than ImageView, so the layout must hold that class or a
   * subclass at this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivAccept;

  @NonNull
  public final ImageView ivAcceptSilence;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitCircle;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrikeTimer;

  @NonNull
  public final TextView tvTitle;

  private CallInviteBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull SVGAImageView ivAccept, @NonNull ImageView ivAcceptSilence,
      @NonNull ImageView ivClose, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivPortraitCircle, @NonNull ImageView ivReject,
      @NonNull TextView tvCoins, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvStrikeTimer, @NonNull TextView tvTitle) {
    // Only bind calls this, and only after every lookup returned non-null, which is what keeps the
    // @NonNull markers true.
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivAccept = ivAccept;
    this.ivAcceptSilence = ivAcceptSilence;
    this.ivClose = ivClose;
    this.ivPortrait = ivPortrait;
    this.ivPortraitCircle = ivPortraitCircle;
    this.ivReject = ivReject;
    this.tvCoins = tvCoins;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStrikeTimer = tvStrikeTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view comes back detached, and the layout root's own layout_*
    // attributes have no parent to produce LayoutParams from.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CallInviteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches but still uses a non-null parent to
    // build LayoutParams; attaching with true would return the parent instead of the inflated root
    // that bind needs.
    View view = inflater.inflate(R.layout.mr, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CallInviteBinding bind(@NonNull View rootView0) {
    // Holds the id being looked up; a null result breaks out with id still set to that view, so
    // the error names the first missing one.
    int id;
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView0, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.s5;
      SVGAImageView ivAccept = ViewBindings.findChildViewById(rootView0, R.id.s5);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.s6;
      ImageView ivAcceptSilence = ViewBindings.findChildViewById(rootView0, R.id.s6);
      if (ivAcceptSilence == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView0, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView0, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.wq;
      ImageView ivPortraitCircle = ViewBindings.findChildViewById(rootView0, R.id.wq);
      if (ivPortraitCircle == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivReject = ViewBindings.findChildViewById(rootView0, R.id.x0);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ak8;
      TextView tvCoins = ViewBindings.findChildViewById(rootView0, R.id.ak8);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView0, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvName = ViewBindings.findChildViewById(rootView0, R.id.ao4);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aq1;
      TextView tvStrikeTimer = ViewBindings.findChildViewById(rootView0, R.id.aq1);
      if (tvStrikeTimer == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView0, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RootLayout; any other root type throws ClassCastException here.
      return new CallInviteBinding((RootLayout) rootView0, clContentLayout, ivAccept,
          ivAcceptSilence, ivClose, ivPortrait, ivPortraitCircle, ivReject, tvCoins, tvContent,
          tvName, tvStrikeTimer, tvTitle);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView0.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
