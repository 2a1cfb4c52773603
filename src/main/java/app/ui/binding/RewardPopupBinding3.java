/*
 * Binds the views of layout R.layout.g3 into typed fields. These are a popup title, a title
 * background image, a reward amount row and text, a tip text, a close icon and two inner
 * containers. inflate and inflateAttached inflate the layout and pass the root to bind, which
 * checks eight children in a nested chain. bind builds the binding only when all eight are found.
 * The root is exposed twice, through getRoot() and as clBg.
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
 * VB binding for R.layout.g3.
 */
public final class RewardPopupBinding3 implements ViewBinding {

    @NonNull private final RootLayout rootView;
    @NonNull public final TextView tvPopupTitle;
    /**
     * This is the same object as rootView; bind takes it from the root by a cast, not by an ID
     * lookup.
     */
    @NonNull public final RootLayout clBg;
    @NonNull public final LinearLayout llAmount;
    @NonNull public final TextView tvRewardTip;
    @NonNull public final RootLayout clContent;
    @NonNull public final RootLayout clCenter;
    @NonNull public final ImageView ivTitleBg;
    @NonNull public final TextView tvRewardAmount;
    @NonNull public final ImageView ivClose;

    private RewardPopupBinding3(@NonNull RootLayout rootView,
                                @NonNull TextView tvPopupTitle,
                                @NonNull RootLayout clBg,
                                @NonNull LinearLayout llAmount,
                                @NonNull TextView tvRewardTip,
                                @NonNull RootLayout clContent,
                                @NonNull RootLayout clCenter,
                                @NonNull ImageView ivTitleBg,
                                @NonNull TextView tvRewardAmount,
                                @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.tvPopupTitle = tvPopupTitle;
        this.clBg = clBg;
        this.llAmount = llAmount;
        this.tvRewardTip = tvRewardTip;
        this.clContent = clContent;
        this.clCenter = clCenter;
        this.ivTitleBg = ivTitleBg;
        this.tvRewardAmount = tvRewardAmount;
        this.ivClose = ivClose;
    }

    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static RewardPopupBinding3 inflate(@NonNull LayoutInflater li) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static RewardPopupBinding3 inflateAttached(@NonNull LayoutInflater li,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = li.inflate(R.layout.g3, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it without a check.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RewardPopupBinding3 bind(@NonNull View root) {
        // id is overwritten before each lookup, so the exception below names whichever required ID
        // failed. For example, if clCenter and clContent resolve but R.id.tn does not, the message
        // carries R.id.tn's resource name.
        int id;
        // The root layout doubles as the background container
        RootLayout clBg = (RootLayout) root;
        // The cast above runs before any lookup, so a root that is not a RootLayout fails with
        // ClassCastException before any missing child could be reported.
        RootLayout clCenter = ViewBindings.findChildViewById(root, id = R.id.h1);
        if (clCenter != null) {
            RootLayout clContent = ViewBindings.findChildViewById(root, id = R.id.h3);
            if (clContent != null) {
                ImageView ivClose = ViewBindings.findChildViewById(root, id = R.id.tn);
                if (ivClose != null) {
                    ImageView ivTitleBg = ViewBindings.findChildViewById(root, id = R.id.xw);
                    if (ivTitleBg != null) {
                        LinearLayout llAmount = ViewBindings.findChildViewById(root, id = R.id.a1i);
                        if (llAmount != null) {
                            TextView tvPopupTitle = ViewBindings.findChildViewById(root, id = R.id.aoy);
                            if (tvPopupTitle != null) {
                                TextView tvRewardAmount = ViewBindings.findChildViewById(root, id = R.id.ape);
                                if (tvRewardAmount != null) {
                                    TextView tvRewardTip = ViewBindings.findChildViewById(root, id = R.id.apg);
                                    if (tvRewardTip != null) {
                                        // The root is cast again here and passed as rootView next
                                        // to clBg, so both fields point to one view.
                                        return new RewardPopupBinding3((RootLayout) root, tvPopupTitle, clBg,
                                                llAmount, tvRewardTip, clContent, clCenter, ivTitleBg,
                                                tvRewardAmount, ivClose);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
