/*
 * Gives typed access to a card screen layout: its RootLayout root and ten child views, including
 * an image row, two SVGA animation views, a nested RootLayout, a guideline, a card stack, a tip
 * text and a plain click target. inflate builds the tree and hands it to bind, or bind is called
 * on an existing tree. bind looks up the children in a fixed order and either returns a holder
 * with every reference set or throws NullPointerException naming the first absent id. The root is
 * exposed twice, through getRoot and the public cardRoot field, and both point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.TipTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class CardHomeBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    /**
     * Holds the same RootLayout instance that getRoot returns, because bind passes rootView for
     * both arguments.
     */
    @NonNull
    public final RootLayout cardRoot;

    @NonNull
    public final ImageView call;

    @NonNull
    public final ImageView coins;

    @NonNull
    public final ImageView flyLove;

    @NonNull
    public final SVGAImageView follow;

    @NonNull
    public final SVGAImageView guide;

    @NonNull
    public final RootLayout pushGuide;

    @NonNull
    public final Guideline centerLine;

    @NonNull
    public final CardStackView cardStack;

    @NonNull
    public final TipTextView tips;

    /**
     * Typed as a plain View, so any view kind carrying that id satisfies the lookup.
     */
    @NonNull
    public final View followClick;

    private CardHomeBinding(@NonNull RootLayout rootView, @NonNull RootLayout cardRootLayout,
            @NonNull ImageView ivCall, @NonNull ImageView ivCoins, @NonNull ImageView ivFlyLove,
            @NonNull SVGAImageView ivFollow, @NonNull SVGAImageView ivGuide,
            @NonNull RootLayout layoutPushGuide, @NonNull Guideline lineCenter,
            @NonNull CardStackView rvCard, @NonNull TipTextView tvTips,
            @NonNull View viewFollowClick) {
        this.root = rootView;
        this.cardRoot = cardRootLayout;
        this.call = ivCall;
        this.coins = ivCoins;
        this.flyLove = ivFlyLove;
        this.follow = ivFollow;
        this.guide = ivGuide;
        this.pushGuide = layoutPushGuide;
        this.centerLine = lineCenter;
        this.cardStack = rvCard;
        this.tips = tvTips;
        this.followClick = viewFollowClick;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the inflater only uses the parent for layout params. When
        // attachToParent is true the view is added manually, which throws if parent is null.
        View root = inflater.inflate(R.layout.f8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // set to the id it was searching for.
        missingId: {
            // The root view doubles as the card root layout.
            RootLayout cardRoot = (RootLayout) rootView;

            // Lookup order decides which id is reported. For example, if both t7 and aqf are
            // absent, the break after t7 leaves the block at once, so only t7 appears in the
            // message.
            id = R.id.t7;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.to;
            ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivCoins == null) {
                break missingId;
            }

            id = R.id.uo;
            ImageView ivFlyLove = ViewBindings.findChildViewById(rootView, id);
            if (ivFlyLove == null) {
                break missingId;
            }

            id = R.id.ur;
            SVGAImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.v3;
            SVGAImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.a07;
            RootLayout layoutPushGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushGuide == null) {
                break missingId;
            }

            id = R.id.a0y;
            Guideline lineCenter = ViewBindings.findChildViewById(rootView, id);
            if (lineCenter == null) {
                break missingId;
            }

            id = R.id.a_7;
            // findChildViewById infers its return type from the assignment. A view with this id
            // that is not a CardStackView fails with ClassCastException here, not with the
            // missing-view error.
            CardStackView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.aqf;
            TipTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.au6;
            View viewFollowClick = ViewBindings.findChildViewById(rootView, id);
            if (viewFollowClick == null) {
                break missingId;
            }

            // The earlier cast already ensured rootView is a RootLayout, so this second cast
            // cannot fail.
            return new CardHomeBinding((RootLayout) rootView, cardRoot, ivCall, ivCoins, ivFlyLove, ivFollow, ivGuide,
                  layoutPushGuide, lineCenter, rvCard, tvTips, viewFollowClick);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
