/*
 * Holds typed references to the views of one chat message layout: for a received side and a sent
 * side each, a portrait, a VIP animation view, a silence icon, a time text, an icon and an image
 * container, plus a date text, a progress bar, a resend icon and a status icon. The inflate
 * overloads build the tree from R.layout.iu and hand its root to bind. bind finds each child by id
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView messageResendIcon;

  @NonNull
  public final ImageView messageStatusSendIcon;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final RootLayout receiveImageLayout;

  @NonNull
  public final RootLayout sendImageLayout;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final ImageView receivePortrait;

  /**
   * Typed as SVGAImageView, so bind's lookup casts to that class, and a plain ImageView under
   * R.id.a9a fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final SVGAImageView receiveVipView;

  @NonNull
  public final ImageView receiveVipSilence;

  @NonNull
  public final ImageView sendPortrait;

  @NonNull
  public final SVGAImageView sendVipView;

  @NonNull
  public final ImageView sendVipSilence;

  @NonNull
  public final TextView chatDateText;

  @NonNull
  public final TextView receiveTimeText;

  @NonNull
  public final TextView sendTimeText;

  /**
   * Each parameter is stored under a differently named field. The parameter order must match the
   * argument list in bind: most views share the ImageView type, so a swap would still compile.
   */
  private ChatMessageBinding(@NonNull RootLayout rootView, @NonNull ImageView ivMessageResend,
      @NonNull ImageView ivMessageStatusSend, @NonNull ImageView ivRev, @NonNull ImageView ivSend,
      @NonNull RootLayout layoutImgRev, @NonNull RootLayout layoutImgSend,
      @NonNull ProgressBar progressBar, @NonNull ImageView revIvPortrait,
      @NonNull SVGAImageView revVip, @NonNull ImageView revVipSilence,
      @NonNull ImageView sendIvPortrait, @NonNull SVGAImageView sendVip,
      @NonNull ImageView sendVipSilence, @NonNull TextView tvChatDate, @NonNull TextView tvTimeRev,
      @NonNull TextView tvTimeSend) {
    this.rootView = rootView;
    this.messageResendIcon = ivMessageResend;
    this.messageStatusSendIcon = ivMessageStatusSend;
    this.receiveIcon = ivRev;
    this.sendIcon = ivSend;
    this.receiveImageLayout = layoutImgRev;
    this.sendImageLayout = layoutImgSend;
    this.sendProgress = progressBar;
    this.receivePortrait = revIvPortrait;
    this.receiveVipView = revVip;
    this.receiveVipSilence = revVipSilence;
    this.sendPortrait = sendIvPortrait;
    this.sendVipView = sendVip;
    this.sendVipSilence = sendVipSilence;
    this.chatDateText = tvChatDate;
    this.receiveTimeText = tvTimeRev;
    this.sendTimeText = tvTimeSend;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and a given parent only supplies
    // its layout params. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.iu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the missing view. If
    // R.id.w1, R.id.w2 and R.id.x2 are found but R.id.x8 is not, the block exits with id equal to
    // R.id.x8 and the remaining twelve lookups never run.
    missingId: {
      id = R.id.w1;
      // findChildViewById searches below the root and casts the match to the declared type, so a
      // null result here means only that the id was not found.
      ImageView ivMessageResend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageResend == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView ivMessageStatusSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStatusSend == null) {
        break missingId;
      }

      id = R.id.x2;
      ImageView ivRev = ViewBindings.findChildViewById(rootView, id);
      if (ivRev == null) {
        break missingId;
      }

      id = R.id.x8;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.zp;
      RootLayout layoutImgRev = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRev == null) {
        break missingId;
      }

      id = R.id.zq;
      RootLayout layoutImgSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSend == null) {
        break missingId;
      }

      id = R.id.a8d;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.a9_;
      ImageView revIvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (revIvPortrait == null) {
        break missingId;
      }

      id = R.id.a9a;
      SVGAImageView revVip = ViewBindings.findChildViewById(rootView, id);
      if (revVip == null) {
        break missingId;
      }

      id = R.id.a9b;
      ImageView revVipSilence = ViewBindings.findChildViewById(rootView, id);
      if (revVipSilence == null) {
        break missingId;
      }

      id = R.id.abg;
      ImageView sendIvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (sendIvPortrait == null) {
        break missingId;
      }

      id = R.id.abh;
      SVGAImageView sendVip = ViewBindings.findChildViewById(rootView, id);
      if (sendVip == null) {
        break missingId;
      }

      id = R.id.abi;
      ImageView sendVipSilence = ViewBindings.findChildViewById(rootView, id);
      if (sendVipSilence == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvChatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.aq8;
      TextView tvTimeRev = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRev == null) {
        break missingId;
      }

      id = R.id.aq_;
      TextView tvTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSend == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast here, after them, so a
      // missing child is reported before a root that is not a RootLayout.
      return new ChatMessageBinding((RootLayout) rootView, ivMessageResend, ivMessageStatusSend,
          ivRev, ivSend, layoutImgRev, layoutImgSend, progressBar, revIvPortrait, revVip,
          revVipSilence, sendIvPortrait, sendVip, sendVipSilence, tvChatDate, tvTimeRev,
          tvTimeSend);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
