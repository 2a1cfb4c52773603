/*
 * Exposes 23 child views of one inflated layout as typed fields, with a RootLayout as its root.
 * These include frame containers, icons, an SVGA player view, linear layouts, texts, an indicator,
 * a photo pager, a nested title RootLayout and a plain popup view. inflate and inflateAttached
 * inflate the layout and pass it to bind, which callers can also use on an inflated view. bind
 * finds the children one by one in a fixed order and throws on the first one missing, so a
 * returned instance never holds a null field. The constructor then receives the views by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import app.widget.RootLayout;

public final class MatchPanelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * container and flContainer are two separate FrameLayout children with different ids; bind needs
   * both.
   */
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final FrameLayout flContainer;

  @androidx.annotation.NonNull
  public final ImageView beVipIcon;

  @androidx.annotation.NonNull
  public final ImageView bgImage;

  @androidx.annotation.NonNull
  public final ImageView coinsCharmIcon;

  @androidx.annotation.NonNull
  public final ImageView matchGenderIcon;

  /**
   * Declared as the SVGA player's view type, so a view with this id but of another class throws
   * ClassCastException when bind assigns the generic lookup result.
   */
  @androidx.annotation.NonNull
  public final SVGAImageView startMatchSvga;

  @androidx.annotation.NonNull
  public final ImageView vipPortraitIcon;

  @androidx.annotation.NonNull
  public final LinearLayout bgMatchGenderLayout;

  @androidx.annotation.NonNull
  public final LinearLayout coinsCharmLayout;

  @androidx.annotation.NonNull
  public final LinearLayout advLayout;

  @androidx.annotation.NonNull
  public final TextView matchTimesHint;

  @androidx.annotation.NonNull
  public final LinearLayout matchTimesLayout;

  @androidx.annotation.NonNull
  public final TextView maxTimesText;

  @androidx.annotation.NonNull
  public final PicturesIndicatorView circlesIndicator;

  @androidx.annotation.NonNull
  public final PhotoViewPager advPager;

  @androidx.annotation.NonNull
  public final TextView timesText;

  /**
   * A nested RootLayout found by id among the root's descendants; it is separate from the root
   * held in rootView.
   */
  @androidx.annotation.NonNull
  public final RootLayout titleBar;

  @androidx.annotation.NonNull
  public final ImageView coinsArrow;

  @androidx.annotation.NonNull
  public final TextView coinsCountText;

  @androidx.annotation.NonNull
  public final TextView matchGenderText;

  @androidx.annotation.NonNull
  public final TextView tapStartText;

  /**
   * Held as a plain View, so callers get only View methods unless they cast.
   */
  @androidx.annotation.NonNull
  public final View popupView;

  /**
   * Takes the root plus 23 children by position; several parameter names differ from the fields
   * they fill, such as matchTimesIll going into matchTimesHint and tvCoinsArrow, an ImageView,
   * going into coinsArrow. Match parameters to fields by position when you edit.
   */
  private MatchPanelBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull FrameLayout container, @androidx.annotation.NonNull FrameLayout flContainer,
      @androidx.annotation.NonNull ImageView ivBeVip, @androidx.annotation.NonNull ImageView ivBg,
      @androidx.annotation.NonNull ImageView ivCoinsCharm,
      @androidx.annotation.NonNull ImageView ivMatchGender,
      @androidx.annotation.NonNull SVGAImageView ivStartMatch,
      @androidx.annotation.NonNull ImageView ivVipPortrait,
      @androidx.annotation.NonNull LinearLayout layoutBgMatchGender,
      @androidx.annotation.NonNull LinearLayout layoutCoinsCharm,
      @androidx.annotation.NonNull LinearLayout llAdvLayout,
      @androidx.annotation.NonNull TextView matchTimesIll,
      @androidx.annotation.NonNull LinearLayout matchTimesLayout,
      @androidx.annotation.NonNull TextView maxTimes,
      @androidx.annotation.NonNull PicturesIndicatorView pivCircles,
      @androidx.annotation.NonNull PhotoViewPager rvpAdv, @androidx.annotation.NonNull TextView times,
      @androidx.annotation.NonNull RootLayout titleBarMatch, @androidx.annotation.NonNull ImageView tvCoinsArrow,
      @androidx.annotation.NonNull TextView tvCoinsCount,
      @androidx.annotation.NonNull TextView tvMatchGender,
      @androidx.annotation.NonNull TextView tvTapStart, @androidx.annotation.NonNull View viewPopup) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.beVipIcon = ivBeVip;
    this.bgImage = ivBg;
    this.coinsCharmIcon = ivCoinsCharm;
    this.matchGenderIcon = ivMatchGender;
    this.startMatchSvga = ivStartMatch;
    this.vipPortraitIcon = ivVipPortrait;
    this.bgMatchGenderLayout = layoutBgMatchGender;
    this.coinsCharmLayout = layoutCoinsCharm;
    this.advLayout = llAdvLayout;
    this.matchTimesHint = matchTimesIll;
    this.matchTimesLayout = matchTimesLayout;
    this.maxTimesText = maxTimes;
    this.circlesIndicator = pivCircles;
    this.advPager = rvpAdv;
    this.timesText = times;
    this.titleBar = titleBarMatch;
    this.coinsArrow = tvCoinsArrow;
    this.coinsCountText = tvCoinsCount;
    this.matchGenderText = tvMatchGender;
    this.tapStartText = tvTapStart;
    this.popupView = viewPopup;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MatchPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and the root is never attached.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MatchPanelBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // needs; parent must not be null when attachToParent is true.
    View view = inflater.inflate(R.layout.gt, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static MatchPanelBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingView: {
      // Each lookup sets id before it searches, so a break leaves id on the failed one; if only
      // advPager is absent, control reaches the throw with id equal to R.id.aaa.
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      id = R.id.iy;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.iy);
      if (container == null) {
        break missingView;
      }
      id = R.id.nk;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.nk);
      if (flContainer == null) {
        break missingView;
      }
      id = R.id.so;
      ImageView beVipIcon = ViewBindings.findChildViewById(rootView, R.id.so);
      if (beVipIcon == null) {
        break missingView;
      }
      id = R.id.sp;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bgImage == null) {
        break missingView;
      }
      id = R.id.tq;
      ImageView coinsCharmIcon = ViewBindings.findChildViewById(rootView, R.id.tq);
      if (coinsCharmIcon == null) {
        break missingView;
      }
      id = R.id.vx;
      ImageView matchGenderIcon = ViewBindings.findChildViewById(rootView, R.id.vx);
      if (matchGenderIcon == null) {
        break missingView;
      }
      id = R.id.xp;
      SVGAImageView startMatchSvga = ViewBindings.findChildViewById(rootView, R.id.xp);
      if (startMatchSvga == null) {
        break missingView;
      }
      id = R.id.ym;
      ImageView vipPortraitIcon = ViewBindings.findChildViewById(rootView, R.id.ym);
      if (vipPortraitIcon == null) {
        break missingView;
      }
      id = R.id.z9;
      LinearLayout bgMatchGenderLayout = ViewBindings.findChildViewById(rootView, R.id.z9);
      if (bgMatchGenderLayout == null) {
        break missingView;
      }
      id = R.id.zg;
      LinearLayout coinsCharmLayout = ViewBindings.findChildViewById(rootView, R.id.zg);
      if (coinsCharmLayout == null) {
        break missingView;
      }
      id = R.id.a13;
      LinearLayout advLayout = ViewBindings.findChildViewById(rootView, R.id.a13);
      if (advLayout == null) {
        break missingView;
      }
      id = R.id.a3o;
      TextView matchTimesHint = ViewBindings.findChildViewById(rootView, R.id.a3o);
      if (matchTimesHint == null) {
        break missingView;
      }
      id = R.id.a3p;
      LinearLayout matchTimesLayout = ViewBindings.findChildViewById(rootView, R.id.a3p);
      if (matchTimesLayout == null) {
        break missingView;
      }
      id = R.id.a4_;
      TextView maxTimesText = ViewBindings.findChildViewById(rootView, R.id.a4_);
      if (maxTimesText == null) {
        break missingView;
      }
      id = R.id.a7s;
      // The declared type decides the cast of the generic result, so the view under this id must
      // be a PicturesIndicatorView or bind throws ClassCastException.
      PicturesIndicatorView circlesIndicator = ViewBindings.findChildViewById(rootView, R.id.a7s);
      if (circlesIndicator == null) {
        break missingView;
      }
      id = R.id.aaa;
      PhotoViewPager advPager = ViewBindings.findChildViewById(rootView, R.id.aaa);
      if (advPager == null) {
        break missingView;
      }
      id = R.id.af6;
      TextView timesText = ViewBindings.findChildViewById(rootView, R.id.af6);
      if (timesText == null) {
        break missingView;
      }
      id = R.id.afd;
      // Because the search covers descendants only, this id must belong to a child and not to the
      // root, even though both are RootLayouts.
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afd);
      if (titleBar == null) {
        break missingView;
      }
      id = R.id.ak9;
      ImageView coinsArrow = ViewBindings.findChildViewById(rootView, R.id.ak9);
      if (coinsArrow == null) {
        break missingView;
      }
      id = R.id.akb;
      TextView coinsCountText = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (coinsCountText == null) {
        break missingView;
      }
      id = R.id.ano;
      TextView matchGenderText = ViewBindings.findChildViewById(rootView, R.id.ano);
      if (matchGenderText == null) {
        break missingView;
      }
      // Ids are not checked in ascending order: if both tapStartText and popupView are missing,
      // the error names R.id.aig, because this lookup comes first.
      id = R.id.aig;
      TextView tapStartText = ViewBindings.findChildViewById(rootView, R.id.aig);
      if (tapStartText == null) {
        break missingView;
      }
      id = R.id.aua;
      // The last lookup; reaching the return below means every id was found.
      View popupView = ViewBindings.findChildViewById(rootView, R.id.aua);
      if (popupView == null) {
        break missingView;
      }

      // The argument order must follow the constructor's parameter list exactly; many neighbouring
      // arguments share a type, so swapping two of them still compiles but puts the wrong views in
      // the fields.
      return new MatchPanelBinding((RootLayout) rootView, container, flContainer, beVipIcon, bgImage,
          coinsCharmIcon, matchGenderIcon, startMatchSvga, vipPortraitIcon, bgMatchGenderLayout,
          coinsCharmLayout, advLayout, matchTimesHint, matchTimesLayout, maxTimesText,
          circlesIndicator, advPager, timesText, titleBar, coinsArrow, coinsCountText, matchGenderText,
          tapStartText, popupView);
    }
    // Reached only through a break; getResourceName turns the id of the first missing view into
    // its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
