/*
 * Wraps the R.layout.mf view tree in final, typed fields: an OK button, an inner RootLayout, a
 * CardView, two images and two text views. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves seven children by id in declaration order. It builds
 * the binding only when all of them are found, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CardDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnOk;

  /**
   * A RootLayout found below the root by id, separate from the one getRoot returns.
   */
  @NonNull
  public final RootLayout clContentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * cv and iv are stored in cardView and ivThumb. Both image parameters are ImageViews, so bind's
   * argument order must match this order exactly, or the two images would be swapped and the code
   * would still type-check.
   */
  private CardDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnOk,
      @NonNull RootLayout clContentLayout, @NonNull CardView cv,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.clContentLayout = clContentLayout;
    this.cardView = cv;
    this.ivThumb = iv;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root that bind expects; if
    // attachToParent is true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.mf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.jo;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // R.id.tn, R.id.ek, R.id.aqf and R.id.aqp are also looked up by other bindings in this
      // package, so this layout must keep them on views of these same types.
      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardDialogBinding((RootLayout) rootView, btnOk, clContentLayout, cardView, ivThumb,
          ivClose, tvTips, tvTitle);
    }
    // id holds the first view that was not found; it is mapped to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
