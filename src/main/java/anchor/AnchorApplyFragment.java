/*
 * Runs the screen where a user applies as an anchor: it shows per-task progress from the server,
 * lets the user say whether they have an agency, takes a verification video, uploads it, and
 * submits the application. A recorded video arrives as a local path over the RxEventManager bus
 * and opens an upload popup whose VideoUploader reports through uploadCallback. A finished upload
 * stores its URL in onlineUrl, and a size probe of that URL sets videoValid. updateSubmitButton
 * enables submit only when every task button is disabled and videoValid is true. fetchUploadLimits
 * runs on every resume and after each video reset so those task buttons stay current.
 */
package anchor;


import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import logging2.VideoPlayerView;
import logging2.VideoAllCallback;

import glnh.ProfileEditActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import app.videorecord.VideoRecordActivity;
import app.videorecord.PreviewImageManager;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.model.MediaResponse;
import app.model.TaskResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.BackgroundBuilder;
import app.util3.ClickGuard;
import app.util3.FileUtils;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.KeyboardUtil;
import app.util3.LanguageManager;
import app.util3.PermissionChecker;
import app.util3.SpanFactory;
import app.util3.SvgaLoadingPopup;
import app.util3.TwoButtonToast;
import app.util3.VideoCompressor;
import app.util3.ViewUtils;

import app.upload.UploadTaskManager;

import app.widget.UploadProgressView;

import app.call2.AppState;

import application.MainApplication;

import app.ui.base.BaseFragment;

import model2.CallInfo;

import app.download.ResultCallback;
import app.download.VideoUploader;

public class AnchorApplyFragment extends BaseFragment {
    /**
     * Matched in onActivityResult to pick out results of the system camera intent started by
     * openVideoCamera.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 119;
    /**
     * Passed with every permission request made by checkVideoPermission.
     */
    private static final int REQUEST_PERMISSION_CODE = 1026;

    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.aj3)
    TextView tvAgency;
    @BindView(R.id.aob)
    TextView tvNoAgency;
    @BindView(R.id.s9)
    ImageView ivAgency;
    @BindView(R.id.w_)
    ImageView ivNoAgency;
    @BindView(R.id.dp)
    ImageView brokerLine;
    @BindView(R.id.dq)
    TextView brokerTitle;
    @BindView(R.id.k_)
    TextView diamondsTitle;
    @BindView(R.id.a7f)
    TextView photosTitle;
    @BindView(R.id.atq)
    TextView videoTitle;
    @BindView(R.id.atx)
    TextView videosTitle;
    @BindView(R.id.k7)
    TextView diamondsHint;
    @BindView(R.id.a7d)
    TextView photosHint;
    @BindView(R.id.atk)
    TextView videoHint;
    @BindView(R.id.atv)
    TextView videosHint;
    @BindView(R.id.a7c)
    ConstraintLayout clPhotosBg;
    @BindView(R.id.atu)
    ConstraintLayout clVideosBg;
    @BindView(R.id.atg)
    ConstraintLayout clSingleVideoBg;
    @BindView(R.id.k5)
    ConstraintLayout clDiamondsBg;
    @BindView(R.id.asa)
    TextView uploadDiamonds;
    @BindView(R.id.asb)
    TextView uploadPhotos;
    @BindView(R.id.asc)
    TextView uploadVideos;
    @BindView(R.id.ati)
    ImageView ivVideoDelete;
    @BindView(R.id.atf)
    ImageView ivVideoAdd;
    @BindView(R.id.atp)
    ImageView ivVideoPreview;
    @BindView(R.id.ew)
    Button submit;
    @BindView(R.id.fw)
    EditText brokerEt;
    /**
     * Limits taps on the record-video control; initViews registers it with a 1000 ms window.
     */
    private ClickGuard clickGuard;
    /**
     * Whether the "has agency" option is selected; submit then requires a non-empty broker name.
     */
    private boolean haveAgency;
    /**
     * Local file path delivered by the bus event; showUploadPopup refuses to open while it is null
     * or empty.
     */
    private String localVideoPath;
    /**
     * Remote URL of the last successful upload, sent with the application; cleared when a new
     * upload starts or an upload fails in parts.
     */
    private String onlineUrl = null;
    /**
     * At most one uploader is kept; any previous one is disposed before a new one is created or
     * when the popup closes.
     */
    private VideoUploader videoUploader;
    /**
     * Player inside the upload popup; onUploadSuccess runs the URL size check only while this is
     * non-null, and onVideoUploadResult drops it.
     */
    private VideoPlayerView videoPlayer;
    private ClickablePopup uploadPopup;
    private UploadProgressView progressView;
    private TextView progressText;
    /**
     * True only after the uploaded URL passed the size check; updateSubmitButton keeps submit
     * disabled while it is false.
     */
    private boolean videoValid;
    /**
     * Loading popup shown while a camera-captured video is being compressed.
     */
    SvgaLoadingPopup eventTracker;
    /**
     * Key for the current compression job, taken from the current time in seconds; onDestroy uses
     * it to cancel that job.
     */
    String recordId;
    private String recordedVideoPath;
    /**
     * Selects which local path loadPreviewCover uses for the preview thumbnail.
     */
    boolean hasUploadedVideo;
    /**
     * Bus subscription created in initViews and disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.gh;
    }

    @Override
    public void initViews() {
        // Subscribes first, so a recorded-video event is handled no matter which view set-up below
        // runs before it arrives.
        subscribeEvents();
        brokerTitle.setText(getLocalizedString(R.string.x1));
        brokerEt.setHint(getLocalizedString(R.string.x1));
        tvNoAgency.setText(getLocalizedString(R.string.a2m));
        tvAgency.setText(getLocalizedString(R.string.tb));
        // Defaults to the agency option, which also shows the broker input.
        setAgencyChecked(true);
        clickGuard = new ClickGuard();
        // Repeat taps on the record-video control less than 1000 ms apart are rejected by
        // canClick.
        clickGuard.register(1000, R.id.c6);
        eventTracker = SvgaLoadingPopup.newInstance();

        LanguageManager.getInstance()
                .setText(videoTitle, R.string.a6f)
                .setText(videoHint, R.string.tv)
                .setText(submit, R.string.a6w);
    }

    private void subscribeEvents() {
        // Events are received on an io thread and delivered to onLocalVideoEvent on the main
        // thread, because that handler builds and shows a popup.
        disposable = RxEventManager.getInstance()
                .subscribe(Schedulers.io(), AndroidSchedulers.mainThread())
                .subscribe(this::onLocalVideoEvent, Throwable::printStackTrace);
    }

    /**
     * Runs the blocking network probe on a worker thread; the callback is therefore called off the
     * main thread, and callers must post any view work back.
     */
    private void checkVideoSizeAsync(String url, ResultCallback<Boolean> callback) {
        ThreadHelper.getInstance().execute(() -> checkVideoSize(url, callback));
    }

    /**
     * Streams the URL body and reports true once more than 25 * 1024 = 25600 bytes have been read;
     * any non-200 response or exception reports false.
     */
    private static void checkVideoSize(String url, ResultCallback callback) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL videoUrl = new URL(url);
            connection = (HttpURLConnection) videoUrl.openConnection();
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 读取响应内容，统计视频文件的大小
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                int totalBytesRead = 0;
                // Reading stops early once the limit is passed. With full 1024-byte reads, 25
                // reads give exactly 25600, which isn't over the limit, and the 26th read gives
                // 26624, which ends the loop with true.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    totalBytesRead += bytesRead;
                    if (totalBytesRead > 25 * 1024) {
                        // 视频大小超过 25K，则认为视频有效
                        inputStream.close();
                        connection.disconnect();
                        callback.onResult(true);
                        return;
                    }
                }
                new StringBuilder().append("Check video size = ").append(totalBytesRead);
                inputStream.close();
                // Reached when the stream ended first, so the total is at most 25600 here and this
                // test reports false.
                if (totalBytesRead > 25 * 1024) {
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
            } else {
                // 如果无法获取视频资源，则无法检查视频大小
                callback.onResult(false);
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Only events of type 10274 are handled; their message is taken to be the local video path
     * String.
     */
    private void onLocalVideoEvent(BusEvent event) throws Exception {
        if (event.getType() == 10274) {
            localVideoPath = (String) event.getMessage();
            // 检查本地视频文件大小
            File file = new File(localVideoPath);
            // Logs the file size only when the file exists; the popup below is opened either way.
            if (file.exists()) {
                AppUtils.logMessage("主播审核视频本地文件大小: size = " + file.length() + " 路径: " + localVideoPath);
            }
            // Opening the popup is what starts the upload, through the popup's onHide callback.
            showUploadPopup();
        }
    }

    private void showUploadPopup() {
        // A missing path or a detached fragment means there is nothing to upload or no activity to
        // host the popup.
        if (this.localVideoPath == null || this.localVideoPath.length() == 0 || getActivity() == null) {
            return;
        }
        uploadPopup = new ClickablePopup(getActivity(), R.layout.mw);
        // No click targets are set; all work happens in the lifecycle callbacks below.
        uploadPopup.setClickTargets(new int[0], new PopupListener() {
            @Override
            public void onHide(BasePopupView view) {
                progressView = view.findViewById(R.id.as_);
                progressView.setProgress(0);
                progressText = view.findViewById(R.id.ahz);
                progressText.setText("0%");
                videoPlayer = view.findViewById(R.id.afs);
                videoValid = false;
                onlineUrl = null;
                if (videoUploader != null) {
                    // Disposing first ensures an earlier upload cannot report into the fresh
                    // progress views.
                    videoUploader.dispose();
                    videoUploader = null;
                }
                if (videoUploader == null) {
                    videoUploader = new VideoUploader(localVideoPath, uploadCallback);
                    videoUploader.setVideoUploaded(true);
                    videoUploader.setCoverPath("");
                    videoUploader.startUpload(result -> {

                    });
                }
            }

            @Override
            public void onDismiss() {
                // Closing the popup for any reason tears down the uploader, so dismissing it also
                // ends an upload that is still running.
                if (videoUploader != null) {
                    videoUploader.dispose();
                    videoUploader = null;
                }
            }

            @Override
            public void onItemClick(int clickedViewId) {
            }
        });
        new XPopup.Builder(getActivity())
                .hasBlurBg(false)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(uploadPopup).show();
    }

    /**
     * Fetches the apply-task progress and sets up three task rows (photos, videos, diamonds) the
     * same way: when a task is missing its row is hidden and its button disabled, when completed
     * is below required the button is enabled and green, and otherwise the button is disabled,
     * greyed and cleared.
     */
    public void fetchUploadLimits() {
        AppUtils.getAppContext().getRetrofitKit().getAnchorApplyInfo(new ApiRequestManager.ApiCallback() {
            @Override
            public void onApplyInfo(TaskResponse resp) {
                // The reply may arrive after the view is gone, so views are touched only while the
                // fragment is added and bound.
                if (isAdded() && uploadPhotos != null) {
                    try {
                        TaskResponse.TaskProgress photoProgress = resp.getData().getPhoto();
                        if (photoProgress != null) {
                            if (photoProgress.getCompleted() < photoProgress.getRequired()) {
                                uploadPhotos.setEnabled(true);
                                uploadPhotos.setText(getLocalizedString(R.string.abp));
                                BackgroundBuilder.factory.of(uploadPhotos).solidShape(Color.parseColor("#2AE8A7"), ViewUtils.dpToPxDefault(16));
                            } else {
                                uploadPhotos.setEnabled(false);
                                uploadPhotos.setBackgroundResource(R.drawable.m7);
                                uploadPhotos.setText("");
                            }
                            // "#" in the title is replaced by the required count; with required 3
                            // a title containing "#" shows 3.
                            String title = LanguageManager.getInstance().getString(R.string.abq).replaceAll("#", String.valueOf(photoProgress.getRequired()));
                            photosTitle.setText(title);
                            // In the hint "#" becomes the completed count and "*" the required
                            // count, so completed 1 and required 3 fill in 1 and 3.
                            String hint = LanguageManager.getInstance().getString(R.string.a3b).replace("#", String.valueOf(photoProgress.getCompleted())).replace("*", String.valueOf(photoProgress.getRequired()));
                            photosHint.setText(hint);
                        } else {
                            clPhotosBg.setVisibility(View.GONE);
                            uploadPhotos.setEnabled(false);
                        }
                        TaskResponse.TaskProgress multiVideoProgress = resp.getData().getVideo();
                        if (multiVideoProgress != null) {
                            if (multiVideoProgress.getCompleted() < multiVideoProgress.getRequired()) {
                                uploadVideos.setEnabled(true);
                                uploadVideos.setText(getLocalizedString(R.string.abp));
                                BackgroundBuilder.factory.of(uploadVideos).solidShape(Color.parseColor("#2AE8A7"), ViewUtils.dpToPxDefault(16));
                            } else {
                                uploadVideos.setEnabled(false);
                                uploadVideos.setBackgroundResource(R.drawable.m7);
                                uploadVideos.setText("");
                            }
                            String title2 = LanguageManager.getInstance().getString(R.string.abs).replaceAll("#", String.valueOf(multiVideoProgress.getRequired()));
                            videosTitle.setText(title2);
                            String hint2 = LanguageManager.getInstance().getString(R.string.ac7).replace("*", String.valueOf(multiVideoProgress.getRequired())).replace("#", String.valueOf(multiVideoProgress.getCompleted()));
                            videosHint.setText(hint2);
                        } else {
                            clVideosBg.setVisibility(View.GONE);
                            uploadVideos.setEnabled(false);
                        }
                        TaskResponse.TaskProgress diamondProgress = resp.getData().getDiamond();
                        if (diamondProgress != null) {
                            int completed = diamondProgress.getCompleted();
                            SpannableStringBuilder ssbDiamond = new SpannableStringBuilder(getLocalizedString(R.string.wc));
                            // The start index is taken before the count is appended, so the pink
                            // span below covers only the space and the number.
                            int startIndex = ssbDiamond.length();
                            ssbDiamond.append(" ").append(completed + "");
                            if (completed < diamondProgress.getRequired()) {
                                uploadDiamonds.setText(getLocalizedString(R.string.sr));
                                BackgroundBuilder.factory.of(uploadDiamonds).solidShape(Color.parseColor("#2AE8A7"), ViewUtils.dpToPxDefault(16));
                                ssbDiamond.setSpan(SpanFactory.createColorSpan("#FF2DA4"), startIndex, ssbDiamond.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                uploadDiamonds.setEnabled(false);
                                uploadDiamonds.setBackgroundResource(R.drawable.m7);
                                uploadDiamonds.setText("");
                                // Once the diamond task is complete, the whole title is colored
                                // white instead of just the count.
                                ssbDiamond.setSpan(SpanFactory.createColorSpan("#ffffff"), 0, ssbDiamond.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // Formats the required diamond count into the localized hint using the
                            // US locale, so digits stay ASCII whatever the device language.
                            diamondsHint.setText(String.format(Locale.US, getLocalizedString(R.string.a27), diamondProgress.getRequired()));
                            diamondsTitle.setText(ssbDiamond);
                        } else {
                            clDiamondsBg.setVisibility(View.GONE);
                            uploadDiamonds.setEnabled(false);
                        }
                        // Only the visibility of the single-video row depends on this field; its
                        // own state comes from videoValid.
                        if (resp.getData().getShortVideo() == null) {
                            clSingleVideoBg.setVisibility(View.GONE);
                        }
                        // Runs after all three buttons are set, because the submit state reads
                        // their enabled flags.
                        updateSubmitButton();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful system camera capture that returned data; the in-app recorder
        // reports through the event bus instead.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            Uri videoUri = data.getData();
            new StringBuilder().append(" local videoUri = ").append(videoUri);
            String videoPath = null;
            // 获取本地视频文件路径
            File videoFile = FileUtils.getFileFromUri(requireActivity(), videoUri);
            if (videoFile != null) {
                videoPath = videoFile.getAbsolutePath();
                new StringBuilder().append(" local video path = ").append(videoPath);
                // 检查视频长度
                String finalVideoPath = videoPath;
                // Duration loading is asynchronous; the result goes to handleLocalVideoDuration
                // with the path captured here.
                ViewUtils.loadVideoDuration(finalVideoPath, (duration) -> handleLocalVideoDuration(finalVideoPath, duration));
            } else {
                ToastUtil.showDarkNormalToast(requireContext(), getLocalizedString(R.string.abg));
                AppUtils.logMessage("主播审核本地录制视频无法获取到本地文件...");
            }
        }
    }

    /**
     * Accepts durations from 5000 ms to 30000 ms inclusive: 4999 or a null duration is rejected as
     * too short, 30001 as too long, while 5000 and 30000 go on to compression.
     */
    private void handleLocalVideoDuration(String videoPath, Long duration) {
        new StringBuilder().append(" local video duration = ").append(duration);
        // The duration callback can arrive after the fragment is detached, when requireContext
        // would throw.
        if (!isAdded()) {
            return;
        }
        if (duration == null || duration < 5000) {
            // 如果视频时长小于5秒，则提示用户重新录制
            ToastUtil.showDarkNormalToast(requireContext(), getLocalizedString(R.string.acb));
            AppUtils.logMessage("主播审核本地录制视频时间过短...");
            return;
        }
        if (duration > 30000) {
            // 如果视频时长大于30秒，则提示用户重新录制
            ToastUtil.showDarkNormalToast(requireContext(), getLocalizedString(R.string.abv).replaceAll("15", "30"));
            AppUtils.logMessage("主播审核本地录制视频时间超出最大值30秒...");
            return;
        }
        eventTracker.show(requireActivity());
        // Seconds since the epoch serve as the job key; a value of 12345 would give an output path
        // ending in "/pressed12345.mp4" in the app files directory.
        recordId = String.valueOf(System.currentTimeMillis() / 1000L);
        recordedVideoPath = MainApplication.getInstance().getFilesDir().getAbsolutePath() + "/pressed" + recordId + ".mp4";
        VideoCompressor.getInstance().compress(requireContext(), recordId, videoPath, recordedVideoPath, new UploadCallback(this));
    }

    /**
     * Central end point of an upload attempt: records whether the video counts as valid, drops the
     * popup player, closes the popup (which also disposes the uploader), and refreshes the video
     * row, submit button and task progress.
     */
    private void onVideoUploadResult(boolean result) {
        videoValid = result;
        videoPlayer = null;
        if (uploadPopup != null && uploadPopup.isShow()) {
            uploadPopup.dismiss();
        }
        resetVideoSection();
    }

    /**
     * Receives the uploader's progress and outcome. Every override returns early once the fragment
     * is detached, so no view is touched after it leaves.
     */
    private final VideoUploader.UploadListener uploadCallback = new VideoUploader.UploadListener() {
        // Runs on the size-probe worker thread, so both outcomes are posted to the preview view's
        // thread before views are changed.
        private void onVideoUrlChecked(Boolean isValid) {
            if (ivVideoPreview == null) {
                return;
            }
            // A null result is treated as a failed check.
            if (isValid != null && isValid) {
                AppUtils.logMessage("检查UCloud视频链接的有效，使用声网录制的视频提审");
                ivVideoPreview.post(() -> loadPreviewCover());
            } else {
                ivVideoPreview.post(() -> showDeleteVideoDialog());
            }
        }

        private void loadPreviewCover() {
            // Uses the compressed recording when hasUploadedVideo is set and otherwise the path
            // kept by PreviewImageManager.
            String previewPath = hasUploadedVideo ? recordedVideoPath : PreviewImageManager.getInstance().getPreviewPath();
            ImageLoader.loadFragmentVideoCoverNoCache(AnchorApplyFragment.this,
                    previewPath,
                    R.drawable.a5r,
                    ViewUtils.dpToPxDefault(12.5f),
                    ivVideoPreview);
            onVideoUploadResult(true);
        }

        // Clears the video slot through the delete icon's click handler, marks the attempt
        // invalid, then offers a two-button prompt.
        private void showDeleteVideoDialog() {
            if (ivVideoDelete != null) {
                ivVideoDelete.performClick();
                onVideoUploadResult(false);
                TwoButtonToast prompt = new TwoButtonToast(requireActivity(), getLocalizedString(R.string.abx), "", 1, getLocalizedString(R.string.v2), getLocalizedString(R.string.ade), false);
                prompt.setButtonListener((view, id) -> onRetakeDialogClick(view, id));
                prompt.show();
            }
        }

        private void onRetakeDialogClick(View view, int which) {
            // Only button id 1 acts; it opens the system camera to record again.
            if (which == 1) {
                openVideoCamera();
            }
        }

        @Override
        public void onUploadSuccess(MediaResponse response, String msg) {
            if (!AnchorApplyFragment.this.isAdded()) {
                return;
            }
            ivVideoPreview.setVisibility(View.VISIBLE);
            ivVideoPreview.setImageBitmap(null);
            ivVideoAdd.setVisibility(View.GONE);
            ivVideoDelete.setVisibility(View.VISIBLE);
            onlineUrl = msg;
            // Without the popup player the URL is stored but never probed, so videoValid stays
            // false and submit stays disabled.
            if (videoPlayer != null) {
                videoPlayer.setUploadFinished(true);
                AppUtils.logMessage("检查UCloud视频链接的有效性： videoUploadFinishUrl = " + onlineUrl);
                checkVideoSizeAsync(onlineUrl, this::onVideoUrlChecked);
            }
        }

        @Override
        public void onPartError(int code, String reason) {
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.a2_));
            // A part failure cancels every queued upload task before the popup is closed and the
            // video row reset.
            UploadTaskManager.getInstance().cancelAll();
            onlineUrl = null;
            if (uploadPopup != null) {
                uploadPopup.dismiss();
            }
            resetVideoSection();
        }

        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            if (!isAdded()) {
                return;
            }
            updateProgress(progress);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.a2_));
            if (uploadPopup != null) {
                uploadPopup.dismiss();
            }
            resetVideoSection();
        }

        @Override
        public void onWarning(int code, String msg) {
            super.onWarning(code, msg);
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(AppUtils.getAppContext(), msg);
            if (uploadPopup != null) {
                uploadPopup.dismiss();
            }
        }

        @Override
        public void onAuthError(int code, String msg) {
            super.onAuthError(code, msg);
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(AppUtils.getAppContext(), msg);
            if (isAdded() && uploadPopup != null) {
                uploadPopup.dismiss();
            }
            resetVideoSection();
        }
        @Override
        public void onVideoUploadError(int code, String msg) {
            super.onVideoUploadError(code, msg);
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(MainApplication.getInstance(), msg);
            videoValid = false;
            if (uploadPopup != null && uploadPopup.isShow()) {
                uploadPopup.dismiss();
            }
            resetVideoSection();
        }
    };

    private void openVideoCamera() {
        // Starts the camera only when the storage or media permission is already held and some app
        // can handle the capture intent; otherwise nothing happens.
        if (checkVideoPermission()) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (videoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivityForResult(videoIntent, REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    /**
     * State 2 shows the player, reports true and stops playback; state 7 reports false; other
     * states are ignored, so the callback may never run.
     */
    private void onPlayerStateChanged(ResultCallback<Boolean> callback, int state) {
        new StringBuilder().append("Check UCloud Video state = ").append(state);
        AppUtils.logMessage("UCloud检测视频链接有效性，状态Video state = " + state);
        if (state == 2) {
            if (videoPlayer != null) {
                videoPlayer.getCoverView().setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                new StringBuilder().append("Check UCloud Video duration = ").append(videoPlayer.getDuration());
                callback.onResult(true);
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().stop();
            }
        } else if (state == 7) {
            // 视频链接失效
            callback.onResult(false);
        }
    }

    /**
     * The progress bar is kept at ten times the percent, so a percent that matches the bar's value
     * divided by 10 is skipped; after 42 percent the bar holds 420, and another 42 posts nothing.
     */
    private void updateProgress(int progress) {
        if (progressView == null || progressText == null) {
            return;
        }
        if (progressView.getProgress() / 10 == progress) {
            return;
        }
        // Posted because upload progress can arrive off the main thread.
        progressText.post(() -> updateProgressText(progress));
    }

    private void updateProgressText(int progress) {
        progressView.setProgress(progress * 10);
        progressText.setText(progress + "%");
    }

    /**
     * Plays the given path looping in the popup player and reports through onPlayerStateChanged
     * whether playback reached a usable state; it does nothing without a path or a player.
     */
    private void playVideoPreview(String videoPath, ResultCallback<Boolean> callback) {
        if (videoPath == null || videoPath.isEmpty() || videoPlayer == null) {
            return;
        }
        GSYVideoType.setShowType(4);
        videoPlayer.setLooping(true);
        videoPlayer.setAutoFullWithSize(false);
        // 当音频丢失焦点时，不释放视频播放源，就会继续播放声音
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setUp(videoPath, true, null, null, "");
        videoPlayer.setVideoAllCallBack(new VideoAllCallback() {
            @Override
            public void logError(String msg, Object... objs) {
                // Any player error mutes the shared player manager.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
            }
        });

        videoPlayer.setGSYStateUiListener((state) -> onPlayerStateChanged(callback, state));
        videoPlayer.startPlayLogic();
    }


    /**
     * When the video is not valid, the delete icon's click handler is triggered to empty the video
     * slot; then the submit state and the task progress are refreshed.
     */
    private void resetVideoSection() {
        if (!videoValid) {
            if (ivVideoDelete != null) {
                ivVideoDelete.performClick();
            }
        }
        updateSubmitButton();
        fetchUploadLimits();
    }

    private void updateSubmitButton() {
        if (submit == null) {
            return;
        }
        // Any task button still enabled means that task is unfinished, so submit stays disabled
        // until all are done and the video is valid.
        if (uploadPhotos.isEnabled() || uploadVideos.isEnabled() || uploadDiamonds.isEnabled() || !videoValid) {
            submit.setEnabled(false);
            submit.setTextColor(ContextCompat.getColor(getContext(), R.color.nf));
            return;
        }
        submit.setEnabled(true);
        submit.setTextColor(ContextCompat.getColor(getContext(), R.color.n8));
    }

    /**
     * From API 33 (TIRAMISU) it checks READ_MEDIA_VIDEO, below that WRITE_EXTERNAL_STORAGE. When
     * the permission is missing it requests it and returns false, and the caller stops without
     * retrying.
     */
    private boolean checkVideoPermission() {
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (tiramisu) {
            if (!PermissionChecker.hasPermission(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO)) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_PERMISSION_CODE);
                return false;
            }
        } else if (!PermissionChecker.hasPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_PERMISSION_CODE);
            return false;
        }
        return true;
    }

    /**
     * Swaps the selected and unselected looks of the two agency options and shows the broker input
     * and its divider only when the agency option is chosen.
     */
    private void setAgencyChecked(boolean haveAgency) {
        this.haveAgency = haveAgency;
        if (haveAgency) {
            ivAgency.setBackgroundResource(R.drawable.ow);
            tvAgency.setTextColor(getResources().getColor(R.color.nb));
            ivNoAgency.setBackgroundResource(R.drawable.ov);
            tvNoAgency.setTextColor(getResources().getColor(R.color.nh));
            brokerEt.setVisibility(View.VISIBLE);
            brokerLine.setVisibility(View.VISIBLE);
            return;
        }
        ivAgency.setBackgroundResource(R.drawable.ov);
        tvAgency.setTextColor(getResources().getColor(R.color.nh));
        ivNoAgency.setBackgroundResource(R.drawable.ow);
        tvNoAgency.setTextColor(getResources().getColor(R.color.nb));
        brokerEt.setVisibility(View.GONE);
        brokerLine.setVisibility(View.GONE);
    }

    /**
     * Passes keyboard show or hide changes on to the broker input while the fragment is attached.
     */
    public void adjustBrokerInput(boolean isPopup) {
        if (!isAdded()) {
            return;
        }
        if (brokerEt != null) {
            KeyboardUtil.onKeyboardStateChanged(brokerEt, isPopup);
        }
    }

    @OnClick({R.id.a1g, R.id.a2a, R.id.c6, R.id.ew, R.id.asa, R.id.asb, R.id.asc, R.id.ati})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a1g:
                setAgencyChecked(true);
                break;
            case R.id.a2a:
                setAgencyChecked(false);
                break;
            case R.id.asa:
                // The requested sex for the call depends on whether the balance is under 10; a
                // matching video call is then started.
                if (AppState.getInstance().isBalanceUnder10()) {
                    AppState.getInstance().setReqSex(0);
                } else {
                    AppState.getInstance().setReqSex(1);
                }
                JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
                break;
            case R.id.asb: // 上传照片
                // Both upload buttons open the profile editor with request code 5; the video
                // button adds a flag for the video dialog. Progress comes back through onResume
                // refetching the limits.
                Intent intent = new Intent(getContext(), ProfileEditActivity.class);
                intent.putExtra("extra_show_dialog", true);
                intent.putExtra("extra_pager_type", 6);
                startActivityForResult(intent, 5);
                break;
            case R.id.asc: // 上传视频
                Intent videoIntent = new Intent(getContext(), ProfileEditActivity.class);
                videoIntent.putExtra("extra_show_dialog", true);
                videoIntent.putExtra("extra_pager_type", 6);
                videoIntent.putExtra("extra_show_dialog_for_video", true);
                startActivityForResult(videoIntent, 5);
                break;
            case R.id.ati:
                // Returns the slot to its empty state with the add icon visible, then refreshes
                // the submit button and task progress.
                ivVideoDelete.setVisibility(View.GONE);
                ivVideoPreview.setVisibility(View.GONE);
                ivVideoPreview.setImageDrawable(null);
                ivVideoAdd.setVisibility(View.VISIBLE);
                videoValid = false;
                resetVideoSection();
                if (videoUploader != null) {
                    // The uploader is usually already gone once the popup has closed, in which
                    // case no local file is deleted here.
                    videoUploader.deleteLocalFile();
                }
                break;
            case R.id.ew: // 提交
                String broker = brokerEt.getText().toString().trim();
                // Sends 1 when the agency option is chosen with a broker name and 0 when no agency
                // is chosen; an empty broker name with the agency option shows a hint and stops.
                int haveAgency = 1;
                if (this.haveAgency) {
                    if (!TextUtils.isEmpty(broker)) {
                        haveAgency = 1;
                    } else {
                        ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.x1));
                        // Tracked here as well because the early return skips the tracking call at
                        // the end of the method.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                } else {
                    haveAgency = 0;
                }

                submitAgentRequest(haveAgency, broker);
                break;
            case R.id.c6: // 录制认证视频
                if (checkVideoPermission()) {
                    //防止频繁点击
                    if (clickGuard.canClick(R.id.c6, 1000)) {
                        // Opens the in-app recorder only while no video is present, i.e. while the
                        // delete icon is hidden; its result comes back as a bus event.
                        if (ivVideoDelete.getVisibility() != View.VISIBLE) {
                            Intent recordIntent = new Intent(getContext(), VideoRecordActivity.class);
                            recordIntent.putExtra("video_record_anchor_req","100");
                            startActivity(recordIntent);
                        }
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the agency type, broker name and uploaded video URL with a loading indicator shown.
     * Success moves on to the next page with pager type 4; a refusal shows a toast and resets the
     * video row; a network error only hides the indicator.
     */
    public void submitAgentRequest(int type, String agentName) {
        ivLoading.setVisibility(View.VISIBLE);
        AppUtils.getAppContext().getRetrofitKit().applyAnchor(type, agentName, onlineUrl, new ApiRequestManager.ApiCallback() {
            @Override
            public void onApplied(boolean resp) {
                // The reply may come after the fragment or its views are gone.
                if (!isAdded() || ivLoading == null) {
                    return;
                }
                if (resp) {
                    ivLoading.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_pager_type", 4);
                    Navigation.findNavController(submit).navigate(R.id.as5, bundle);
                    return;
                }
                ivLoading.setVisibility(View.GONE);
                ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.a8g));
                resetVideoSection();
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded() && ivLoading != null) {
                    ivLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription and any upload, and cancels the compression job keyed by
        // recordId.
        try {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = null;
            }
            if (clickGuard != null) {
                clickGuard = null;
            }
            if (videoUploader != null) {
                videoUploader.dispose();
                videoUploader = null;
            }
            VideoCompressor.getInstance().cancel(recordId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when leaving so it does not stay open over the next screen.
        if(isAdded() && KeyboardUtil.isKeyboardShown(getActivity())) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches progress on every return, which picks up changes made in the profile editor or
        // during a call.
        fetchUploadLimits();
    }
}
