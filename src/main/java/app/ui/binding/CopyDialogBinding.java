/*
 * Binds the views of layout R.layout.md (a title, a tips text, a close icon, a copy button and a
 * content container) into typed fields. inflate and inflateAttached both inflate the layout and
 * end in bind, and bind can also take a view that was inflated elsewhere. bind only calls the
 * constructor once all five children are found, so no public field of a returned instance is null.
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

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CopyDialogBinding implements ViewBinding {

    @NonNull private final RootLayout rootView;
    @NonNull public final RootLayout clContentLayout;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvTitle;
    @NonNull public final Button btnCopy;

    private CopyDialogBinding(@NonNull RootLayout rootView,
                              @NonNull RootLayout clContentLayout,
                              @NonNull ImageView ivClose,
                              @NonNull TextView tvTips,
                              @NonNull TextView tvTitle,
                              @NonNull Button btnCopy) {
        this.rootView = rootView;
        this.clContentLayout = clContentLayout;
        this.ivClose = ivClose;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.btnCopy = btnCopy;
    }

    /**
     * The root is the inflated view itself, cast to RootLayout in bind; it is private and reached
     * only through this method.
     */
    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static CopyDialogBinding inflate(@NonNull LayoutInflater li) {
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static CopyDialogBinding inflateAttached(@NonNull LayoutInflater li,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent is passed with attachToRoot false so LayoutInflater can build layout params for
        // the root from it and still return the root itself, which bind needs.
        View root = li.inflate(R.layout.md, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CopyDialogBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so at the throw it holds the ID that returned null;
        // if btnCopy is found but R.id.h4 is not, the message names R.id.h4's resource.
        int id;
        Button btnCopy = ViewBindings.findChildViewById(root, id = R.id.e5);
        if (btnCopy != null) {
            RootLayout clContentLayout = ViewBindings.findChildViewById(root, id = R.id.h4);
            if (clContentLayout != null) {
                ImageView ivClose = ViewBindings.findChildViewById(root, id = R.id.tn);
                if (ivClose != null) {
                    TextView tvTips = ViewBindings.findChildViewById(root, id = R.id.aqf);
                    if (tvTips != null) {
                        TextView tvTitle = ViewBindings.findChildViewById(root, id = R.id.aqp);
                        if (tvTitle != null) {
                            return new CopyDialogBinding((RootLayout) root, clContentLayout, ivClose,
                                    tvTips, tvTitle, btnCopy);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
