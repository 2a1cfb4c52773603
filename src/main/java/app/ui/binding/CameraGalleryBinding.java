/*
 * Wraps one inflated layout whose root is a RootLayout and exposes three of its child views as
 * final fields. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each required child and builds the instance only when all of them are present. bind can also
 * be called directly on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CameraGalleryBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvGallery;

    private CameraGalleryBinding(@NonNull RootLayout rootView, @NonNull View line, @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
        this.rootView = rootView;
        this.line = line;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
    }

    @NonNull
    public static CameraGalleryBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when the chain stops the exception names the
        // first missing view; for example, if the first view is found but the second is not, the
        // message uses R.id.ajz.
        int id = R.id.a0u;
        View line = ViewBindings.findChildViewById(rootView, R.id.a0u);
        if (line != null) {
            id = R.id.ajz;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, R.id.ajz);
            if (tvCamera != null) {
                id = R.id.amf;
                TextView tvGallery = ViewBindings.findChildViewById(rootView, R.id.amf);
                if (tvGallery != null) {
                    // The cast happens only after all three children are found, so a root that is
                    // not a RootLayout throws ClassCastException here.
                    return new CameraGalleryBinding((RootLayout) rootView, line, tvCamera, tvGallery);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mp, parent, false);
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
