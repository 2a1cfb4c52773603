/*
 * Inflates a small layout and binds an image view and two text views to public final fields under
 * a RootLayout root. The inflate overloads inflate the layout and then call bind, which resolves
 * the three children in order and throws if one is missing.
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

public final class IconContentTitleBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;


    private IconContentTitleBinding(@NonNull RootLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.icon = ivIcon;
        this.content = tvContent;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static IconContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no parent LayoutParams are applied to the root.
        return inflate(inflater, null, false);
    }



    @NonNull
    public static IconContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.js, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconContentTitleBinding bind(@NonNull final View rootView) {
        final ImageView ivIcon;
        final TextView tvContent;
        final TextView tvTitle;
        int id;

        missingId: {
            // Uses the same id constants as the icon in ExpiredListBinding and the title in
            // WebPageBinding2, each looked up only under this root. id records which lookup is
            // running so a break reports it.
            ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.v_);
            if (ivIcon == null) {
                break missingId;
            }

            tvContent = ViewBindings.findChildViewById(rootView, id = R.id.akm);
            if (tvContent == null) {
                break missingId;
            }

            tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.aqp);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded, so every field in the holder is
            // non-null.
            return new IconContentTitleBinding((RootLayout) rootView, ivIcon, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the resource name, not by
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
