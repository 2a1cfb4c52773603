/*
 * Holds direct references to the views of one layout whose root is a RootLayout: a video player
 * view, a circular progress view, a progress bar and several image and text views. The inflate
 * overloads build the tree and pass it to bind. bind looks up every required child by id in a
 * fixed order, then either builds the holder or throws with the first absent id. After
 * construction, all fields are final and non-null, and getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.CircularProgressView;
import app.widget.RootLayout;

import logging2.VideoPlayerView;

/**
 * The private constructor leaves bind as the only way to get an instance, so no instance exists
 * with a missing view.
 */
public final class RecordStoryBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout constraintLayout2;

  @NonNull
  public final RootLayout constraintLayout3;

  @NonNull
  public final FrameLayout containerLocal;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivRecordNormal;

  /**
   * Typed as plain View, so bind accepts any view class under this id, while the other fields
   * require their declared class or a subclass.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final CircularProgressView recordingTimeView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final ProgressBar videoUploadProgress;

  /**
   * Assigns without checking. bind's argument order must match this list, and the many adjacent
   * ImageView parameters would still compile if two were swapped.
   */
  private RecordStoryBinding(@NonNull RootLayout rootView, @NonNull RootLayout constraintLayout2,
      @NonNull RootLayout constraintLayout3, @NonNull FrameLayout containerLocal,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivClose, @NonNull ImageView ivCountdown,
      @NonNull ImageView ivCover, @NonNull ImageView ivFace, @NonNull ImageView ivRecordNormal,
      @NonNull View lineView, @NonNull LinearLayout llProgress, @NonNull VideoPlayerView playerView,
      @NonNull CircularProgressView recordingTimeView, @NonNull TextView tvProgress,
      @NonNull TextView tvPublish, @NonNull TextView tvStory,
      @NonNull ProgressBar videoUploadProgress) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.containerLocal = containerLocal;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivClose = ivClose;
    this.ivCountdown = ivCountdown;
    this.ivCover = ivCover;
    this.ivFace = ivFace;
    this.ivRecordNormal = ivRecordNormal;
    this.lineView = lineView;
    this.llProgress = llProgress;
    this.playerView = playerView;
    this.recordingTimeView = recordingTimeView;
    this.tvProgress = tvProgress;
    this.tvPublish = tvPublish;
    this.tvStory = tvStory;
    this.videoUploadProgress = videoUploadProgress;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants, not rootView itself, and stops at the first lookup that
   * returns null. rootView must be a RootLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static RecordStoryBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that the id of the failed lookup is still set when
    // control reaches the error path.
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.iu;
      RootLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv;
      RootLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iz;
      FrameLayout containerLocal = ViewBindings.findChildViewById(rootView, id);
      if (containerLocal == null) {
        break missingId;
      }

      id = R.id.tc;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.uk;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.wy;
      ImageView ivRecordNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNormal == null) {
        break missingId;
      }

      id = R.id.a0x;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.a2e;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.a7v;
      VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.a8o;
      // The explicit cast has the same effect as the implicit ones in the other lookups: a view of
      // another class under this id throws ClassCastException rather than yielding null.
      CircularProgressView recordingTimeView =
          (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeView == null) {
        break missingId;
      }

      id = R.id.ap3;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ap6;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.aq0;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.atr;
      ProgressBar videoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadProgress == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups found a view.
      return new RecordStoryBinding((RootLayout) rootView, constraintLayout2, constraintLayout3,
          containerLocal, ivCameraSwitch, ivClose, ivCountdown, ivCover, ivFace, ivRecordNormal,
          lineView, llProgress, playerView, recordingTimeView, tvProgress, tvPublish, tvStory,
          videoUploadProgress);
    }
    // Converts the failed id to its resource name for the message. An id unknown to the resources
    // makes this call throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecordStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout parameters, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters from parent.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
