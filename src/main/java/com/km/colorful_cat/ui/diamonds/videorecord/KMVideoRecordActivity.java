/*
 * A full-screen activity that keeps the system bars hidden and finishes when the close view is
 * clicked. It stops the RtcManager preview whenever it is paused. Clicks on the other bound views
 * only reach the SensorsData click tracking. It is annotated @Deprecated, and its presenter type
 * is VideoRecordPresenter.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.analytics.RtcManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

@Deprecated
public class KMVideoRecordActivity extends BaseActivity<VideoRecordPresenter> {

    @BindView(R.id.container_local)
    FrameLayout localLayout;

    private String videoPath;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    public void init() {
        hideSystemUi();
    }

    /**
     * Does nothing when videoPath is null or the file is already gone. Any failure is printed and
     * swallowed.
     */
    private void deleteVideoFile() {
        try {
            if (videoPath != null) {
                File deleteVideoFile = new File(videoPath);
                if (deleteVideoFile.exists()) {
                    deleteVideoFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds <files dir>/videoRecord/anchorRecord.mp4 and creates the folder if needed; for a
     * files dir of /x/files the result is /x/files/videoRecord/anchorRecord.mp4. It then removes
     * the file at videoPath. The result is null if an exception is thrown before the path is
     * assigned.
     */
    private String getRecordFilePath() {
        String recordFilePath = null;
        try {
            String filesDir = getFilesDir().getAbsolutePath();
            String recordFileDir = filesDir + "/videoRecord/";
            File recordFileDirFile = new File(recordFileDir);

            if (!recordFileDirFile.exists()) {
                recordFileDirFile.mkdirs();
            }

            recordFilePath = recordFileDirFile.getPath() + File.separator + "anchorRecord.mp4";

            deleteVideoFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recordFilePath;
    }

    private void hideSystemUi() {
        // The two LAYOUT flags let content draw under the bars, and FULLSCREEN hides the status
        // bar. Registering the listener again on each call replaces the previous one, so listeners
        // do not pile up.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            onSystemUiVisibilityChanged(visibility);
        });
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_close, R.id.iv_camera_switch, R.id.iv_record_normal, R.id.iv_face, R.id.tv_publish, R.id.recordingTimeView})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        }
        // Runs for every bound view, close included, after its own handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Hides the system bars again once they become visible.
    private void onSystemUiVisibilityChanged(int visibility) {
        if (visibility == 0) {
            hideSystemUi();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        RtcManager.getInstance().stopPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
