/*
 * Wraps layout R.layout.jn and exposes seven children of its RootLayout root: a nested RootLayout,
 * four ImageViews and two TextViews. The inflate overloads build the tree and pass it to bind.
 * bind checks the seven ids in a fixed chain and constructs the binding only if all are present;
 * the first absent id is reported by name in a NullPointerException. Fields are final, so a
 * binding keeps referring to the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import com.km.vidmeet.R;

/**
 * 礼物子项。
 */
public final class GiftItemBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    /**
     * Looked up by id R.id.d7 rather than taken from the cast root, unlike rootView.
     */
    @NonNull
    public final RootLayout bgView;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView headPortrait;

    @NonNull
    public final ImageView newUserIcon;

    @NonNull
    public final ImageView payingUserIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView giftCountText;

    /**
     * Four ImageView and two TextView parameters share types, so arguments are matched by position
     * only; ivNewUser goes to newUserIcon and payingUserImg to payingUserIcon.
     */
    private GiftItemBinding(
            @NonNull RootLayout rootView,
            @NonNull RootLayout bg,
            @NonNull ImageView ivGift,
            @NonNull ImageView ivHeadPortrait,
            @NonNull ImageView ivNewUser,
            @NonNull ImageView payingUserImg,
            @NonNull TextView tvContent,
            @NonNull TextView tvGiftCount) {
        this.rootView = rootView;
        this.bgView = bg;
        this.giftIcon = ivGift;
        this.headPortrait = ivHeadPortrait;
        this.newUserIcon = ivNewUser;
        this.payingUserIcon = payingUserImg;
        this.contentText = tvContent;
        this.giftCountText = tvGiftCount;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached, so the root's layout_ attributes
        // from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, and false keeps it
        // detached until the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        int id;
        // Chain order is R.id.d7, R.id.ux, R.id.v6, R.id.w9, R.id.a72, R.id.akm, R.id.amm. A full
        // bind performs seven searches, and once one returns null the later ones are skipped; e.g.
        // if R.id.w9 is absent, three lookups succeed and the error names R.id.w9.
        missingId: {
            id = R.id.d7;
            RootLayout bg = ViewBindings.findChildViewById(rootView, R.id.d7);
            if (bg != null) {
                id = R.id.ux;
                ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
                if (ivGift != null) {
                    id = R.id.v6;
                    ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
                    if (ivHeadPortrait != null) {
                        id = R.id.w9;
                        ImageView ivNewUser = ViewBindings.findChildViewById(rootView, R.id.w9);
                        if (ivNewUser != null) {
                            id = R.id.a72;
                            ImageView payingUserImg = ViewBindings.findChildViewById(rootView, R.id.a72);
                            if (payingUserImg != null) {
                                id = R.id.akm;
                                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
                                if (tvContent != null) {
                                    id = R.id.amm;
                                    TextView tvGiftCount = ViewBindings.findChildViewById(rootView, R.id.amm);
                                    if (tvGiftCount != null) {
                                        // The cast to RootLayout runs only after all seven are
                                        // found, so a wrong root type surfaces as
                                        // ClassCastException only when no view is missing.
                                        return new GiftItemBinding((RootLayout) rootView,
                                                bg,
                                                ivGift,
                                                ivHeadPortrait,
                                                ivNewUser,
                                                payingUserImg,
                                                tvContent,
                                                tvGiftCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
