/*
 * Wraps one inflated layout with a RootLayout root and exposes five child views, including a
 * SwitchButton and an SVGAImageView, as final fields. bind searches for the children in a fixed
 * order and returns an instance only when every one is found. Otherwise it throws naming the first
 * view it could not find. Both inflate overloads build the layout and end in bind.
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
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;
import app.widget.SwitchButton;

public final class FingerGuideBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final SwitchButton hcsWorkSwitch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SVGAImageView ivFinger;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final TextView tvTip;

    private FingerGuideBinding(@NonNull RootLayout rootView, @NonNull SwitchButton hcsWorkSwitch, @NonNull ImageView ivClose, @NonNull SVGAImageView ivFinger, @NonNull ImageView ivProgress, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.hcsWorkSwitch = hcsWorkSwitch;
        this.ivClose = ivClose;
        this.ivFinger = ivFinger;
        this.ivProgress = ivProgress;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FingerGuideBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw it names the first missing child
        // and later children are never searched; for example, a missing close image leaves id at
        // R.id.tn.
        int id = R.id.om;
        SwitchButton hcsWorkSwitch = ViewBindings.findChildViewById(rootView, R.id.om);
        if (hcsWorkSwitch != null) {
            id = R.id.tn;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
            if (ivClose != null) {
                id = R.id.un;
                SVGAImageView ivFinger = ViewBindings.findChildViewById(rootView, R.id.un);
                if (ivFinger != null) {
                    id = R.id.wt;
                    ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.wt);
                    if (ivProgress != null) {
                        id = R.id.aqb;
                        TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
                        if (tvTip != null) {
                            // Reached only when all five lookups succeed; a root that is not a
                            // RootLayout throws ClassCastException at this cast.
                            return new FingerGuideBinding((RootLayout) rootView, hcsWorkSwitch, ivClose, ivFinger, ivProgress, tvTip);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FingerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater but attachment is left false, so the root gets the
        // parent's layout parameters without being added; it is added below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.la, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return this.rootView;
    }
}
