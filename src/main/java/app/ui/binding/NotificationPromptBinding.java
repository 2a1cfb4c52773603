/*
 * Holds typed references to the six views of one layout: two images, a nested RootLayout and three
 * text views. Both inflate overloads funnel into bind, which looks up the views by ID in a fixed
 * order and throws an exception naming the first one missing. Otherwise bind returns a holder
 * whose final fields never change. getRoot hands back the root, which bind casts to RootLayout.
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

import app.widget.RootLayout;

/**
 * ViewBinding.
 */
public final class NotificationPromptBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivUnderReview;

  /**
   * Found below the root by ID, so it is a different object from rootView despite having the same
   * type.
   */
  @NonNull
  public final RootLayout layoutTurnOnNotification;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The text parameter spelled tvOtification is stored in tvNotification. Only bind calls this
   * constructor, after confirming that every view is non-null.
   */
  private NotificationPromptBinding(@NonNull RootLayout rootView, @NonNull ImageView ivNotification,
      @NonNull ImageView ivUnderReview, @NonNull RootLayout layoutTurnOnNotification,
      @NonNull TextView tvOtification, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivUnderReview = ivUnderReview;
    this.layoutTurnOnNotification = layoutTurnOnNotification;
    this.tvNotification = tvOtification;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without attaching, letting parent supply layout parameters, and attaches afterwards
   * only when attachToParent is true; in that case parent must be non-null, because addView is
   * called on it.
   */
  public static @NonNull NotificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NotificationPromptBinding.bind(root);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static @NonNull NotificationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return NotificationPromptBinding.inflate(inflater, null, false);
  }

  /**
   * Lookups run in field order. Because id is updated before each one, a break leaves it holding
   * the ID of the first absent view. For example, if the two images and the nested layout exist
   * but tvNotification is missing, the fourth lookup breaks, its ID is reported, and the last two
   * views are never searched.
   */
  public static @NonNull NotificationPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast happens only after all six lookups succeed, so a root that is not a RootLayout
      // throws ClassCastException at this point.
      return new NotificationPromptBinding((RootLayout) rootView, ivNotification, ivUnderReview,
          layoutTurnOnNotification, tvNotification, tvTips, tvTitle);
    }
    // Turns the stored numeric ID into a resource name for the message; this line runs only when a
    // lookup has broken out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull RootLayout getRoot() {
    return rootView;
  }
}
