/*
 * Records a short video from a camera preview supplied by a video engine, plays the take back
 * looping and muted, and then either posts its path as an event or starts an upload. Tapping
 * record joins a channel with a fetched token; a handler then shows three countdown images about a
 * second apart before startRecording and a background loop that advances recordedSeconds every 20
 * ms. Tapping the timer sets stopRequested, which the loop turns into stopRecording on the UI
 * thread. setUiState switches the visible controls among idle, countdown, recording and finished
 * and resets the shared counters each time. Upload progress arrives through ProgressListener
 * callbacks, which post to the UI thread.
 */
package app.videorecord;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.faceunity.myrelfu.ui.ToastUtil;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import logging2.VideoPlayerView;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import giis.BeautyCallEngine;

import io.agora.rtc.AgoraMediaRecorder;

import java.io.File;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.model.RtcTokenResponse;

import app.util3.AppUtils;
import app.util3.ClickGuard;
import app.util3.LanguageManager;
import app.util3.NetworkUtil;

import app.widget.CircularProgressView;

import app.call2.AppState;

import application.MainApplication;

import app.download.UploadProgressDialog;

import app.eventbus.RxEventManager;

import app.ui.base.MvpActivity;

/**
 * Acts as the presenter's TokenView, receiving the channel token, and as an upload
 * ProgressListener registered under its simple class name.
 */
public class VideoRecordActivity extends MvpActivity<TokenPresenter> implements UploadProgressDialog.ProgressListener, TokenView {
    @BindView(R.id.atr)
    ProgressBar videoProgressView;
    @BindView(R.id.ap6)
    TextView tvPublish;
    @BindView(R.id.uk)
    ImageView ivFace;
    @BindView(R.id.iz)
    FrameLayout localLayout;
    @BindView(R.id.wy)
    ImageView ivRecord;
    @BindView(R.id.tn)
    ImageView ivClose;
    @BindView(R.id.a2e)
    LinearLayout progressLayout;
    @BindView(R.id.tc)
    ImageView ivCameraSwitch;
    @BindView(R.id.aq0)
    TextView tvStory;
    @BindView(R.id.a0x)
    View lineView;
    @BindView(R.id.a7v)
    VideoPlayerView playerView;
    @BindView(R.id.tw)
    ImageView ivCover;
    @BindView(R.id.a8o)
    CircularProgressView recordingTimeView;
    @BindView(R.id.tv)
    ImageView ivCountdown;
    @BindView(R.id.ap3)
    TextView tvProgress;
    /**
     * Launch extra; a value of 1 or 2 sets fromEdit, which makes publish upload directly and close
     * always finish.
     */
    private int recordFrom;
    /**
     * When true, restoreProgress rebuilds the finished screen around an upload that is already
     * running.
     */
    private boolean showProgress;
    private boolean fromEdit;
    private static final int STATE_IDLE = 0;
    private static final int STATE_COUNTDOWN = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_FINISHED = 3;
    private static final int MSG_COUNTDOWN = 100;
    /**
     * Every take is written to the same file in this directory, so each new recording reuses the
     * previous path.
     */
    private final String cacheDir = MainApplication.getInstance().getCacheDir().getAbsolutePath();
    private boolean faceEnabled = true;
    private boolean frontCamera = true;
    /**
     * Defaults only; init sets minSeconds to 5 and maxSeconds to 30 or 15.
     */
    private int minSeconds = 5;
    private int maxSeconds = 31;
    /**
     * Three drawables indexed by countdown values 0 to 2.
     */
    private int[] countdownImages;
    private int countdown;
    private boolean countingDown;
    /**
     * Written by the background progress loop and read on the UI thread when the timer is tapped,
     * hence volatile.
     */
    private volatile float recordedSeconds;
    /**
     * Pairs startRecording with stopRecording so the recorder is stopped at most once per start.
     */
    private boolean recording;
    private int unusedCount;
    /**
     * Set when a take must be thrown away (pause, finish, background); the loop exits on it and
     * onRecordSuccess deletes the file.
     */
    private volatile boolean cancelled;
    private boolean tooShort;
    private boolean anchorRequest;
    /**
     * Set by the timer tap and consumed once by the progress loop.
     */
    private volatile boolean stopRequested;
    private String videoFilePath;
    /**
     * True only in STATE_RECORDING; onPause uses it to decide whether to cancel a take.
     */
    private boolean recordingActive;
    private AgoraMediaRecorder mediaRecorder;
    /**
     * True after STATE_FINISHED; makes the close button discard the take instead of leaving the
     * screen.
     */
    private boolean hasRecorded;
    private boolean finishedFlag;
    /**
     * Token and channel data; record is refused until this is set.
     */
    private RtcTokenResponse response;
    private ClickGuard clickDebouncer;

    /**
     * Reattaches to the upload singleton: takes its file path, shows and plays the finished take,
     * and swaps the publish button for the progress row.
     */
    private void restoreProgress() {
        try {
            if (showProgress) {
                videoFilePath = UploadProgressDialog.getInstance().getFilePath();
                setUiState(STATE_FINISHED);
                playRecordedVideo();
                UploadProgressDialog.getInstance().addProgressListener(getClass().getSimpleName(), this);
                tvPublish.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                int progress = UploadProgressDialog.getInstance().getProgress();
                // Converts raw progress to a percentage of the bar's max; for example 250 of a max
                // of 1000 gives 25%.
                int finalProgress = (int) (progress * 1.0f / videoProgressView.getMax() * 100);
                String pro = finalProgress + "%";
                tvProgress.setText(pro);
                videoProgressView.setProgress(progress);
                // An upload that has already stopped is shown as complete straight away.
                if (!UploadProgressDialog.getInstance().isUploading()) {
                    onComplete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread creating the
     * activity, so ticks run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN) {
                onCountdownTick();
            }
        }
    };

    private void showCountdown() {
        ivCountdown.setVisibility(View.VISIBLE);
        // The first tick comes almost at once; later ticks are spaced 1000 ms apart.
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 10);
    }

    /**
     * Shows countdown images while countdown is 0, 1 or 2, re-posting itself each time; on the
     * fourth tick (countdown 3) it starts recording. Clearing countingDown makes any pending tick
     * do nothing.
     */
    private void onCountdownTick() {
        if (isFinishing()) {
            return;
        }
        if (!countingDown) {
            return;
        }
        if (countdown <= 2) {
            ivCountdown.setImageResource(countdownImages[countdown]);
            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
            countdown++;
            return;
        }
        countingDown = false;
        // A countdown that ends while the app is in the background returns to idle instead of
        // recording.
        if (AppUtils.isAppInBackground(this)) {
            setUiState(STATE_IDLE);
        } else {
            setUiState(STATE_RECORDING);
            startRecording();
            startProgressThread();
        }
    }

    /**
     * Null paths and missing files are ignored; the result of delete is not checked.
     */
    private void deleteRecordFile(@Nullable String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Used when joining the channel fails or there is no network: freezes the last preview frame
     * over the layout, leaves the channel, shows a toast and restarts the preview, then removes
     * the frame after one second.
     */
    private void showCoverFrame() {
        if (ivCover != null) {
            ivCover.setVisibility(View.VISIBLE);
            ivCover.setImageBitmap(BeautyCallEngine.getInstance().getLocalView().getBitmap());
            BeautyCallEngine.getInstance().leaveChannel();
            ToastUtil.showNormalToast(this, getLocalizedString(R.string.a29));
            startPreview();
            ivCover.postDelayed(() -> hideCover(), 1000L);
        }

    }

    /**
     * Requests fullscreen and re-applies it whenever the listener reports visibility 0, so the
     * bars hide again after the user reveals them.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiVisibilityChanged(visibility));
    }

    private void hideCover() {
        if (!isFinishing() && ivCover != null) {
            ivCover.setVisibility(View.GONE);
        }
    }

    private void onSystemUiVisibilityChanged(int visibility) {
        if (visibility == 0) {
            hideSystemUi();
        }
    }

    /**
     * Starts the countdown on the first call and cancels it on a second call made while it is
     * still running.
     */
    private void toggleCountdown() {
        if (isFinishing()) {
            return;
        }
        // Cleared so a new take is not judged by the previous stop tap.
        tooShort = false;
        if (!countingDown) {
            countingDown = true;
            countdown = 0;
            setUiState(STATE_COUNTDOWN);
            showCountdown();
        } else {
            countingDown = false;
            if (countdownHandler != null) {
                // 100 is the MSG_COUNTDOWN value, so only pending ticks are removed.
                countdownHandler.removeMessages(100);
            }
            ivCountdown.setImageBitmap(null);
            setUiState(STATE_IDLE);
        }
    }

    /**
     * Runs 100 ms after the stop tap. For example, with minSeconds 5, a stop at 3.2 s returns to
     * idle and a stop at 7 s shows the finished screen.
     */
    private void finishRecordingIfLong() {
        if (isFinishing()) return;
        if (recordedSeconds < minSeconds || tooShort) {
            setUiState(STATE_IDLE);
        } else {
            setUiState(STATE_FINISHED);
        }
    }

    private void onUploadError(String err) {
        // The error text is compared against the string "1013"; any other code gets the generic
        // toast, and the screen closes either way.
        if (err.equals(String.valueOf(1013))) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.abr));
        } else {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), "Upload error !");
        }
        finish();
    }

    /**
     * Example: progress 500 with a max of 1000 shows "50%".
     */
    private void updateUploadProgress(int progress) {
        videoProgressView.setProgress(progress);
        String pro = ((int) (progress * 100.0 / videoProgressView.getMax())) + "%";
        tvProgress.setText(pro);
    }

    /**
     * Keeps the player hidden behind its cover until the state listener reports 2.
     */
    private void onPlayerStateChanged(int state) {
        if (state == 2) {
            if (playerView != null) {
                playerView.getCoverView().setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateRecordingTime(int timeStep) {
        recordingTimeView.setProgress(timeStep);
    }

    private void resetToPublish() {
        setUiState(STATE_FINISHED);
    }

    // Advances the recording timer every 20 ms until it is stopped or reaches the maximum length.
    private void runProgressLoop() {
        while (!isFinishing()) {
            if (cancelled) {
                break;
            }
            if (stopRequested) {
                stopRequested = false;
                runOnUiThread(() -> stopRecording());
                break;
            }
            recordedSeconds = recordedSeconds + 0.02f;
            // Per-mille of the allowed length; with maxSeconds 15, 7.5 s gives 500.
            int timeStep = (int) (1000.0f * (recordedSeconds / maxSeconds));
            runOnUiThread(() -> updateRecordingTime(timeStep));
            // Either bound ends the take. With 15 s the per-mille bound is reached at about 14.985
            // s, which catches float sums that fall just short of maxSeconds.
            if (recordedSeconds >= maxSeconds || timeStep >= 999) {
                // STATE_FINISHED calls stopRecording itself, so reaching the limit stops the
                // recorder without a tap.
                runOnUiThread(() -> resetToPublish());
                break;
            }
            try {
                // recordedSeconds counts loop passes at 0.02 s each, so it lags wall time when a
                // pass takes longer than 20 ms. An interrupt is printed and the loop continues.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the path and then removes the file at it; showConfirmPopup uses this to drop the file
     * of a too-short take.
     */
    private void setVideoPath(@Nullable String path) {
        videoFilePath = path;
        deleteRecordFile(path);
    }

    /**
     * Keeps and plays the take only when it was neither cancelled nor judged too short; otherwise
     * the file is deleted and videoFilePath is left unchanged.
     */
    private void onRecordSuccess(@Nullable String path) {
        if (cancelled) {
            deleteRecordFile(path);
            return;
        }
        if (tooShort) {
            deleteRecordFile(path);
            return;
        }
        videoFilePath = path;
        playRecordedVideo();
    }

    /**
     * Clears videoFilePath, which makes STATE_FINISHED hide the publish button.
     */
    private void onRecordFailed(@Nullable String path) {
        deleteRecordFile(path);
        videoFilePath = null;
        ToastUtil.showNormalToast(AppUtils.getAppContext(), "Record fail!");
    }

    private void playRecordedVideo() {
        playVideo(videoFilePath);
    }

    private void playVideo(String url) {
        // Empty or null paths play nothing.
        if (url == null || url.isEmpty()) return;
        GSYVideoType.setShowType(4);

        playerView.setLooping(true);
        playerView.setAutoFullWithSize(false);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setUp(url, true, null, null, "");
        playerView.setVideoAllCallBack(new VideoAllCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                // Playback is muted once the player is prepared.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
            }

        });
        // The player stays hidden until the state listener reveals it through
        // onPlayerStateChanged.
        playerView.setGSYStateUiListener(state -> onPlayerStateChanged(state));
        playerView.startPlayLogic();
    }

    /**
     * Runs the progress loop on ThreadHelper's executor; an exception from execute is swallowed,
     * leaving the timer idle.
     */
    private void startProgressThread() {
        try {
            ThreadHelper.getInstance().execute(() -> runProgressLoop());
        } catch (Exception ignored) {
        }
    }

    /**
     * Each state sets the visibility of every control it touches and resets countdown,
     * recordedSeconds and the recording flags, so the states can be entered in any order.
     */
    private void setUiState(int state) {
        switch (state) {
            case STATE_IDLE:
                ivClose.setVisibility(View.VISIBLE);
                ivRecord.setVisibility(View.VISIBLE);
                ivRecord.setImageResource(R.drawable.y9);
                ivFace.setVisibility(View.VISIBLE);
                ivCameraSwitch.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvStory.setVisibility(View.VISIBLE);
                recordingTimeView.setProgress(0);
                recordingTimeView.setVisibility(View.GONE);
                ivCountdown.setVisibility(View.GONE);
                recordingActive = false;
                stopRequested = false;
                hasRecorded = false;
                countdown = 0;
                recordedSeconds = 0.0f;
                tvPublish.setVisibility(View.GONE);
                // Leaving a finished take stops its looping playback.
                if (playerView != null && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().stop();
                    playerView.setVisibility(View.GONE);
                }
                break;
            case STATE_COUNTDOWN:
                // Dropping the old path means a take that fails later cannot publish a stale file.
                videoFilePath = null;
                hasRecorded = false;
                recordingActive = false;
                countdown = 0;
                ivCameraSwitch.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                ivCountdown.setVisibility(View.VISIBLE);
                tvStory.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                tvPublish.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                break;
            // recordedSeconds is zeroed here before onCountdownTick starts the progress loop, so
            // the loop counts from 0.
            case STATE_RECORDING:
                ivRecord.setImageResource(R.drawable.y_);
                ivCountdown.setImageResource(countdownImages[0]);
                countdown = 0;
                recordingActive = true;
                recordingTimeView.setProgress(0);
                recordedSeconds = 0.0f;
                ivCountdown.setVisibility(View.GONE);
                ivCameraSwitch.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                ivRecord.setVisibility(View.VISIBLE);
                ivRecord.setImageResource(R.drawable.y_);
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
                hasRecorded = true;
                recordingActive = false;
                countdown = 0;
                recordedSeconds = 0.0f;
                stopRequested = false;
                // stopRecording runs before the null check below because it may replace or clear
                // videoFilePath through onRecordSuccess or onRecordFailed; when it is not
                // recording it returns at once.
                stopRecording();
                if (videoFilePath == null) {
                    tvPublish.setVisibility(View.GONE);
                }
                finishedFlag = true;
                break;
        }
    }

    private void showConfirmPopup() {
        // Drops the recording that was too short before showing the hint.
        if (videoFilePath != null) {
            setVideoPath(videoFilePath);
        }
        // Single click target; tapping it only dismisses the popup.
        ClickablePopup popup = new ClickablePopup(this, R.layout.n1);
        popup.setClickTargets(new int[]{R.id.ek}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int id) {
                popup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // Sets the popup's two text views to localized strings as it hides.
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.ek), R.string.a2y).setText(popupView.findViewById(R.id.aeh), R.string.acb);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        // The popup is destroyed on dismiss, so a new one is built for each too-short take.
        new XPopup.Builder(this).hasBlurBg(false)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Binds the engine's local view into localLayout under the current user id; called on first
     * window focus and after showCoverFrame leaves the channel.
     */
    private void startPreview() {
        BeautyCallEngine.getInstance().setupLocalView(localLayout, AppState.getInstance().getUid());
        BeautyCallEngine.getInstance().startPreview();
    }

    private void startRecording() {
        try {
            // A start attempted in the background is cancelled and the screen returns to idle.
            if (AppUtils.isAppInBackground(this)) {
                cancelled = true;
                stopRecording();
                setUiState(STATE_IDLE);
                return;
            }
            cancelled = false;
            // A second start while already recording does nothing.
            if (recording) {
                return;
            }
            mediaRecorder = AgoraMediaRecorder.getMediaRecorder(BeautyCallEngine.getInstance().getEngine(), recorderCallback);
            videoFilePath = cacheDir + "/my_record.mp4";
            AgoraMediaRecorder.MediaRecorderConfiguration config;
            // The 31000 or 16000 choice follows the same anchorRequest flag that sets maxSeconds
            // to 30 or 15 in init.
            config = new AgoraMediaRecorder.MediaRecorderConfiguration(videoFilePath,
                    1,
                    3,
                    anchorRequest ? 31000 : 16000, 1000);
            // recording is set before startRecording returns, so the next stopRecording always
            // tries to stop and then reports success or failure.
            recording = true;
            int ret = mediaRecorder.startRecording(config);
            // Only a start that returns 0 asks PreviewImageManager for an image sized to the
            // preview layout.
            if (ret == 0) {
                PreviewImageManager.getInstance().generate(localLayout.getMeasuredWidth(), localLayout.getMeasuredHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both callbacks are empty; outcomes are taken from the return codes of startRecording and
     * stopRecording.
     */
    private final AgoraMediaRecorder.IMediaRecorderCallback recorderCallback = new AgoraMediaRecorder.IMediaRecorderCallback() {
        @Override
        public void onRecorderStateChanged(int state, int error) {
        }

        @Override
        public void onRecorderInfoUpdated(AgoraMediaRecorder.RecorderInfo recorderInfo) {
        }
    };

    /**
     * Stops the engine recorder and routes the file to onRecordSuccess or onRecordFailed; all
     * exceptions are swallowed.
     */
    private void stopRecording() {
        try {
            if (!recording) {
                return;
            }
            // Cleared before stopping, so nested calls, such as through STATE_FINISHED, return
            // early.
            recording = false;
            int ret = -1;
            try {
                // Fetches the recorder from the engine again rather than reusing the field.
                mediaRecorder = AgoraMediaRecorder.getMediaRecorder(BeautyCallEngine.getInstance().getEngine(), recorderCallback);
                ret = mediaRecorder.stopRecording();
                mediaRecorder.release();
            } catch (NoSuchMethodError e) {
            }
            if (ret == 0) {
                onRecordSuccess(videoFilePath);
            } else {
                onRecordFailed(videoFilePath);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called by the presenter after fetchTokenInfo; record taps rely on this value.
     */
    @Override
    public void showTokenInfo(RtcTokenResponse response) {
        this.response = response;
    }

    @Override
    public void finish() {
        // Leaves the channel, then detaches from uploads and stops the recorder. Setting cancelled
        // first makes onRecordSuccess delete any file still being written.
        BeautyCallEngine.getInstance().leaveChannel();
        super.finish();
        UploadProgressDialog.getInstance().removeProgressListener(getClass().getSimpleName());
        try {
            cancelled = true;
            stopRecording();
            if (playerView != null && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().stop();
                playerView.setVisibility(View.GONE);
            }
            if (countdownHandler != null) {
                countdownHandler.removeMessages(100);
                // Clearing the handler also drops any pending countdown tick.
                countdownHandler = null;
            }
            clickDebouncer = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void init() {
        hideSystemUi();

        Intent intent = getIntent();
        // Anchor mode is selected only by the exact extra value "100".
        anchorRequest = "100".equals(intent.getStringExtra("video_record_anchor_req"));

        minSeconds = 5;
        maxSeconds = anchorRequest ? 30 : 15;
        int[] arr = new int[]{R.drawable.yg, R.drawable.yj, R.drawable.yf};
        countdownImages = arr;

        clickDebouncer = new ClickGuard();
        // Publish and timer taps are debounced to one per 1000 ms.
        clickDebouncer.register(1000L, R.id.ap6, R.id.a8o);

        // Sets type 1 here; onResume treats type 2 as a request to relaunch.
        VideoRecordLauncher.getInstance().setRecordType(1);
        if (getIntent() != null) {
            recordFrom = getIntent().getIntExtra("video_record_from", 0);
            showProgress = getIntent().getBooleanExtra("video_record_show_progress", false);
            fromEdit = recordFrom == 1 || recordFrom == 2;
        }
        // Runs after fromEdit and showProgress are read from the intent, because restoreProgress
        // depends on showProgress.
        restoreProgress();
        // The result arrives later through showTokenInfo.
        getPresenter().fetchTokenInfo();

        playerView.setPreviewMode(true);
        LanguageManager.getInstance().setText(tvPublish, R.string.a49).setText(tvStory, R.string.acc);
    }

    /**
     * Fills the bar to its max and replaces the percentage with a localized message.
     */
    @Override
    public void onComplete() {
        if (videoProgressView != null) {
            videoProgressView.setProgress(videoProgressView.getMax());
            tvProgress.setText(LanguageManager.getInstance().getString(R.string.ac6));
        }
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fr;
    }

    @OnClick({R.id.a8o, R.id.wy, R.id.ap6, R.id.uk, R.id.tc, R.id.tn})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a8o:
                // Repeated taps within 1000 ms are ignored.
                if (!clickDebouncer.canClick(view.getId(), 1000L)) {
                    break;
                }
                // The progress loop turns this flag into stopRecording on the UI thread. tooShort
                // is decided from the time reached at the tap.
                stopRequested = true;
                // Example: with minSeconds 5, a tap at 3.4 s sets tooShort, shows the hint, and
                // the delayed finishRecordingIfLong returns to idle.
                tooShort = recordedSeconds < minSeconds;
                if (tooShort) {
                    showConfirmPopup();
                }
                // The 100 ms delay gives the loop, which polls every 20 ms, time to stop the
                // recorder first.
                AppUtils.runOnMainThreadDelayed(() -> finishRecordingIfLong(), 100L);
                break;
            case R.id.ap6:
                // In edit mode the upload starts with the current path and the screen closes;
                // finish removes the listener that was just added.
                if (fromEdit) {
                    tvPublish.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    UploadProgressDialog.getInstance().addProgressListener(getClass().getSimpleName(), this);
                    UploadProgressDialog.getInstance().startUpload(videoFilePath, false);
                    UploadProgressDialog.getInstance().setPreviewPath("");
                    finish();
                    break;
                } else if (clickDebouncer != null && clickDebouncer.canClick(view.getId(), 1000L)) {
                    // Outside edit mode the path is posted as event 10274 for another screen to
                    // use.
                    RxEventManager.getInstance().post(10274, videoFilePath);
                    finish();
                }
                break;
            case R.id.uk:
                // Flips beauty processing and its icon together.
                faceEnabled = !faceEnabled;
                ivFace.setImageResource(faceEnabled ? R.drawable.lq : R.drawable.lp);
                if (faceEnabled) {
                    BeautyCallEngine.getInstance().enableBeauty();
                } else {
                    BeautyCallEngine.getInstance().disableBeauty();
                }
                break;
            case R.id.wy:
                // Without a token the tap only shows a toast and fetches again. Each early return
                // logs the click itself because the call at the end is skipped.
                if (response == null) {
                    ToastUtil.showNormalToast(this, getLocalizedString(R.string.a29));
                    getPresenter().fetchTokenInfo();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                try {
                    int ret = BeautyCallEngine.getInstance().joinChannelWithBeauty(
                            response.getData().getToken(), response.getData().getChannelName(), AppState.getInstance().getUid(), false);
                    // A negative join result or a missing network shows the frozen frame and
                    // leaves the screen idle.
                    if (ret < 0) {
                        showCoverFrame();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!NetworkUtil.isNetworkAvailable()) {
                        showCoverFrame();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                } catch (NullPointerException e) {
                    // Missing channel data still starts the countdown.
                }
                // The countdown starts or is cancelled 200 ms later, so a tap during the countdown
                // cancels it.
                countdownHandler.postDelayed(() -> toggleCountdown(), 200L);
                break;
            case R.id.tc:
                frontCamera = !frontCamera;
                BeautyCallEngine.getInstance().switchCamera();
                break;
            case R.id.tn:
                // Close leaves the screen in edit mode or before any take; after a take it deletes
                // the file and returns to idle.
                if (fromEdit) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (hasRecorded) {
                    hasRecorded = false;
                    setUiState(STATE_IDLE);
                    deleteRecordFile(videoFilePath);
                } else {
                    finish();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onError(int errCode, String err) {
        if (videoProgressView != null) {
            // Posting through the progress view runs the error handling on the UI thread.
            videoProgressView.post(() -> onUploadError(err));
        }
    }

    /**
     * Pausing stops a running countdown and cancels a take in progress, so its file is deleted and
     * the screen is idle on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
        if (countingDown) {
            countingDown = false;
            if (countdownHandler != null) {
                countdownHandler.removeMessages(100);
            }
            setUiState(STATE_IDLE);
        }
        if (recordingActive) {
            cancelled = true;
            stopRecording();
            setUiState(STATE_IDLE);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (videoProgressView != null) {
            // Posted to the UI thread because the callback may arrive from the upload's thread.
            videoProgressView.post(() -> updateUploadProgress(progress));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
        }
        // Type 2 re-runs the launcher with the same fromEdit flag, resets the type to 1, and
        // closes this screen.
        if (VideoRecordLauncher.getInstance().getRecordType() == 2) {
            VideoRecordLauncher.getInstance().setRecordType(1);
            VideoRecordLauncher.getInstance().launch(fromEdit);
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The preview is built only when the layout has no child, so later focus changes do not
        // rebuild it.
        if (hasFocus && localLayout.getChildCount() == 0) {
            startPreview();
        }
    }
}
