/*
 * Wraps a layout that has a RootLayout root and no looked-up children, so bind only checks the
 * root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

public final class SimpleRootBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    private SimpleRootBinding(@NonNull RootLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.jf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRootBinding bind(@NonNull View rootView) {
        // No child lookup would touch rootView here, and a null cast would succeed. This check
        // keeps a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RootLayout.
        return new SimpleRootBinding((RootLayout) rootView);
    }
}
