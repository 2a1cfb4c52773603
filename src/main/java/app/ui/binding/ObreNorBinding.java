/*
 * Binds layout R.layout.hh, a RefreshLayout that holds a RecyclerView, into typed fields. inflate
 * and inflateAttached inflate the layout and feed the root to bind, which needs only one child
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RefreshLayout;

/**
 * VB binding for R.layout.hh.
 */
public final class ObreNorBinding implements ViewBinding {

    /**
     * rootView and refreshObreNor always hold the same instance.
     */
    @NonNull private final RefreshLayout rootView;
    @NonNull public final RefreshLayout refreshObreNor;
    @NonNull public final RecyclerView rvObreNor;

    private ObreNorBinding(@NonNull RefreshLayout rootView,
                            @NonNull RefreshLayout refreshObreNor,
                            @NonNull RecyclerView rvObreNor) {
        this.rootView = rootView;
        this.refreshObreNor = refreshObreNor;
        this.rvObreNor = rvObreNor;
    }

    @NonNull @Override public RefreshLayout getRoot() { return rootView; }

    @NonNull
    public static ObreNorBinding inflate(@NonNull LayoutInflater li) {
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static ObreNorBinding inflateAttached(@NonNull LayoutInflater li,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is given with attachToRoot false, so the inflater can take layout params from it
        // while still returning the root itself.
        View root = li.inflate(R.layout.hh, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ObreNorBinding bind(@NonNull View root) {
        int id;
        // The refresh layout is the root, not a child. ViewBindings.findChildViewById searches
        // only below root, so this view is taken by a cast, which throws ClassCastException if the
        // root has another type.
        RefreshLayout refresh = (RefreshLayout) root;
        RecyclerView rv = ViewBindings.findChildViewById(root, id = R.id.aa2);
        if (rv != null) {
            return new ObreNorBinding(refresh, refresh, rv);
        }
        // This is reached only when R.id.aa2 is missing, and id holds that ID for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
