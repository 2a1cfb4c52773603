/*
 * Wires clicks on six views of KMVideoRecordActivity's window to that activity's onClick, and
 * binds localLayout to its field. The constructor performs the lookups and attaches the listeners.
 * unbind clears the field and detaches every listener. Unlike the FaceBeauty binding, the activity
 * keeps no field for the clickable views. This binding is the only holder of references to them,
 * which it needs so that unbind can reach them.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class KMVideoRecordActivity_ViewBinding implements Unbinder {
    private KMVideoRecordActivity target;

    /**
     * References to the clicked views. They stay set from construction until unbind.
     */
    private View viewClose;
    private View viewCameraSwitch;
    private View viewRecord;
    private View viewFace;
    private View viewPublish;
    private View viewRecordingTime;

    @UiThread
    public KMVideoRecordActivity_ViewBinding(KMVideoRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The six clickable views are looked up only to attach listeners. They must still exist in the
     * layout, because a missing id makes findRequiredView throw while binding.
     */
    @UiThread
    public KMVideoRecordActivity_ViewBinding(final KMVideoRecordActivity target, View source) {
        this.target = target;

        target.localLayout = Utils.findRequiredViewAsType(source, R.id.container_local, "field 'localLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        // The debouncing listener drops clicks that arrive before an earlier click has been
        // released, so a repeated tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_switch, "method 'onClick'");
        viewCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_normal, "method 'onClick'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_face, "method 'onClick'");
        viewFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recordingTimeView, "method 'onClick'");
        viewRecordingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KMVideoRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.localLayout = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCameraSwitch.setOnClickListener(null);
        viewCameraSwitch = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewFace.setOnClickListener(null);
        viewFace = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewRecordingTime.setOnClickListener(null);
        viewRecordingTime = null;
    }
}
