/*
 * Drives a short-video recording screen: it fetches a channel token through the presenter, joins
 * an RTC channel with local preview, runs a three-step countdown on a Handler, then records to a
 * fixed cache file while a background loop fills a circular progress ring. setUiState acts as a
 * state machine that toggles controls and resets shared flags such as isRecording, stopRequested,
 * hasRecordedClip and recordedSeconds, which both the UI thread and the progress loop read. A take
 * ends by a user tap, by reaching the time limit, or by pause or finish, and stopRecording then
 * either plays the clip back or deletes it. A finished clip can be published, either uploaded
 * through VideoUploadManager with progress callbacks or handed off through EventTracker.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.callback.VideoUploadManager;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.VideoRChannelResp;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.FrequencyLimiter;
import com.km.colorful_cat.utils.NetworkUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.CircularProgressView;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.km.colorful_cat.weight.video.VideoCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.agora.rtc.AgoraMediaRecorder;

import java.io.File;

/**
 * All recording state lives on the activity itself: click handlers, Handler ticks and the progress
 * loop all write the flags below, so any new path into recording must leave them consistent with
 * what setUiState expects.
 */
public class FaceBeautyVideoRecordActivity extends
        BaseActivity<VideoRecordPresenter>
        implements VideoUploadManager.UploadListener, VideoRecordView {

    /**
     * UI states passed to setUiState; the usual order is IDLE, COUNTDOWN, RECORDING, FINISHED, and
     * any of them can fall back to IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_COUNTDOWN = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_FINISHED = 3;

    /**
     * Message code for countdown ticks; finish, onPause and a second record tap remove pending
     * messages of this code to cancel the countdown.
     */
    private static final int MSG_COUNTDOWN_TICK = 100;

    /**
     * Directory for the recording; startRecording always writes my_record.mp4 here, so each new
     * take replaces the previous file.
     */
    private final String cachePath =
            VMeetApp.getInstance().getCacheDir().getAbsolutePath();

    /**
     * Starts true to match the beautify_on icon; the iv_face tap flips it together with the icon
     * and the RTC beauty call.
     */
    private boolean isBeautyOn = true;
    /**
     * Tracks the camera side so finish can switch back to the front camera before leaving the
     * channel.
     */
    private boolean isFrontCamera = true;
    private boolean isAnchor;
    /**
     * Seconds recorded so far, advanced by 0.02 per 20 ms step in runProgressLoop and reset to 0
     * by setUiState; compared with minDurationSec to reject short takes.
     */
    private volatile float recordedSeconds;
    /**
     * Index into countdownRes for the next tick; values 0 to 2 show an image and 3 ends the
     * countdown.
     */
    private int countdownStep;

    /**
     * Both limits are reassigned in init: the minimum stays 5 s, and the maximum becomes 30 s when
     * isAnchor is set, else 15 s.
     */
    private int minDurationSec = 5;
    private int maxDurationSec = 31;

    /**
     * Countdown images in display order three, two, one, indexed by countdownStep.
     */
    private int[] countdownRes;
    private String recordedFilePath;
    private boolean isRecording;
    private boolean isCountingDown;
    /**
     * Set by the stop tap and consumed by runProgressLoop, which clears it and then stops the
     * recorder on the UI thread.
     */
    private volatile boolean stopRequested;
    /**
     * When true, runProgressLoop exits and onRecordFinished deletes the file instead of playing
     * it; finish, onPause and the early exit in startRecording set it.
     */
    private volatile boolean isAborted;
    /**
     * Set from the elapsed time when the user taps stop; onRecordFinished discards the file while
     * it is true.
     */
    private boolean isTooShort;
    private boolean hasRecordedClip;
    private boolean isPublishReady;
    /**
     * Guards the recorder so that startRecording starts it only once and stopRecording acts only
     * when it was started.
     */
    private boolean isRecorderStarted;
    /**
     * Read from the intent in init; when true, resumePendingUpload shows an upload already in
     * progress instead of a fresh camera screen.
     */
    private boolean showProgress;

    private int lastState;
    private int fromType;

    /**
     * Token response from the presenter; it stays null until onTokenReceived, and the record tap
     * refuses to start while it is null.
     */
    private VideoRChannelResp channelResp;
    private FrequencyLimiter clickFilter;
    private AgoraMediaRecorder mediaRecorder;

    @BindView(R.id.container_local)
    FrameLayout localLayout;
    @BindView(R.id.video_upload_progress)
    ProgressBar videoProgressView;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.ll_progress)
    LinearLayout progressLayout;
    @BindView(R.id.tv_story)
    TextView tvStory;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.player_view)
    MyVideoPlayer playerView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recordingTimeView)
    CircularProgressView recordingTimeView;
    @BindView(R.id.iv_countdown)
    ImageView ivCountdown;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.iv_camera_switch)
    ImageView ivCameraSwitch;
    @BindView(R.id.iv_record_normal)
    ImageView ivRecord;
    @BindView(R.id.lineView)
    View lineView;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN_TICK) {
                onCountdownTick();
            }
        }
    };

    /**
     * Passed to getMediaRecorder in both startRecording and stopRecording; its callbacks only
     * build message strings.
     */
    private final AgoraMediaRecorder.IMediaRecorderCallback recorderCallback =
            new AgoraMediaRecorder.IMediaRecorderCallback() {
                @Override
                public void onRecorderInfoUpdated(AgoraMediaRecorder.RecorderInfo info) {
                    String msg = " durationMs = " + info.durationMs
                            + "  filePath : " + info.fileName;
                }

                @Override
                public void onRecorderStateChanged(int state, int errorCode) {
                    String msg = " state = " + state + " error = " + errorCode;
                }
            };

    /**
     * Tears down in order: it restores the front camera, leaves the channel, unregisters the
     * upload listener, then aborts any take. Setting isAborted before stopRecording makes
     * onRecordFinished delete the file and makes runProgressLoop exit. The handler is nulled last;
     * onPause and onRecordButtonTap check it for null before use.
     */
    @Override
    public void finish() {
        if (!isFrontCamera) {
            RtcManager.getInstance().switchCamera();
        }
        RtcManager.getInstance().leaveChannel();
        super.finish();
        VideoUploadManager.getInstance().removeListener(getClass().getSimpleName());

        try {
            isAborted = true;
            stopRecording();

            if (playerView != null && GSYVideoManager.instance().isPlaying()) {
                GSYVideoManager.instance().stop();
                playerView.setVisibility(View.GONE);
            }

            if (handler != null) {
                handler.removeMessages(MSG_COUNTDOWN_TICK);
                handler = null;
            }

            clickFilter = null;

        } catch (Exception ignored) {
        }
    }

    /**
     * Runs setup in this order: limits and countdown images first, then the intent extras, then
     * resumePendingUpload, which needs showProgress, and finally the token request, whose result
     * arrives later in onTokenReceived.
     */
    @Override
    public void init() {
        hideSystemUi();
        // The anchor flag comes from a string extra compared with "100"; it selects the 30 s limit
        // here and the 31000 ms recorder limit in startRecording.
        isAnchor = "100".equals(
                getIntent().getStringExtra("video_record_anchor_req"));

        minDurationSec = 5;
        maxDurationSec = isAnchor ? 30 : 15;

        countdownRes = new int[]{
                R.drawable.record_three,
                R.drawable.record_two,
                R.drawable.record_one
        };

        // Registers the publish and stop-ring ids with the limiter; onClick later passes each tap
        // on these ids through tryAcquireId with the same 1000 ms value.
        clickFilter = new FrequencyLimiter();
        clickFilter.markIds(1000L,
                R.id.tv_publish, R.id.recordingTimeView);

        // Sets the launcher's record-from value to 1; onResume relaunches and finishes this screen
        // if it later reads 2.
        VideoRecordLauncher.getInstance()
                .setRecordFrom(1);

        if (getIntent() != null) {
            fromType = getIntent().getIntExtra("video_record_from", 0);
            showProgress = getIntent()
                    .getBooleanExtra("video_record_show_progress", false);
        }

        resumePendingUpload();
        getPresenter().requestToken();
        playerView.setNotNeedTouchEvent(true);
    }

    /**
     * Every branch reports the tap to SensorsDataAutoTrackHelper, either at the end or just before
     * an early return.
     */
    @OnClick({R.id.iv_record_normal, R.id.iv_close, R.id.iv_face,
            R.id.iv_camera_switch, R.id.tv_publish, R.id.recordingTimeView})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {

            // The tracked side is flipped first so that finish knows whether a switch back is
            // needed.
            case R.id.iv_camera_switch:
                isFrontCamera = !isFrontCamera;
                RtcManager.getInstance().switchCamera();
                break;

            case R.id.tv_publish:
                // With fromType 1 the upload starts here and the screen closes at once; for other
                // callers the file path goes out as EventTracker event 10274, and the close is
                // throttled by the limiter.
                if (fromType == 1) {
                    tvPublish.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);

                    VideoUploadManager.getInstance()
                            .addListener(getClass().getSimpleName(), this);
                    VideoUploadManager.getInstance()
                            .startUpload(recordedFilePath, false);
                    VideoUploadManager.getInstance().updateTitle("");

                    finish();
                } else if (clickFilter.tryAcquireId(R.id.tv_publish, 1000L)) {
                    EventTracker.getInstance().post(10274, recordedFilePath);
                    finish();
                }
                break;

            case R.id.recordingTimeView:
                if (clickFilter.tryAcquireId(R.id.recordingTimeView, 1000L)) {
                    stopRequested = true;
                    // Example: stopping at 3.2 s against the 5 s minimum marks the take too short
                    // and shows the dialog; stopping at 8 s shows no dialog, and onRecordTimeUp
                    // moves to FINISHED.
                    isTooShort = recordedSeconds < minDurationSec;

                    if (isTooShort) {
                        showTooShortDialog();
                    }

                    // The 100 ms delay gives runProgressLoop, which checks stopRequested every 20
                    // ms, time to stop the recorder before the UI state changes.
                    AppUtils.postDelayed(
                            this::onRecordTimeUp,
                            100L);
                }
                break;

            case R.id.iv_record_normal:
                // Without a token the tap shows the network_err text and asks for a new token
                // instead of recording.
                if (channelResp == null) {
                    ToastUtil.showNormalToast(this,
                            getResString(R.string.network_err));
                    getPresenter().requestToken();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                try {
                    // A negative join result or a lost network shows the error cover and ends the
                    // tap before any countdown is scheduled.
                    if (RtcManager.getInstance()
                            .joinChannelWithPreview(
                                    channelResp.getResponseData().getAroraToken(),
                                    channelResp.getResponseData().getChannelName(),
                                    UserSession.getInstance().getUserId(),
                                    false) < 0
                            || !NetworkUtils.isNetworkConnected()) {
                        showRecordError();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                } catch (NullPointerException ignored) {
                    // a missing channel field still starts the countdown
                }

                // The 200 ms delay runs onRecordButtonTap after the join call; a second tap while
                // the countdown runs cancels it there.
                handler.postDelayed(
                        this::onRecordButtonTap,
                        200L);
                break;

            case R.id.iv_close:
                // With fromType 1 a close always leaves. Otherwise, the first close after a take
                // discards the clip and returns to the camera, and a close with no clip leaves.
                if (fromType == 1) {
                    finish();
                } else if (hasRecordedClip) {
                    hasRecordedClip = false;
                    setUiState(STATE_IDLE);
                    // setUiState(STATE_IDLE) has already stopped any playback of the clip before
                    // its file is deleted here.
                    deleteLocalFile(recordedFilePath);
                } else {
                    finish();
                }
                break;

            case R.id.iv_face:
                isBeautyOn = !isBeautyOn;
                ivFace.setImageResource(
                        isBeautyOn
                                ? R.drawable.beautify_on
                                : R.drawable.beautify_off);
                if (isBeautyOn) {
                    RtcManager.getInstance().enableBeautyEffect();
                } else {
                    RtcManager.getInstance().disableBeauty();
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onProgress(int progress) {
        // Posts the update to the progress bar's thread rather than touching the widgets directly;
        // onError does the same.
        if (videoProgressView != null) {
            videoProgressView.post(
                    () -> updateUploadProgress(progress));
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (videoProgressView != null) {
            videoProgressView.post(
                    () -> onUploadError(msg));
        }
    }

    @Override
    public void onComplete() {
        // Sets the bar to its maximum and shows the completed text; resumePendingUpload also calls
        // it when no upload is running.
        if (videoProgressView != null) {
            videoProgressView.setProgress(videoProgressView.getMax());
            tvProgress.setText(ValuesUtils.getInstance()
                    .getString(R.string.video_completed));
        }
    }

    /**
     * Leaving the screen cancels a countdown or aborts a take. An aborted stop deletes the file,
     * and the state returns to IDLE so the camera shows again on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onPause();
        }

        if (isCountingDown) {
            isCountingDown = false;
            if (handler != null) {
                handler.removeMessages(MSG_COUNTDOWN_TICK);
            }
            setUiState(STATE_IDLE);
        }

        if (isRecording) {
            isAborted = true;
            stopRecording();
            setUiState(STATE_IDLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onResume();
        }

        // When the launcher reports 2, it is reset to 1, and the launcher opens a new screen with
        // the same fromType condition before this one finishes.
        if (VideoRecordLauncher.getInstance().getRecordFrom() == 2) {
            VideoRecordLauncher.getInstance()
                    .setRecordFrom(1);
            VideoRecordLauncher.getInstance()
                    .launchActivity(fromType == 1);
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Binds only while localLayout has no children, so later focus gains, after the preview
        // view is in place, do not bind again.
        if (hasFocus && localLayout.getChildCount() == 0) {
            bindLocalPreview();
        }
    }

    @Override
    public void onTokenReceived(VideoRChannelResp resp) {
        // Stored for the record tap; onTokenError keeps the old value, and a missing token is
        // requested again on the next record tap.
        channelResp = resp;
    }

    @Override
    public void onTokenError() {
    }

    /**
     * The first tick comes after 10 ms; each tick then schedules the next one 1000 ms later.
     */
    private void startCountdown() {
        ivCountdown.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(
                MSG_COUNTDOWN_TICK,
                10L);
    }

    /**
     * Ticks 0, 1 and 2 show the three, two and one images at about 0 s, 1 s and 2 s; the fourth
     * tick, at about 3 s, sees countdownStep 3 and ends the countdown. A cancel clears
     * isCountingDown, so a tick that is already queued returns at the first check.
     */
    private void onCountdownTick() {
        if (isFinishing() || !isCountingDown) {
            return;
        }

        if (countdownStep > 2) {
            isCountingDown = false;
            // The branch depends on AppUtils.isAppInForegroundProcess: true returns to IDLE, and
            // false enters RECORDING, starts the recorder and starts the progress loop.
            if (AppUtils.isAppInForegroundProcess(this)) {
                setUiState(STATE_IDLE);
            } else {
                setUiState(STATE_RECORDING);
                startRecording();
                startProgressTimer();
            }
            return;
        }

        ivCountdown.setImageResource(countdownRes[countdownStep]);

        handler.sendEmptyMessageDelayed(
                MSG_COUNTDOWN_TICK,
                1000L);

        // Incremented after scheduling, so the image shown always matches the index before the
        // increment.
        countdownStep++;
    }

    /**
     * Hands runProgressLoop to ThreadHelper.getInstance().execute; if that throws, the exception is swallowed and the loop
     * never runs, so the ring does not advance.
     */
    private void startProgressTimer() {
        try {
            ThreadHelper.getInstance().execute(
                    this::runProgressLoop);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each state sets its own view visibility and resets the counters it depends on; IDLE and
     * FINISHED also zero recordedSeconds and clear stopRequested, so callers need not reset them.
     */
    private void setUiState(int state) {
        switch (state) {

            case STATE_IDLE:
                ivClose.setVisibility(View.VISIBLE);
                ivRecord.setVisibility(View.VISIBLE);
                ivRecord.setImageResource(R.drawable.record_button_off);
                ivFace.setVisibility(View.VISIBLE);
                ivCameraSwitch.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvStory.setVisibility(View.VISIBLE);
                recordingTimeView.setProgress(0);
                recordingTimeView.setVisibility(View.GONE);
                ivCountdown.setVisibility(View.GONE);
                isRecording = false;
                stopRequested = false;
                hasRecordedClip = false;
                countdownStep = 0;
                recordedSeconds = 0f;
                tvPublish.setVisibility(View.GONE);

                // Stops playback of a finished clip when returning to the camera.
                if (playerView != null
                        && GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().stop();
                    playerView.setVisibility(View.GONE);
                }
                break;

            case STATE_COUNTDOWN:
                // Clears the previous path so a new take never reuses it.
                recordedFilePath = null;
                hasRecordedClip = false;
                isRecording = false;
                countdownStep = 0;
                ivCameraSwitch.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                ivCountdown.setVisibility(View.VISIBLE);
                tvStory.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvPublish.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                break;

            case STATE_RECORDING:
                ivRecord.setImageResource(R.drawable.record_button_on);
                // Rewinds the countdown image to the first frame for the next countdown.
                ivCountdown.setImageResource(countdownRes[0]);
                countdownStep = 0;
                isRecording = true;
                recordingTimeView.setProgress(0);
                recordedSeconds = 0f;
                ivCountdown.setVisibility(View.GONE);
                ivCameraSwitch.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                ivRecord.setVisibility(View.VISIBLE);
                ivRecord.setImageResource(R.drawable.record_button_on);
                recordingTimeView.setVisibility(View.VISIBLE);
                tvStory.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvPublish.setVisibility(View.GONE);
                break;

            case STATE_FINISHED:
                tvStory.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                ivRecord.setVisibility(View.GONE);
                ivCameraSwitch.setVisibility(View.GONE);
                ivCountdown.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                recordingTimeView.setProgress(0);
                recordingTimeView.setVisibility(View.GONE);
                tvPublish.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                hasRecordedClip = true;
                isRecording = false;
                countdownStep = 0;
                recordedSeconds = 0f;
                stopRequested = false;
                // Entering FINISHED is what stops the recorder after a timeout. After a user stop
                // the recorder has already been stopped, and this call returns at its guard.
                stopRecording();
                isPublishReady = true;
                break;
        }
    }

    /**
     * Rebuilds the finished-and-uploading screen from VideoUploadManager: it plays the stored
     * path, registers this activity as listener and fills the bar from the current progress. If no
     * upload is running any more, onComplete shows the completed state. Exceptions are printed,
     * and the screen stays as far as it got.
     */
    private void resumePendingUpload() {
        try {
            if (showProgress) {
                recordedFilePath = VideoUploadManager.getInstance().getVideoPath();
                setUiState(STATE_FINISHED);
                playRecordedVideo();

                VideoUploadManager.getInstance()
                        .addListener(getClass().getSimpleName(), this);

                tvPublish.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);

                // Example: with a bar max of 200 and a progress of 50, 50 * 1.0f / 200 * 100 gives
                // 25%.
                int progress = VideoUploadManager.getInstance().getProgress();
                tvProgress.setText(
                        (int) (progress * 1.0f
                                / videoProgressView.getMax() * 100) + "%");
                videoProgressView.setProgress(progress);

                if (!VideoUploadManager.getInstance().isUploading()) {
                    onComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same formula as resumePendingUpload; with a max of 1000 and a progress of 333 the
     * text is 33%, because the int cast truncates.
     */
    private void updateUploadProgress(int progress) {
        videoProgressView.setProgress(progress);
        tvProgress.setText(
                (int) (progress * 100.0 / videoProgressView.getMax()) + "%");
    }

    /**
     * Puts the local RTC view for the current user id into localLayout, then starts the preview;
     * it runs on first focus and after a failed join.
     */
    private void bindLocalPreview() {
        RtcManager.getInstance().setupLocalView(
                localLayout,
                UserSession.getInstance().getUserId());
        RtcManager.getInstance().startPreview();
    }

    /**
     * Freezes the current frame of the local texture view in ivCover, leaves the channel and
     * rebinds the preview, then hides the cover after one second, so the rebind happens behind a
     * still frame.
     */
    private void showRecordError() {
        if (ivCover != null) {
            ivCover.setVisibility(View.VISIBLE);
            ivCover.setImageBitmap(
                    RtcManager.getInstance().getLocalTextureView().getBitmap());

            RtcManager.getInstance().leaveChannel();
            ToastUtil.showNormalToast(this,
                    getResString(R.string.network_err));
            bindLocalPreview();

            ivCover.postDelayed(
                    this::hideCover,
                    1000L);
        }
    }

    /**
     * Requests a fullscreen, layout-stable window and routes later system UI changes to
     * onSystemUiChanged.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(
                        visibility -> onSystemUiChanged(visibility));
    }

    private void onSystemUiChanged(int visibility) {
        // Only the fully visible value re-hides the bars; other visibility changes are left alone.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            hideSystemUi();
        }
    }

    private void hideCover() {
        // Runs one second after showRecordError, so it first checks that the activity is not
        // finishing.
        if (!isFinishing() && ivCover != null) {
            ivCover.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles between starting and cancelling the countdown based on isCountingDown; isTooShort is
     * cleared so the verdict on the previous take cannot affect this one.
     */
    private void onRecordButtonTap() {
        if (isFinishing()) {
            return;
        }

        isTooShort = false;

        if (!isCountingDown) {
            isCountingDown = true;
            countdownStep = 0;
            setUiState(STATE_COUNTDOWN);
            startCountdown();
        } else {
            isCountingDown = false;
            if (handler != null) {
                handler.removeMessages(MSG_COUNTDOWN_TICK);
            }
            // Clears the countdown image so that the cancelled number does not stay on screen.
            ivCountdown.setImageBitmap(null);
            setUiState(STATE_IDLE);
        }
    }

    /**
     * Runs 100 ms after the stop tap. Either check sends the take back to IDLE; only a take of at
     * least minDurationSec reaches FINISHED.
     */
    private void onRecordTimeUp() {
        if (isFinishing()) {
            return;
        }

        if (recordedSeconds < minDurationSec || isTooShort) {
            setUiState(STATE_IDLE);
        } else {
            setUiState(STATE_FINISHED);
        }
    }

    /**
     * An error message equal to the text of 1013 shows the upload_same_video string, and any other
     * message shows a generic text; both then close the screen.
     */
    private void onUploadError(String msg) {
        if (msg.equals(String.valueOf(1013))) {
            ToastUtil.showNormalToast(
                    AppUtils.getApp(),
                    ValuesUtils.getInstance()
                            .getString(R.string.upload_same_video));
        } else {
            ToastUtil.showNormalToast(AppUtils.getApp(), "Upload error !");
        }
        finish();
    }

    private void onPlayerStateChanged(int state) {
        // 2: playing
        if (state == 2 && playerView != null) {
            // The player becomes visible only once playback is reported, with its thumbnail
            // hidden.
            playerView.getIvThumb().setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When a path is set, it goes through setVideoPath, which stores it and deletes that file;
     * then a popup with a single OK button is shown, and its click handler calls popup.r().
     */
    private void showTooShortDialog() {
        if (recordedFilePath != null) {
            setVideoPath(recordedFilePath);
        }

        CustomCenterPopup popup =
                new CustomCenterPopup(this,
                        R.layout.popup_video_too_short);

        popup.setListener(
                new int[]{R.id.btn_ok},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int id) {
                        popup.r();
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {
                    }
                });

        new XPopup.Builder(this)
                .hasBlurBg(false)
                .hasShadowBg(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_record;
    }

    /**
     * Starts the recorder on the fixed cache path with a limit one second above the UI limit
     * (16000 ms for the 15 s take, 31000 ms for 30 s), so the UI limit is reached before the
     * recorder's.
     */
    private void startRecording() {
        try {
            // Uses the same AppUtils.isAppInForegroundProcess check as onCountdownTick; a true
            // result aborts and returns to IDLE.
            if (AppUtils.isAppInForegroundProcess(this)) {
                isAborted = true;
                stopRecording();
                setUiState(STATE_IDLE);
                return;
            }

            isAborted = false;

            // A second call while the recorder is running does nothing.
            if (isRecorderStarted) {
                return;
            }

            mediaRecorder = AgoraMediaRecorder.getMediaRecorder(
                    RtcManager.getInstance().getRtcEngine(),
                    recorderCallback);

            recordedFilePath = cachePath + "/my_record.mp4";
            String localVideoFilePath =
                    " localVideoFilePath = " + recordedFilePath;

            int maxDurationMs = isAnchor ? 31000 : 16000;

            AgoraMediaRecorder.MediaRecorderConfiguration configuration =
                    new AgoraMediaRecorder.MediaRecorderConfiguration(
                            recordedFilePath,
                            1,
                            3,
                            maxDurationMs,
                            1000);

            // Marked as started before the call, so stopRecording still tries to stop the recorder
            // even if startRecording returns an error or throws.
            isRecorderStarted = true;

            final int errorCode = mediaRecorder.startRecording(configuration);
            String errorMsg = " errorCode = " + errorCode;

            // Only a zero result starts VideoPreviewManager, sized to the container's measured
            // width and height.
            if (errorCode == 0) {
                VideoPreviewManager.getInstance().startPreview(
                        localLayout.getMeasuredWidth(),
                        localLayout.getMeasuredHeight());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the recorder from the engine again, stops it and releases it. A zero result passes
     * the path to onRecordFinished, which keeps or deletes it by isAborted and isTooShort. Any
     * other result, including the -1 left by NoSuchMethodError, deletes the file through
     * onRecordFailed.
     */
    private void stopRecording() {
        try {
            if (!isRecorderStarted) {
                return;
            }

            // Cleared first, so a second stop, such as the one setUiState(STATE_FINISHED) makes
            // after a user stop, returns at the guard.
            isRecorderStarted = false;

            int ret = -1;
            try {
                mediaRecorder = AgoraMediaRecorder.getMediaRecorder(
                        RtcManager.getInstance().getRtcEngine(),
                        recorderCallback);
                ret = mediaRecorder.stopRecording();
                mediaRecorder.release();
            } catch (NoSuchMethodError e) {
            }

            String msg = " ret = " + ret;

            if (ret == 0) {
                onRecordFinished(recordedFilePath);
            } else {
                onRecordFailed(recordedFilePath);
            }

        } catch (Exception ignored) {
        }
    }

    // Runs off the UI thread: advances the progress ring every 20 ms until stopped or the limit is hit.
    private void runProgressLoop() {
        // Exit order in each step: an abort comes before a stop request, which comes before the
        // time limit.
        while (!isFinishing()) {

            if (isAborted) {
                return;
            }

            if (stopRequested) {
                stopRequested = false;
                runOnUiThread(this::stopRecording);
                return;
            }

            // Example with maxDurationSec 15: after 375 steps, recordedSeconds is about 7.5 and
            // progress is 500; the loop ends near 14.985 s when progress reaches 999, or at 15 s,
            // whichever comes first.
            recordedSeconds += 0.02f;
            int progress = (int) (
                    recordedSeconds / maxDurationSec * 1000);

            runOnUiThread(
                    () -> updateRecordingProgress(progress));

            if (recordedSeconds >= maxDurationSec || progress >= 999) {
                runOnUiThread(this::onRecordTimeout);
                return;
            }

            try {
                // An interrupt is printed, and the loop carries on with the next step.
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateRecordingProgress(int progress) {
        recordingTimeView.setProgress(progress);
    }

    /**
     * Called by runProgressLoop at the time limit; entering FINISHED stops the recorder.
     */
    private void onRecordTimeout() {
        setUiState(STATE_FINISHED);
    }

    private void setVideoPath(@Nullable String path) {
        recordedFilePath = path;
        deleteLocalFile(path);
        if (isAborted) {

        }
    }

    /**
     * An aborted or too-short take is deleted and not played; otherwise the path is kept and
     * played back for publishing.
     */
    private void onRecordFinished(@Nullable String path) {
        if (isAborted) {
            deleteLocalFile(path);
            return;
        }

        if (isTooShort) {
            deleteLocalFile(path);
            return;
        }

        recordedFilePath = path;
        playRecordedVideo();
    }

    /**
     * Deletes any partial file and clears the path, so there is nothing left to publish.
     */
    private void onRecordFailed(@Nullable String path) {
        deleteLocalFile(path);
        recordedFilePath = null;
        ToastUtil.showNormalToast(AppUtils.getApp(), "Record fail!");
    }

    private void playRecordedVideo() {
        playVideo(recordedFilePath);
    }

    /**
     * A null path is ignored, and a missing file is not treated as an error.
     */
    private void deleteLocalFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Sets the player up to loop the local file and reveals it through onPlayerStateChanged once
     * playback is reported; null or empty paths are ignored.
     */
    private void playVideo(String videoPath) {
        if (videoPath == null || videoPath.isEmpty()) {
            return;
        }

        GSYVideoType.setShowType(4);
        playerView.setLooping(true);
        playerView.setAutoFullWithSize(false);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setUp(videoPath, true, null, null, "");

        // The callback calls GSYVideoManager.instance().v(true) for every event it receives.
        playerView.setVideoAllCallBack(new VideoCallback() {
            @Override
            public void I(String state, Object... args) {
                GSYVideoManager.instance().v(true);
            }
        });

        playerView.setGSYStateUiListener(this::onPlayerStateChanged);
        playerView.startPlayLogic();
    }
}
