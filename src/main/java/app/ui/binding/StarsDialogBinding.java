/*
 * Binds a layout rooted in a RootLayout to eighteen descendant views: two nested RootLayouts, the
 * ivClose and ivPersons ImageViews, five pairs of an SVGAImageView and an ImageView for the named
 * star slots, and four TextViews. inflate creates the tree and passes it to bind, which resolves
 * the eighteen ids in a fixed order and only then calls the private constructor, so each instance
 * holds every view non-null for its lifetime. The first id that fails to resolve aborts binding
 * with a NullPointerException naming that resource.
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

import app.widget.RootLayout;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class StarsDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * This is a RootLayout found below the root and is a different object from rootView; starsLayout
   * is a second such container.
   */
  @NonNull
  public final RootLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPersons;

  /**
   * Star views come in Anim/Icon pairs for five slots, under ids xf through xo. Declaration order
   * is alphabetical by name, so the slots appear as First, Five, Four, Three, Two rather than in
   * numeric order; callers must pick fields by name, not by position.
   */
  @NonNull
  public final SVGAImageView ivStarFirstAnim;

  @NonNull
  public final ImageView ivStarFirstIcon;

  @NonNull
  public final SVGAImageView ivStarFiveAnim;

  @NonNull
  public final ImageView ivStarFiveIcon;

  @NonNull
  public final SVGAImageView ivStarFourAnim;

  @NonNull
  public final ImageView ivStarFourIcon;

  @NonNull
  public final SVGAImageView ivStarThreeAnim;

  @NonNull
  public final ImageView ivStarThreeIcon;

  @NonNull
  public final SVGAImageView ivStarTwoAnim;

  @NonNull
  public final ImageView ivStarTwoIcon;

  @NonNull
  public final RootLayout starsLayout;

  @NonNull
  public final TextView tvAskSend;

  @NonNull
  public final TextView tvLikeVmeet;

  @NonNull
  public final TextView tvScoreGo;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the field order, and bind passes them positionally. Many of them share the
   * ImageView or SVGAImageView type, so swapping two arguments would still compile and silently
   * assign views to the wrong fields.
   */
  private StarsDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivPersons,
      @NonNull SVGAImageView ivStarFirstAnim, @NonNull ImageView ivStarFirstIcon,
      @NonNull SVGAImageView ivStarFiveAnim, @NonNull ImageView ivStarFiveIcon,
      @NonNull SVGAImageView ivStarFourAnim, @NonNull ImageView ivStarFourIcon,
      @NonNull SVGAImageView ivStarThreeAnim, @NonNull ImageView ivStarThreeIcon,
      @NonNull SVGAImageView ivStarTwoAnim, @NonNull ImageView ivStarTwoIcon,
      @NonNull RootLayout starsLayout, @NonNull TextView tvAskSend, @NonNull TextView tvLikeVmeet,
      @NonNull TextView tvScoreGo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivPersons = ivPersons;
    this.ivStarFirstAnim = ivStarFirstAnim;
    this.ivStarFirstIcon = ivStarFirstIcon;
    this.ivStarFiveAnim = ivStarFiveAnim;
    this.ivStarFiveIcon = ivStarFiveIcon;
    this.ivStarFourAnim = ivStarFourAnim;
    this.ivStarFourIcon = ivStarFourIcon;
    this.ivStarThreeAnim = ivStarThreeAnim;
    this.ivStarThreeIcon = ivStarThreeIcon;
    this.ivStarTwoAnim = ivStarTwoAnim;
    this.ivStarTwoIcon = ivStarTwoIcon;
    this.starsLayout = starsLayout;
    this.tvAskSend = tvAskSend;
    this.tvLikeVmeet = tvLikeVmeet;
    this.tvScoreGo = tvScoreGo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters for that parent without
    // attaching; attachToParent true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, each first storing its id so the error path can name it. A
    // layout lacking only ivStarFourIcon passes the first eight checks, breaks at xk, and never
    // searches xl onward.
    missingId: {
      id = R.id.j2;
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.j2);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wi;
      ImageView ivPersons = ViewBindings.findChildViewById(rootView, R.id.wi);
      if (ivPersons == null) {
        break missingId;
      }

      id = R.id.xf;
      // The generic lookup result is cast to the assigned type at this line, so a view under xf
      // that is not an SVGAImageView throws ClassCastException rather than taking the missing-view
      // path.
      SVGAImageView ivStarFirstAnim = ViewBindings.findChildViewById(rootView, R.id.xf);
      if (ivStarFirstAnim == null) {
        break missingId;
      }

      id = R.id.xg;
      ImageView ivStarFirstIcon = ViewBindings.findChildViewById(rootView, R.id.xg);
      if (ivStarFirstIcon == null) {
        break missingId;
      }

      id = R.id.xh;
      SVGAImageView ivStarFiveAnim = ViewBindings.findChildViewById(rootView, R.id.xh);
      if (ivStarFiveAnim == null) {
        break missingId;
      }

      id = R.id.xi;
      ImageView ivStarFiveIcon = ViewBindings.findChildViewById(rootView, R.id.xi);
      if (ivStarFiveIcon == null) {
        break missingId;
      }

      id = R.id.xj;
      SVGAImageView ivStarFourAnim = ViewBindings.findChildViewById(rootView, R.id.xj);
      if (ivStarFourAnim == null) {
        break missingId;
      }

      id = R.id.xk;
      ImageView ivStarFourIcon = ViewBindings.findChildViewById(rootView, R.id.xk);
      if (ivStarFourIcon == null) {
        break missingId;
      }

      id = R.id.xl;
      SVGAImageView ivStarThreeAnim = ViewBindings.findChildViewById(rootView, R.id.xl);
      if (ivStarThreeAnim == null) {
        break missingId;
      }

      id = R.id.xm;
      ImageView ivStarThreeIcon = ViewBindings.findChildViewById(rootView, R.id.xm);
      if (ivStarThreeIcon == null) {
        break missingId;
      }

      id = R.id.xn;
      SVGAImageView ivStarTwoAnim = ViewBindings.findChildViewById(rootView, R.id.xn);
      if (ivStarTwoAnim == null) {
        break missingId;
      }

      id = R.id.xo;
      ImageView ivStarTwoIcon = ViewBindings.findChildViewById(rootView, R.id.xo);
      if (ivStarTwoIcon == null) {
        break missingId;
      }

      id = R.id.ad4;
      // starsLayout is searched from rootView, not from contentLayout, so the lookup succeeds
      // wherever it sits below the root.
      RootLayout starsLayout = ViewBindings.findChildViewById(rootView, R.id.ad4);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.aj7;
      TextView tvAskSend = ViewBindings.findChildViewById(rootView, R.id.aj7);
      if (tvAskSend == null) {
        break missingId;
      }

      id = R.id.ane;
      TextView tvLikeVmeet = ViewBindings.findChildViewById(rootView, R.id.ane);
      if (tvLikeVmeet == null) {
        break missingId;
      }

      id = R.id.apn;
      TextView tvScoreGo = ViewBindings.findChildViewById(rootView, R.id.apn);
      if (tvScoreGo == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's positional order. The cast of rootView is
      // unchecked and throws ClassCastException for a root of another type, even after all
      // eighteen lookups succeeded.
      return new StarsDialogBinding((RootLayout) rootView, contentLayout, ivClose, ivPersons,
          ivStarFirstAnim, ivStarFirstIcon, ivStarFiveAnim, ivStarFiveIcon, ivStarFourAnim,
          ivStarFourIcon, ivStarThreeAnim, ivStarThreeIcon, ivStarTwoAnim, ivStarTwoIcon,
          starsLayout, tvAskSend, tvLikeVmeet, tvScoreGo, tvTips);
    }
    // id here is always the last one assigned before the break, which is the failing lookup;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
