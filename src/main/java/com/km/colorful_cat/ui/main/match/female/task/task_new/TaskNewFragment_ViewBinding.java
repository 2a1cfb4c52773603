/*
 * Fills TaskNewFragment's refresh layout and list fields from the inflated view and clears them in
 * unbind. Unlike the match binding, it wires no click listener.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class TaskNewFragment_ViewBinding implements Unbinder {
    private TaskNewFragment fragment;

    @UiThread
    public TaskNewFragment_ViewBinding(TaskNewFragment fragment, View view) {
        this.fragment = fragment;

        // Required lookups throw when an id is missing or has the wrong type, so the failure
        // happens at bind time rather than at first use.
        fragment.refreshTaskNew = Utils.findRequiredViewAsType(view, R.id.refresh_task_new, "field 'refreshTaskNew'", SwipeRefreshLayout.class);
        fragment.rvTaskNew = Utils.findRequiredViewAsType(view, R.id.rv_task_new, "field 'rvTaskNew'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskNewFragment target = fragment;
        // A second unbind throws because the first one cleared the reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        target.refreshTaskNew = null;
        target.rvTaskNew = null;
    }
}
