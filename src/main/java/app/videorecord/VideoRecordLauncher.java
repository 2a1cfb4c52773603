/*
 * Eagerly created singleton that opens VideoRecordActivity half a second after launch is called,
 * using the application context. It also stores a record type value for others to read. The intent
 * carries where the request came from and whether an upload was running when the activity is
 * started.
 */
package app.videorecord;


import android.content.Context;
import android.content.Intent;

import app.util3.AppUtils;

import app.download.UploadProgressDialog;

public class VideoRecordLauncher {

    public final static int FROM_EDIT_PROFILE = 1;
    public final static int FROM_OTHER = 2;

    private volatile static VideoRecordLauncher INSTANCE = new VideoRecordLauncher();

    private int recordType;

    private VideoRecordLauncher() {
    }

    public static VideoRecordLauncher getInstance() {
        return INSTANCE;
    }

    private static void startRecordActivity(boolean fromEditProfile) {
        Context context = AppUtils.getAppContext();
        Intent intent = new Intent(context, VideoRecordActivity.class);
        // Edit-profile requests send 1 in video_record_from, and all other requests send 0.
        if (fromEditProfile) {
            intent.putExtra("video_record_from", 1);
        } else {
            intent.putExtra("video_record_from", 0);
        }
        boolean isUploading = UploadProgressDialog.getInstance().isUploading();
        intent.putExtra("video_record_show_progress", isUploading);
        // Starting an activity from an application context rather than an activity requires the
        // new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public int getRecordType() {
        return recordType;
    }

    public void launch(final boolean fromEditProfile) {
        AppUtils.runOnMainThreadDelayed(() -> startRecordActivity(fromEditProfile)
                , 500L);
    }

    public void setRecordType(int type) {
        recordType = type;
    }
}
