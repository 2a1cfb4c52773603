/*
 * Butter Knife binding that, when constructed, finds the swipe layout and the recycler view in the
 * inflated source view and assigns them to the fragment's fields; unbind sets them back to null.
 * findRequiredViewAsType throws if an ID is missing or the view has the wrong type.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class ObreNorFragment_ViewBinding implements Unbinder {
    private ObreNorFragment target;

    @UiThread
    public ObreNorFragment_ViewBinding(ObreNorFragment target, View source) {
        this.target = target;
        target.refreshObreNor = Utils.findRequiredViewAsType(source, R.id.refresh_task_chat, "field 'refreshObreNor'", SwipeRefreshLayout.class);
        target.rvObreNor = Utils.findRequiredViewAsType(source, R.id.rv_task_chat, "field 'rvObreNor'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObreNorFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.refreshObreNor = null;
            target.rvObreNor = null;
            return;
        }
        // A second unbind call, made after target was cleared, ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
