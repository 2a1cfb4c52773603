/*
 * Binds one inflated layout to five typed children: a row, two images, a RootLayout container and
 * a likes-count text view. The inflate methods create the tree and pass it to bind. bind looks up
 * each child by id in a fixed order and returns a binding only when all five are present;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoLikeBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Typed LinearLayout, so the view under R.id.y8 must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout ivVideoAdd;

  @NonNull
  public final ImageView ivVideoLike;

  /**
   * A RootLayout found by lookup under R.id.rx. It is a separate view from the private root field,
   * which bind takes from the argument itself.
   */
  @NonNull
  public final RootLayout ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final TextView tvVideoLikesNumber;

  private VideoLikeBinding(@NonNull RootLayout rootView, @NonNull LinearLayout ivVideoAdd,
      @NonNull ImageView ivVideoLike, @NonNull RootLayout ivVideoPlay,
      @NonNull ImageView ivVideoPreview, @NonNull TextView tvVideoLikesNumber) {
    this.rootView = rootView;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoLike = ivVideoLike;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPreview = ivVideoPreview;
    this.tvVideoLikesNumber = tvVideoLikesNumber;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params, and the caller must attach
    // it.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static VideoLikeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because inflation itself never
    // attaches.
    View view = inflater.inflate(R.layout.in, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoLikeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The id is recorded before each search so that a break leaves the failing id behind for the
    // error text.
    missingId: {
      id = R.id.y8;
      LinearLayout ivVideoAdd = ViewBindings.findChildViewById(rootView, R.id.y8);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.yb;
      ImageView ivVideoLike = ViewBindings.findChildViewById(rootView, R.id.yb);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.rx;
      RootLayout ivVideoPlay = ViewBindings.findChildViewById(rootView, R.id.rx);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ry;
      ImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, R.id.ry);
      if (ivVideoPreview == null) {
        break missingId;
      }

      // R.id.arg is also used by another binding in this package. Each lookup is scoped to its own
      // rootView.
      id = R.id.arg;
      TextView tvVideoLikesNumber = ViewBindings.findChildViewById(rootView, R.id.arg);
      if (tvVideoLikesNumber == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a RootLayout throws
      // ClassCastException here instead of the missing-view message.
      return new VideoLikeBinding((RootLayout) rootView, ivVideoAdd, ivVideoLike, ivVideoPlay,
          ivVideoPreview, tvVideoLikesNumber);
    }
    // Example: if R.id.yb is the only absent view, id holds R.id.yb at the break, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
