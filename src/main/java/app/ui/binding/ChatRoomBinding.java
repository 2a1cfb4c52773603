/*
 * Binds one inflated layout to typed fields: the RootLayout root, thirty-two child views found
 * directly, and one nested ChatInputBinding built from a further child. The inflate overloads
 * create the tree from a fixed layout resource and delegate to bind. bind walks thirty-three ids
 * in a fixed order, stops at the first that has no matching view, and reports that id by resource
 * name. On success, the private constructor stores every reference once, so the fields never
 * change for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.RootLayout;
import app.widget.StyledTextView;

public final class ChatRoomBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is distinct from the child fields below that are also typed
   * RootLayout, such as layout and titleBarMessageChat.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView clNewTopBg;

  /**
   * One of several RootLayout children. Each has its own id and field, separate from root.
   */
  @NonNull
  public final RootLayout clNewTopLayout;

  @NonNull
  public final RootLayout clPayerHeadLayout;

  @NonNull
  public final SVGAImageView giftAnimImg;

  @NonNull
  public final RelativeLayout giftGuideLayout;

  @NonNull
  public final ImageView giftIconImg;

  @NonNull
  public final ImageView ivDiamondsIconAnchor;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ImageView ivShowGift;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SVGAImageView ivSvgaGift;

  @NonNull
  public final ImageView ivTitleVideoChat;

  @NonNull
  public final RootLayout layout;

  /**
   * A nested binding rather than a view. Its views are reached through this object, while the view
   * it wraps was found by id under this layout's root.
   */
  @NonNull
  public final ChatInputBinding layoutKeyboard;

  @NonNull
  public final LinearLayout llPayerTip;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RootLayout titleBarMessageChat;

  @NonNull
  public final StyledTextView tvBecomeVip;

  @NonNull
  public final StyledTextView tvCoinsTip2;

  @NonNull
  public final TextView tvEarnTip;

  @NonNull
  public final TextView tvEarnTipContent;

  @NonNull
  public final StyledTextView tvGetCoins;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final TextView tvPrivateChatBunny;

  @NonNull
  public final AnimView vapGift;

  /**
   * Positional parameters must stay in the same order as the call at the end of bind. Many share a
   * type, such as ImageView, TextView or RootLayout, so a swap compiles silently.
   */
  private ChatRoomBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView clNewTopBg, @NonNull RootLayout clNewTopLayout,
      @NonNull RootLayout clPayerHeadLayout, @NonNull SVGAImageView giftAnimImg,
      @NonNull RelativeLayout giftGuideLayout, @NonNull ImageView giftIconImg,
      @NonNull ImageView ivDiamondsIconAnchor, @NonNull ImageView ivGuideArrow,
      @NonNull CircleImageView ivHeadPortrait, @NonNull SVGAImageView ivLoading,
      @NonNull ImageView ivMore, @NonNull ImageView ivNewUser, @NonNull ImageView ivShowGift,
      @NonNull ImageView ivStatus, @NonNull SVGAImageView ivSvgaGift,
      @NonNull ImageView ivTitleVideoChat, @NonNull RootLayout layout,
      @NonNull ChatInputBinding layoutKeyboard, @NonNull LinearLayout llPayerTip,
      @NonNull LinearLayout llTopBanner, @NonNull RecyclerView rvMessage,
      @NonNull RootLayout titleBarMessageChat, @NonNull StyledTextView tvBecomeVip,
      @NonNull StyledTextView tvCoinsTip2, @NonNull TextView tvEarnTip,
      @NonNull TextView tvEarnTipContent, @NonNull StyledTextView tvGetCoins,
      @NonNull TextView tvGuideContent, @NonNull TextView tvGuideTitle,
      @NonNull TextView tvNameAge, @NonNull TextView tvPrivateChatBunny,
      @NonNull AnimView vapGift) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.clNewTopBg = clNewTopBg;
    this.clNewTopLayout = clNewTopLayout;
    this.clPayerHeadLayout = clPayerHeadLayout;
    this.giftAnimImg = giftAnimImg;
    this.giftGuideLayout = giftGuideLayout;
    this.giftIconImg = giftIconImg;
    this.ivDiamondsIconAnchor = ivDiamondsIconAnchor;
    this.ivGuideArrow = ivGuideArrow;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivNewUser = ivNewUser;
    this.ivShowGift = ivShowGift;
    this.ivStatus = ivStatus;
    this.ivSvgaGift = ivSvgaGift;
    this.ivTitleVideoChat = ivTitleVideoChat;
    this.layout = layout;
    this.layoutKeyboard = layoutKeyboard;
    this.llPayerTip = llPayerTip;
    this.llTopBanner = llTopBanner;
    this.rvMessage = rvMessage;
    this.titleBarMessageChat = titleBarMessageChat;
    this.tvBecomeVip = tvBecomeVip;
    this.tvCoinsTip2 = tvCoinsTip2;
    this.tvEarnTip = tvEarnTip;
    this.tvEarnTipContent = tvEarnTipContent;
    this.tvGetCoins = tvGetCoins;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.tvNameAge = tvNameAge;
    this.tvPrivateChatBunny = tvPrivateChatBunny;
    this.vapGift = vapGift;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps whatever layout params
    // inflation alone produces.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, which bind needs. The
    // parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.fg, parent, false);
    if (attachToParent) {
      // Attaching by hand here, before bind runs, means the view is already in the parent when the
      // lookups happen. A missing child then throws with the view left attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom and the first null breaks to the throw. Later views are not
    // searched, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.dv;
      // findChildViewById returns a generic type that is cast at assignment. A view of another
      // class under this id therefore fails with ClassCastException rather than taking the
      // missing-id path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ho;
      ImageView clNewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clNewTopBg == null) {
        break missingId;
      }

      id = R.id.hp;
      // Typed as RootLayout, so the view carrying this id must be a RootLayout or a subclass of
      // it. A plain layout of another kind would fail the implicit cast.
      RootLayout clNewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNewTopLayout == null) {
        break missingId;
      }

      id = R.id.hr;
      RootLayout clPayerHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPayerHeadLayout == null) {
        break missingId;
      }

      id = R.id.o5;
      SVGAImageView giftAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimImg == null) {
        break missingId;
      }

      id = R.id.o6;
      RelativeLayout giftGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideLayout == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView giftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (giftIconImg == null) {
        break missingId;
      }

      id = R.id.u7;
      ImageView ivDiamondsIconAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondsIconAnchor == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.v6;
      // CircleImageView comes from a separate library. The lookup still works by id alone, and the
      // class check happens only at this assignment.
      CircleImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.w6;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.w9;
      ImageView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.xa;
      ImageView ivShowGift = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGift == null) {
        break missingId;
      }

      id = R.id.xq;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.xt;
      SVGAImageView ivSvgaGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaGift == null) {
        break missingId;
      }

      id = R.id.xx;
      ImageView ivTitleVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleVideoChat == null) {
        break missingId;
      }

      id = R.id.z0;
      // A child field named layout, not the root. Both happen to be RootLayout, but they are
      // different views found in different ways.
      RootLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.zs;
      // Kept as a plain View because it is only the anchor for the nested binding built next. The
      // null check still covers it, so a missing include is reported under this id.
      View layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // Nothing here catches what ChatInputBinding.bind throws, so any exception from it
      // propagates unchanged. id is not updated inside that call, so this method's own message is
      // not used for failures there.
      ChatInputBinding binding_layoutKeyboard = ChatInputBinding.bind(layoutKeyboard);

      id = R.id.a2b;
      LinearLayout llPayerTip = ViewBindings.findChildViewById(rootView, id);
      if (llPayerTip == null) {
        break missingId;
      }

      id = R.id.a2n;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.a_q;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.afe;
      RootLayout titleBarMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMessageChat == null) {
        break missingId;
      }

      id = R.id.aje;
      StyledTextView tvBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.akg;
      StyledTextView tvCoinsTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsTip2 == null) {
        break missingId;
      }

      id = R.id.alt;
      TextView tvEarnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnTip == null) {
        break missingId;
      }

      id = R.id.alu;
      TextView tvEarnTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnTipContent == null) {
        break missingId;
      }

      id = R.id.amh;
      StyledTextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.amx;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.amy;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAge == null) {
        break missingId;
      }

      id = R.id.ap1;
      TextView tvPrivateChatBunny = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateChatBunny == null) {
        break missingId;
      }

      id = R.id.at9;
      // AnimView is the last lookup. Reaching the return below means all thirty-three ids
      // resolved.
      AnimView vapGift = ViewBindings.findChildViewById(rootView, id);
      if (vapGift == null) {
        break missingId;
      }

      // binding_layoutKeyboard is passed where the constructor expects the ChatInputBinding, not
      // the raw view found for it. The root cast to RootLayout is the last check before the
      // binding exists.
      return new ChatRoomBinding((RootLayout) rootView, btnBack, clNewTopBg, clNewTopLayout,
          clPayerHeadLayout, giftAnimImg, giftGuideLayout, giftIconImg, ivDiamondsIconAnchor,
          ivGuideArrow, ivHeadPortrait, ivLoading, ivMore, ivNewUser, ivShowGift, ivStatus,
          ivSvgaGift, ivTitleVideoChat, layout, binding_layoutKeyboard, llPayerTip, llTopBanner,
          rvMessage, titleBarMessageChat, tvBecomeVip, tvCoinsTip2, tvEarnTip, tvEarnTipContent,
          tvGetCoins, tvGuideContent, tvGuideTitle, tvNameAge, tvPrivateChatBunny, vapGift);
    }
    // id names whichever lookup broke the block. For example, if every view up to llPayerTip is
    // found and llPayerTip is not, its id is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
