/*
 * Connects the settings layout to SettingsFragment: the constructor looks up each view by id,
 * assigns it to the fragment's field, and attaches a debouncing click listener that forwards to
 * onViewClicked. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind nulls the fragment's fields, removes the listeners, and can
 * run only once.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already gone.
     */
    private SettingsFragment target;

    /**
     * These views are kept only so unbind can remove their listeners; some of them, such as the
     * back button, have no field in the fragment.
     */
    private View backView;

    private View contactUsView;

    private View blurEffectView;

    private View accountSettingsView;

    private View blockedView;

    private View shareView;

    private View feedbackView;

    private View aboutUsView;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // its message names the field, so a layout mismatch shows at bind time.
        target.switchBlurEffect = Utils.findRequiredViewAsType(source, R.id.switch_blur_effect, "field 'switchBlurEffect'", SwitchCompat.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener share the same view object.
        view = Utils.findRequiredView(source, R.id.layout_contact_us, "field 'layoutContactUs' and method 'onViewClicked'");
        target.layoutContactUs = Utils.castView(view, R.id.layout_contact_us, "field 'layoutContactUs'", ConstraintLayout.class);
        contactUsView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.butBlocksArrow = Utils.findRequiredViewAsType(source, R.id.butBlocksArrow, "field 'butBlocksArrow'", Button.class);
        target.butShareArrow = Utils.findRequiredViewAsType(source, R.id.butShareArrow, "field 'butShareArrow'", Button.class);
        target.butFeedbackArrow = Utils.findRequiredViewAsType(source, R.id.butFeedbackArrow, "field 'butFeedbackArrow'", Button.class);
        target.butAboutArrow = Utils.findRequiredViewAsType(source, R.id.butAboutArrow, "field 'butAboutArrow'", Button.class);
        target.butContactsArrow = Utils.findRequiredViewAsType(source, R.id.butContactsArrow, "field 'butContactsArrow'", Button.class);
        target.butAccountSettingsArrow = Utils.findRequiredViewAsType(source, R.id.butAccountSettingsArrow, "field 'butAccountSettingsArrow'", Button.class);
        view = Utils.findRequiredView(source, R.id.layout_account_settings, "field 'layoutAccountSettings' and method 'onViewClicked'");
        target.layoutAccountSettings = Utils.castView(view, R.id.layout_account_settings, "field 'layoutAccountSettings'", ConstraintLayout.class);
        accountSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btn_back and the rows after it have no field; only their click listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // layout_blur_effect forwards to onViewClicked, which has no branch for this id.
        view = Utils.findRequiredView(source, R.id.layout_blur_effect, "method 'onViewClicked'");
        blurEffectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_blocked, "method 'onViewClicked'");
        blockedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every fragment field assigned in the constructor, so the fragment no longer holds
        // views from this layout.
        target.switchBlurEffect = null;
        target.ivLoading = null;
        target.layoutContactUs = null;
        target.butBlocksArrow = null;
        target.butShareArrow = null;
        target.butFeedbackArrow = null;
        target.butAboutArrow = null;
        target.butContactsArrow = null;
        target.butAccountSettingsArrow = null;
        target.layoutAccountSettings = null;

        // Each listener is removed before its view is dropped, because the anonymous listeners
        // hold a reference to target.
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        accountSettingsView.setOnClickListener(null);
        accountSettingsView = null;
        backView.setOnClickListener(null);
        backView = null;
        blurEffectView.setOnClickListener(null);
        blurEffectView = null;
        blockedView.setOnClickListener(null);
        blockedView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
    }
}
