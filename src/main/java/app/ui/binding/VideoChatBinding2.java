/*
 * Holds typed references to the views of one video-chat layout so screen code can reach them
 * without doing its own lookups. Control enters through inflate, which inflates the layout and can
 * attach it to a parent, or goes straight to bind for a tree that is already inflated. bind
 * resolves each required child by resource id and calls the private constructor only after all of
 * them are found, so an instance never exists with a missing view. The top view must be a
 * RootLayout, and it is exposed twice: through getRoot and through the clChatDialog field. Every
 * reference is final and set once, so a binding reflects the tree as it was when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import olor.IncomeCountdownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.MessageListView;
import app.widget.RootLayout;
import app.widget.SwitchButton;

/**
 * 视图绑定类，持有布局中各视图的引用
 */
public final class VideoChatBinding2 implements ViewBinding {
    /**
     * The top view of the bound tree, returned by getRoot. bind casts the view it is given to
     * RootLayout, so the layout's top element has to be that type.
     */
    @androidx.annotation.NonNull
    private final RootLayout rootView;

    /**
     * Declared as a plain View, so bind accepts whatever widget class the layout uses under this
     * id. Callers that need a subtype must cast it themselves.
     */
    @androidx.annotation.NonNull
    public final View blurHelperView;

    @androidx.annotation.NonNull
    public final Button btnAgree;

    @androidx.annotation.NonNull
    public final Button btnRemoveBlur;

    /**
     * Not looked up by id. bind assigns the top view itself here, so this is the same object that
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final RootLayout clChatDialog;

    /**
     * Found below the top view, so it is a different object from clChatDialog even though both are
     * RootLayout.
     */
    @androidx.annotation.NonNull
    public final RootLayout clFrame;

    @androidx.annotation.NonNull
    public final CardView containerLocal;

    @androidx.annotation.NonNull
    public final IncomeCountdownView diamondsLayout;

    @androidx.annotation.NonNull
    public final SVGAImageView gifAnimImg;

    @androidx.annotation.NonNull
    public final ImageView ivCallTimeBg;

    @androidx.annotation.NonNull
    public final ImageView ivCoinsCharm;

    /**
     * Typed as TextView despite its prefix. The layout element under this id must be a TextView or
     * a subclass, or bind fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TextView ivFocusUnfocus;

    /**
     * Also a TextView. It is looked up under its own id and is independent of ivFocusUnfocus.
     */
    @androidx.annotation.NonNull
    public final TextView ivFocusUnfocusEmpty;

    @androidx.annotation.NonNull
    public final ImageView ivFollowGuide;

    @androidx.annotation.NonNull
    public final ImageView ivHangup;

    @androidx.annotation.NonNull
    public final ImageView ivHeadPortrait;

    @androidx.annotation.NonNull
    public final ImageView ivInsBg;

    @androidx.annotation.NonNull
    public final ImageView ivMatchEyes;

    @androidx.annotation.NonNull
    public final ImageView ivReport;

    @androidx.annotation.NonNull
    public final ImageView ivShowGift;

    @androidx.annotation.NonNull
    public final SVGAImageView ivSvgaGift;

    @androidx.annotation.NonNull
    public final ImageView ivUserNew;

    @androidx.annotation.NonNull
    public final ImageView ivVipTip;

    @androidx.annotation.NonNull
    public final LinearLayout layoutCoinsCharm;

    @androidx.annotation.NonNull
    public final RootLayout layoutLocalView;

    @androidx.annotation.NonNull
    public final LinearLayout llAnchorCoverLayout;

    @androidx.annotation.NonNull
    public final FrameLayout llBgUInfo;

    @androidx.annotation.NonNull
    public final LinearLayout llBottomKeyboard;

    @androidx.annotation.NonNull
    public final LinearLayout llCoinsIns;

    @androidx.annotation.NonNull
    public final LinearLayout llEarnLayout;

    @androidx.annotation.NonNull
    public final LinearLayout llSendKeyboard;

    @androidx.annotation.NonNull
    public final LinearLayout llVipSubscription;

    @androidx.annotation.NonNull
    public final ImageView payingUserImg;

    @androidx.annotation.NonNull
    public final MessageListView rvVideoMessage;

    @androidx.annotation.NonNull
    public final SwitchButton switchBlurEffect;

    @androidx.annotation.NonNull
    public final RootLayout titleBarVchat;

    @androidx.annotation.NonNull
    public final TextView tvBlurTip;

    @androidx.annotation.NonNull
    public final TextView tvBlurTitle;

    @androidx.annotation.NonNull
    public final TextView tvCallTime;

    @androidx.annotation.NonNull
    public final TextView tvCoinsCharmCount;

    @androidx.annotation.NonNull
    public final TextView tvFreeTip;

    @androidx.annotation.NonNull
    public final TextView tvHistoryTip;

    @androidx.annotation.NonNull
    public final TextView tvInsTime;

    @androidx.annotation.NonNull
    public final TextView tvInsTip;

    @androidx.annotation.NonNull
    public final TextView tvMaxBonus;

    @androidx.annotation.NonNull
    public final TextView tvNameAge;

    @androidx.annotation.NonNull
    public final TextView tvNetError;

    /**
     * A separate view from tvNetError, found under a different id. bind requires both of them.
     */
    @androidx.annotation.NonNull
    public final TextView tvNetError2;

    @androidx.annotation.NonNull
    public final AnimView vapGift;

    /**
     * Despite its name, this is a RootLayout that already sits in the tree when bind runs, not a
     * ViewStub. It can be used without inflating anything.
     */
    @androidx.annotation.NonNull
    public final RootLayout viewStubFocusLayout;

    /**
     * A real ViewStub, so its content is not in the tree until it is inflated. Inflating it
     * replaces the stub in its parent, after which this reference points at a detached stub and
     * not at the inflated content.
     */
    @androidx.annotation.NonNull
    public final ViewStub viewStubPromoteRt;

    /**
     * Private, so the only way to get an instance is through bind, either directly or via inflate.
     * bind guarantees that every argument is non-null. Many parameters share a type, so a swapped
     * pair in bind's call would still compile and would silently wire the wrong view to a field.
     */
    private VideoChatBinding2(@androidx.annotation.NonNull RootLayout rootView,
        @androidx.annotation.NonNull View blurHelperView, @androidx.annotation.NonNull Button btnAgree,
        @androidx.annotation.NonNull Button btnRemoveBlur, @androidx.annotation.NonNull RootLayout clChatDialog,
        @androidx.annotation.NonNull RootLayout clFrame, @androidx.annotation.NonNull CardView containerLocal,
        @androidx.annotation.NonNull IncomeCountdownView diamondsLayout,
        @androidx.annotation.NonNull SVGAImageView gifAnimImg, @androidx.annotation.NonNull ImageView ivCallTimeBg,
        @androidx.annotation.NonNull ImageView ivCoinsCharm, @androidx.annotation.NonNull TextView ivFocusUnfocus,
        @androidx.annotation.NonNull TextView ivFocusUnfocusEmpty,
        @androidx.annotation.NonNull ImageView ivFollowGuide, @androidx.annotation.NonNull ImageView ivHangup,
        @androidx.annotation.NonNull ImageView ivHeadPortrait, @androidx.annotation.NonNull ImageView ivInsBg,
        @androidx.annotation.NonNull ImageView ivMatchEyes, @androidx.annotation.NonNull ImageView ivReport,
        @androidx.annotation.NonNull ImageView ivShowGift, @androidx.annotation.NonNull SVGAImageView ivSvgaGift,
        @androidx.annotation.NonNull ImageView ivUserNew, @androidx.annotation.NonNull ImageView ivVipTip,
        @androidx.annotation.NonNull LinearLayout layoutCoinsCharm,
        @androidx.annotation.NonNull RootLayout layoutLocalView,
        @androidx.annotation.NonNull LinearLayout llAnchorCoverLayout, @androidx.annotation.NonNull FrameLayout llBgUInfo,
        @androidx.annotation.NonNull LinearLayout llBottomKeyboard, @androidx.annotation.NonNull LinearLayout llCoinsIns,
        @androidx.annotation.NonNull LinearLayout llEarnLayout, @androidx.annotation.NonNull LinearLayout llSendKeyboard,
        @androidx.annotation.NonNull LinearLayout llVipSubscription, @androidx.annotation.NonNull ImageView payingUserImg,
        @androidx.annotation.NonNull MessageListView rvVideoMessage,
        @androidx.annotation.NonNull SwitchButton switchBlurEffect, @androidx.annotation.NonNull RootLayout titleBarVchat,
        @androidx.annotation.NonNull TextView tvBlurTip, @androidx.annotation.NonNull TextView tvBlurTitle,
        @androidx.annotation.NonNull TextView tvCallTime, @androidx.annotation.NonNull TextView tvCoinsCharmCount,
        @androidx.annotation.NonNull TextView tvFreeTip, @androidx.annotation.NonNull TextView tvHistoryTip,
        @androidx.annotation.NonNull TextView tvInsTime, @androidx.annotation.NonNull TextView tvInsTip,
        @androidx.annotation.NonNull TextView tvMaxBonus, @androidx.annotation.NonNull TextView tvNameAge,
        @androidx.annotation.NonNull TextView tvNetError, @androidx.annotation.NonNull TextView tvNetError2,
        @androidx.annotation.NonNull AnimView vapGift, @androidx.annotation.NonNull RootLayout viewStubFocusLayout,
        @androidx.annotation.NonNull ViewStub viewStubPromoteRt) {
        // Plain field copies in parameter order. No view is read or changed here.
        this.rootView = rootView;
        this.blurHelperView = blurHelperView;
        this.btnAgree = btnAgree;
        this.btnRemoveBlur = btnRemoveBlur;
        this.clChatDialog = clChatDialog;
        this.clFrame = clFrame;
        this.containerLocal = containerLocal;
        this.diamondsLayout = diamondsLayout;
        this.gifAnimImg = gifAnimImg;
        this.ivCallTimeBg = ivCallTimeBg;
        this.ivCoinsCharm = ivCoinsCharm;
        this.ivFocusUnfocus = ivFocusUnfocus;
        this.ivFocusUnfocusEmpty = ivFocusUnfocusEmpty;
        this.ivFollowGuide = ivFollowGuide;
        this.ivHangup = ivHangup;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivInsBg = ivInsBg;
        this.ivMatchEyes = ivMatchEyes;
        this.ivReport = ivReport;
        this.ivShowGift = ivShowGift;
        this.ivSvgaGift = ivSvgaGift;
        this.ivUserNew = ivUserNew;
        this.ivVipTip = ivVipTip;
        this.layoutCoinsCharm = layoutCoinsCharm;
        this.layoutLocalView = layoutLocalView;
        this.llAnchorCoverLayout = llAnchorCoverLayout;
        this.llBgUInfo = llBgUInfo;
        this.llBottomKeyboard = llBottomKeyboard;
        this.llCoinsIns = llCoinsIns;
        this.llEarnLayout = llEarnLayout;
        this.llSendKeyboard = llSendKeyboard;
        this.llVipSubscription = llVipSubscription;
        this.payingUserImg = payingUserImg;
        this.rvVideoMessage = rvVideoMessage;
        this.switchBlurEffect = switchBlurEffect;
        this.titleBarVchat = titleBarVchat;
        this.tvBlurTip = tvBlurTip;
        this.tvBlurTitle = tvBlurTitle;
        this.tvCallTime = tvCallTime;
        this.tvCoinsCharmCount = tvCoinsCharmCount;
        this.tvFreeTip = tvFreeTip;
        this.tvHistoryTip = tvHistoryTip;
        this.tvInsTime = tvInsTime;
        this.tvInsTip = tvInsTip;
        this.tvMaxBonus = tvMaxBonus;
        this.tvNameAge = tvNameAge;
        this.tvNetError = tvNetError;
        this.tvNetError2 = tvNetError2;
        this.vapGift = vapGift;
        this.viewStubFocusLayout = viewStubFocusLayout;
        this.viewStubPromoteRt = viewStubPromoteRt;
    }

    /**
     * Fulfils ViewBinding by handing back the RootLayout captured in bind.
     */
    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        // The same instance as clChatDialog, since bind passes the top view for both.
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The inflated root gets no parent-derived
     * layout params, and the caller has to place it.
     */
    @androidx.annotation.NonNull
    public static VideoChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing null together with false means the three-argument form never calls addView on a
        // missing parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static VideoChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params suited to that parent, so a root added afterwards keeps the sizes declared in the
        // layout.
        View root = inflater.inflate(com.km.vidmeet.R.layout.gk, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the returned view as the layout's own top
            // element in both branches. bind relies on that element being a RootLayout.
            parent.addView(root);
        }
        // If a required child is missing, bind throws here. With attachToParent true, the root has
        // already been added to parent by that point.
        return bind(root);
    }

    /**
     * Checks and captures an existing tree. rootView must be the top view of this layout, and the
     * search stops at the first missing id.
     */
    @androidx.annotation.NonNull
    public static VideoChatBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // 依次查找所有必需的子视图，任一缺失时按其资源名抛出异常
        int id;
        // The labelled block is a single failure exit. Each lookup that returns null breaks out to
        // the throw after the block, while full success returns from inside it. The code after the
        // block therefore runs only when a view is missing.
        missingId: {
            // id is assigned before every search, so after a break it still holds the id that
            // failed. The code after the block turns that id into a resource name.
            id = com.km.vidmeet.R.id.db;
            // findChildViewById searches the descendants of rootView. Because each local is typed,
            // a view of an incompatible class under an id fails with a ClassCastException at its
            // line, not with the missing-view message.
            View blurHelperView = ViewBindings.findChildViewById(rootView, id);
            if (blurHelperView == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.du;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.en;
            Button btnRemoveBlur = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveBlur == null) {
                break missingId;
            }

            // No lookup here, because the top view is the dialog container itself. This cast runs
            // after the first three lookups, so a top view of another class fails here with a
            // ClassCastException, and only once those three views were found.
            RootLayout clChatDialog = (RootLayout) rootView;

            id = com.km.vidmeet.R.id.hd;
            RootLayout clFrame = ViewBindings.findChildViewById(rootView, id);
            if (clFrame == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.iz;
            CardView containerLocal = ViewBindings.findChildViewById(rootView, id);
            if (containerLocal == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.k9;
            IncomeCountdownView diamondsLayout = ViewBindings.findChildViewById(rootView, id);
            if (diamondsLayout == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.o4;
            SVGAImageView gifAnimImg = ViewBindings.findChildViewById(rootView, id);
            if (gifAnimImg == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.t_;
            ImageView ivCallTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCallTimeBg == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.tq;
            ImageView ivCoinsCharm = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinsCharm == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.up;
            TextView ivFocusUnfocus = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusUnfocus == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.uq;
            TextView ivFocusUnfocusEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusUnfocusEmpty == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.us;
            ImageView ivFollowGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowGuide == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.v5;
            ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
            if (ivHangup == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.v6;
            ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ve;
            ImageView ivInsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivInsBg == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.vw;
            ImageView ivMatchEyes = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchEyes == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.x1;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.xa;
            ImageView ivShowGift = ViewBindings.findChildViewById(rootView, id);
            if (ivShowGift == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.xt;
            SVGAImageView ivSvgaGift = ViewBindings.findChildViewById(rootView, id);
            if (ivSvgaGift == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.y4;
            ImageView ivUserNew = ViewBindings.findChildViewById(rootView, id);
            if (ivUserNew == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.yp;
            ImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTip == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.zg;
            LinearLayout layoutCoinsCharm = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoinsCharm == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.zu;
            RootLayout layoutLocalView = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocalView == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a1j;
            LinearLayout llAnchorCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAnchorCoverLayout == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a1p;
            FrameLayout llBgUInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBgUInfo == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a1q;
            LinearLayout llBottomKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (llBottomKeyboard == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a1w;
            LinearLayout llCoinsIns = ViewBindings.findChildViewById(rootView, id);
            if (llCoinsIns == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a23;
            LinearLayout llEarnLayout = ViewBindings.findChildViewById(rootView, id);
            if (llEarnLayout == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a2g;
            LinearLayout llSendKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (llSendKeyboard == null) {
                break missingId;
            }

            // The checks follow field order, not id order. When several views are absent, the one
            // reported is whichever comes first in this sequence.
            id = com.km.vidmeet.R.id.a1f;
            LinearLayout llVipSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llVipSubscription == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.a72;
            ImageView payingUserImg = ViewBindings.findChildViewById(rootView, id);
            if (payingUserImg == null) {
                break missingId;
            }

            // Required like every other child. If it is absent, the message names this id and no
            // later lookups run.
            id = com.km.vidmeet.R.id.aa5;
            MessageListView rvVideoMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoMessage == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.adn;
            SwitchButton switchBlurEffect = ViewBindings.findChildViewById(rootView, id);
            if (switchBlurEffect == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.aff;
            RootLayout titleBarVchat = ViewBindings.findChildViewById(rootView, id);
            if (titleBarVchat == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ajh;
            TextView tvBlurTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBlurTip == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.age;
            TextView tvBlurTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlurTitle == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ajv;
            TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCallTime == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.aka;
            TextView tvCoinsCharmCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsCharmCount == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ame;
            TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTip == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.amz;
            TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTip == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.an9;
            TextView tvInsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInsTime == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.an_;
            TextView tvInsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInsTip == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.anq;
            TextView tvMaxBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxBonus == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ao6;
            TextView tvNameAge = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAge == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ao7;
            TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
            if (tvNetError == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.ao8;
            TextView tvNetError2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetError2 == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.at9;
            AnimView vapGift = ViewBindings.findChildViewById(rootView, id);
            if (vapGift == null) {
                break missingId;
            }

            id = com.km.vidmeet.R.id.auc;
            RootLayout viewStubFocusLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewStubFocusLayout == null) {
                break missingId;
            }

            // The stub has to still be in the tree when bind runs. If it was inflated earlier, it
            // has left the tree and bind fails at this step.
            id = com.km.vidmeet.R.id.aue;
            ViewStub viewStubPromoteRt = ViewBindings.findChildViewById(rootView, id);
            if (viewStubPromoteRt == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The top view is cast again to fill
            // the private rootView field, and the argument list has to stay in constructor order.
            return new VideoChatBinding2((RootLayout) rootView, blurHelperView, btnAgree, btnRemoveBlur,
                    clChatDialog, clFrame, containerLocal, diamondsLayout, gifAnimImg, ivCallTimeBg,
                    ivCoinsCharm, ivFocusUnfocus, ivFocusUnfocusEmpty, ivFollowGuide, ivHangup,
                    ivHeadPortrait, ivInsBg, ivMatchEyes, ivReport, ivShowGift, ivSvgaGift, ivUserNew,
                    ivVipTip, layoutCoinsCharm, layoutLocalView, llAnchorCoverLayout, llBgUInfo,
                    llBottomKeyboard, llCoinsIns, llEarnLayout, llSendKeyboard, llVipSubscription,
                    payingUserImg, rvVideoMessage, switchBlurEffect, titleBarVchat, tvBlurTip,
                    tvBlurTitle, tvCallTime, tvCoinsCharmCount, tvFreeTip, tvHistoryTip, tvInsTime,
                    tvInsTip, tvMaxBonus, tvNameAge, tvNetError, tvNetError2, vapGift,
                    viewStubFocusLayout, viewStubPromoteRt);
        }
        // Turns the numeric id that failed into its full resource name (package, type and entry),
        // so the message points at the view in the layout and not at an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a half-filled binding. Only
        // the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
