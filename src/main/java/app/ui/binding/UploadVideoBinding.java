/*
 * Binds one inflated layout to typed fields: two images, an upload row, a VideoPlayerView and a
 * publish text view. The inflate entry points create the view tree. bind then looks up the five
 * children by id in a fixed order and builds the binding only when every one is present. The
 * private root is exposed only through getRoot; no public field refers to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import logging2.VideoPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UploadVideoBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final TextView tvPublish;

  private UploadVideoBinding(@NonNull RootLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llUpload,
      @NonNull VideoPlayerView playerView, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.llUpload = llUpload;
    this.playerView = playerView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static UploadVideoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When attachToParent is true, the view is
    // attached afterwards through addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.kr, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UploadVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Assigning id before each lookup means a break leaves id on the first child in this order
    // that was not found. For example, if only R.id.a7v is absent, the message names that id.
    missingId: {
      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vl;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a2p;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, R.id.a2p);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.a7v;
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.a7v);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ap6;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, R.id.ap6);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type therefore
      // fails with ClassCastException instead of the missing-view message.
      return new UploadVideoBinding((RootLayout) rootView, ivClose, ivLoading, llUpload, playerView,
          tvPublish);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
