/*
 * Binds VideoRecordActivity's fields to views found by resource id under a root view. Clicks on
 * six of those views are routed to the activity's single onClick through debouncing listeners. The
 * binding keeps its own references to the six clickable views so that unbind can later null every
 * activity field and detach each listener. The constructor must run after the layout is set, and
 * unbind may run only once, since a second call throws.
 */
package app.videorecord;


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

import com.km.vidmeet.R;

import app.widget.CircularProgressView;

import logging2.VideoPlayerView;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there, which is what makes a repeated unbind fail.
   */
  private VideoRecordActivity target;

  private View closeView;

  private View cameraSwitchView;

  private View recordView;

  private View faceView;

  private View publishView;

  private View recordingTimeClickView;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the hierarchy or the view has the wrong
    // class, so a layout change surfaces here at bind time.
    target.localLayout = Utils.findRequiredViewAsType(source, R.id.iz, "field 'localLayout'", FrameLayout.class);
    View view;
    // Clickable views are fetched untyped first and then cast for the field, and the untyped
    // reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tn, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.tn, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Debouncing drops further clicks until the main thread has cleared the previous one, so a
    // quick double tap triggers onClick once. Because all six views share one onClick, the
    // activity must tell them apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tc, "field 'ivCameraSwitch' and method 'onClick'");
    target.ivCameraSwitch = Utils.castView(view, R.id.tc, "field 'ivCameraSwitch'", ImageView.class);
    cameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wy, "field 'ivRecord' and method 'onClick'");
    target.ivRecord = Utils.castView(view, R.id.wy, "field 'ivRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uk, "field 'ivFace' and method 'onClick'");
    target.ivFace = Utils.castView(view, R.id.uk, "field 'ivFace'", ImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, like lineView, tvStory and the views after recordingTimeView.
    target.ivCountdown = Utils.findRequiredViewAsType(source, R.id.tv, "field 'ivCountdown'", ImageView.class);
    target.lineView = Utils.findRequiredView(source, R.id.a0x, "field 'lineView'");
    target.tvStory = Utils.findRequiredViewAsType(source, R.id.aq0, "field 'tvStory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ap6, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.ap6, "field 'tvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CircularProgressView is both a field and a click target, and it is tracked here as
    // recordingTimeClickView.
    view = Utils.findRequiredView(source, R.id.a8o, "field 'recordingTimeView' and method 'onClick'");
    target.recordingTimeView = Utils.castView(view, R.id.a8o, "field 'recordingTimeView'", CircularProgressView.class);
    recordingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playerView = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'playerView'", VideoPlayerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.a2e, "field 'progressLayout'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.ap3, "field 'tvProgress'", TextView.class);
    target.videoProgressView = Utils.findRequiredViewAsType(source, R.id.atr, "field 'videoProgressView'", ProgressBar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.tw, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field loop means that a failure partway through still leaves the
    // binding marked as spent.
    this.target = null;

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

    // The anonymous listeners hold the activity, so removing them lets the views release it, and
    // each reference is cleared afterwards.
    closeView.setOnClickListener(null);
    closeView = null;
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    recordingTimeClickView.setOnClickListener(null);
    recordingTimeClickView = null;
  }
}
