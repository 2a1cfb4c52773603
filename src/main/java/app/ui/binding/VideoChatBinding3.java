/*
 * Inflates a layout and binds sixteen of its children to public final fields. These are eight
 * image views, four text views, an SVGAImageView from the SVGA player library, a FrameLayout, a
 * plain View and a nested RootLayout. The inflate overloads create the view tree and pass it to
 * bind, which looks up the children one by one in field order. All sixteen must be present with
 * matching types before the holder is built. The first absent one ends the lookups and is reported
 * by resource name in an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

public final class VideoChatBinding3 implements ViewBinding {
    @NonNull
    private final RootLayout root;
    /**
     * Declared as a plain View, so any view type under its id is accepted.
     */
    @NonNull
    public final View coverFollowGuide;

    @NonNull
    public final ImageView bgConnecting;

    /**
     * Typed as SVGAImageView, so the child under this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SVGAImageView connecting;

    /**
     * A TextView, like focusUnfocusEmpty, despite the iv prefix on its constructor parameter; the
     * child under this id must be a TextView.
     */
    @NonNull
    public final TextView focusUnfocus;

    @NonNull
    public final TextView focusUnfocusEmpty;

    @NonNull
    public final ImageView followGuide;

    @NonNull
    public final ImageView hangup;

    @NonNull
    public final ImageView headPortrait;

    @NonNull
    public final ImageView matchEyes;

    @NonNull
    public final ImageView report;

    @NonNull
    public final ImageView userNew;

    /**
     * A FrameLayout, so the child under this id must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout bgUserInfo;

    @NonNull
    public final ImageView payingUserImg;

    /**
     * A second RootLayout found among the root's descendants, separate from the root field.
     */
    @NonNull
    public final RootLayout titleBar;

    @NonNull
    public final TextView connectingText;

    @NonNull
    public final TextView nameAge;


    /**
     * Private: instances come only from bind, which passes every view already checked for null.
     */
    private VideoChatBinding3(@NonNull RootLayout rootView, @NonNull View coverFollowGuideLayout, @NonNull ImageView ivBgConnecting, @NonNull SVGAImageView ivConnecting, @NonNull TextView ivFocusUnfocus, @NonNull TextView ivFocusUnfocusEmpty, @NonNull ImageView ivFollowGuide, @NonNull ImageView ivHangup, @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivMatchEyes, @NonNull ImageView ivReport, @NonNull ImageView ivUserNew, @NonNull FrameLayout llBgUInfo, @NonNull ImageView payingUserImg, @NonNull RootLayout titleBarVchat, @NonNull TextView tvConnecting, @NonNull TextView tvNameAge) {
        this.root = rootView;
        this.coverFollowGuide = coverFollowGuideLayout;
        this.bgConnecting = ivBgConnecting;
        this.connecting = ivConnecting;
        this.focusUnfocus = ivFocusUnfocus;
        this.focusUnfocusEmpty = ivFocusUnfocusEmpty;
        this.followGuide = ivFollowGuide;
        this.hangup = ivHangup;
        this.headPortrait = ivHeadPortrait;
        this.matchEyes = ivMatchEyes;
        this.report = ivReport;
        this.userNew = ivUserNew;
        this.bgUserInfo = llBgUInfo;
        this.payingUserImg = payingUserImg;
        this.titleBar = titleBarVchat;
        this.connectingText = tvConnecting;
        this.nameAge = tvNameAge;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static VideoChatBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    @NonNull
    public static VideoChatBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the new root rather than the parent; addView
        // then attaches it when requested, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.l7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatBinding3 bind(@NonNull final View rootView) {
        final View coverFollowGuideLayout;
        final ImageView ivBgConnecting;
        final SVGAImageView ivConnecting;
        final TextView ivFocusUnfocus;
        final TextView ivFocusUnfocusEmpty;
        final ImageView ivFollowGuide;
        final ImageView ivHangup;
        final ImageView ivHeadPortrait;
        final ImageView ivMatchEyes;
        final ImageView ivReport;
        final ImageView ivUserNew;
        final FrameLayout llBgUInfo;
        final ImageView payingUserImg;
        final RootLayout titleBarVchat;
        final TextView tvConnecting;
        final TextView tvNameAge;
        int id;

        // Sixteen lookups run in field order, and id is overwritten at each one. For example, if
        // the first seven succeed and headPortrait is missing, id holds that constant at the break
        // and the seven views already found are discarded.
        missingId: {
            coverFollowGuideLayout = ViewBindings.findChildViewById(rootView, id = R.id.jf);
            if (coverFollowGuideLayout == null) {
                break missingId;
            }

            ivBgConnecting = ViewBindings.findChildViewById(rootView, id = R.id.sr);
            if (ivBgConnecting == null) {
                break missingId;
            }

            ivConnecting = ViewBindings.findChildViewById(rootView, id = R.id.ts);
            if (ivConnecting == null) {
                break missingId;
            }

            ivFocusUnfocus = ViewBindings.findChildViewById(rootView, id = R.id.up);
            if (ivFocusUnfocus == null) {
                break missingId;
            }

            ivFocusUnfocusEmpty = ViewBindings.findChildViewById(rootView, id = R.id.uq);
            if (ivFocusUnfocusEmpty == null) {
                break missingId;
            }

            ivFollowGuide = ViewBindings.findChildViewById(rootView, id = R.id.us);
            if (ivFollowGuide == null) {
                break missingId;
            }

            ivHangup = ViewBindings.findChildViewById(rootView, id = R.id.v5);
            if (ivHangup == null) {
                break missingId;
            }

            // Same id constant as headPortrait in ChatHistoryBinding2; nameAge below likewise
            // shares its id with that class.
            ivHeadPortrait = ViewBindings.findChildViewById(rootView, id = R.id.v6);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            ivMatchEyes = ViewBindings.findChildViewById(rootView, id = R.id.vw);
            if (ivMatchEyes == null) {
                break missingId;
            }

            ivReport = ViewBindings.findChildViewById(rootView, id = R.id.x1);
            if (ivReport == null) {
                break missingId;
            }

            ivUserNew = ViewBindings.findChildViewById(rootView, id = R.id.y4);
            if (ivUserNew == null) {
                break missingId;
            }

            llBgUInfo = ViewBindings.findChildViewById(rootView, id = R.id.a1p);
            if (llBgUInfo == null) {
                break missingId;
            }

            payingUserImg = ViewBindings.findChildViewById(rootView, id = R.id.a72);
            if (payingUserImg == null) {
                break missingId;
            }

            // titleBar is resolved like any other child, so it must lie below the root rather than
            // be the root itself.
            titleBarVchat = ViewBindings.findChildViewById(rootView, id = R.id.aff);
            if (titleBarVchat == null) {
                break missingId;
            }

            tvConnecting = ViewBindings.findChildViewById(rootView, id = R.id.aki);
            if (tvConnecting == null) {
                break missingId;
            }

            tvNameAge = ViewBindings.findChildViewById(rootView, id = R.id.ao6);
            if (tvNameAge == null) {
                break missingId;
            }

            // Only reached after all sixteen checks pass; the root cast can still throw if the
            // inflated root is not a RootLayout.
            return new VideoChatBinding3((RootLayout) rootView, coverFollowGuideLayout, ivBgConnecting, ivConnecting, ivFocusUnfocus, ivFocusUnfocusEmpty, ivFollowGuide, ivHangup, ivHeadPortrait, ivMatchEyes, ivReport, ivUserNew, llBgUInfo, payingUserImg, titleBarVchat, tvConnecting, tvNameAge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into a package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
