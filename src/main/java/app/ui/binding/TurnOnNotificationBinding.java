/*
 * Exposes the views of the R.layout.l1 layout through final, typed fields: an OK button, two
 * images, an inner RootLayout and three text views. Callers get an instance from either inflate
 * overload, or from bind on an existing view. bind is the only place that resolves children. It
 * checks seven ids in order and throws on the first absent one, so a returned binding always has
 * every field set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class TurnOnNotificationBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivUnderReview;

  @NonNull
  public final RootLayout layoutTurnOnNotification;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvOtification is stored into tvNotification. The two ImageViews share a type, and so do the
   * three TextViews, so bind must pass them in exactly this order or views would be swapped and
   * the code would still type-check.
   */
  private TurnOnNotificationBinding(@NonNull RootLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivNotification, @NonNull ImageView ivUnderReview,
      @NonNull RootLayout layoutTurnOnNotification, @NonNull TextView tvOtification,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.ivNotification = ivNotification;
    this.ivUnderReview = ivUnderReview;
    this.layoutTurnOnNotification = layoutTurnOnNotification;
    this.tvNotification = tvOtification;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static TurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; if attachToParent
    // is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnNotificationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // R.id.ek, R.id.aqf and R.id.aqp are the same ids CardDialogBinding looks up for btnOk,
      // tvTips and tvTitle, so both layouts must keep them on views of these types.
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.wb;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.y3;
      ImageView ivUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderReview == null) {
        break missingId;
      }

      id = R.id.a0f;
      // Found by id below the root, so it is a separate RootLayout from the one getRoot returns.
      RootLayout layoutTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.aoo;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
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

      // Requires the layout root to be a RootLayout; any other type throws ClassCastException.
      return new TurnOnNotificationBinding((RootLayout) rootView, btnOk, ivNotification,
          ivUnderReview, layoutTurnOnNotification, tvNotification, tvTips, tvTitle);
    }
    // id still holds the first view that was missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
