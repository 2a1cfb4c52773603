/*
 * Inflates a dialog layout and finds its six child views once, keeping them in final fields so
 * callers use them without further lookups. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and either builds the binding or throws, naming the first missing
 * ID. The root must be a RootLayout, and getRoot returns that same view.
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

public final class BecomeAnchorDialogBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final TextView anchorContentText;

    @NonNull
    public final TextView beAnchorText;

    @NonNull
    public final RootLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView okText;

    @NonNull
    public final ImageView portraitImage;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
     * null.
     */
    private BecomeAnchorDialogBinding(@NonNull RootLayout rootView,
            @NonNull TextView anchorContentText, @NonNull TextView beAnchorText,
            @NonNull RootLayout contentLayout, @NonNull ImageView closeImage,
            @NonNull TextView okText, @NonNull ImageView portraitImage) {
        this.rootView = rootView;
        this.anchorContentText = anchorContentText;
        this.beAnchorText = beAnchorText;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.okText = okText;
        this.portraitImage = portraitImage;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BecomeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BecomeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is always false, so the inflater returns the layout root and not the
        // parent; the parent only supplies layout params here, and addView does any attaching.
        View root = inflater.inflate(R.layout.ld, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BecomeAnchorDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step records its ID before searching, and a null result breaks out past the
        // constructor call; if both tn and wm are absent, only tn is reported because it is
        // checked first.
        missingId: {
            id = R.id.h4;
            RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tn;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.tn);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.wm;
            ImageView portraitImage = ViewBindings.findChildViewById(rootView, R.id.wm);
            if (portraitImage == null) {
                break missingId;
            }

            id = R.id.aj4;
            TextView anchorContentText = ViewBindings.findChildViewById(rootView, R.id.aj4);
            if (anchorContentText == null) {
                break missingId;
            }

            id = R.id.ajc;
            TextView beAnchorText = ViewBindings.findChildViewById(rootView, R.id.ajc);
            if (beAnchorText == null) {
                break missingId;
            }

            id = R.id.aoj;
            TextView okText = ViewBindings.findChildViewById(rootView, R.id.aoj);
            if (okText == null) {
                break missingId;
            }

            // The cast means a root of any type other than RootLayout fails with
            // ClassCastException, not with the missing-view message.
            return new BecomeAnchorDialogBinding((RootLayout) rootView, anchorContentText, beAnchorText,
                    contentLayout, closeImage, okText, portraitImage);
        }
        // This is reached only through a break; getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
