/*
 * Gives typed access to a dialog layout holding a content container, a close image, two text views
 * and two included sub-layouts, each include wrapped in its own binding. bind finds the children
 * in a fixed order; for each include it looks up the include's root as a plain View and passes it
 * to that binding's bind before moving on. Either every field is filled or an exception names the
 * first view not found.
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

public final class PopupDialogBinding implements ViewBinding {

    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final RootLayout contentLayout;

    /**
     * Binding for an included sub-layout, built inside bind from the include's root view rather
     * than stored as a direct view reference.
     */
    @NonNull
    public final GoogleIncludeBinding googleInclude;

    @NonNull
    public final RightIncludeBinding rightInclude;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private PopupDialogBinding(@NonNull RootLayout rootView,
                               @NonNull RootLayout clContentLayout,
                               @NonNull GoogleIncludeBinding includeGoogle,
                               @NonNull RightIncludeBinding includeRight,
                               @NonNull ImageView ivClose,
                               @NonNull TextView tvContent,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = clContentLayout;
        this.googleInclude = includeGoogle;
        this.rightInclude = includeRight;
        this.closeIcon = ivClose;
        this.content = tvContent;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; a true
        // attachToParent needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.kk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDialogBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress; a null result leaves the labelled block with id
        // unchanged, ready for the error message after it.
        int id;
        missingId:
        {
            id = R.id.h4;
            RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
            if (clContentLayout != null) {
                id = R.id.qa;
                // Looked up as a plain View because only its root is needed here; the typed
                // children come from GoogleIncludeBinding.bind.
                View includeGoogle = ViewBindings.findChildViewById(rootView, R.id.qa);
                if (includeGoogle != null) {
                    GoogleIncludeBinding binding_includeGoogle = GoogleIncludeBinding.bind(includeGoogle);
                    // id is advanced only after the nested binding has been built; the message
                    // below covers only the lookups made in this method.
                    id = R.id.qe;
                    View includeRight = ViewBindings.findChildViewById(rootView, R.id.qe);
                    if (includeRight != null) {
                        RightIncludeBinding binding_includeRight = RightIncludeBinding.bind(includeRight);
                        id = R.id.tn;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
                        if (ivClose != null) {
                            id = R.id.akm;
                            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
                            if (tvContent != null) {
                                id = R.id.aqp;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
                                if (tvTitle != null) {
                                    // Reached only when all six lookups succeeded; the root cast
                                    // is the last check.
                                    return new PopupDialogBinding((RootLayout) rootView, clContentLayout, binding_includeGoogle, binding_includeRight, ivClose, tvContent, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name; for example, a missing close image leaves
        // id at R.id.tn, and that resource is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
