/*
 * Holds typed references to the views of one inflated layout, so callers reach each child through
 * a field instead of searching by id. The inflate methods build the view tree and hand its root to
 * bind. bind looks up every required child, stops with an exception on the first one it cannot
 * find, and otherwise passes all of them to the private constructor. bind is the only path that
 * creates an instance, and every reference is final, so a binding always reflects the tree it was
 * built from.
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

public final class BonusDialogBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout bonusLayout;

  @NonNull
  public final RootLayout contentLayout;

  /**
   * Not a separate child: bind passes the cast root here as well, so mainLayout == getRoot() and
   * any change to either touches the same view.
   */
  @NonNull
  public final RootLayout mainLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView diamondsIcon;

  @NonNull
  public final ImageView diamonds2Icon;

  @NonNull
  public final ImageView diamonds3Icon;

  @NonNull
  public final ImageView newUserIcon;

  @NonNull
  public final ImageView portraitIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final LinearLayout earnLayout;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView bonusDiamondsText;

  @NonNull
  public final TextView callAgainText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatDiamondsText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationTitleText;

  @NonNull
  public final TextView earnTipText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView giftDiamondsText;

  @NonNull
  public final TextView messageHimText;

  @NonNull
  public final TextView newUserTipText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final View bonusLine;

  @NonNull
  public final View portraitBg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so a swapped argument in bind would still compile and silently wire
   * the wrong view to a field.
   */
  private BonusDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clBonusLayout,
      @NonNull RootLayout clContentLayout, @NonNull RootLayout clMainLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiamonds, @NonNull ImageView ivDiamonds2,
      @NonNull ImageView ivDiamonds3, @NonNull ImageView ivNewUser, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivStar, @NonNull LinearLayout llEarn, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusDiamonds, @NonNull TextView tvCallAgain, @NonNull TextView tvChat,
      @NonNull TextView tvChatDiamonds, @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvEarnTip, @NonNull TextView tvGift, @NonNull TextView tvGiftDiamonds,
      @NonNull TextView tvMessageHim, @NonNull TextView tvNewUserTip, @NonNull TextView tvNick,
      @NonNull View vBonusLine, @NonNull View vPortraitBg) {
    this.rootView = rootView;
    this.bonusLayout = clBonusLayout;
    this.contentLayout = clContentLayout;
    this.mainLayout = clMainLayout;
    this.bg = ivBg;
    this.closeIcon = ivClose;
    this.diamondsIcon = ivDiamonds;
    this.diamonds2Icon = ivDiamonds2;
    this.diamonds3Icon = ivDiamonds3;
    this.newUserIcon = ivNewUser;
    this.portraitIcon = ivPortrait;
    this.starIcon = ivStar;
    this.earnLayout = llEarn;
    this.bonusText = tvBonus;
    this.bonusDiamondsText = tvBonusDiamonds;
    this.callAgainText = tvCallAgain;
    this.chatText = tvChat;
    this.chatDiamondsText = tvChatDiamonds;
    this.durationText = tvDuration;
    this.durationTitleText = tvDurationTitle;
    this.earnTipText = tvEarnTip;
    this.giftText = tvGift;
    this.giftDiamondsText = tvGiftDiamonds;
    this.messageHimText = tvMessageHim;
    this.newUserTipText = tvNewUserTip;
    this.nickText = tvNick;
    this.bonusLine = vBonusLine;
    this.portraitBg = vPortraitBg;
  }

  /**
   * Narrows the interface's View return type to RootLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from; callers
    // that add the view to a known container should use inflateWithParent instead.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static BonusDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout's own
    // root rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.le, parent, false);
    // Attaching appends the root as the last child of parent, so parent must be non-null in this
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required child is missing the exception is
    // thrown with the root already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be a RootLayout because it is cast and stored as both the root and mainLayout;
   * here the cast runs only after the first two lookups succeed. A view found under an id but of a
   * different class than its local variable also fails, with ClassCastException at that
   * assignment.
   */
  @NonNull
  public static BonusDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error path below the
    // block.
    missingId: {
      id = R.id.gx;
      RootLayout bonusLayout = ViewBindings.findChildViewById(rootView, R.id.gx);
      if (bonusLayout == null) {
        break missingId;
      }

      // Each id is stored before its lookup; without this assignment, a miss here would report the
      // previous view's id instead.
      id = R.id.h4;
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself also serves as the main layout.
      RootLayout rootView_ = (RootLayout) rootView;

      id = R.id.sp;
      ImageView bg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bg == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // named. For example, with both the close icon and the nick text absent, the message names
      // the close icon's id.
      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView diamondsIcon = ViewBindings.findChildViewById(rootView, R.id.u4);
      if (diamondsIcon == null) {
        break missingId;
      }

      id = R.id.u5;
      ImageView diamonds2Icon = ViewBindings.findChildViewById(rootView, R.id.u5);
      if (diamonds2Icon == null) {
        break missingId;
      }

      id = R.id.u6;
      ImageView diamonds3Icon = ViewBindings.findChildViewById(rootView, R.id.u6);
      if (diamonds3Icon == null) {
        break missingId;
      }

      id = R.id.w9;
      ImageView newUserIcon = ViewBindings.findChildViewById(rootView, R.id.w9);
      if (newUserIcon == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView portraitIcon = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (portraitIcon == null) {
        break missingId;
      }

      id = R.id.xe;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.xe);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.a22;
      LinearLayout earnLayout = ViewBindings.findChildViewById(rootView, R.id.a22);
      if (earnLayout == null) {
        break missingId;
      }

      id = R.id.aji;
      TextView bonusText = ViewBindings.findChildViewById(rootView, R.id.aji);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.ajj;
      TextView bonusDiamondsText = ViewBindings.findChildViewById(rootView, R.id.ajj);
      if (bonusDiamondsText == null) {
        break missingId;
      }

      id = R.id.ajt;
      TextView callAgainText = ViewBindings.findChildViewById(rootView, R.id.ajt);
      if (callAgainText == null) {
        break missingId;
      }

      id = R.id.ak1;
      TextView chatText = ViewBindings.findChildViewById(rootView, R.id.ak1);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.ak3;
      TextView chatDiamondsText = ViewBindings.findChildViewById(rootView, R.id.ak3);
      if (chatDiamondsText == null) {
        break missingId;
      }

      id = R.id.alq;
      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.alq);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.alr;
      TextView durationTitleText = ViewBindings.findChildViewById(rootView, R.id.alr);
      if (durationTitleText == null) {
        break missingId;
      }

      id = R.id.alt;
      TextView earnTipText = ViewBindings.findChildViewById(rootView, R.id.alt);
      if (earnTipText == null) {
        break missingId;
      }

      id = R.id.amk;
      TextView giftText = ViewBindings.findChildViewById(rootView, R.id.amk);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.amn;
      TextView giftDiamondsText = ViewBindings.findChildViewById(rootView, R.id.amn);
      if (giftDiamondsText == null) {
        break missingId;
      }

      id = R.id.ant;
      TextView messageHimText = ViewBindings.findChildViewById(rootView, R.id.ant);
      if (messageHimText == null) {
        break missingId;
      }

      id = R.id.ao9;
      TextView newUserTipText = ViewBindings.findChildViewById(rootView, R.id.ao9);
      if (newUserTipText == null) {
        break missingId;
      }

      id = R.id.aoa;
      TextView nickText = ViewBindings.findChildViewById(rootView, R.id.aoa);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.ass;
      View bonusLine = ViewBindings.findChildViewById(rootView, R.id.ass);
      if (bonusLine == null) {
        break missingId;
      }

      id = R.id.at3;
      View portraitBg = ViewBindings.findChildViewById(rootView, R.id.at3);
      if (portraitBg == null) {
        break missingId;
      }

      // rootView_ fills both the root and mainLayout parameters; the arguments follow the
      // constructor's parameter order.
      return new BonusDialogBinding(rootView_, bonusLayout, contentLayout, rootView_, bg, closeIcon,
          diamondsIcon, diamonds2Icon, diamonds3Icon, newUserIcon, portraitIcon, starIcon,
          earnLayout, bonusText, bonusDiamondsText, callAgainText, chatText, chatDiamondsText,
          durationText, durationTitleText, earnTipText, giftText, giftDiamondsText, messageHimText,
          newUserTipText, nickText, bonusLine, portraitBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and it throws Resources.NotFoundException for an id that has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so bind's non-null result
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
