/*
 * Runs an anchor verification form: the user supplies an avatar through EditProfileActivity, a
 * face video and an optional broker name, then submits, and on success the app navigates to the
 * review screen. A picked video is checked for type and duration, and an upload authorization is
 * fetched. The file is then sent with UCloudKit as a multipart upload, with one record per part
 * stored through the app's upload DAO. The file path saved in MMKV and those records let initView
 * resume unfinished parts later. Once every part reports success, their etags are joined to
 * complete the upload, and the resulting object key becomes videoUrl, which is sent with the
 * application.
 */
package com.km.colorful_cat.ui.diamonds;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.LocalDataManager;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.UploadAuthResponse;
import com.km.colorful_cat.upload.ucloud.UCloudApiHolder;
import com.km.colorful_cat.upload.ucloud.UCloudKit;
import com.km.colorful_cat.upload.ucloud.model.InitMultiResponse;
import com.km.colorful_cat.upload.ucloud.model.UploadPartRecord;
import com.km.colorful_cat.upload.ucloud.model.UploadPartResult;
import com.km.colorful_cat.ui.main.me.edit.EditProfileActivity;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.Md5Utils;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.weight.RingProgressBar;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import n.l0;

public class AnchorAuthFragment extends PlainBaseFragment {

    @BindView(R.id.tv_tips_submit)
    TextView tvTipsSubmit;

    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.iv_upload_video_blur)
    ImageView ivUploadVideoBlur;
    @BindView(R.id.iv_upload_video)
    ImageView ivUploadVideo;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_unfold)
    ImageView ivUnfold;
    @BindView(R.id.tv_unfold)
    TextView tvUnfold;
    @BindView(R.id.tv_tips_upload_video)
    TextView tvTipsUploadVideo;
    @BindView(R.id.layout_upload_avatar)
    ConstraintLayout layoutUploadAvatar;
    /**
     * Whether the upload tip currently spans several lines; it is flipped by both the unfold icon
     * and the unfold text.
     */
    private boolean unfolded;
    /**
     * Output URI of the camera capture (request code 4); onActivityResult reads it on success and
     * deletes its file when the result is not OK.
     */
    private Uri photoUri;
    @BindView(R.id.btn_no)
    RadioButton btnNo;
    @BindView(R.id.btn_yes)
    RadioButton btnYes;
    @BindView(R.id.et_broker)
    EditText etBroker;
    @BindView(R.id.tv_under_review)
    TextView tvUnderReview;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Local path of the picked video, or the previous application's URL when the form is restored.
     * Null means the slot is empty, so tapping the thumbnail opens the picker instead of playing a
     * video.
     */
    private String videoPath = null;

    /**
     * Parts whose stored record has not yet been updated after a successful upload; the part that
     * brings it to zero starts completion of the multipart upload.
     */
    private final AtomicInteger pendingChunks = new AtomicInteger();

    /**
     * Remote key submitted with the application; set from the record's region after completion and
     * cleared when the video is deleted or a part fails.
     */
    private String videoUrl = null;

    /**
     * Running sum of the byte counts from onProgress; it is reset to zero in showUploadProgress
     * and divided by totalBytes to get the percentage.
     */
    private final AtomicLong uploadedBytes = new AtomicLong();
    /**
     * These views live inside the upload popup and are assigned only in its onPopupDismissing
     * callback; until that callback has run they are null and progress updates are skipped.
     */
    private RingProgressBar progressBar;
    private TextView tvProgress;
    private CustomCenterPopup uploadPopup;

    /**
     * Denominator of the progress percentage: the whole file length for a new upload, or the
     * summed lengths of the re-read blocks when resuming.
     */
    private long totalBytes;
    private AnchorProfile anchorProfile;
    private CustomCenterPopup photoSelectPopup;
    /**
     * Set by showAvatar; a null or empty value blocks submission and keeps the submit button
     * disabled.
     */
    private String avatarUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor_auth;
    }

    private final int permissionRequestCode = 1025 + 1;

    @BindView(R.id.line_et)
    View lineEt;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @Override
    public void initView() {
        // The reward amount is turned into text and substituted for the placeholder string inside
        // the submit tip.
        String dollars = "" + LocalDataManager.getInstance().getRewardDollars();
        tvTipsSubmit.setText(getResString(R.string.tips_anchor_auth_submit).replace(getResString(R.string.placeholder_dollars_num), dollars));

        tvExample.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String uploadTip = getResString(R.string.tips_upload_video);
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(uploadTip);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FFFFF172"));
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(ScreenUtils.spToPx(getContext(), 14.0f));
        StyleSpan span4 = new StyleSpan(Typeface.BOLD);
        String faceVideoText = getResString(R.string.face_video);
        // indexOf gives -1 when the face-video text is absent; the check below also skips a match
        // at index 0, and in both cases the tip is shown without styling.
        int startIndex1 = uploadTip.indexOf(faceVideoText);
        // highlight the "face video" part of the tip
        if (startIndex1 > 0) {
            spannable1.setSpan(span2, startIndex1, startIndex1 + faceVideoText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable1.setSpan(span4, startIndex1, startIndex1 + faceVideoText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable1.setSpan(span3, startIndex1, startIndex1 + faceVideoText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTipsUploadVideo.setText(spannable1);


        // The caller must supply both arguments; with no arguments bundle, or no profile for
        // states 0 and 3, the lines below throw a NullPointerException.
        anchorProfile = (AnchorProfile) getArguments().getSerializable("extra_anchor");
        int type = getArguments().getInt("extra_anchor_state");

        // State 0 only shows the stored avatar with the no-broker choice. State 3 also refills the
        // last application's video, broker choice and agent name, and shows the uploaded-video
        // views so submit can be enabled at once. Any other state leaves the form empty.
        if (type == 0) {
            showAvatar(anchorProfile.getData().getAnchorInfo().getAvatar());
            btnNo.setChecked(true);
        } else if (type == 3) {
            showAvatar(anchorProfile.getData().getAnchorInfo().getAvatar());
            videoPath = anchorProfile.getData().getLastApplyInfo().getVideo_url();
            // The restored value is already remote, so it serves both as the playable path and as
            // the submitted URL.
            videoUrl = videoPath;
            ImageUtils2.loadFragmentRounded(this, videoPath, R.drawable.icon_add_video_error, ScreenUtils.dpToPx(12.5f), ivUploadVideo);
            setUploadViewsVisibility(View.VISIBLE);
            if (anchorProfile.getData().getLastApplyInfo().getType() == 0) {
                btnNo.setChecked(true);
            } else {
                btnYes.setChecked(true);
                etBroker.setVisibility(View.VISIBLE);
                lineEt.setVisibility(View.VISIBLE);
                etBroker.setText(anchorProfile.getData().getLastApplyInfo().getAgent_name());
            }
        }

        // The popups must exist before resumePendingUpload runs, because resuming may show
        // uploadPopup.
        initPopups();

        resumePendingUpload();
    }

    @OnClick({R.id.btn_submit, R.id.iv_example, R.id.iv_unfold, R.id.tv_unfold, R.id.iv_upload_video,
            R.id.tv_example, R.id.layout_upload_avatar, R.id.iv_del, R.id.iv_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                // type stays 1 only when the broker button is checked and the trimmed name is
                // non-empty; otherwise it is 0. The trimmed text is passed either way.
                int type = 1;
                if (avatarUrl == null || avatarUrl.equals("")) {
                    Toast.makeText(AppUtils.getApp(), R.string.toast_upload_avatar_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                String broker = etBroker.getText().toString().trim();
                if (btnYes.isChecked()) {
                    if (TextUtils.isEmpty(broker)) {
                        Toast.makeText(AppUtils.getApp(), R.string.tips_fill_brokerage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    type = 0;
                }
                submitApply(type, broker, videoUrl);
                break;
            }
            // Opens EditProfileActivity with request code 5; onActivityResult reads extra_avatar
            // from its result.
            case R.id.iv_avatar:
            case R.id.layout_upload_avatar: {
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                intent.putExtra("extra_show_dialog", true);
                intent.putExtra("extra_pager_type", 6);
                startActivityForResult(intent, 5);
                break;
            }
            case R.id.iv_del: {
                // Resets the video slot to empty and disables submit; records stored for an
                // earlier upload are left untouched.
                ivUploadVideo.setImageResource(R.drawable.icon_add_video_default);
                setUploadViewsVisibility(View.GONE);
                videoPath = null;
                videoUrl = null;
                setSubmitEnabled(false);
                break;
            }
            case R.id.iv_example:
            case R.id.tv_example: {
                // Plays the sample video URL taken from the profile's conf.
                IntentHelper.playVideo(this, anchorProfile.getData().getConf().getApply_video_sample());
                break;
            }
            case R.id.iv_unfold:
            case R.id.tv_unfold: {
                if (unfolded) {
                    tvUnfold.setText(getResString(R.string.unfold));
                    tvTipsUploadVideo.setSingleLine(true);
                    ivUnfold.setImageResource(R.drawable.icon_unfold);
                } else {
                    tvUnfold.setText(getResString(R.string.stow));
                    tvTipsUploadVideo.setSingleLine(false);
                    ivUnfold.setImageResource(R.drawable.icon_stow);
                }
                unfolded = !unfolded;
                break;
            }
            case R.id.iv_upload_video: {
                // ivLoading is visible while a pick, an authorization request or a submission is
                // in progress, so taps are ignored then.
                if (ivLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (videoPath == null) {
                    checkPermissionsAndPick();
                } else {
                    IntentHelper.playVideo(this, videoPath);
                }
                break;
            }
        }

    }

    private void checkPermissionsAndPick() {
        // Both storage write and camera permissions are required before the chooser appears; if
        // either is missing, both are requested together.
        boolean hasPermission = PermissionChecker.hasPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker.hasCameraPermission(getActivity());
        if (!hasPermission) {
            requestStoragePermissions();
        } else {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(photoSelectPopup).show();
        }
    }

    private void requestStoragePermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    private void showAvatar(String url) {
        avatarUrl = url;
        // avatarUrl is overwritten even with a null or empty value, which leaves the upload
        // placeholder visible and later disables submit.
        if (avatarUrl != null && !avatarUrl.equals("")) {
            ivAvatar.setVisibility(View.VISIBLE);
            layoutUploadAvatar.setVisibility(View.INVISIBLE);
            ImageUtils2.loadFragmentCropped(this, avatarUrl, LocalDataManager.getInstance().getAvatarPlaceholder(), ivAvatar);
        }
    }

    private void setUploadViewsVisibility(int visibility) {
        ivUploadVideoBlur.setVisibility(visibility);
        tvUnderReview.setVisibility(visibility);
        ivDel.setVisibility(visibility);
        // Submit needs the uploaded-video views visible and an avatar present; hiding the views
        // always disables it.
        boolean avatarExists = avatarUrl != null && !avatarUrl.equals("");
        setSubmitEnabled((visibility == View.VISIBLE && avatarExists) ? true : false);
    }

    /**
     * The text colour mirrors the state: theme colour when enabled, white when disabled.
     */
    private void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
        if (enabled) {
            btnSubmit.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        } else {
            btnSubmit.setTextColor(Color.WHITE);
        }
    }

    private void initPopups() {
        uploadPopup = new CustomCenterPopup(getActivity(), R.layout.popup_upload_progress);
        uploadPopup.setListener(new int[]{}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // Looking these views up here is what gives updateProgressSafely something to
                // write to; each time they are found they are reset to 0%.
                progressBar = popupView.findViewById(R.id.progress_bar);
                progressBar.setProgress(0);
                tvProgress = popupView.findViewById(R.id.tv_progress);
                tvProgress.setText("0%");
            }

            @Override
            public void onIdClick(int id) {
            }
        });
        photoSelectPopup = new CustomCenterPopup(getContext(), R.layout.popup_select_photo);
        // Only tv_camera and tv_gallery are routed to onIdClick. Gallery uses request code 3 and
        // camera uses request code 4, both read in onActivityResult.
        photoSelectPopup.setListener(new int[]{R.id.tv_camera, R.id.tv_gallery}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                switch (id) {
                    case R.id.tv_gallery:
                        IntentHelper.pickVideoExternal(AnchorAuthFragment.this, 3);
                        break;
                    case R.id.tv_camera:
                        photoUri = IntentHelper.startVideoCapture(AnchorAuthFragment.this, 4);
                        break;
                }
                // The loader is shown before any result arrives. onActivityResult hides it on
                // cancel; otherwise validateVideo or requestUploadAuth hide it later.
                ivLoading.setVisibility(View.VISIBLE);
                photoSelectPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
            }
        });
    }

    private void updateProgressSafely(int percent) {
        // Skips the update when the popup views are not known yet or the percentage has not
        // changed, for example several small callbacks within the same 1%. Otherwise it posts the
        // update to the view so the UI change happens on its thread.
        if (progressBar == null || tvProgress == null || progressBar.getProgress() == percent) {
            return;
        }
        tvProgress.post(() -> updateProgress(percent));
    }

    private void updateProgress(int percent) {
        progressBar.setProgress(percent);
        tvProgress.setText(percent + "%");
    }

    private void startUpload(UploadAuthResponse.AuthInfo authInfo, File file) {
        // Cancels any running UCloudKit task and deletes records left by an earlier upload before
        // the new upload starts.
        UCloudKit.getInstance().cancelAll();
        checkUploadCache();
        showUploadProgress();
        // Here totalBytes is the whole file length; resumeSlices instead adds up the lengths of
        // the remaining blocks.
        totalBytes = file.length();
        UCloudApiHolder.getInstance().init(authInfo.getHost());
        UCloudKit.getInstance().initiateMultipartUpload(1000, authInfo.getKey(), authInfo.getInit(), new UCloudKit.UploadCallback() {
            @Override
            public void onInitSuccess(InitMultiResponse response) {
                // The file is split using the block size from the init response. The path is
                // persisted before any part is sent, so a later initView can find the records
                // under that key.
                int blockSize = response.getBlockSize();
                List<byte[]> chunks = MediaFileUtils.readFileChunks(file, blockSize);
                MmkvHelper.getInstance().putString("sp_upload_file_path", file.getAbsolutePath());
                // The full count is set before the first part is queued, so completion cannot
                // start while parts are still being added.
                pendingChunks.set(chunks.size());
                for (int partNumber = 0; partNumber < chunks.size(); partNumber++) {
                    byte[] data = chunks.get(partNumber);
                    UploadPartRecord record = new UploadPartRecord();
                    // Primary key is the MD5 of the chunk and key is the file path used for
                    // lookups. offset holds the creation time for the two-day expiry, sourcePath
                    // the part URL, signedUrl the finish URL and region the object key.
                    record.setPrimaryKey(Md5Utils.md5(data));
                    record.setUploaded(false);
                    record.setKey(file.getAbsolutePath());
                    record.setPartNumber(partNumber);
                    record.setUploadId(response.getUploadId());
                    record.setRegion(response.getKey());
                    record.setOffset(System.currentTimeMillis());
                    record.setEtag(authInfo.getInit());
                    record.setSourcePath(authInfo.getPart());
                    record.setSignedUrl(authInfo.getFin());
                    record.setBlockSize(response.getBlockSize());
                    record.setHost(authInfo.getHost());
                    // Each record is inserted before its part is uploaded, so the success handler
                    // always has a stored row to update.
                    uploadSliceInfo(data, record);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                videoPath = null;
                uploadPopup.r();
            }
        });
    }

    private void showUploadProgress() {
        uploadedBytes.set(0);
        if (progressBar != null && tvProgress != null) {
            progressBar.setProgress(0);
            tvProgress.setText("0%");
        }
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(uploadPopup).show();
    }

    private void uploadChunk(byte[] chunkData, UploadPartRecord record) {
        // The first argument is offset by the part number, so each part's call gets a distinct
        // value.
        UCloudKit.getInstance().uploadPart(1000 + record.getPartNumber(), record.getRegion(), record.getSourcePath(), record.getUploadId(), record.getPartNumber(), chunkData, new UCloudKit.UploadCallback() {
            @Override
            public void onPartSuccess(UploadPartResult result) {
                // The etag returned for the part is kept in the bucket field; submitChunkInfo
                // joins these values.
                record.setBucket(result.getEtag());
                record.setUploaded(true);
                disposables.b(AppUtils.getApp().getUploadDao().update(record).M5(AppUtils.getApp().getSchedulerProvider().io()).I5(value -> {
                    // The count drops only in the update's success handler, so completion waits
                    // until every part's uploaded flag has been stored.
                    // all parts are uploaded, finish the multipart upload
                    if (pendingChunks.decrementAndGet() == 0) {
                        queryUploadSlices(record);
                    }
                }, fail -> fail.printStackTrace()));
            }

            @Override
            public void onProgress(long bytes, int total) {
                // Each reported byte count is added to the running sum. For example, with
                // totalBytes 4,000,000 a sum of 3,990,000 gives 99; the cap holds the display at
                // 99% until completion.
                long uploadedBytes2 = uploadedBytes.get() + bytes;
                uploadedBytes.set(uploadedBytes2);
                int percent = (int) (uploadedBytes.get() * 100 / totalBytes);
                final int safePercent = percent >= 99 ? 99 : percent;
                updateProgressSafely(safePercent);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // One failed part cancels all other parts and clears the video. The stored part
                // records remain, so resumePendingUpload can pick up the unfinished parts when the
                // view is next created.
                Toast.makeText(VMeetApp.getInstance(), getResString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
                UCloudKit.getInstance().cancelAll();
                videoPath = null;
                videoUrl = null;
                uploadPopup.r();
            }
        });
    }

    private void queryUploadSlices(UploadPartRecord record) {
        // Reloads every record for the file path, including parts finished in earlier sessions, so
        // completion sees the etags of all parts.
        disposables.b(AppUtils.getApp().getUploadDao().queryByKey(record.getKey()).M5(AppUtils.getApp().getSchedulerProvider().io()).I5(records -> submitChunkInfo(record, records), fail -> fail.printStackTrace()));
    }

    private void submitChunkInfo(UploadPartRecord record, List<UploadPartRecord> records) throws Exception {
        // Builds a comma-separated etag list from the loaded records, in the order the DAO returns
        // them.
        StringBuilder partsStr = new StringBuilder();
        for (int i = 0; i < records.size(); i++) {
            partsStr.append(records.get(i).getBucket());
            if (i != records.size() - 1) {
                partsStr.append(",");
            }
        }
        // Completion uses the finish URL kept in signedUrl and the object key kept in region.
        UCloudKit.getInstance().completeMultipartUpload(3000, record.getRegion(), record.getUploadId(), record.getSignedUrl(), partsStr.toString(), new UCloudKit.UploadCallback() {
            @Override
            public void onCompleteSuccess(l0 response) {
                uploadPopup.r();
                // The records are deleted once the upload is complete; the thumbnail is then shown
                // and the object key kept for submission.
                saveSlices(records);
                ImageUtils2.loadFragmentRounded(AnchorAuthFragment.this, videoPath, R.drawable.icon_add_video_default, ScreenUtils.dpToPx(12.5f), ivUploadVideo);
                setUploadViewsVisibility(View.VISIBLE);
                videoUrl = record.getRegion();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                uploadPopup.r();
            }
        });
    }

    private void checkUploadCache() {
        // Reads the path saved by the last onInitSuccess; null means no multipart upload has been
        // started.
        String uploadFilePath = MmkvHelper.getInstance().getString("sp_upload_file_path", null);
        if (uploadFilePath == null) {
            return;
        }
        new File(uploadFilePath);

        // Deletes every record stored under the old path, so parts of an earlier upload cannot mix
        // with the new upload's records.
        disposables.b(AppUtils.getApp().getUploadDao().queryByKey(uploadFilePath).M5(AppUtils.getApp().getSchedulerProvider().io()).I5(records -> saveSlices(records), fail -> fail.printStackTrace()));
    }

    private void saveSlices(List<UploadPartRecord> records) {
        disposables.b(AppUtils.getApp().getUploadDao().deleteAll(records).M5(AppUtils.getApp().getSchedulerProvider().io()).G5());
    }

    private void resumePendingUpload() {
        // Uses the same key as checkUploadCache, but the loaded records are resumed instead of
        // deleted.
        String uploadFilePath = MmkvHelper.getInstance().getString("sp_upload_file_path", null);
        if (uploadFilePath == null) {
            return;
        }
        File f = new File(uploadFilePath);
        disposables.b(AppUtils.getApp().getUploadDao().queryByKey(uploadFilePath).M5(AppUtils.getApp().getSchedulerProvider().io()).I5(records -> resumeSlices(f, records), fail -> fail.printStackTrace()));
    }

    private void resumeSlices(File file, List<UploadPartRecord> records) throws Exception {
        for (UploadPartRecord record : records) {
            // records older than two days are dropped instead of resumed
            if (System.currentTimeMillis() - record.getOffset() > (24 * 60 * 60 * 1000 * 2)) {
                saveSlices(records);
                return;
            }
            // Parts already marked uploaded are skipped; queryUploadSlices reads their etags back
            // later.
            if (!record.isUploaded()) {
                // Only the first unfinished part opens the progress popup and initializes
                // UCloudApiHolder with the host saved in its record.
                if (pendingChunks.get() == 0) {
                    showUploadProgress();
                    UCloudApiHolder.getInstance().init(record.getHost());
                }
                pendingChunks.set(pendingChunks.get() + 1);
                // Each block is re-read from the file by part number and block size, and its
                // length is added to totalBytes. For example, two remaining 1,048,576-byte blocks
                // give 2,097,152, so progress is measured over those bytes only.
                byte[] chunkData = MediaFileUtils.readBlock(file, record.getPartNumber(), record.getBlockSize());
                totalBytes += chunkData.length;
                uploadChunk(chunkData, record);
            }
        }
    }

    private void uploadSliceInfo(byte[] chunkData, UploadPartRecord record) {
        disposables.b(AppUtils.getApp().getUploadDao().insert(record).M5(AppUtils.getApp().getSchedulerProvider().io()).I5(total -> onChunkUploaded(chunkData, record, total), fail -> fail.printStackTrace()));
    }

    private void onChunkUploaded(byte[] chunkData, UploadPartRecord record, Boolean isSuccess) throws Exception {
        // The insert's Boolean result is ignored; the part is uploaded either way.
        uploadChunk(chunkData, record);
    }

    private void onVideoPicked(String filePath) {
        // Path resolution finishes asynchronously and may complete after the view is gone; this
        // guard stops work on detached views.
        if (!isAdded() || ivLoading == null) {
            return;
        }
        videoPath = filePath;
        // Posting to ivLoading runs validation on the UI thread, where it changes views and shows
        // toasts.
        ivLoading.post(() -> validateVideo());
    }

    private void validateVideo() {
        String mimeType = MediaFileUtils.getMimeType(videoPath);
        // Only video/mp4 and video/avc are accepted. Each rejection hides the loader, shows a
        // toast and clears videoPath so the slot stays empty.
        if (!"video/mp4".equals(mimeType) && !"video/avc".equals(mimeType)) {
            ivLoading.setVisibility(View.GONE);
            Toast.makeText(AppUtils.getApp(), R.string.video_format_error, Toast.LENGTH_SHORT).show();
            videoPath = null;
            return;
        }
        // getMediaDuration is called once per bound; exactly 25 and exactly 60 both pass.
        if (MediaFileUtils.getMediaDuration(videoPath) < 25) {
            ivLoading.setVisibility(View.GONE);
            Toast.makeText(AppUtils.getApp(), R.string.toast_video_duration_25s, Toast.LENGTH_SHORT).show();
            videoPath = null;
            return;
        }
        if (MediaFileUtils.getMediaDuration(videoPath) > 60) {
            ivLoading.setVisibility(View.GONE);
            Toast.makeText(AppUtils.getApp(), R.string.toast_video_duration_60s, Toast.LENGTH_SHORT).show();
            videoPath = null;
            return;
        }
        requestUploadAuth(videoPath);
    }

    private void requestUploadAuth(final String filePath) {
        // The returned auth info supplies the host, key and the init, part and finish URLs that
        // startUpload and the part records use.
        AppUtils.getApp().getApiRepository().getUploadAuthInfo(getRequestTag(), 1, new ApiRepository.ResponseListener() {

            @Override
            public void onUploadAuth(UploadAuthResponse.AuthInfo response) {
                ivLoading.setVisibility(View.GONE);
                startUpload(response, new File(filePath));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The error message is passed to ToastUtil.showNormalToast and the loader is hidden; no upload starts.
                ToastUtil.showNormalToast(AppUtils.getApp(), errorMessage);
                ivLoading.setVisibility(View.GONE);
                videoPath = null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 carries the new avatar. Request 3 (gallery) takes the Intent's data URI, and
        // any other code, such as 4 for the camera, falls back to photoUri.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                showAvatar(data.getStringExtra("extra_avatar"));
            } else {
                Uri uri = requestCode == 3 ? data.getData() : photoUri;
                if (uri != null) {
                    MediaFileUtils.resolvePathAsync(getContext(), uri, this::onVideoPicked);
                }
            }
        } else {
            // A camera result that is not OK deletes the capture file at photoUri, if one exists,
            // and any result that is not OK hides the loader started by the chooser.
            if (requestCode == 4 && photoUri != null) {
                MediaFileUtils.deleteUriFile(getContext(), photoUri);
            }
            ivLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideKeyboard(getActivity());
        // Cancels running UCloudKit tasks when the view goes away; records still marked not
        // uploaded remain for the next resume.
        UCloudKit.getInstance().cancelAll();
    }

    @OnCheckedChanged({R.id.btn_yes, R.id.btn_no})
    public void onRadioCheck(CompoundButton btnView, boolean isChecked) {
        // The checked button turns white and the unchecked one semi-transparent. Checking yes
        // reveals the broker field and keyboard, checking no hides them, and the typed text is
        // kept either way.
        if (isChecked) {
            btnView.setTextColor(Color.WHITE);
            switch (btnView.getId()) {
                case R.id.btn_yes:
                    KeyboardUtils.showSoftInput(etBroker);
                    etBroker.setVisibility(View.VISIBLE);
                    lineEt.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_no:
                    KeyboardUtils.hideSoftInput(etBroker);
                    etBroker.setVisibility(View.GONE);
                    lineEt.setVisibility(View.GONE);
                    break;
            }
        } else {
            btnView.setTextColor(Color.parseColor("#CCFFFFFF"));
        }
    }

    private void submitApply(int type, String broker, String videoUrl) {
        // The visible loader also blocks video taps while the request runs.
        ivLoading.setVisibility(View.VISIBLE);
        AppUtils.getApp().getApiRepository().submitAnchorApply(getRequestTag(), type, broker, videoUrl, new ApiRepository.ResponseListener() {
            @Override
            public void onAnchorApplied(AutoResponse response) {
                ivLoading.setVisibility(View.GONE);
                // A true result navigates to underReviewFragment with extra_pager_type 4; a false
                // result shows the invalid-avatar toast and stays on the form.
                if (response.isResult()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_pager_type", 4);
                    Navigation.findNavController(btnSubmit).navigate(R.id.underReviewFragment, bundle);
                } else {
                    Toast.makeText(AppUtils.getApp(), R.string.invalid_avatar, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ivLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks submit on return, for example after EditProfileActivity supplied an avatar
        // while the uploaded-video views were already showing.
        boolean avatarExists = avatarUrl != null && !avatarUrl.equals("");
        setSubmitEnabled((ivUploadVideoBlur.getVisibility() == View.VISIBLE && avatarExists) ? true : false);
    }
}
