/*
 * Holds typed references to the views of one inflated dialog layout, so callers can reach a
 * button, three images, a background container and four text views without looking them up again.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an existing
 * root view to bind directly. bind looks up each child in a fixed order and either returns a fully
 * populated instance or throws, so every public field of a returned object is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class GiftDialogBinding implements ViewBinding {

    /**
     * The inflated root, exposed only through getRoot; bind casts the incoming view to RootLayout,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final Button writeMsgButton;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView headPortrait;

    /**
     * A second RootLayout found below the root, separate from rootView even though both have the
     * same type.
     */
    @NonNull
    public final RootLayout background;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tipsRevGift;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private GiftDialogBinding(@NonNull RootLayout rootView,
                              @NonNull Button btnWriteMsg,
                              @NonNull ImageView ivCancel,
                              @NonNull ImageView ivGift,
                              @NonNull ImageView ivHeadPortrait,
                              @NonNull RootLayout layoutBg,
                              @NonNull TextView tvName,
                              @NonNull TextView tvTip,
                              @NonNull TextView tvTipsRevGift,
                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.writeMsgButton = btnWriteMsg;
        this.cancelIcon = ivCancel;
        this.giftIcon = ivGift;
        this.headPortrait = ivHeadPortrait;
        this.background = layoutBg;
        this.name = tvName;
        this.tip = tvTip;
        this.tipsRevGift = tvTipsRevGift;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the returned root has no container and gets
        // no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so a parent can still supply
        // layout params while the returned view stays the layout's own root; the add is then done
        // by hand. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.mo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDialogBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress; when a lookup yields null,
        // control falls off the end of the labelled block with id still naming that view, and the
        // code after the block reports it.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, if the button
            // and the three images are found but the background container is not, id was last set
            // to R.id.z8, so the message names that resource and the text views are never
            // searched.
            id = R.id.f2;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches.
            Button btnWriteMsg = ViewBindings.findChildViewById(rootView, R.id.f2);
            if (btnWriteMsg != null) {
                id = R.id.td;
                ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.td);
                if (ivCancel != null) {
                    id = R.id.ux;
                    ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
                    if (ivGift != null) {
                        id = R.id.v6;
                        ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
                        if (ivHeadPortrait != null) {
                            id = R.id.z8;
                            RootLayout layoutBg = ViewBindings.findChildViewById(rootView, R.id.z8);
                            if (layoutBg != null) {
                                id = R.id.ao4;
                                TextView tvName = ViewBindings.findChildViewById(rootView, R.id.ao4);
                                if (tvName != null) {
                                    id = R.id.aqb;
                                    TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
                                    if (tvTip != null) {
                                        id = R.id.aqn;
                                        TextView tvTipsRevGift = ViewBindings.findChildViewById(rootView, R.id.aqn);
                                        if (tvTipsRevGift != null) {
                                            id = R.id.aqp;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
                                            if (tvTitle != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // cast of rootView is the last check made.
                                                return new GiftDialogBinding((RootLayout) rootView, btnWriteMsg, ivCancel, ivGift, ivHeadPortrait, layoutBg, tvName, tvTip, tvTipsRevGift, tvTitle);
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
        // Turns the numeric id into its resource name for the message; the exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
