/*
 * Wraps layout R.layout.gu, whose root is itself a RefreshLayout holding a RecyclerView. bind
 * casts the root rather than looking it up and searches for only one child, so the same
 * RefreshLayout is exposed both through getRoot and as refreshFocus.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RefreshLayout;

import com.km.vidmeet.R;

/**
 * 关注列表。
 */
public final class FocusListBinding implements ViewBinding {
    @NonNull
    private final RefreshLayout rootView;

    /**
     * Same instance as rootView, set from the single cast in bind.
     */
    @NonNull
    public final RefreshLayout refreshFocus;

    @NonNull
    public final RecyclerView focusList;

    private FocusListBinding(
            @NonNull RefreshLayout rootView,
            @NonNull RefreshLayout refreshFocus,
            @NonNull RecyclerView rvFocus) {
        this.rootView = rootView;
        this.refreshFocus = refreshFocus;
        this.focusList = rvFocus;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FocusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.gu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocusListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // instead of the missing-view error.
        RefreshLayout refreshFocus = (RefreshLayout) rootView;

        int id;
        missingId: {
            // With a single required child, the only possible failure message names R.id.a_k.
            id = R.id.a_k;
            RecyclerView rvFocus = ViewBindings.findChildViewById(rootView, R.id.a_k);
            if (rvFocus != null) {
                return new FocusListBinding(refreshFocus, refreshFocus, rvFocus);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
