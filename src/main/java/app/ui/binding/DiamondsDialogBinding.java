/*
 * Inflates a dialog layout holding a button, a close image and two text views, and resolves each
 * child once into a final field. The inflate overloads feed into bind, which either returns a
 * complete binding or throws for the first child it cannot find.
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

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class DiamondsDialogBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final Button diamondsButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    private DiamondsDialogBinding(@NonNull RootLayout rootView, @NonNull Button diamondsButton,
            @NonNull ImageView closeImage, @NonNull TextView tipsText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.diamondsButton = diamondsButton;
        this.closeImage = closeImage;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiamondsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params; the caller attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiamondsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Passing false keeps the returned view as the layout root, and the parent is used only
        // for layout params; attaching happens in the addView call below.
        View root = inflater.inflate(R.layout.m3, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiamondsDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order ef, tn, aqf, aqp, and id always holds the one being searched,
        // so the exception names the earliest missing child.
        missingId: {
            id = R.id.ef;
            Button diamondsButton = ViewBindings.findChildViewById(rootView, R.id.ef);
            if (diamondsButton == null) {
                break missingId;
            }

            id = R.id.tn;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.tn);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.aqf;
            TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.aqf);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.aqp;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
            if (titleText == null) {
                break missingId;
            }

            // bind assumes the inflated root is a RootLayout; any other root type throws
            // ClassCastException at this cast.
            return new DiamondsDialogBinding((RootLayout) rootView, diamondsButton, closeImage,
                    tipsText, titleText);
        }
        // Only a break reaches this line; the numeric ID is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
