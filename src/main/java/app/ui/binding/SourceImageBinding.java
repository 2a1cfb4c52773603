/*
 * Binds a layout with a RootLayout root and one required image view, and gives callers a typed
 * reference to it. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the id if the image view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.widget.RootLayout;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SourceImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView sourceImage;

    private SourceImageBinding(@NonNull RootLayout rootView, @NonNull ImageView ivSrcView) {
        this.rootView = rootView;
        this.sourceImage = ivSrcView;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the view is added only once, by the check below, while parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.fs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceImageBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        missingId: {
            id = R.id.xd;
            ImageView ivSrcView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.xd);
            if (ivSrcView == null) {
                break missingId;
            }
            // The root is cast only after the image view is found, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new SourceImageBinding((RootLayout) rootView, ivSrcView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
