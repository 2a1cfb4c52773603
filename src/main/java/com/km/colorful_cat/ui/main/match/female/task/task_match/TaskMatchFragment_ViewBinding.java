/*
 * Connects TaskMatchFragment to its inflated layout. The constructor fills the two TextView fields
 * and routes taps on the match button to onClick, and unbind reverses that so the fragment can be
 * released. unbind may run only once per binding.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class TaskMatchFragment_ViewBinding implements Unbinder {
    private TaskMatchFragment fragment;

    private View matchView;

    @UiThread
    public TaskMatchFragment_ViewBinding(final TaskMatchFragment target, View view) {
        this.fragment = target;

        // Required lookups throw if the id is missing or the view has another type, so a layout
        // change fails at bind time.
        target.tvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvSubTips = Utils.findRequiredViewAsType(view, R.id.tv_sub_tips, "field 'tvSubTips'", TextView.class);
        view = Utils.findRequiredView(view, R.id.tv_match, "method 'onClick'");
        this.matchView = view;
        // The debouncing listener drops a quick repeat tap, so a burst of taps opens the matching
        // chat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskMatchFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is nulled first, so a second unbind hits the exception above.
        this.fragment = null;

        target.tvTips = null;
        target.tvSubTips = null;

        this.matchView.setOnClickListener(null);
        this.matchView = null;
    }
}
