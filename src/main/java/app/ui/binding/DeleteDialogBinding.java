/*
 * Wraps layout R.layout.kc and exposes four TextView children of its RootLayout root. Both inflate
 * overloads defer to bind, which checks for each child in turn. It either returns a fully
 * populated binding or throws with the resource name of the first child not found.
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
import app.widget.RootLayout;

import com.km.vidmeet.R;

/**
 * 删除的Dialog
 */
public final class DeleteDialogBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView stepText;

    /**
     * Parameters map by position: tvDelete1 becomes confirmText and tvStep1 becomes stepText.
     * Because all four share the TextView type, reordering the arguments in bind would silently
     * swap which view each field refers to.
     */
    private DeleteDialogBinding(
            @NonNull RootLayout rootView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDelete,
            @NonNull TextView tvDelete1,
            @NonNull TextView tvStep1) {
        this.rootView = rootView;
        this.cancelText = tvCancel;
        this.deleteText = tvDelete;
        this.confirmText = tvDelete1;
        this.stepText = tvStep1;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with addView
        // rather than by the inflater.
        View root = inflater.inflate(R.layout.kc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Search order is R.id.ak0, R.id.agw, R.id.al2, R.id.apy; the cast to RootLayout runs only
        // after all four are found.
        missingId: {
            id = R.id.ak0;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.ak0);
            if (tvCancel != null) {
                id = R.id.agw;
                TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.agw);
                if (tvDelete != null) {
                    id = R.id.al2;
                    TextView tvDelete1 = ViewBindings.findChildViewById(rootView, R.id.al2);
                    if (tvDelete1 != null) {
                        id = R.id.apy;
                        TextView tvStep1 = ViewBindings.findChildViewById(rootView, R.id.apy);
                        if (tvStep1 != null) {
                            return new DeleteDialogBinding((RootLayout) rootView,
                                    tvCancel,
                                    tvDelete,
                                    tvDelete1,
                                    tvStep1);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, e.g. R.id.al2 when the first two were
        // found, and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
