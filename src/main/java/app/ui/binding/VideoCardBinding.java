/*
 * Collects the twelve required child views of a card layout into typed fields beside a RootLayout
 * root: among them a CardView, a ConstraintLayout Guideline, a VideoPlayerView and three text
 * views. Both inflate overloads produce the tree and pass it to bind. bind resolves the children
 * in a fixed sequence, then either builds the binding or throws a NullPointerException naming the
 * first id it could not resolve.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import com.km.vidmeet.R;

import logging2.VideoPlayerView;

public final class VideoCardBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as Guideline so its positioning methods can be called without a cast.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout bunnyLayout;

  @NonNull
  public final RootLayout cardLayout;

  @NonNull
  public final TextView nameAgeText;

  @NonNull
  public final VideoPlayerView playerView;

  /**
   * Typed only as View, so a view of any class at its id satisfies bind.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView bunnyTipsText;

  @NonNull
  public final LinearLayout bunnyTipsLayout;

  /**
   * Parameter order differs from field declaration order: the guideline comes after the card
   * layout and the plain view comes last, so arguments must be matched to this list, not to the
   * fields.
   */
  private VideoCardBinding(@NonNull RootLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull LinearLayout layoutBunny,
      @NonNull RootLayout layoutCard, @NonNull Guideline lineCenter,
      @NonNull VideoPlayerView playerView, @NonNull TextView tvNameAge, @NonNull TextView tvTips,
      @NonNull TextView tvTipsBunny, @NonNull LinearLayout tvTipsBunnyLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.backgroundImage = ivBg;
    this.closeImage = ivClose;
    this.bunnyLayout = layoutBunny;
    this.cardLayout = layoutCard;
    this.centerGuideline = lineCenter;
    this.playerView = playerView;
    this.nameAgeText = tvNameAge;
    this.tipsText = tvTips;
    this.bunnyTipsText = tvTipsBunny;
    this.bunnyTipsLayout = tvTipsBunnyLayout;
    this.spacerView = view;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true the view is
    // afterwards appended to the end of the parent's children.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one labeled block; each assigns id before searching, so a break carries
    // the id of the view that was not found, and no later view is searched.
    missingId: {
      id = R.id.fn;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.fn);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.zd;
      LinearLayout layoutBunny = ViewBindings.findChildViewById(rootView, R.id.zd);
      if (layoutBunny == null) {
        break missingId;
      }

      id = R.id.zf;
      RootLayout layoutCard = ViewBindings.findChildViewById(rootView, R.id.zf);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.a0y;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.a7v;
      // The view at this id must be a VideoPlayerView; another class fails here with
      // ClassCastException before the null check runs.
      VideoPlayerView playerView =
          (VideoPlayerView) ViewBindings.findChildViewById(rootView, R.id.a7v);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView tvTipsBunny = ViewBindings.findChildViewById(rootView, R.id.aqi);
      if (tvTipsBunny == null) {
        break missingId;
      }

      id = R.id.aqj;
      // This LinearLayout container is separate from the bunny tips text looked up just before,
      // and both must exist.
      LinearLayout tvTipsBunnyLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.aqj);
      if (tvTipsBunnyLayout == null) {
        break missingId;
      }

      id = R.id.aty;
      View spacerView = ViewBindings.findChildViewById(rootView, R.id.aty);
      if (spacerView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must itself be a RootLayout for
      // the cast to succeed.
      return new VideoCardBinding((RootLayout) rootView, cardView, ivBg, ivClose, layoutBunny,
          layoutCard, lineCenter, playerView, tvNameAge, tvTips, tvTipsBunny,
          tvTipsBunnyLayout, spacerView);
    }
    // For example, a layout that has everything except the spacer view gets here with id still set
    // by the last lookup, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
