/*
 * Collects the views of one message-list item layout into a single holder so callers can fill them
 * without repeated lookups. inflate creates the layout and hands its root to bind. bind checks
 * fifteen required descendants by id, in the order the fields are declared, then builds the
 * holder. The root itself fills two fields: rootView and layoutItemMessage. Any absent descendant
 * stops binding with a NullPointerException carrying that view's resource name. The holder keeps
 * no other state, and its fields are final, so one instance always refers to the same view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class MessageItemBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same object is also stored in layoutItemMessage.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout clickToChatLayout; // 点击聊天

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final ImageView ivGift; // gift

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivMissedCall; // missed call

  @NonNull
  public final ImageView ivOnline; // online

  @NonNull
  public final ImageView ivUserNew; // user new

  /**
   * Typed as SVGAImageView from the svgaplayer library, not a plain ImageView, so the view under
   * this id must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final ImageView ivVipSilence;

  /**
   * Not looked up by id; bind stores the root view here, so it is the same object as rootView.
   */
  @NonNull
  public final RootLayout layoutItemMessage;

  @NonNull
  public final LinearLayout llLastMessage; // 最后的message

  @NonNull
  public final LinearLayout llVisitors;

  @NonNull
  public final TextView tvDate; // date

  @NonNull
  public final TextView tvLastMessage; // last message

  @NonNull
  public final TextView tvMessageCount; // 消息个数

  @NonNull
  public final TextView tvNameAge; // name age

  private MessageItemBinding(@NonNull RootLayout rootView,
      @NonNull LinearLayout clickToChatLayout, @NonNull ImageView ivAssistant,
      @NonNull ImageView ivGift, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivMissedCall, @NonNull ImageView ivOnline,
      @NonNull ImageView ivUserNew, @NonNull SVGAImageView ivVip,
      @NonNull ImageView ivVipSilence, @NonNull RootLayout layoutItemMessage,
      @NonNull LinearLayout llLastMessage, @NonNull LinearLayout llVisitors,
      @NonNull TextView tvDate, @NonNull TextView tvLastMessage,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.clickToChatLayout = clickToChatLayout;
    this.ivAssistant = ivAssistant;
    this.ivGift = ivGift;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMissedCall = ivMissedCall;
    this.ivOnline = ivOnline;
    this.ivUserNew = ivUserNew;
    this.ivVip = ivVip;
    this.ivVipSilence = ivVipSilence;
    this.layoutItemMessage = layoutItemMessage;
    this.llLastMessage = llLastMessage;
    this.llVisitors = llVisitors;
    this.tvDate = tvDate;
    this.tvLastMessage = tvLastMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvNameAge = tvNameAge;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false applies the parent's layout params while still returning the
    // item's root, which bind needs. Adding it to parent is a separate step that only runs when
    // attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is always
    // updated just before the matching lookup, so after a break it names the view that was null.
    // For example, if every view up to ivOnline is found but ivUserNew is not, id ends holding
    // ivUserNew's id.
    missingId: {
      id = 2131362130;
      LinearLayout clickToChatLayout = ViewBindings.findChildViewById(rootView, 2131362130);
      if (clickToChatLayout == null) {
        break missingId;
      }

      id = R.id.sb;
      ImageView ivAssistant = ViewBindings.findChildViewById(rootView, R.id.sb);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.w5;
      ImageView ivMissedCall = ViewBindings.findChildViewById(rootView, R.id.w5);
      if (ivMissedCall == null) {
        break missingId;
      }

      id = R.id.wc;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, R.id.wc);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView ivUserNew = ViewBindings.findChildViewById(rootView, R.id.y4);
      if (ivUserNew == null) {
        break missingId;
      }

      id = R.id.yh;
      // The generic return type is inferred from SVGAImageView here. A found view of another class
      // fails the assignment with ClassCastException instead of taking the missing-view path.
      SVGAImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.yh);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.yo;
      ImageView ivVipSilence = ViewBindings.findChildViewById(rootView, R.id.yo);
      if (ivVipSilence == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because findChildViewById looks only through
      // the root's children and could not return the root. No id is set here, so this step can
      // never be reported as missing.
      RootLayout layoutItemMessage = (RootLayout) rootView;

      id = R.id.a29;
      LinearLayout llLastMessage = ViewBindings.findChildViewById(rootView, R.id.a29);
      if (llLastMessage == null) {
        break missingId;
      }

      id = R.id.a2t;
      LinearLayout llVisitors = ViewBindings.findChildViewById(rootView, R.id.a2t);
      if (llVisitors == null) {
        break missingId;
      }

      id = R.id.al1;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.al1);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, R.id.anb);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.ans;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, R.id.ans);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView and layoutItemMessage end up
      // as the same object, and the cast throws if the root is not a RootLayout.
      return new MessageItemBinding((RootLayout) rootView, clickToChatLayout, ivAssistant, ivGift,
          ivHeadPortrait, ivMissedCall, ivOnline, ivUserNew, ivVip, ivVipSilence,
          layoutItemMessage, llLastMessage, llVisitors, tvDate, tvLastMessage, tvMessageCount,
          tvNameAge);
    }
    // Runs only after a break. Only the first absent view is reported, even when later ones are
    // also missing. A maintainer must restore that view before the next one can surface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
