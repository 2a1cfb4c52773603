/*
 * Binds the views of FaceBeautyVideoRecordActivity's window to the activity's fields and sends
 * clicks from six of them to the activity's single onClick. The constructor does all lookups and
 * attaches all listeners in one pass. unbind later undoes both. The binding holds the target and
 * the clicked views between those two calls, so unbind must come after construction and only once.
 * Views that are only bound to fields, such as playerView or ivCover, get no listener and are not
 * tracked here.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.CircularProgressView;
import com.km.colorful_cat.weight.video.MyVideoPlayer;

public class FaceBeautyVideoRecordActivity_ViewBinding implements Unbinder {
    private FaceBeautyVideoRecordActivity target;

    /**
     * Only views that received a click listener are kept, so that unbind can detach each listener
     * again.
     */
    private View viewClose;
    private View viewCameraSwitch;
    private View viewRecord;
    private View viewFace;
    private View viewPublish;
    private View viewRecordingTime;

    @UiThread
    public FaceBeautyVideoRecordActivity_ViewBinding(FaceBeautyVideoRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceBeautyVideoRecordActivity_ViewBinding(final FaceBeautyVideoRecordActivity target, View source) {
        this.target = target;

        target.localLayout = Utils.findRequiredViewAsType(source, R.id.container_local, "field 'localLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
        // released, so a quick double tap reaches onClick once. All six listeners call the same
        // onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_switch, "field 'ivCameraSwitch' and method 'onClick'");
        target.ivCameraSwitch = Utils.castView(view, R.id.iv_camera_switch, "field 'ivCameraSwitch'", ImageView.class);
        viewCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_normal, "field 'ivRecord' and method 'onClick'");
        target.ivRecord = Utils.castView(view, R.id.iv_record_normal, "field 'ivRecord'", ImageView.class);
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onClick'");
        target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
        viewFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCountdown = Utils.findRequiredViewAsType(source, R.id.iv_countdown, "field 'ivCountdown'", ImageView.class);
        // lineView is bound as a plain View, so no type check applies to it.
        target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
        target.tvStory = Utils.findRequiredViewAsType(source, R.id.tv_story, "field 'tvStory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recordingTimeView, "field 'recordingTimeView' and method 'onClick'");
        target.recordingTimeView = Utils.castView(view, R.id.recordingTimeView, "field 'recordingTimeView'", CircularProgressView.class);
        viewRecordingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", MyVideoPlayer.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'progressLayout'", LinearLayout.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.videoProgressView = Utils.findRequiredViewAsType(source, R.id.video_upload_progress, "field 'videoProgressView'", ProgressBar.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceBeautyVideoRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the activity's references to the views. The activity must
        // not touch them after unbind.
        target.localLayout = null;
        target.ivClose = null;
        target.ivCameraSwitch = null;
        target.ivRecord = null;
        target.ivFace = null;
        target.ivCountdown = null;
        target.lineView = null;
        target.tvStory = null;
        target.tvPublish = null;
        target.recordingTimeView = null;
        target.playerView = null;
        target.progressLayout = null;
        target.tvProgress = null;
        target.videoProgressView = null;
        target.ivCover = null;

        // Each listener captures target, so it is removed as well. These fields are never null
        // here, because the constructor always sets them.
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
