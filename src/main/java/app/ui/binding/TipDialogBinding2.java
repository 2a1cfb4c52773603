/*
 * Inflates a layout and binds an icon, three text views and the root itself to public final
 * fields. Unlike the sibling holders, mainLayout comes from the root without any lookup, so it and
 * getRoot return one object. The other four children are found in order by bind, which both
 * inflate overloads call, and a missing one makes bind throw.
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

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class TipDialogBinding2 implements ViewBinding {
    @NonNull
    private final RootLayout root;
    /**
     * Because this is the root instance, visibility or layout params set through it apply to the
     * whole inflated tree.
     */
    @NonNull
    public final RootLayout mainLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;


    private TipDialogBinding2(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout, @NonNull ImageView ivIcon, @NonNull TextView tvOk, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.mainLayout = clMainLayout;
        this.icon = ivIcon;
        this.ok = tvOk;
        this.tip = tvTip;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.ml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipDialogBinding2 bind(@NonNull final View rootView) {
        final RootLayout clMainLayout;
        final ImageView ivIcon;
        final TextView tvOk;
        final TextView tvTip;
        final TextView tvTitle;
        int id;

        // The root view itself is the main layout
        clMainLayout = (RootLayout) rootView;

        // The root cast runs before any lookup, so a root that is not a RootLayout throws
        // ClassCastException before any missing child can be reported.
        missingId: {
            ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.rd);
            if (ivIcon == null) {
                break missingId;
            }

            tvOk = ViewBindings.findChildViewById(rootView, id = R.id.ahr);
            if (tvOk == null) {
                break missingId;
            }

            tvTip = ViewBindings.findChildViewById(rootView, id = R.id.aim);
            if (tvTip == null) {
                break missingId;
            }

            tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.ain);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here, giving the same instance already held in clMainLayout.
            return new TipDialogBinding2((RootLayout) rootView, clMainLayout, ivIcon, tvOk, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the id of whichever of the four lookups broke out of the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
