/*
 * Collects the RootLayout root of the ff layout and twenty-three of its descendants into public
 * final fields, typed as ImageViews, SVGAImageViews, CircleImageViews, TextViews, layouts, a
 * Guideline, a Button and an IxteRenViewPager. inflate inflates the layout detached, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up every id in a fixed sequence,
 * recording each id before its lookup, and throws a NullPointerException naming the first one
 * absent, so an instance exists only when all twenty-three views are present with the declared
 * types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.IxteRenViewPager;
import app.widget.RootLayout;

public final class MainTabBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * A RootLayout found by id d8 inside the layout; it is a separate view from rootView, which
   * getRoot() returns.
   */
  @androidx.annotation.NonNull
  public final RootLayout bgTab;

  @androidx.annotation.NonNull
  public final ImageView guideArrow;

  @androidx.annotation.NonNull
  public final LinearLayout guideCoinsLayout;

  @androidx.annotation.NonNull
  public final Button guideGotIt;

  @androidx.annotation.NonNull
  public final RelativeLayout guideLayout;

  @androidx.annotation.NonNull
  public final ImageView coinsCharmIcon;

  /**
   * Five fields here are SVGAImageView; bind casts whatever each id resolves to, so each of these
   * ids must name that view type in the layout.
   */
  @androidx.annotation.NonNull
  public final SVGAImageView discoverIcon;

  @androidx.annotation.NonNull
  public final SVGAImageView historyIcon;

  @androidx.annotation.NonNull
  public final ImageView lastUserPortrait;

  @androidx.annotation.NonNull
  public final SVGAImageView meIcon;

  @androidx.annotation.NonNull
  public final SVGAImageView messageIcon;

  /**
   * missCallNum and missCallNumAr are CircleImageView instances, whereas the unreadCount pair
   * further down are TextViews; changing either view's type in the layout requires changing it
   * here too.
   */
  @androidx.annotation.NonNull
  public final CircleImageView missCallNum;

  @androidx.annotation.NonNull
  public final CircleImageView missCallNumAr;

  @androidx.annotation.NonNull
  public final SVGAImageView videoChatIcon;

  /**
   * line and tabShadow are declared as plain View, so any view type at a0u and adp satisfies bind.
   */
  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final View tabShadow;

  /**
   * A ConstraintLayout Guideline only positions other views, yet bind still requires afb and fails
   * if it is removed from the layout.
   */
  @androidx.annotation.NonNull
  public final Guideline titleBar;

  @androidx.annotation.NonNull
  public final ImageView coinsArrow;

  @androidx.annotation.NonNull
  public final TextView coinsCount;

  @androidx.annotation.NonNull
  public final TextView guideText;

  @androidx.annotation.NonNull
  public final TextView unreadCount;

  @androidx.annotation.NonNull
  public final TextView unreadCountAr;

  /**
   * Declared with the IxteRenViewPager type itself, so callers reach its members without a cast.
   */
  @androidx.annotation.NonNull
  public final IxteRenViewPager viewPager;

  /**
   * Private, and bind is its only caller, so every instance comes from the lookups in bind with no
   * null arguments.
   */
  private MainTabBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout bgTab,
      @androidx.annotation.NonNull ImageView guideArrow,
      @androidx.annotation.NonNull LinearLayout guideCoinsLayout,
      @androidx.annotation.NonNull Button guideGotIt,
      @androidx.annotation.NonNull RelativeLayout guideLayout,
      @androidx.annotation.NonNull ImageView coinsCharmIcon,
      @androidx.annotation.NonNull SVGAImageView discoverIcon,
      @androidx.annotation.NonNull SVGAImageView historyIcon,
      @androidx.annotation.NonNull ImageView lastUserPortrait,
      @androidx.annotation.NonNull SVGAImageView meIcon,
      @androidx.annotation.NonNull SVGAImageView messageIcon,
      @androidx.annotation.NonNull CircleImageView missCallNum,
      @androidx.annotation.NonNull CircleImageView missCallNumAr,
      @androidx.annotation.NonNull SVGAImageView videoChatIcon, @androidx.annotation.NonNull View line,
      @androidx.annotation.NonNull View tabShadow, @androidx.annotation.NonNull Guideline titleBar,
      @androidx.annotation.NonNull ImageView coinsArrow,
      @androidx.annotation.NonNull TextView coinsCount,
      @androidx.annotation.NonNull TextView guideText,
      @androidx.annotation.NonNull TextView unreadCount,
      @androidx.annotation.NonNull TextView unreadCountAr,
      @androidx.annotation.NonNull IxteRenViewPager viewPager) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.guideArrow = guideArrow;
    this.guideCoinsLayout = guideCoinsLayout;
    this.guideGotIt = guideGotIt;
    this.guideLayout = guideLayout;
    this.coinsCharmIcon = coinsCharmIcon;
    this.discoverIcon = discoverIcon;
    this.historyIcon = historyIcon;
    this.lastUserPortrait = lastUserPortrait;
    this.meIcon = meIcon;
    this.messageIcon = messageIcon;
    this.missCallNum = missCallNum;
    this.missCallNumAr = missCallNumAr;
    this.videoChatIcon = videoChatIcon;
    this.line = line;
    this.tabShadow = tabShadow;
    this.titleBar = titleBar;
    this.coinsArrow = coinsArrow;
    this.coinsCount = coinsCount;
    this.guideText = guideText;
    this.unreadCount = unreadCount;
    this.unreadCountAr = unreadCountAr;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    // Returns the view given to bind, not the nested bgTab.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MainTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MainTabBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is assigned before its lookup so that a break leaves id naming the view that was
    // null; with twenty-three lookups only the first missing view is reported, so restoring it can
    // surface the next one on the following run.
    missingId: {
      id = R.id.d8;
      // findChildViewById searches the root's children and their subtrees, so this matches a
      // nested view with id d8, never the root itself.
      RootLayout bgTab = ViewBindings.findChildViewById(rootView, R.id.d8);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.og;
      ImageView guideArrow = ViewBindings.findChildViewById(rootView, R.id.og);
      if (guideArrow == null) {
        break missingId;
      }

      id = R.id.oh;
      LinearLayout guideCoinsLayout = ViewBindings.findChildViewById(rootView, R.id.oh);
      if (guideCoinsLayout == null) {
        break missingId;
      }

      id = R.id.oi;
      Button guideGotIt = ViewBindings.findChildViewById(rootView, R.id.oi);
      if (guideGotIt == null) {
        break missingId;
      }

      id = R.id.oj;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, R.id.oj);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.tr;
      ImageView coinsCharmIcon = ViewBindings.findChildViewById(rootView, R.id.tr);
      if (coinsCharmIcon == null) {
        break missingId;
      }

      id = R.id.u_;
      SVGAImageView discoverIcon = ViewBindings.findChildViewById(rootView, R.id.u_);
      if (discoverIcon == null) {
        break missingId;
      }

      id = R.id.v9;
      SVGAImageView historyIcon = ViewBindings.findChildViewById(rootView, R.id.v9);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.vh;
      ImageView lastUserPortrait = ViewBindings.findChildViewById(rootView, R.id.vh);
      if (lastUserPortrait == null) {
        break missingId;
      }

      id = R.id.vz;
      SVGAImageView meIcon = ViewBindings.findChildViewById(rootView, R.id.vz);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.w0;
      SVGAImageView messageIcon = ViewBindings.findChildViewById(rootView, R.id.w0);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.w3;
      // If w3 resolves to a view that is not a CircleImageView, the assignment throws
      // ClassCastException rather than yielding null.
      CircleImageView missCallNum = ViewBindings.findChildViewById(rootView, R.id.w3);
      if (missCallNum == null) {
        break missingId;
      }

      id = R.id.w4;
      CircleImageView missCallNumAr = ViewBindings.findChildViewById(rootView, R.id.w4);
      if (missCallNumAr == null) {
        break missingId;
      }

      id = R.id.y_;
      SVGAImageView videoChatIcon = ViewBindings.findChildViewById(rootView, R.id.y_);
      if (videoChatIcon == null) {
        break missingId;
      }

      id = R.id.a0u;
      View line = ViewBindings.findChildViewById(rootView, R.id.a0u);
      if (line == null) {
        break missingId;
      }

      id = R.id.adp;
      View tabShadow = ViewBindings.findChildViewById(rootView, R.id.adp);
      if (tabShadow == null) {
        break missingId;
      }

      id = R.id.afb;
      // A Guideline is still a View, so it is found by id like any other child.
      Guideline titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ak_;
      ImageView coinsArrow = ViewBindings.findChildViewById(rootView, R.id.ak_);
      if (coinsArrow == null) {
        break missingId;
      }

      id = R.id.akc;
      TextView coinsCount = ViewBindings.findChildViewById(rootView, R.id.akc);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.id.amw;
      TextView guideText = ViewBindings.findChildViewById(rootView, R.id.amw);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.ar3;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, R.id.ar3);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.ar4;
      TextView unreadCountAr = ViewBindings.findChildViewById(rootView, R.id.ar4);
      if (unreadCountAr == null) {
        break missingId;
      }

      id = R.id.au_;
      // The view with this id must be an IxteRenViewPager, not just any pager, or the
      // assignment throws.
      IxteRenViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.au_);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (five SVGAImageView, four ImageView,
      // four TextView), so swapping two of the same type compiles but binds the wrong view to a
      // field.
      return new MainTabBinding((RootLayout) rootView, bgTab, guideArrow, guideCoinsLayout,
          guideGotIt, guideLayout, coinsCharmIcon, discoverIcon, historyIcon, lastUserPortrait,
          meIcon, messageIcon, missCallNum, missCallNumAr, videoChatIcon, line, tabShadow, titleBar,
          coinsArrow, coinsCount, guideText, unreadCount, unreadCountAr, viewPager);
    }
    // id holds the failed lookup, and getResourceName turns it into a package:type/entry string;
    // for example, a layout lacking w0 yields a message naming w0, and views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
