/*
 * Starts FaceBeautyVideoRecordActivity from the application context after a short delay, passing
 * where the recording came from and whether an upload is running. It also keeps a separately set
 * recordFrom value for later reads.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.content.Context;
import android.content.Intent;

import com.km.colorful_cat.callback.VideoUploadManager;
import com.km.colorful_cat.utils.AppUtils;

public class VideoRecordLauncher {

    public final static int FROM_PRE_RECORD = 1;
    public final static int FROM_NEW_RECORD = 2;

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private volatile static VideoRecordLauncher instance = new VideoRecordLauncher();
    private int recordFrom;

    private VideoRecordLauncher() {

    }

    public static VideoRecordLauncher getInstance() {
        return instance;
    }

    public int getRecordFrom() {
        return recordFrom;
    }

    public void launchActivity(boolean fromPreRecord) {
        // The 500 ms delay means the upload state is read when the runnable runs, not at call
        // time. NEW_TASK is required because the context is the application rather than an
        // activity.
        AppUtils.postDelayed(() -> {
            Context context = AppUtils.getApp();
            Intent toRecord = new Intent(context, FaceBeautyVideoRecordActivity.class);
            if (fromPreRecord) {
                toRecord.putExtra("video_record_from", 1);
            } else {
                toRecord.putExtra("video_record_from", 0);
            }
            toRecord.putExtra("video_record_show_progress", VideoUploadManager.getInstance().isUploading());
            toRecord.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toRecord);
        }, 500L);

    }

    public void setRecordFrom(int recordFrom) {
        this.recordFrom = recordFrom;
    }
}
