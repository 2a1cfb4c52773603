/*
 * Gives typed access to a header layout rooted in a RootLayout. It holds a nested binding built
 * over an included subtree, a title bar kept as a plain View, and a date text view. bind finds the
 * include first and wraps it at once through ReceiveMessageBinding.bind, then looks up the other
 * two views. Any missing id ends in a NullPointerException naming that id, and the finished holder
 * exposes the nested binding rather than the raw included view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class DiscoverHeaderBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    /**
     * Wraps the view found by the first lookup, so its root is a descendant of this holder's root.
     */
    @NonNull
    public final ReceiveMessageBinding includeRec;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView chatDate;

    private DiscoverHeaderBinding(@NonNull RootLayout rootView,
            @NonNull ReceiveMessageBinding includeAssistantRec, @NonNull View titleBarDiscover,
            @NonNull TextView tvChatDate) {
        this.root = rootView;
        this.includeRec = includeAssistantRec;
        this.titleBar = titleBarDiscover;
        this.chatDate = tvChatDate;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call. When attachToParent is true the root is added
        // afterwards, and a null parent would then throw.
        View root = inflater.inflate(R.layout.iq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.q9;
            View includeAssistantRec = ViewBindings.findChildViewById(rootView, id);
            if (includeAssistantRec == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If it throws, that exception
            // propagates and the title bar and date are never searched for.
            ReceiveMessageBinding binding_includeAssistantRec = ReceiveMessageBinding.bind(includeAssistantRec);

            id = R.id.afc;
            // Kept as a plain View, so whatever view type holds this id is accepted.
            View titleBarDiscover = ViewBindings.findChildViewById(rootView, id);
            if (titleBarDiscover == null) {
                break missingId;
            }

            id = R.id.ak2;
            TextView tvChatDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChatDate == null) {
                break missingId;
            }

            return new DiscoverHeaderBinding((RootLayout) rootView, binding_includeAssistantRec, titleBarDiscover,
                    tvChatDate);
        }
        // id still holds the lookup that broke out, because each step sets it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
