/*
 * Binds the incoming call layout, giving typed access to its fifteen required children, among them
 * a video player, a countdown view and a guideline. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks each child in turn and, on the first absent one, throws with
 * that view's resource name instead of returning a partly filled binding. Every field is assigned
 * once in the private constructor, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import logging2.VideoPlayerView;

import app.widget.CountDownView;
import app.widget.RootLayout;

public final class CallIncomingBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; distinct from titleBar and signedLayout, which
   * are also RootLayouts but are found as descendants.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bunnyIncoming;

  @NonNull
  public final ImageView bunnyIncomingFollowing;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView callTipsText;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final LinearLayout callPriceTipLayout;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ImageView followIcon;

  /**
   * A ConstraintLayout helper that draws nothing, yet it is required like any other child, so a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView bunnyTipsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final ImageView revDiamondIcon;

  @NonNull
  public final RootLayout signedLayout;

  private CallIncomingBinding(@NonNull RootLayout rootView, @NonNull ImageView background,
      @NonNull ImageView bunnyIncoming, @NonNull ImageView bunnyIncomingFollowing,
      @NonNull RootLayout titleBar, @NonNull TextView callTipsText, @NonNull ImageView cancelIcon,
      @NonNull LinearLayout callPriceTipLayout, @NonNull CountDownView countDown,
      @NonNull ImageView followIcon, @NonNull Guideline guideline,
      @NonNull TextView bunnyTipsText, @NonNull TextView nameText, @NonNull VideoPlayerView playerView,
      @NonNull ImageView revDiamondIcon, @NonNull RootLayout signedLayout) {
    this.rootView = rootView;
    this.background = background;
    this.bunnyIncoming = bunnyIncoming;
    this.bunnyIncomingFollowing = bunnyIncomingFollowing;
    this.titleBar = titleBar;
    this.callTipsText = callTipsText;
    this.cancelIcon = cancelIcon;
    this.callPriceTipLayout = callPriceTipLayout;
    this.countDown = countDown;
    this.followIcon = followIcon;
    this.guideline = guideline;
    this.bunnyTipsText = bunnyTipsText;
    this.nameText = nameText;
    this.playerView = playerView;
    this.revDiamondIcon = revDiamondIcon;
    this.signedLayout = signedLayout;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached, with no parent and no attach.
   */
  @NonNull
  public static CallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attaching is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in a fixed sequence unrelated to field order, starting with the guideline; if
    // both the countdown and the player view are missing, the message names the countdown because
    // its check comes earlier.
    missingId: {
      id = R.id.ft;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.jc;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView bunnyIncoming = ViewBindings.findChildViewById(rootView, id);
      if (bunnyIncoming == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView bunnyIncomingFollowing = ViewBindings.findChildViewById(rootView, id);
      if (bunnyIncomingFollowing == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.ur;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView revDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (revDiamondIcon == null) {
        break missingId;
      }

      id = R.id.ze;
      LinearLayout callPriceTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPriceTipLayout == null) {
        break missingId;
      }

      id = R.id.a0b;
      RootLayout signedLayout = ViewBindings.findChildViewById(rootView, id);
      if (signedLayout == null) {
        break missingId;
      }

      id = R.id.a7v;
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The gifts screen binding uses this same id for its title bar; each binding resolves it
      // only within its own root.
      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView callTipsText = ViewBindings.findChildViewById(rootView, id);
      if (callTipsText == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView bunnyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (bunnyTipsText == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so a root of another type fails with
      // ClassCastException only when all fifteen children are present.
      return new CallIncomingBinding((RootLayout) rootView, background, bunnyIncoming,
          bunnyIncomingFollowing, titleBar, callTipsText, cancelIcon, callPriceTipLayout,
          countDown, followIcon, guideline, bunnyTipsText, nameText, playerView, revDiamondIcon,
          signedLayout);
    }
    // getResourceName maps the failing id back to its name; the NullPointerException then carries
    // it to the caller, since bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
