/*
 * Binds views for SettingsFragment. The constructor looks up each required view in the inflated
 * layout, assigns the fragment's @BindView fields and attaches debouncing click listeners that all
 * forward to onViewClicked. Views that only carry a listener are also kept in this object's fields
 * so unbind can detach them. unbind nulls the fragment's fields, removes every listener and clears
 * target, so each instance can be unbound only once.
 */
package app.feedback;


import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private SettingsFragment target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewContactUs;
    private View viewAccountSettings;
    private View viewClose;
    private View viewNoAction;
    private View viewBlocks;
    private View viewShare;
    private View viewFeedback;
    private View viewAbout;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has the wrong type, so a layout mismatch fails at bind time.
        target.switchBlurEffect = Utils.findRequiredViewAsType(source, R.id.adn, "field 'switchBlurEffect'", SwitchCompat.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        // One lookup serves both the field and the click handler; castView then checks the view's
        // type for the field.
        View view = Utils.findRequiredView(source, R.id.zh, "field 'layoutContactUs' and method 'onViewClicked'");
        target.layoutContactUs = Utils.castView(view, R.id.zh, "field 'layoutContactUs'", ConstraintLayout.class);
        viewContactUs = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens one popup or navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.butBlocksArrow = Utils.findRequiredViewAsType(source, R.id.f6, "field 'butBlocksArrow'", Button.class);
        target.butShareArrow = Utils.findRequiredViewAsType(source, R.id.fb, "field 'butShareArrow'", Button.class);
        target.butFeedbackArrow = Utils.findRequiredViewAsType(source, R.id.f9, "field 'butFeedbackArrow'", Button.class);
        target.butAboutArrow = Utils.findRequiredViewAsType(source, R.id.f4, "field 'butAboutArrow'", Button.class);
        target.butContactsArrow = Utils.findRequiredViewAsType(source, R.id.f7, "field 'butContactsArrow'", Button.class);
        target.butAccountSettingsArrow = Utils.findRequiredViewAsType(source, R.id.f5, "field 'butAccountSettingsArrow'", Button.class);
        View accountSettingsView = Utils.findRequiredView(source, R.id.z2, "field 'layoutAccountSettings' and method 'onViewClicked'");
        target.layoutAccountSettings = Utils.castView(accountSettingsView, R.id.z2, "field 'layoutAccountSettings'", ConstraintLayout.class);
        viewAccountSettings = accountSettingsView;
        accountSettingsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on, each view gets only a listener and no fragment field; its reference is
        // stored here for unbind.
        View closeView = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
        viewClose = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View noActionView = Utils.findRequiredView(source, R.id.za, "method 'onViewClicked'");
        viewNoAction = noActionView;
        noActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View blocksView = Utils.findRequiredView(source, R.id.z_, "method 'onViewClicked'");
        viewBlocks = blocksView;
        blocksView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View shareView = Utils.findRequiredView(source, R.id.a0a, "method 'onViewClicked'");
        viewShare = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View feedbackView = Utils.findRequiredView(source, R.id.zn, "method 'onViewClicked'");
        viewFeedback = feedbackView;
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View aboutView = Utils.findRequiredView(source, R.id.z1, "method 'onViewClicked'");
        viewAbout = aboutView;
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after target has been set to null.
        SettingsFragment fragment = this.target;
        if (fragment == null) {
            // Reached on a second unbind, because the first one left target null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.switchBlurEffect = null;
            fragment.ivLoading = null;
            fragment.layoutContactUs = null;
            fragment.butBlocksArrow = null;
            fragment.butShareArrow = null;
            fragment.butFeedbackArrow = null;
            fragment.butAboutArrow = null;
            fragment.butContactsArrow = null;
            fragment.butAccountSettingsArrow = null;
            fragment.layoutAccountSettings = null;
            // Removing the listeners drops the references to the fragment that the views hold
            // through the anonymous listener classes.
            this.viewContactUs.setOnClickListener(null);
            this.viewContactUs = null;
            this.viewAccountSettings.setOnClickListener(null);
            this.viewAccountSettings = null;
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewNoAction.setOnClickListener(null);
            this.viewNoAction = null;
            this.viewBlocks.setOnClickListener(null);
            this.viewBlocks = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            this.viewFeedback.setOnClickListener(null);
            this.viewFeedback = null;
            this.viewAbout.setOnClickListener(null);
            this.viewAbout = null;
        }
    }
}
