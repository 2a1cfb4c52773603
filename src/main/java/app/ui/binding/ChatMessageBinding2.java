/*
 * Holds typed references to fourteen views of one inflated layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which looks up each required
 * child by ID and throws an exception naming the first one it cannot find. Otherwise bind builds a
 * holder whose fields are final and never reassigned. getRoot returns the root view, which bind
 * casts to RootLayout.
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

import app.widget.RootLayout;

/**
 * ViewBinding.
 */
public final class ChatMessageBinding2 implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * bg and clContentLayout are found below the root by ID, so they are separate objects from
   * rootView even though they share its type.
   */
  @NonNull
  public final RootLayout bg;

  @NonNull
  public final RootLayout clContentLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ImageView ivUserNew;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final ImageView payingUserImg;

  @NonNull
  public final LinearLayout splitLineView;

  @NonNull
  public final ImageView translateImg;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; each
   * field is assigned once here.
   */
  private ChatMessageBinding2(@NonNull RootLayout rootView, @NonNull RootLayout bg,
      @NonNull RootLayout clContentLayout, @NonNull ImageView ivGift, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivNewUser, @NonNull ImageView ivUserNew, @NonNull ImageView loadingImg,
      @NonNull ImageView payingUserImg, @NonNull LinearLayout splitLineView,
      @NonNull ImageView translateImg, @NonNull LinearLayout translateLayout, @NonNull TextView tvContent,
      @NonNull TextView tvGiftCount, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.bg = bg;
    this.clContentLayout = clContentLayout;
    this.ivGift = ivGift;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivNewUser = ivNewUser;
    this.ivUserNew = ivUserNew;
    this.loadingImg = loadingImg;
    this.payingUserImg = payingUserImg;
    this.splitLineView = splitLineView;
    this.translateImg = translateImg;
    this.translateLayout = translateLayout;
    this.tvContent = tvContent;
    this.tvGiftCount = tvGiftCount;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout parameters from
   * parent without being attached; it is then added by hand only when asked. parent must be
   * non-null whenever attachToParent is true, because addView is called on it directly.
   */
  public static @NonNull ChatMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChatMessageBinding2.bind(root);
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container.
   */
  public static @NonNull ChatMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return ChatMessageBinding2.inflate(inflater, null, false);
  }

  /**
   * Finds each required view in a fixed order inside the labelled block. Every step stores the ID
   * in id before the lookup, so a break leaves id holding the first view that was not found. For
   * example, if bg exists but clContentLayout is absent, the second break fires, the message names
   * that second ID, and the remaining twelve lookups never run.
   */
  public static @NonNull ChatMessageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d7;
      RootLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.w9;
      ImageView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView ivUserNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNew == null) {
        break missingId;
      }

      id = R.id.a34;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.a72;
      ImageView payingUserImg = ViewBindings.findChildViewById(rootView, id);
      if (payingUserImg == null) {
        break missingId;
      }

      id = R.id.act;
      LinearLayout splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      id = R.id.ag4;
      ImageView translateImg = ViewBindings.findChildViewById(rootView, id);
      if (translateImg == null) {
        break missingId;
      }

      id = R.id.ag5;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.amm;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.aqw;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // rootView is cast to RootLayout here, so a root of any other type throws ClassCastException
      // even when every child is present.
      return new ChatMessageBinding2((RootLayout) rootView, bg, clContentLayout, ivGift,
          ivHeadPortrait, ivNewUser, ivUserNew, loadingImg, payingUserImg, splitLineView,
          translateImg, translateLayout, tvContent, tvGiftCount, tvTranslate);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID
    // has no name. The local missingId is unrelated to the block label of the same name, since
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull RootLayout getRoot() {
    return rootView;
  }
}
