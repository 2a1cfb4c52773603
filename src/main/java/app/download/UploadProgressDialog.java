/*
 * Runs a single app-wide video upload and shows its progress in a non-interactive popup strip at
 * the top of whichever activity is attached. startUpload creates one VideoUploader with this
 * object as its callback target. onProgress, onFailure and onUploadSuccess update the shared
 * progress and uploading state, move the bar and pass each event to every registered
 * ProgressListener. attachActivity rebuilds the popup for the new activity and shows it after a
 * delay, and success replaces the strip with a result dialog. Because all state lives in one
 * singleton, a second startUpload while an upload is running starts nothing.
 */
package app.download;


import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.videorecord.VideoRecordActivity;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.model.MediaResponse;

import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

public class UploadProgressDialog extends VideoUploader.UploadListener {

    private Activity activity;
    private PopupWindow popupWindow;
    private View popupView;
    private ProgressBar progressBar;
    private String filePath;
    private boolean uploading;
    private int progress;
    private VideoUploader uploader;
    /**
     * Keyed by a caller tag and kept in registration order; a second registration under the same
     * tag is ignored.
     */
    private HashMap<String, ProgressListener> listeners = new LinkedHashMap<>();

    private UploadProgressDialog() {
    }

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation guarantees the instance is created once.
     */
    private static class SingletonHolder {
        public static final UploadProgressDialog INSTANCE = new UploadProgressDialog();
    }

    public static UploadProgressDialog getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static void onPopupDismissed() {
        // nothing to do...
    }

    private void showPopupDelayed() {
        if (activity != null && !activity.isFinishing()) {
            this.show();
        }
    }

    /**
     * Error 1013 in either the numeric code or the message text selects a localized message; any
     * other error gets a generic toast. The popup is closed in both cases.
     */
    private void showUploadError(String err, int errCode) {
        if ((err != null && err.contains(String.valueOf(1013))) ||
                (errCode == 1013)) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.abr));
        } else {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), "Upload error !");
        }
        dismiss();
    }

    private void setProgressBarValue(int value) {
        if (progressBar != null) {
            progressBar.setProgress(value);
        }
    }

    /**
     * The top margin clears whichever system bar is taller, plus 3 dp. Example: a 72 px status bar
     * and a 48 px navigation bar give 72 px plus dpToPx(3).
     */
    private void updateProgressBar(int statusBarHeight, Integer navigationBarHeight) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            int margin = Math.max(statusBarHeight, navigationBarHeight);
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                params.topMargin = margin + ViewUtils.dpToPx(3.0F);
                progressBar.setLayoutParams(params);
            }
        }
    }

    private void notifyUploadFailed() {
        this.onFailure(-1, null);
    }

    /**
     * A null state is ignored. A false state with the compressor enabled is reported as failure
     * code -1 on the main thread.
     */
    private void onUploaderStateChanged(Boolean uploading) {
        if (uploading == null) {
            return;
        }
        if (uploader != null && uploader.getUseVideoCompressor() && !uploading) {
            AppUtils.runOnMainThread(this::notifyUploadFailed);
        }
    }

    private void showPopup() {
        if (!isUploading()) {
            return;
        }
        // Any popup from an earlier activity is dismissed, so only one strip exists at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // No strip is built on the recording screen. The bar and view are cleared so that progress
        // updates skip the UI there.
        if (activity instanceof VideoRecordActivity) {
            popupView = null;
            progressBar = null;
            return;
        }
        try {
            popupView = LayoutInflater.from(activity).inflate(R.layout.n0,
                    (ViewGroup) (activity.getWindow()).getDecorView(), false);
            progressBar = popupView.findViewById(R.id.a74);
            popupWindow = new PopupWindow(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewUtils.dpToPx(100.0F));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window takes neither focus nor touches, and the interceptor consumes any touch
            // that reaches it, so the strip never reacts to input.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(false);
            popupWindow.setClippingEnabled(false);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            popupWindow.setOnDismissListener(UploadProgressDialog::onPopupDismissed);
            // Showing is delayed 500 ms, and showPopupDelayed checks again that the activity is
            // not finishing before show runs.
            AppUtils.runOnMainThreadDelayed(() -> {
                showPopupDelayed();
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addProgressListener(String from, ProgressListener progressChangeListener) {
        if (listeners != null && listeners.containsKey(from)) {
            return;
        }
        listeners.put(from, progressChangeListener);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        showPopup();
    }

    public void setPreviewPath(String previewPath) {
        if (uploader != null) {
            uploader.setCoverPath(previewPath);
        }
    }

    /**
     * Shows the progress popup at the top of the activity window
     */
    public void show() {
        if (popupWindow == null) {
            return;
        }
        if (!isUploading()) {
            return;
        }
        try {
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.START, 0, 0);
            // The navigation bar height arrives through a callback, so the margin and current
            // progress are applied when that callback runs, not necessarily before this method
            // returns.
            int statusBarHeight = ViewUtils.getStatusBarHeight(activity);
            ViewUtils.getNavigationBarHeight(activity,
                    navigationBarHeight -> updateProgressBar(statusBarHeight, navigationBarHeight));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startUpload(String filePath, boolean useVideoCompressor) {
        this.filePath = filePath;
        // A new uploader is created only when none exists and the flag is clear, and onFailure and
        // onUploadSuccess reset both. filePath is stored before this check.
        if (uploader == null) {
            if (!uploading) {
                uploading = true;
                progress = 0;
                uploader = new VideoUploader(this.filePath, false, 2000,
                        useVideoCompressor, this);
                uploader.setVideoUploaded(false);
                uploader.startUpload(this::onUploaderStateChanged);
            }
        }
    }

    public void removeProgressListener(String from) {
        listeners.remove(from);
    }

    @Override
    public void onFailure(int errCode, @Nullable String err) {
        uploader = null;
        uploading = false;
        progress = 0;
        if (progressBar != null) {
            // The toast and dismiss run through the bar's post, so they happen only while a bar
            // exists. Listeners are notified directly on the calling thread.
            progressBar.post(() -> showUploadError(err, errCode));
        }
        if (listeners.size() > 0) {
            for (Map.Entry<String, ProgressListener> entry : listeners.entrySet()) {
                ProgressListener value = entry.getValue();
                if (value != null) {
                    value.onError(errCode, err);
                }
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        try {
            this.progress = progress;
            if (progressBar != null) {
                // The bar value is set through post, which runs it on the view's UI thread.
                // Listeners are called directly on whatever thread delivered the callback.
                progressBar.post(() -> setProgressBarValue(progress));
            }
            if (listeners.size() > 0) {
                for (Map.Entry<String, ProgressListener> entry : listeners.entrySet()) {
                    ProgressListener value = entry.getValue();
                    if (value != null) {
                        value.onProgress(progress);
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadSuccess(@Nullable MediaResponse mediaResponse, @Nullable String onLineUrl) {
        try {
            uploader = null;
            uploading = false;
            progress = 100;
            // The strip is dismissed and the result dialog shown only when a bar exists, so
            // neither happens for uploads started on the recording screen. Listeners are notified
            // either way.
            if (progressBar != null) {
                progressBar.setProgress(progressBar.getMax());
                dismiss();
                showResultPopup();
            }
            if (listeners.size() > 0) {
                for (Map.Entry<String, ProgressListener> entry : listeners.entrySet()) {
                    ProgressListener value = entry.getValue();
                    if (value != null) {
                        value.onComplete();
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoUploadError(int errCode, @Nullable String err) {
        // Video upload errors follow the same path as any other failure.
        this.onFailure(errCode, err);
    }

    private void showResultPopup() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog has one click target, the view with id aoj, which closes it.
        // isDestroyOnDismiss frees the popup once it is dismissed.
        ClickablePopup popup = new ClickablePopup(activity, R.layout.mu);
        int[] ids = new int[]{R.id.aoj};
        popup.setClickTargets(ids, new PopupListener() {
            @Override
            public void onShow(BasePopupView basePopupView) {
                PopupEvents.onShow(this, basePopupView);
            }

            @Override
            public void onItemClick(int popupId) {
                popup.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                // Text is set on three views through LanguageManager when the popup hides.
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aep), R.string.ac6)
                        .setText(basePopupView.findViewById(R.id.aei), R.string.abu)
                        .setText(basePopupView.findViewById(R.id.aoj), R.string.a2y);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        XPopup.Builder builder =
                new XPopup.Builder(activity).hasBlurBg(false).hasShadowBg(Boolean.TRUE).isDestroyOnDismiss(true);
        builder.asCustom(popup).show();
    }

    public int getProgress() {
        return progress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void dismiss() {
        // Nothing is cleared while the activity is missing or finishing, so the popup and bar
        // references stay set in that case.
        if (popupWindow != null && activity != null && !activity.isFinishing()) {
            popupWindow.dismiss();
            popupWindow = null;
            progressBar = null;
        }
    }

    public boolean isUploading() {
        return uploading;
    }

    public interface ProgressListener {
        void onComplete();

        void onError(int errCode, String err);

        void onProgress(int progress);
    }
}
