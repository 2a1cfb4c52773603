/*
 * Binds a layout rooted in a RootLayout to an ImageView and an SVGAImageView located below that
 * root, through an inflate-then-bind path. bind checks the two ids in order and builds the
 * instance only when both resolve. Otherwise it throws a NullPointerException carrying the
 * readable resource name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class AvatarLoveBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivAvatarWithSvga;

  @NonNull
  public final SVGAImageView ivLove;

  private AvatarLoveBinding(@NonNull RootLayout rootView, @NonNull ImageView ivAvatarWithSvga,
      @NonNull SVGAImageView ivLove) {
    this.rootView = rootView;
    this.ivAvatarWithSvga = ivAvatarWithSvga;
    this.ivLove = ivLove;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching happens separately below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarLoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for reporting: if both sl and vr are absent, only sl appears in the message,
    // because the first break already leaves the block.
    missingId: {
      id = R.id.sl;
      ImageView ivAvatarWithSvga = ViewBindings.findChildViewById(rootView, R.id.sl);
      if (ivAvatarWithSvga == null) {
        break missingId;
      }

      id = R.id.vr;
      SVGAImageView ivLove = ViewBindings.findChildViewById(rootView, R.id.vr);
      if (ivLove == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RootLayout throws
      // ClassCastException here even when both children were found.
      return new AvatarLoveBinding((RootLayout) rootView, ivAvatarWithSvga, ivLove);
    }
    // getResourceName converts the integer id into its package-qualified resource name, so the
    // exception text is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
