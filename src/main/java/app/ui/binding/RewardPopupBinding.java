/*
 * Gives typed access to a reward popup's view tree: the root, which also serves as the background
 * layout, plus nine descendant views found by ID. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, then delegates to bind, which can also be called
 * directly on a view inflated elsewhere. bind checks the nine IDs one after another and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field. The root must be a RootLayout, because bind casts it before any child is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * View binding for R.layout.fw.
 */
public final class RewardPopupBinding implements ViewBinding {
    /**
     * Private handle returned by getRoot; it is the same object as backgroundLayout, not a
     * separate view.
     */
    @androidx.annotation.NonNull
    private final RootLayout root;

    /**
     * Never looked up by ID; bind fills it with the root itself, so any change made through this
     * field, such as a background or visibility, applies to the whole popup.
     */
    @androidx.annotation.NonNull
    public final RootLayout backgroundLayout;
    /**
     * From R.id.h1, the first lookup, so a layout missing it reports h1 whatever else is absent.
     */
    @androidx.annotation.NonNull
    public final RootLayout centerLayout;
    @androidx.annotation.NonNull
    public final RootLayout contentLayout;
    @androidx.annotation.NonNull
    public final ImageView closeIcon;
    @androidx.annotation.NonNull
    public final ImageView titleBackground;
    @androidx.annotation.NonNull
    public final LinearLayout amountLayout;
    @androidx.annotation.NonNull
    public final TextView okText;
    @androidx.annotation.NonNull
    public final TextView popupTitleText;
    @androidx.annotation.NonNull
    public final TextView rewardAmountText;
    @androidx.annotation.NonNull
    public final TextView rewardTipText;

    private RewardPopupBinding(@androidx.annotation.NonNull RootLayout rootView, @androidx.annotation.NonNull RootLayout clBg, @androidx.annotation.NonNull RootLayout clCenter, @androidx.annotation.NonNull RootLayout clContent, @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull ImageView ivTitleBg, @androidx.annotation.NonNull LinearLayout llAmount, @androidx.annotation.NonNull TextView tvOk, @androidx.annotation.NonNull TextView tvPopupTitle, @androidx.annotation.NonNull TextView tvRewardAmount, @androidx.annotation.NonNull TextView tvRewardTip) {
        this.root = rootView;
        this.backgroundLayout = clBg;
        this.centerLayout = clCenter;
        this.contentLayout = clContent;
        this.closeIcon = ivClose;
        this.titleBackground = ivTitleBg;
        this.amountLayout = llAmount;
        this.okText = tvOk;
        this.popupTitleText = tvPopupTitle;
        this.rewardAmountText = tvRewardAmount;
        this.rewardTipText = tvRewardTip;
    }

    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RewardPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the popup root detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RewardPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the popup root, not the parent, and
        // bind searches the right tree; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fw, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RewardPopupBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root view itself serves as the background layout.
        RootLayout clBg = (RootLayout) rootView;
        // The root was cast to RootLayout before this point, so a root of another type fails with
        // ClassCastException before any child is checked. id records the ID being searched for;
        // when a check finds null, control falls out of the labeled block with id still set to
        // that ID.
        int id;
        missingId: {
            id = R.id.h1;
            // findChildViewById's generic result is cast to the local's type, so a view with this
            // ID but of another class throws ClassCastException rather than being reported
            // missing.
            RootLayout clCenter = ViewBindings.findChildViewById(rootView, id);
            if (clCenter != null) {
                id = R.id.h3;
                RootLayout clContent = ViewBindings.findChildViewById(rootView, id);
                if (clContent != null) {
                    id = R.id.tn;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.xw;
                        ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
                        if (ivTitleBg != null) {
                            id = R.id.a1i;
                            // Typed as LinearLayout, unlike the three RootLayout fields, so a
                            // change of container type in the layout must be matched here and in
                            // the field declaration.
                            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
                            if (llAmount != null) {
                                id = R.id.aoj;
                                TextView tvOk = ViewBindings.findChildViewById(rootView, id);
                                if (tvOk != null) {
                                    id = R.id.aoy;
                                    TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPopupTitle != null) {
                                        id = R.id.ape;
                                        TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRewardAmount != null) {
                                            id = R.id.apg;
                                            TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRewardTip != null) {
                                                // The cast root is passed twice, filling both the
                                                // private root and backgroundLayout, which is why
                                                // getRoot() and backgroundLayout are one view.
                                                return new RewardPopupBinding(clBg, clBg, clCenter, clContent, ivClose, ivTitleBg, llAmount, tvOk, tvPopupTitle, tvRewardAmount, tvRewardTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if both R.id.tn and R.id.apg are absent,
        // the chain stops at tn, so only tn's package:type/entry name appears in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
