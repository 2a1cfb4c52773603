/*
 * Gives typed access to the views of one inflated layout that shows a diamonds value. It covers a
 * progress bar, images, text views and three plain anchor views. The inflate overloads both end in
 * bind, which checks ten children by ID in a fixed order and throws naming the first one missing.
 * The root RootLayout is also exposed as callDiamondsLayout, so the two fields refer to the same
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CallDiamondsBinding implements ViewBinding {
  /**
   * Same view as callDiamondsLayout; bind passes the root for both.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout callDiamondsLayout;

  @NonNull
  public final RootLayout diamondsCtLayout;

  @NonNull
  public final ImageView animDiamondsImage;

  @NonNull
  public final ImageView diamondsIconImage;

  @NonNull
  public final RootLayout diamondsAnimLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView diamondsAddText;

  @NonNull
  public final TextView diamondsCtTimeText;

  @NonNull
  public final TextView diamondsValueText;

  /**
   * The three anchor views are typed only as View, so any widget class with these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View anchorCenterView;

  @NonNull
  public final View anchorEndView;

  @NonNull
  public final View anchorStartView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found in rootView.
   */
  private CallDiamondsBinding(@NonNull RootLayout rootView, @NonNull RootLayout clCallDiamondsLayout,
      @NonNull RootLayout clDiamondsCtLayout, @NonNull ImageView ivAnimDiamonds,
      @NonNull ImageView ivRlDiamondsIcon, @NonNull RootLayout llDiamondsAnim,
      @NonNull ProgressBar pbDiamondsProgress, @NonNull TextView tvDiamondsAdd,
      @NonNull TextView tvDiamondsCtTime, @NonNull TextView tvDiamondsValue,
      @NonNull View vAnchorCenter, @NonNull View vAnchorEnd, @NonNull View vAnchorStart) {
    this.root = rootView;
    this.callDiamondsLayout = clCallDiamondsLayout;
    this.diamondsCtLayout = clDiamondsCtLayout;
    this.animDiamondsImage = ivAnimDiamonds;
    this.diamondsIconImage = ivRlDiamondsIcon;
    this.diamondsAnimLayout = llDiamondsAnim;
    this.progressBar = pbDiamondsProgress;
    this.diamondsAddText = tvDiamondsAdd;
    this.diamondsCtTimeText = tvDiamondsCtTime;
    this.diamondsValueText = tvDiamondsValue;
    this.anchorCenterView = vAnchorCenter;
    this.anchorEndView = vAnchorEnd;
    this.anchorStartView = vAnchorStart;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDiamondsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw below with id still holding the ID that was not found. For
    // example, a missing progress bar stops at R.id.a73 after four earlier lookups succeeded.
    missingId: {
      // Cast happens before any lookup, so a root that is not a RootLayout throws
      // ClassCastException even if children are missing too.
      RootLayout root = (RootLayout) rootView;

      id = R.id.h7;
      RootLayout diamondsCtLayout = ViewBindings.findChildViewById(rootView, R.id.h7);
      if (diamondsCtLayout == null) {
        break missingId;
      }

      id = R.id.sa;
      ImageView animDiamondsImage = ViewBindings.findChildViewById(rootView, R.id.sa);
      if (animDiamondsImage == null) {
        break missingId;
      }

      id = R.id.x5;
      ImageView diamondsIconImage = ViewBindings.findChildViewById(rootView, R.id.x5);
      if (diamondsIconImage == null) {
        break missingId;
      }

      id = R.id.a20;
      RootLayout diamondsAnimLayout = ViewBindings.findChildViewById(rootView, R.id.a20);
      if (diamondsAnimLayout == null) {
        break missingId;
      }

      id = R.id.a73;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.a73);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ald;
      TextView diamondsAddText = ViewBindings.findChildViewById(rootView, R.id.ald);
      if (diamondsAddText == null) {
        break missingId;
      }

      id = R.id.ale;
      TextView diamondsCtTimeText = ViewBindings.findChildViewById(rootView, R.id.ale);
      if (diamondsCtTimeText == null) {
        break missingId;
      }

      id = R.id.alh;
      TextView diamondsValueText = ViewBindings.findChildViewById(rootView, R.id.alh);
      if (diamondsValueText == null) {
        break missingId;
      }

      id = R.id.aso;
      View anchorCenterView = ViewBindings.findChildViewById(rootView, R.id.aso);
      if (anchorCenterView == null) {
        break missingId;
      }

      id = R.id.asp;
      View anchorEndView = ViewBindings.findChildViewById(rootView, R.id.asp);
      if (anchorEndView == null) {
        break missingId;
      }

      id = R.id.asq;
      View anchorStartView = ViewBindings.findChildViewById(rootView, R.id.asq);
      if (anchorStartView == null) {
        break missingId;
      }

      // root appears twice: once as the binding's root and once as callDiamondsLayout.
      return new CallDiamondsBinding((RootLayout) rootView, root, diamondsCtLayout,
          animDiamondsImage, diamondsIconImage, diamondsAnimLayout, progressBar, diamondsAddText,
          diamondsCtTimeText, diamondsValueText, anchorCenterView, anchorEndView, anchorStartView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
