/*
 * Gives typed access to a small layout rooted in a RootLayout, holding two image views and two
 * text views, one for a count and one for a name. inflate builds the tree and passes it to bind.
 * bind searches the four ids in order and either returns a holder with every reference set or
 * throws, naming the first absent id. The holder stores only these references, so it reflects
 * whatever the views show at the time.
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

public final class IconCountBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    @NonNull
    public final ImageView go;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView iconName;

    private IconCountBinding(@NonNull RootLayout rootView, @NonNull ImageView ivGo, @NonNull ImageView ivIcon,
            @NonNull TextView tvCount, @NonNull TextView tvIconName) {
        this.root = rootView;
        this.go = ivGo;
        this.icon = ivIcon;
        this.count = tvCount;
        this.iconName = tvIconName;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, shapes the root's layout params. The root is added to it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.kv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconCountBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means the error path always reports the lookup that
        // failed, for example v_ when the go icon exists but the second icon does not.
        missingId: {
            id = R.id.v1;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.v_;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.akr;
            // If the view with this id is not a TextView, the assignment throws ClassCastException
            // instead of taking the missing-view path.
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.an3;
            TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
            if (tvIconName == null) {
                break missingId;
            }

            // The root cast is last, so a root of another type fails only after all four children
            // were found.
            return new IconCountBinding((RootLayout) rootView, ivGo, ivIcon, tvCount, tvIconName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
