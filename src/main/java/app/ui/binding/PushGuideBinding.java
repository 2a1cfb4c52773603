/*
 * Collects the twelve required child views of layout R.layout.mj into one binding that never
 * changes, including two SVGAImageView animation views and a CardStackView. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or call bind on a
 * tree they already have. bind checks the children one at a time in a fixed order and stops at the
 * first missing id, throwing with that id's resource name. bind only locates the views; it starts
 * no animation and configures nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class PushGuideBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as RootLayout.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Only located and stored here; nothing in this class loads or plays an animation on it.
   */
  @NonNull
  public final SVGAImageView followAnim;

  @NonNull
  public final SVGAImageView guideAnim;

  @NonNull
  public final RootLayout pushGuideLayout;

  @NonNull
  public final View lineCenterView;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final TextView promoteText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView swipeTipText;

  @NonNull
  public final TextView tipsCallText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; every argument comes from a successful lookup in bind, so none is null.
   */
  private PushGuideBinding(@NonNull RootLayout rootView, @NonNull ImageView callIcon,
      @NonNull ImageView closeIcon, @NonNull SVGAImageView followAnim,
      @NonNull SVGAImageView guideAnim, @NonNull RootLayout pushGuideLayout,
      @NonNull View lineCenterView, @NonNull CardStackView cardStack, @NonNull TextView promoteText,
      @NonNull TextView subTitleText, @NonNull TextView swipeTipText,
      @NonNull TextView tipsCallText, @NonNull TextView titleText) {
    this.root = rootView;
    this.callIcon = callIcon;
    this.closeIcon = closeIcon;
    this.followAnim = followAnim;
    this.guideAnim = guideAnim;
    this.pushGuideLayout = pushGuideLayout;
    this.lineCenterView = lineCenterView;
    this.cardStack = cardStack;
    this.promoteText = promoteText;
    this.subTitleText = subTitleText;
    this.swipeTipText = swipeTipText;
    this.tipsCallText = tipsCallText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static PushGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent, if given, only supplies
    // layout parameters unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.mj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushGuideBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.t7;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, R.id.t7);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ur;
      // The result is cast to SVGAImageView at this assignment, so a view of another type under
      // R.id.ur throws ClassCastException instead of the missing-id exception.
      SVGAImageView followAnim = ViewBindings.findChildViewById(rootView, R.id.ur);
      if (followAnim == null) {
        break missingId;
      }

      id = R.id.v3;
      SVGAImageView guideAnim = ViewBindings.findChildViewById(rootView, R.id.v3);
      if (guideAnim == null) {
        break missingId;
      }

      id = R.id.a07;
      RootLayout pushGuideLayout = ViewBindings.findChildViewById(rootView, R.id.a07);
      if (pushGuideLayout == null) {
        break missingId;
      }

      id = R.id.a0y;
      View lineCenterView = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenterView == null) {
        break missingId;
      }

      // Because lookups go in this order, a tree missing both R.id.a_x and R.id.aqp reports only
      // R.id.a_x; R.id.aqp is never checked.
      id = R.id.a_x;
      CardStackView cardStack = ViewBindings.findChildViewById(rootView, R.id.a_x);
      if (cardStack == null) {
        break missingId;
      }

      id = R.id.ap4;
      TextView promoteText = ViewBindings.findChildViewById(rootView, R.id.ap4);
      if (promoteText == null) {
        break missingId;
      }

      id = R.id.aq4;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, R.id.aq4);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.aie;
      TextView swipeTipText = ViewBindings.findChildViewById(rootView, R.id.aie);
      if (swipeTipText == null) {
        break missingId;
      }

      id = R.id.aqk;
      TextView tipsCallText = ViewBindings.findChildViewById(rootView, R.id.aqk);
      if (tipsCallText == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      // Needs the root to be a RootLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PushGuideBinding((RootLayout) rootView, callIcon, closeIcon, followAnim,
          guideAnim, pushGuideLayout, lineCenterView, cardStack, promoteText, subTitleText,
          swipeTipText, tipsCallText, titleText);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
