/*
 * Binds a layout whose root is a RefreshLayout holding one RecyclerView, and gives callers typed
 * references to both. Both inflate overloads end in bind, which checks the single required child
 * and then builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.RefreshLayout;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatHistoryMissedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RefreshLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself into this field.
     */
    @NonNull
    public final RefreshLayout refreshChatMissed;

    @NonNull
    public final RecyclerView chatHistoryList;

    private ChatHistoryMissedBinding(@NonNull RefreshLayout rootView,
                                     @NonNull RefreshLayout refreshChatMissed, @NonNull RecyclerView rvChatHistoryMissed) {
        this.rootView = rootView;
        this.refreshChatMissed = refreshChatMissed;
        this.chatHistoryList = rvChatHistoryMissed;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHistoryMissedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatHistoryMissedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent without adding the view. Attachment happens only in the check below, so the root
        // is never added twice.
        View root = inflater.inflate(R.layout.h7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatHistoryMissedBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            RefreshLayout refreshChatMissed = (RefreshLayout) rootView;

            id = R.id.a__;
            RecyclerView rvChatHistoryMissed = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.a__);
            if (rvChatHistoryMissed == null) {
                break missingId;
            }

            return new ChatHistoryMissedBinding((RefreshLayout) rootView, refreshChatMissed, rvChatHistoryMissed);
        }
        // This is reached only through break. For example, if a__ is absent, id still holds
        // R.id.a__ and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
