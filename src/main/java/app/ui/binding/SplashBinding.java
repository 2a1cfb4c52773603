/*
 * Binds a layout with a Button, three ImageViews, two TextViews and a VideoPlayerView under a
 * RootLayout root. bind looks up the seven views in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with its resource name. The root is cast only after all
 * seven have been found.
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
import app.widget.VideoPlayerView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView leftHeartIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView rightHeartIcon;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as app.widget.VideoPlayerView, so a view of another class under R.id.auz fails at
   * assignment with ClassCastException.
   */
  @NonNull
  public final VideoPlayerView videoPlayer;

  private SplashBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivLeftHeart, @NonNull ImageView ivLogo, @NonNull ImageView ivRightHeart,
      @NonNull TextView tvPolicy, @NonNull TextView tvTitle, @NonNull VideoPlayerView vvPlayer) {
    this.rootView = rootView;
    this.continueButton = btnContinue;
    this.leftHeartIcon = ivLeftHeart;
    this.logoIcon = ivLogo;
    this.rightHeartIcon = ivRightHeart;
    this.policyText = tvPolicy;
    this.titleText = tvTitle;
    this.videoPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, and addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If R.id.e4 and R.id.vi are found but R.id.vo is not, the block exits with id equal to
    // R.id.vo, and the message names that resource.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.vi;
      ImageView ivLeftHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHeart == null) {
        break missingId;
      }

      id = R.id.vo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.x4;
      ImageView ivRightHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHeart == null) {
        break missingId;
      }

      id = R.id.aow;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.auz;
      VideoPlayerView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // Argument order must match the constructor. The three ImageViews share a type, so a swap
      // would still compile.
      return new SplashBinding((RootLayout) rootView, btnContinue, ivLeftHeart, ivLogo, ivRightHeart,
          tvPolicy, tvTitle, vvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
