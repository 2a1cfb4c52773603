/*
 * Turns the ranking layout R.layout.jl into a holder of twenty-three typed child views plus its
 * RootLayout root. inflate creates the tree and calls bind, which looks up each child by id in a
 * fixed order, stops at the first one that is absent, and builds the holder through the private
 * constructor only when all are found. The children form three parallel sets named First, Seconds
 * and Third, each with a container, border, icon, portrait, name and value view, plus five more
 * views outside those sets.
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

public final class RankingPanelBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clFirst;

  @NonNull
  public final RootLayout clPortraitLayout;

  @NonNull
  public final RootLayout clSeconds;

  @NonNull
  public final RootLayout clThird;

  @NonNull
  public final ImageView ivFirstBorder;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivFirstPortrait;

  @NonNull
  public final ImageView ivSecondsBorder;

  @NonNull
  public final ImageView ivSecondsIcon;

  @NonNull
  public final ImageView ivSecondsPortrait;

  @NonNull
  public final ImageView ivThirdBorder;

  @NonNull
  public final ImageView ivThirdIcon;

  @NonNull
  public final ImageView ivThirdPortrait;

  /**
   * This is the only LinearLayout here; the generic lookup casts its result on assignment, so
   * R.id.a16 must resolve to a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout llLessTime;

  /**
   * Despite its ll prefix this field is typed RootLayout, so the view behind R.id.a1d must be a
   * RootLayout.
   */
  @NonNull
  public final RootLayout llTopLayout;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstVal;

  @NonNull
  public final TextView tvLessTime;

  @NonNull
  public final TextView tvSecondsName;

  @NonNull
  public final TextView tvSecondsVal;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdVal;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which passes in non-null views
   * that all belong to the same tree.
   */
  private RankingPanelBinding(@NonNull RootLayout rootView, @NonNull RootLayout clFirst,
      @NonNull RootLayout clPortraitLayout, @NonNull RootLayout clSeconds,
      @NonNull RootLayout clThird, @NonNull ImageView ivFirstBorder,
      @NonNull ImageView ivFirstIcon, @NonNull ImageView ivFirstPortrait,
      @NonNull ImageView ivSecondsBorder, @NonNull ImageView ivSecondsIcon,
      @NonNull ImageView ivSecondsPortrait, @NonNull ImageView ivThirdBorder,
      @NonNull ImageView ivThirdIcon, @NonNull ImageView ivThirdPortrait,
      @NonNull LinearLayout llLessTime, @NonNull RootLayout llTopLayout,
      @NonNull TextView tvFirstName, @NonNull TextView tvFirstVal, @NonNull TextView tvLessTime,
      @NonNull TextView tvSecondsName, @NonNull TextView tvSecondsVal, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdVal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clPortraitLayout = clPortraitLayout;
    this.clSeconds = clSeconds;
    this.clThird = clThird;
    this.ivFirstBorder = ivFirstBorder;
    this.ivFirstIcon = ivFirstIcon;
    this.ivFirstPortrait = ivFirstPortrait;
    this.ivSecondsBorder = ivSecondsBorder;
    this.ivSecondsIcon = ivSecondsIcon;
    this.ivSecondsPortrait = ivSecondsPortrait;
    this.ivThirdBorder = ivThirdBorder;
    this.ivThirdIcon = ivThirdIcon;
    this.ivThirdPortrait = ivThirdPortrait;
    this.llLessTime = llLessTime;
    this.llTopLayout = llTopLayout;
    this.tvFirstName = tvFirstName;
    this.tvFirstVal = tvFirstVal;
    this.tvLessTime = tvLessTime;
    this.tvSecondsName = tvSecondsName;
    this.tvSecondsVal = tvSecondsVal;
    this.tvThirdName = tvThirdName;
    this.tvThirdVal = tvThirdVal;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RootLayout that bind received, not one of the child containers.
   */
  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RankingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type; addView then attaches the root only when asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks on null, so after this block id is the first id that
    // failed; for example, if R.id.gi and R.id.gn resolve but R.id.go does not, the message names
    // R.id.go and the remaining twenty lookups never run.
    missingId: {
      id = R.id.gi;
      RootLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.gn;
      RootLayout clPortraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPortraitLayout == null) {
        break missingId;
      }

      id = R.id.go;
      RootLayout clSeconds = ViewBindings.findChildViewById(rootView, id);
      if (clSeconds == null) {
        break missingId;
      }

      id = R.id.gs;
      RootLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      // The lookups follow id order, not the field groups; reordering them changes which id is
      // reported when several are missing, but not the result when all are found.
      id = R.id.r7;
      ImageView ivFirstBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBorder == null) {
        break missingId;
      }

      id = R.id.r8;
      ImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstIcon == null) {
        break missingId;
      }

      id = R.id.r9;
      ImageView ivFirstPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPortrait == null) {
        break missingId;
      }

      id = R.id.rm;
      ImageView ivSecondsBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondsBorder == null) {
        break missingId;
      }

      id = R.id.rn;
      ImageView ivSecondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondsIcon == null) {
        break missingId;
      }

      id = R.id.ro;
      ImageView ivSecondsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondsPortrait == null) {
        break missingId;
      }

      id = R.id.rr;
      ImageView ivThirdBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdBorder == null) {
        break missingId;
      }

      id = R.id.rs;
      ImageView ivThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIcon == null) {
        break missingId;
      }

      id = R.id.rt;
      ImageView ivThirdPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPortrait == null) {
        break missingId;
      }

      id = R.id.a16;
      LinearLayout llLessTime = ViewBindings.findChildViewById(rootView, id);
      if (llLessTime == null) {
        break missingId;
      }

      id = R.id.a1d;
      RootLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.ah1;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.ah2;
      TextView tvFirstVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVal == null) {
        break missingId;
      }

      id = R.id.ahe;
      TextView tvLessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessTime == null) {
        break missingId;
      }

      id = R.id.ai4;
      TextView tvSecondsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsName == null) {
        break missingId;
      }

      id = R.id.ai5;
      TextView tvSecondsVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsVal == null) {
        break missingId;
      }

      id = R.id.aij;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.aik;
      TextView tvThirdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdVal == null) {
        break missingId;
      }

      id = R.id.ail;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-three lookups succeed, so a root that is not
      // a RootLayout throws ClassCastException instead of the missing-view exception.
      return new RankingPanelBinding((RootLayout) rootView, clFirst, clPortraitLayout, clSeconds,
          clThird, ivFirstBorder, ivFirstIcon, ivFirstPortrait, ivSecondsBorder, ivSecondsIcon,
          ivSecondsPortrait, ivThirdBorder, ivThirdIcon, ivThirdPortrait, llLessTime, llTopLayout,
          tvFirstName, tvFirstVal, tvLessTime, tvSecondsName, tvSecondsVal, tvThirdName, tvThirdVal,
          tvTime);
    }
    // Resolving the name uses the root's Resources, so the message shows a resource name instead
    // of an int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
