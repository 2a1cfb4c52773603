/*
 * Binds layout R.layout.hv by looking up eighteen child views and holding them in public final
 * fields: text views, image views, linear layouts, plain views, a nested RootLayout and an
 * SVGAImageView. inflate builds the view tree and passes its root to bind. bind checks every view
 * in a fixed order and calls the private constructor only when all are present. Callers therefore
 * get either a complete binding or an exception that names the first missing id. The root view
 * must itself be a RootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

/**
 * Bindings for layout hv.
 */
public final class ChatSendItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final View crownLeftLine;

  @NonNull
  public final ImageView ivMessageResend;

  @NonNull
  public final ImageView ivMessageStatusSend;

  @NonNull
  public final ImageView ivVipSendCrown;

  @NonNull
  public final View sendCrownLine;

  @NonNull
  public final ImageView sendIvPortrait;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final RootLayout sendLimitLayout;

  @NonNull
  public final LinearLayout sendLineView;

  @NonNull
  public final ImageView sendLoadingImg;

  @NonNull
  public final ImageView sendTransIcon;

  @NonNull
  public final LinearLayout sendTransLayout;

  @NonNull
  public final SVGAImageView sendVip;

  @NonNull
  public final ImageView sendVipSilence;

  @NonNull
  public final TextView tvContentSend;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTimeSend;

  @NonNull
  public final TextView tvTranslateSend;

  private ChatSendItemBinding(@NonNull RootLayout rootView, @NonNull View crownLeftLine,
      @NonNull ImageView ivMessageResend, @NonNull ImageView ivMessageStatusSend,
      @NonNull ImageView ivVipSendCrown, @NonNull View sendCrownLine,
      @NonNull ImageView sendIvPortrait, @NonNull LinearLayout sendLayout,
      @NonNull RootLayout sendLimitLayout, @NonNull LinearLayout sendLineView,
      @NonNull ImageView sendLoadingImg, @NonNull ImageView sendTransIcon,
      @NonNull LinearLayout sendTransLayout, @NonNull SVGAImageView sendVip,
      @NonNull ImageView sendVipSilence, @NonNull TextView tvContentSend,
      @NonNull TextView tvReadStatus, @NonNull TextView tvTimeSend,
      @NonNull TextView tvTranslateSend) {
    this.root = rootView;
    this.crownLeftLine = crownLeftLine;
    this.ivMessageResend = ivMessageResend;
    this.ivMessageStatusSend = ivMessageStatusSend;
    this.ivVipSendCrown = ivVipSendCrown;
    this.sendCrownLine = sendCrownLine;
    this.sendIvPortrait = sendIvPortrait;
    this.sendLayout = sendLayout;
    this.sendLimitLayout = sendLimitLayout;
    this.sendLineView = sendLineView;
    this.sendLoadingImg = sendLoadingImg;
    this.sendTransIcon = sendTransIcon;
    this.sendTransLayout = sendTransLayout;
    this.sendVip = sendVip;
    this.sendVipSilence = sendVipSilence;
    this.tvContentSend = tvContentSend;
    this.tvReadStatus = tvReadStatus;
    this.tvTimeSend = tvTimeSend;
    this.tvTranslateSend = tvTranslateSend;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done separately
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.hv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. Each one sets id first, so when the fifth lookup
    // (R.id.abe) returns null, the break leaves id equal to R.id.abe, and the message below names
    // that view. Lookups that come after a missing one are never tried.
    missingId: {
      id = R.id.jh;
      View crownLeftLine = ViewBindings.findChildViewById(rootView, R.id.jh);
      if (crownLeftLine == null) {
        break missingId;
      }

      id = R.id.w1;
      // The local's declared type fixes the generic return type of findChildViewById. If a view
      // with this id is not an ImageView, the assignment throws a ClassCastException instead of
      // returning null.
      ImageView ivMessageResend = ViewBindings.findChildViewById(rootView, R.id.w1);
      if (ivMessageResend == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView ivMessageStatusSend = ViewBindings.findChildViewById(rootView, R.id.w2);
      if (ivMessageStatusSend == null) {
        break missingId;
      }

      id = R.id.yn;
      ImageView ivVipSendCrown = ViewBindings.findChildViewById(rootView, R.id.yn);
      if (ivVipSendCrown == null) {
        break missingId;
      }

      id = R.id.abe;
      View sendCrownLine = ViewBindings.findChildViewById(rootView, R.id.abe);
      if (sendCrownLine == null) {
        break missingId;
      }

      id = R.id.abg;
      ImageView sendIvPortrait = ViewBindings.findChildViewById(rootView, R.id.abg);
      if (sendIvPortrait == null) {
        break missingId;
      }

      id = R.id.ab9;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, R.id.ab9);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.ab_;
      // Found through the same descendant search as the other views, so it must sit below the
      // root. The root itself would not match this id.
      RootLayout sendLimitLayout = ViewBindings.findChildViewById(rootView, R.id.ab_);
      if (sendLimitLayout == null) {
        break missingId;
      }

      id = R.id.aba;
      LinearLayout sendLineView = ViewBindings.findChildViewById(rootView, R.id.aba);
      if (sendLineView == null) {
        break missingId;
      }

      id = R.id.abb;
      ImageView sendLoadingImg = ViewBindings.findChildViewById(rootView, R.id.abb);
      if (sendLoadingImg == null) {
        break missingId;
      }

      id = R.id.abc;
      ImageView sendTransIcon = ViewBindings.findChildViewById(rootView, R.id.abc);
      if (sendTransIcon == null) {
        break missingId;
      }

      id = R.id.abd;
      LinearLayout sendTransLayout = ViewBindings.findChildViewById(rootView, R.id.abd);
      if (sendTransLayout == null) {
        break missingId;
      }

      id = R.id.abh;
      SVGAImageView sendVip = ViewBindings.findChildViewById(rootView, R.id.abh);
      if (sendVip == null) {
        break missingId;
      }

      id = R.id.abi;
      ImageView sendVipSilence = ViewBindings.findChildViewById(rootView, R.id.abi);
      if (sendVipSilence == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvContentSend = ViewBindings.findChildViewById(rootView, R.id.akq);
      if (tvContentSend == null) {
        break missingId;
      }

      id = R.id.ap9;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, R.id.ap9);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.aq_;
      TextView tvTimeSend = ViewBindings.findChildViewById(rootView, R.id.aq_);
      if (tvTimeSend == null) {
        break missingId;
      }

      id = R.id.aqy;
      TextView tvTranslateSend = ViewBindings.findChildViewById(rootView, R.id.aqy);
      if (tvTranslateSend == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups succeed. A root that is not a
      // RootLayout therefore throws a ClassCastException, not the missing-view
      // NullPointerException.
      return new ChatSendItemBinding((RootLayout) rootView, crownLeftLine, ivMessageResend,
          ivMessageStatusSend, ivVipSendCrown, sendCrownLine, sendIvPortrait, sendLayout,
          sendLimitLayout, sendLineView, sendLoadingImg, sendTransIcon, sendTransLayout, sendVip,
          sendVipSilence, tvContentSend, tvReadStatus, tvTimeSend, tvTranslateSend);
    }
    // Reached only through a break. getResourceName turns the int id held in id into its full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
