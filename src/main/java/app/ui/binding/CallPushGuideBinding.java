/*
 * Binds the twelve child views of layout R.layout.mi to typed public final fields so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each id in a fixed order, then passes every view to the private
 * constructor, or throws naming the first id it could not find. A binding only holds references
 * taken once at bind time; no lookup runs again afterwards.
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
import com.yuyakaido.android.cardstackview.CardStackView;

import app.widget.RootLayout;

public final class CallPushGuideBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot; it is the same object bind
   * received, cast to RootLayout.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SVGAImageView followAnim;

  @NonNull
  public final SVGAImageView guideAnim;

  /**
   * A second RootLayout, found at R.id.a07 below the root; findChildViewById never matches the
   * root itself, so this is never the same object as root.
   */
  @NonNull
  public final RootLayout pushGuideLayout;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final CardStackView pushFanView;

  @NonNull
  public final TextView promoteText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView swipeTipText;

  @NonNull
  public final TextView tipsCallText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; each
   * argument is stored in the field of the same position.
   */
  private CallPushGuideBinding(@NonNull RootLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull SVGAImageView ivFollow, @NonNull SVGAImageView ivGuide,
      @NonNull RootLayout layoutPushGuide, @NonNull View lineCenterView,
      @NonNull CardStackView rvPushFan, @NonNull TextView tvPromote, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSwipeTip, @NonNull TextView tvTipsCall, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.callIcon = ivCall;
    this.closeIcon = ivClose;
    this.followAnim = ivFollow;
    this.guideAnim = ivGuide;
    this.pushGuideLayout = layoutPushGuide;
    this.lineCenter = lineCenterView;
    this.pushFanView = rvPushFan;
    this.promoteText = tvPromote;
    this.subtitleText = tvSubTitle;
    this.swipeTipText = tvSwipeTip;
    this.tipsCallText = tvTipsCall;
    this.titleText = tvTitle;
  }

  /**
   * Returns the root typed as RootLayout instead of View, which the covariant override of
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CallPushGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CallPushGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root instead of parent, and
    // bind needs that root; when parent is given it still supplies the layout params.
    View root = inflater.inflate(R.layout.mi, parent, false);
    if (attachToParent) {
      // Attaching by hand here keeps the returned binding wrapped around the layout root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPushGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that came back null.
    // For example, if R.id.t7 resolves but R.id.tn does not, id is R.id.tn and the ten later
    // lookups never run.
    missingId: {
      id = R.id.t7;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, R.id.t7);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ur;
      SVGAImageView ivFollow = ViewBindings.findChildViewById(rootView, R.id.ur);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.v3;
      SVGAImageView ivGuide = ViewBindings.findChildViewById(rootView, R.id.v3);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.a07;
      RootLayout layoutPushGuide = ViewBindings.findChildViewById(rootView, R.id.a07);
      if (layoutPushGuide == null) {
        break missingId;
      }

      id = R.id.a0y;
      View lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.a_x;
      CardStackView rvPushFan = ViewBindings.findChildViewById(rootView, R.id.a_x);
      if (rvPushFan == null) {
        break missingId;
      }

      id = R.id.ap4;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, R.id.ap4);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.aq4;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.aq4);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.aie;
      TextView tvSwipeTip = ViewBindings.findChildViewById(rootView, R.id.aie);
      if (tvSwipeTip == null) {
        break missingId;
      }

      id = R.id.aqk;
      TextView tvTipsCall = ViewBindings.findChildViewById(rootView, R.id.aqk);
      if (tvTipsCall == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RootLayout, so bind needs a root
      // of that type.
      return new CallPushGuideBinding((RootLayout) rootView, ivCall, ivClose, ivFollow, ivGuide,
          layoutPushGuide, lineCenter, rvPushFan, tvPromote, tvSubTitle, tvSwipeTip, tvTipsCall,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry string
    // for the message, and throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
