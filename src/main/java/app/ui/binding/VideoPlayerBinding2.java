/*
 * Binds the R.layout.jp view tree and exposes a background image view and a VideoPlayerView.
 * inflate builds the tree and passes it to bind. bind looks up R.id.sp and then R.id.a7u, and
 * throws NullPointerException with the resource name of the first one missing. The binding only
 * holds references and starts no playback.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.VideoPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class VideoPlayerBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final VideoPlayerView playerView;

  private VideoPlayerBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivBg,
      @NonNull VideoPlayerView playerView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. When attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.a7u;
      // The found view is cast to VideoPlayerView by this assignment, so a different view type
      // under R.id.a7u throws ClassCastException rather than being reported as missing.
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.a7u);
      if (playerView == null) {
        break missingId;
      }

      return new VideoPlayerBinding2((RootLayout) rootView, ivBg, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
