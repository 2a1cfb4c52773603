/*
 * Holds typed, final references to the child views of one inflated layout, so callers can reach
 * those views without doing their own lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind on an existing view tree. bind resolves
 * all seventeen required children in a fixed order before it calls the private constructor. It
 * stops with a NullPointerException naming the first child it cannot find, so a returned binding
 * never holds a null view.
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

import app.widget.IxteRenViewPager;
import app.widget.StyledTextView;
import app.widget.RootLayout;

/**
 * View binding for {@code R.layout.f3}.
 */
public final class InviteRewardBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RootLayout. It is not found by id like the other
   * fields, and callers reach it only through getRoot.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final LinearLayout clHSLayout;

  /**
   * This RootLayout is found by id below the root, so it is a different view from the one getRoot
   * returns even though both share a class.
   */
  @NonNull
  public final RootLayout clTopLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHSShadow;

  @NonNull
  public final ImageView ivIVShadow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llTopTabs;

  @NonNull
  public final IxteRenViewPager rvContentView;

  @NonNull
  public final TextView tvHSTip;

  @NonNull
  public final TextView tvHSVal;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteGet;

  @NonNull
  public final StyledTextView tvMonthly;

  @NonNull
  public final StyledTextView tvTitle;

  @NonNull
  public final StyledTextView tvWeekly;

  @NonNull
  public final View vBottomLine;

  /**
   * The constructor is private, so the only way to build an instance is through bind, which has
   * already checked every argument for null.
   */
  private InviteRewardBinding(@NonNull RootLayout rootView, @NonNull LinearLayout clHSLayout,
      @NonNull RootLayout clTopLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHSShadow,
      @NonNull ImageView ivIVShadow, @NonNull ImageView ivShare, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llTopTabs, @NonNull IxteRenViewPager rvContentView,
      @NonNull TextView tvHSTip, @NonNull TextView tvHSVal, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteGet, @NonNull StyledTextView tvMonthly,
      @NonNull StyledTextView tvTitle, @NonNull StyledTextView tvWeekly, @NonNull View vBottomLine) {
    this.root = rootView;
    this.clHSLayout = clHSLayout;
    this.clTopLayout = clTopLayout;
    this.ivBack = ivBack;
    this.ivHSShadow = ivHSShadow;
    this.ivIVShadow = ivIVShadow;
    this.ivShare = ivShare;
    this.llInvite = llInvite;
    this.llTopTabs = llTopTabs;
    this.rvContentView = rvContentView;
    this.tvHSTip = tvHSTip;
    this.tvHSVal = tvHSVal;
    this.tvInvite = tvInvite;
    this.tvInviteGet = tvInviteGet;
    this.tvMonthly = tvMonthly;
    this.tvTitle = tvTitle;
    this.tvWeekly = tvWeekly;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and the
    // return value stays the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the inflated root. parent must be non-null
      // whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRewardBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id holds exactly the id that was
    // not found.
    int id;
    // This labeled block works as a forward jump: a break skips the constructor and falls to the
    // error path below, while reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.gj;
      // findChildViewById searches beneath rootView and yields null when no descendant has the id.
      // A match of the wrong class fails at this assignment with a ClassCastException instead.
      LinearLayout clHSLayout = ViewBindings.findChildViewById(rootView, R.id.gj);
      if (clHSLayout == null) {
        break missingId;
      }

      id = R.id.gu;
      RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, R.id.gu);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.r0);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb;
      ImageView ivHSShadow = ViewBindings.findChildViewById(rootView, R.id.rb);
      if (ivHSShadow == null) {
        break missingId;
      }

      id = R.id.rc;
      ImageView ivIVShadow = ViewBindings.findChildViewById(rootView, R.id.rc);
      if (ivIVShadow == null) {
        break missingId;
      }

      id = R.id.rq;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.rq);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.a15;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, R.id.a15);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.a1e;
      LinearLayout llTopTabs = ViewBindings.findChildViewById(rootView, R.id.a1e);
      if (llTopTabs == null) {
        break missingId;
      }

      id = R.id.a9w;
      IxteRenViewPager rvContentView = ViewBindings.findChildViewById(rootView, R.id.a9w);
      if (rvContentView == null) {
        break missingId;
      }

      id = R.id.ah6;
      TextView tvHSTip = ViewBindings.findChildViewById(rootView, R.id.ah6);
      if (tvHSTip == null) {
        break missingId;
      }

      id = R.id.ah7;
      TextView tvHSVal = ViewBindings.findChildViewById(rootView, R.id.ah7);
      if (tvHSVal == null) {
        break missingId;
      }

      id = R.id.aha;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.aha);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.ahb;
      TextView tvInviteGet = ViewBindings.findChildViewById(rootView, R.id.ahb);
      if (tvInviteGet == null) {
        break missingId;
      }

      id = R.id.ahk;
      StyledTextView tvMonthly = ViewBindings.findChildViewById(rootView, R.id.ahk);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.ain;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ait;
      StyledTextView tvWeekly = ViewBindings.findChildViewById(rootView, R.id.ait);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.asf;
      View vBottomLine = ViewBindings.findChildViewById(rootView, R.id.asf);
      if (vBottomLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile. rootView has to be a RootLayout
      // here, or the cast throws a ClassCastException.
      return new InviteRewardBinding((RootLayout) rootView, clHSLayout, clTopLayout, ivBack,
          ivHSShadow, ivIVShadow, ivShare, llInvite, llTopTabs, rvContentView, tvHSTip, tvHSVal,
          tvInvite, tvInviteGet, tvMonthly, tvTitle, tvWeekly, vBottomLine);
    }
    // Resolves the numeric id to its resource name for the message. For example, if the first
    // eight lookups succeed and the ninth returns null, id still holds R.id.a9w, so that name is
    // reported and the remaining eight views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
