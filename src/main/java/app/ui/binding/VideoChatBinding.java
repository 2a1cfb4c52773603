/*
 * Binds one inflated layout to eighteen typed child fields plus a private root. The children
 * include a ProgressStyledPlayerView, an SVGAImageView, a ProgressBar, and several images, rows
 * and text views. The inflate methods create the tree and hand it to bind. bind looks up all
 * eighteen children by id in a fixed order and constructs the binding only when none is missing.
 * The first absent id stops the search and is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.km.media.manager.ProgressStyledPlayerView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoChatBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout constraintLayout;

  @NonNull
  public final ProgressStyledPlayerView exoPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as a plain View, so whatever view class the layout puts under R.id.uz satisfies bind.
   * Callers that need methods of a subclass have to cast it themselves.
   */
  @NonNull
  public final View ivGiftSign;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final SVGAImageView ivLikesAnim;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout lyVideoChat;

  @NonNull
  public final LinearLayout lyVideoChatSign;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final TextView tvVideoChat;

  @NonNull
  public final TextView tvVideoLikesNumber;

  @NonNull
  public final TextView tvVideoLikesNumberSign;

  @NonNull
  public final ProgressBar videoPlayProgress;

  /**
   * The constraintLayout4 parameter is stored in the constraintLayout field; the suffix only
   * affects the parameter's name.
   */
  private VideoChatBinding(@NonNull RootLayout rootView, @NonNull RootLayout constraintLayout4,
      @NonNull ProgressStyledPlayerView exoPlayer, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivGift,
      @NonNull View ivGiftSign, @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivLikes,
      @NonNull SVGAImageView ivLikesAnim, @NonNull ImageView ivReport,
      @NonNull LinearLayout lyVideoChat, @NonNull LinearLayout lyVideoChatSign,
      @NonNull TextView tvNameAge, @NonNull TextView tvVideoChat,
      @NonNull TextView tvVideoLikesNumber, @NonNull TextView tvVideoLikesNumberSign,
      @NonNull ProgressBar videoPlayProgress) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout4;
    this.exoPlayer = exoPlayer;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivGift = ivGift;
    this.ivGiftSign = ivGiftSign;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivLikes = ivLikes;
    this.ivLikesAnim = ivLikesAnim;
    this.ivReport = ivReport;
    this.lyVideoChat = lyVideoChat;
    this.lyVideoChatSign = lyVideoChatSign;
    this.tvNameAge = tvNameAge;
    this.tvVideoChat = tvVideoChat;
    this.tvVideoLikesNumber = tvVideoLikesNumber;
    this.tvVideoLikesNumberSign = tvVideoLikesNumberSign;
    this.videoPlayProgress = videoPlayProgress;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static VideoChatBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent's layout params but not attached. Attaching happens only
    // through the addView below, so attachToParent set to true requires a non-null parent.
    View view = inflater.inflate(R.layout.jc, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoChatBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // With eighteen lookups, only the earliest absent child is reported, because id is overwritten
    // before each search and the break leaves it on the one that failed.
    missingId: {
      id = R.id.iw;
      RootLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.iw);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.mg;
      // The generic lookup result is cast to the declared type at this assignment. A view of a
      // different class under R.id.mg throws ClassCastException here and never reaches the
      // missing-view message.
      ProgressStyledPlayerView exoPlayer = ViewBindings.findChildViewById(rootView, R.id.mg);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.tn;
      // R.id.tn is also looked up by other bindings in this package. Each bind searches only under
      // its own rootView, so the shared constant causes no conflict.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.tw);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ty;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ty);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.uz;
      // Because this variable is typed View, the lookup accepts any class; only absence can fail
      // here.
      View ivGiftSign = ViewBindings.findChildViewById(rootView, R.id.uz);
      if (ivGiftSign == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vj;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, R.id.vj);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.vk;
      // The same cast-on-assignment rule applies: the view under R.id.vk must be an SVGAImageView
      // or a subclass of it.
      SVGAImageView ivLikesAnim = ViewBindings.findChildViewById(rootView, R.id.vk);
      if (ivLikesAnim == null) {
        break missingId;
      }

      id = R.id.x1;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, R.id.x1);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.a3h;
      LinearLayout lyVideoChat = ViewBindings.findChildViewById(rootView, R.id.a3h);
      if (lyVideoChat == null) {
        break missingId;
      }

      id = R.id.a3i;
      LinearLayout lyVideoChatSign = ViewBindings.findChildViewById(rootView, R.id.a3i);
      if (lyVideoChatSign == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      id = R.id.air;
      TextView tvVideoChat = ViewBindings.findChildViewById(rootView, R.id.air);
      if (tvVideoChat == null) {
        break missingId;
      }

      id = R.id.arg;
      TextView tvVideoLikesNumber = ViewBindings.findChildViewById(rootView, R.id.arg);
      if (tvVideoLikesNumber == null) {
        break missingId;
      }

      id = R.id.arh;
      TextView tvVideoLikesNumberSign = ViewBindings.findChildViewById(rootView, R.id.arh);
      if (tvVideoLikesNumberSign == null) {
        break missingId;
      }

      id = R.id.ato;
      ProgressBar videoPlayProgress = ViewBindings.findChildViewById(rootView, R.id.ato);
      if (videoPlayProgress == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException once all lookups have passed.
      return new VideoChatBinding((RootLayout) rootView, constraintLayout, exoPlayer, ivClose,
          ivCover, ivDelete, ivGift, ivGiftSign, ivHeadPortrait, ivLikes, ivLikesAnim, ivReport,
          lyVideoChat, lyVideoChatSign, tvNameAge, tvVideoChat, tvVideoLikesNumber,
          tvVideoLikesNumberSign, videoPlayProgress);
    }
    // Example: if R.id.ty and R.id.ato are both absent, the break happens at R.id.ty, so only that
    // name appears and the later id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
