/*
 * Binds a reward popup layout: a centered content block with a title background, a close icon, an
 * amount row, tip text and an OK label. bind first takes the root itself as the background, then
 * looks up nine descendants in turn, throwing with the name of the first missing id. The inflate
 * overloads only produce the root view and hand it to bind. Because the fields are final and set
 * in a private constructor, a returned binding has every view present.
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

public final class RewardPopupBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RootLayout background;

  @NonNull
  public final RootLayout center;

  @NonNull
  public final RootLayout content;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView rewardAmountText;

  @NonNull
  public final TextView rewardTipText;

  private RewardPopupBinding2(@NonNull RootLayout rootView, @NonNull RootLayout background,
      @NonNull RootLayout center, @NonNull RootLayout content, @NonNull ImageView closeIcon,
      @NonNull ImageView titleBackground, @NonNull LinearLayout amountLayout,
      @NonNull TextView okText, @NonNull TextView popupTitle, @NonNull TextView rewardAmountText,
      @NonNull TextView rewardTipText) {
    this.rootView = rootView;
    this.background = background;
    this.center = center;
    this.content = content;
    this.closeIcon = closeIcon;
    this.titleBackground = titleBackground;
    this.amountLayout = amountLayout;
    this.okText = okText;
    this.popupTitle = popupTitle;
    this.rewardAmountText = rewardAmountText;
    this.rewardTipText = rewardTipText;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPopupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopupBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RootLayout fails with
      // ClassCastException even when every child is present, unlike the other bindings here, which
      // cast last.
      RootLayout clBg = (RootLayout) rootView;

      // If both the center and content layouts are missing, the message names the center id, since
      // its check runs first.
      id = R.id.h1;
      RootLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.h3;
      RootLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.xw;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.a1i;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.aoj;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.aoy;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.ape;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.apg;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      // rootView and clBg are the same object, passed once as the root and once as the background.
      return new RewardPopupBinding2((RootLayout) rootView, clBg, clCenter, clContent, ivClose,
          ivTitleBg, llAmount, tvOk, tvPopupTitle, tvRewardAmount, tvRewardTip);
    }
    // Reached only through a break, with id holding the lookup that failed; the name is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
