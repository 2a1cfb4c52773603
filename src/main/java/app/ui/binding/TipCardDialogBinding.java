/*
 * Binds the mg layout: a RootLayout root containing a Button, a nested RootLayout, a CardView, two
 * ImageViews and two TextViews. inflate inflates detached, optionally attaches the root to a
 * parent, and passes it to bind. bind looks up seven ids in a fixed order and throws a
 * NullPointerException naming the first that is missing, so a returned binding has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class TipCardDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnOk;

  /**
   * Found by id h4 below the root, so it is a different RootLayout from rootView.
   */
  @androidx.annotation.NonNull
  public final RootLayout contentLayout;

  @androidx.annotation.NonNull
  public final CardView cardView;

  /**
   * imageView and closeImage share the ImageView type, and tipsText and titleText share TextView;
   * only their ids, qx, tn, aqf and aqp, tell them apart.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private TipCardDialogBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnOk,
      @androidx.annotation.NonNull RootLayout contentLayout,
      @androidx.annotation.NonNull CardView cardView,
      @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull ImageView closeImage,
      @androidx.annotation.NonNull TextView tipsText,
      @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.closeImage = closeImage;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TipCardDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TipCardDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TipCardDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so if btnOk and tipsText are both absent the message names ek
    // only.
    missingId: {
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.h4;
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jo;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.jo);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are positional; swapping imageView with closeImage, or tipsText with titleText,
      // still compiles but wires the wrong view.
      return new TipCardDialogBinding((RootLayout) rootView, btnOk, contentLayout, cardView,
          imageView, closeImage, tipsText, titleText);
    }
    // Reached only through a break; the thrown message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
