/*
 * Wraps layout R.layout.hj, whose root is a RefreshLayout serving as both getRoot and
 * refreshLayout, with one RecyclerView child looked up by id. bind needs just that one lookup; the
 * two inflate overloads differ only in whether a parent is used and attached.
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
 * 新任务列表。
 */
public final class TaskListBinding implements ViewBinding {
    @NonNull
    private final RefreshLayout rootView;

    /**
     * Same instance as rootView; both constructor arguments come from the single cast in bind.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView taskList;

    private TaskListBinding(
            @NonNull RefreshLayout rootView,
            @NonNull RefreshLayout refreshTaskNew,
            @NonNull RecyclerView rvTaskNew) {
        this.rootView = rootView;
        this.refreshLayout = refreshTaskNew;
        this.taskList = rvTaskNew;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The addView below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.hj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListBinding bind(@NonNull View rootView) {
        // The cast precedes the lookup, so a root that is not a RefreshLayout throws
        // ClassCastException even if R.id.aa3 exists.
        RefreshLayout refreshTaskNew = (RefreshLayout) rootView;

        int id;
        missingId: {
            id = R.id.aa3;
            RecyclerView rvTaskNew = ViewBindings.findChildViewById(rootView, R.id.aa3);
            if (rvTaskNew != null) {
                return new TaskListBinding(refreshTaskNew, refreshTaskNew, rvTaskNew);
            }
        }
        // Reached only when R.id.aa3 is not found, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
