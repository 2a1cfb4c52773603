/*
 * Gives typed access to one inflated layout whose root is a RootLayout: two image views and one
 * text view found beneath it. Callers either let inflate build the view tree and pass it on to
 * bind, or call bind on a tree they already have. bind looks up each child once and either returns
 * a complete holder or throws, naming the first id it could not find. The holder keeps no other
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class BunnyGoBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    @NonNull
    public final ImageView bunny;

    @NonNull
    public final ImageView go;

    @NonNull
    public final TextView anchorTip;

    private BunnyGoBinding(@NonNull RootLayout rootView, @NonNull ImageView ivBunny, @NonNull ImageView ivGo,
            @NonNull TextView tvBeSignedAnchor) {
        this.root = rootView;
        this.bunny = ivBunny;
        this.go = ivGo;
        this.anchorTip = tvBeSignedAnchor;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static BunnyGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BunnyGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params suited to
        // that parent but is not added yet. It is added below only when asked, and that needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.k5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BunnyGoBinding bind(@NonNull View rootView) {
        // Each step sets id before it searches, so when a break leaves the block, id still holds
        // the lookup that failed.
        int id;
        missingId: {
            id = R.id.sy;
            ImageView ivBunny = ViewBindings.findChildViewById(rootView, id);
            if (ivBunny == null) {
                break missingId;
            }

            id = R.id.v0;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ajd;
            TextView tvBeSignedAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvBeSignedAnchor == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root that is not a RootLayout
            // therefore throws ClassCastException only once every child was found.
            return new BunnyGoBinding((RootLayout) rootView, ivBunny, ivGo, tvBeSignedAnchor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
