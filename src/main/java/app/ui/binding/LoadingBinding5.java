/*
 * Wraps a layout with a RootLayout root and one SVGAImageView child; bind requires only that
 * child, and either inflate overload builds the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class LoadingBinding5 implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final RootLayout bg;

    @NonNull
    public final SVGAImageView ivLoading;

    private LoadingBinding5(@NonNull RootLayout rootView, @NonNull RootLayout bg, @NonNull SVGAImageView ivLoading) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivLoading = ivLoading;
    }

    @NonNull
    public static LoadingBinding5 bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even if the child is present.
        RootLayout rootLayout = (RootLayout) rootView;

        // Only one view is required, so a single check replaces a nested chain and the exception
        // always names this ID.
        int id = R.id.vl;
        SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
        if (ivLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The root is passed twice, so bg and getRoot() return the same RootLayout object.
        return new LoadingBinding5(rootLayout, rootLayout, ivLoading);
    }

    @NonNull
    public static LoadingBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RootLayout getRoot() {
        return this.rootView;
    }
}
