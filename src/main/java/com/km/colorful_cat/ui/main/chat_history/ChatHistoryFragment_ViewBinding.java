/*
 * Connects ChatHistoryFragment's annotated fields to views in its inflated layout and routes
 * clicks on the coin count and coin icon to onViewClicked. The constructor looks up each required
 * view by id and fails if one is missing or has the wrong type; both click views get debouncing
 * listeners that forward the clicked view. unbind reverses this once: it nulls the target's
 * fields, then detaches and drops the two listener views.
 */
package com.km.colorful_cat.ui.main.chat_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; its being null is how a second unbind is
     * detected.
     */
    private ChatHistoryFragment target;

    /**
     * Kept only so unbind can detach the click listeners after the target's fields are cleared.
     */
    private View tvCoinsCountView;
    private View ivCoinsCharmView;

    @UiThread
    public ChatHistoryFragment_ViewBinding(final ChatHistoryFragment target, View source) {
        this.target = target;

        View view;
        target.tabsChatHistory = Utils.findRequiredViewAsType(source, R.id.tabs_chat_history, "field 'tabsChatHistory'", TabLayout.class);
        target.vpChatHistory = Utils.findRequiredViewAsType(source, R.id.vp_chat_history, "field 'vpChatHistory'", RtlViewPager.class);
        // One lookup serves both the field and the click binding, so the listener is attached to
        // the same view the field holds.
        view = Utils.findRequiredView(source, R.id.tv_coins_count, "field 'tvCoinsCount' and method 'onViewClicked'");
        target.tvCoinsCount = Utils.castView(view, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
        tvCoinsCountView = view;
        // Rapid repeated taps are debounced before the click reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_coins_charm, "field 'ivCoinsCharm' and method 'onViewClicked'");
        target.ivCoinsCharm = Utils.castView(view, R.id.iv_coins_charm, "field 'ivCoinsCharm'", ImageView.class);
        ivCoinsCharmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        target.layoutCoinsCharm = Utils.findRequiredViewAsType(source, R.id.layout_coins_charm, "field 'layoutCoinsCharm'", LinearLayout.class);
        target.tvCoinsArrow = Utils.findRequiredViewAsType(source, R.id.tv_coins_arrow, "field 'tvCoinsArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatHistoryFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabsChatHistory = null;
        target.vpChatHistory = null;
        target.tvCoinsCount = null;
        target.ivCoinsCharm = null;
        target.ivLoading = null;
        target.layoutCoinsCharm = null;
        target.tvCoinsArrow = null;

        // Listeners are detached so the views no longer reference the fragment after unbinding.
        tvCoinsCountView.setOnClickListener(null);
        tvCoinsCountView = null;
        ivCoinsCharmView.setOnClickListener(null);
        ivCoinsCharmView = null;
    }
}
