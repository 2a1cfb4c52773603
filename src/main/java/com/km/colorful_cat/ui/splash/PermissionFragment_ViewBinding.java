/*
 * Connects PermissionFragment's layout to the fragment. The two checkboxes are stored in its
 * fields, and all six row views (checkbox, label and icon for camera and microphone) get a touch
 * listener that passes the event to onViewTouch and returns its result. Because that result is
 * always true, these listeners consume every touch on the rows. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.km.colorful_cat.ui.splash;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class PermissionFragment_ViewBinding implements Unbinder {
    private PermissionFragment target;

    /**
     * References to every view that gets a listener, kept so unbind can remove each one. The
     * labels and icons are stored only here, not in the fragment.
     */
    private View checkboxCameraView;
    private View tvCameraView;
    private View ivCameraView;
    private View checkboxMicView;
    private View tvMicView;
    private View ivMicView;

    @UiThread
    public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so all six
        // ids must be present in the layout.
        view = Utils.findRequiredView(source, R.id.checkbox_permission_camera, "field 'checkboxPermissionCamera' and method 'onViewTouch'");
        target.checkboxPermissionCamera = Utils.castView(view, R.id.checkbox_permission_camera, "field 'checkboxPermissionCamera'", CheckBox.class);
        checkboxCameraView = view;
        // The listener returns onViewTouch's value unchanged, and that value decides whether the
        // event is consumed. Every listener below works the same way.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_permission_mic, "field 'checkboxPermissionMic' and method 'onViewTouch'");
        target.checkboxPermissionMic = Utils.castView(view, R.id.checkbox_permission_mic, "field 'checkboxPermissionMic'", CheckBox.class);
        checkboxMicView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
        // Labels and icons are bound only for touches, with no field in the fragment. They share
        // onViewTouch with the checkboxes, so a tap anywhere on a row behaves the same.
        view = Utils.findRequiredView(source, R.id.tv_permission_camera, "method 'onViewTouch'");
        tvCameraView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_permission_camera, "method 'onViewTouch'");
        ivCameraView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_permission_mic, "method 'onViewTouch'");
        tvMicView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_permission_mic, "method 'onViewTouch'");
        ivMicView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouch(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionFragment target = this.target;
        // A null target means unbind has already run, so a second call throws rather than touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any code in PermissionFragment that reads the checkboxes sees null.
        target.checkboxPermissionCamera = null;
        target.checkboxPermissionMic = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the fragment.
        checkboxCameraView.setOnTouchListener(null);
        checkboxCameraView = null;
        checkboxMicView.setOnTouchListener(null);
        checkboxMicView = null;
        tvCameraView.setOnTouchListener(null);
        tvCameraView = null;
        ivCameraView.setOnTouchListener(null);
        ivCameraView = null;
        tvMicView.setOnTouchListener(null);
        tvMicView = null;
        ivMicView.setOnTouchListener(null);
        ivMicView = null;
    }
}
