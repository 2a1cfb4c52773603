/*
 * Shows a photo, whose path comes in the launching Intent, in a crop view and lets the user
 * confirm a region or cancel. Setup is deferred: onCreate binds views and reads the extras, the
 * first window focus starts cropping, and after a 500 ms delay the image is loaded relative to the
 * viewport's window position and viewport touches are routed to it. Confirming shows a loading
 * overlay and saves the crop. The resulting file and the caller's tag are then posted as an event
 * and the activity closes.
 */
package glnh;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model2.CutPhotoInfo;

import java.io.File;

import app.eventbus.RxEventManager;

import app.util3.LanguageManager;
import app.util3.AppUtils;

import app.widget.CropImageView;

public class PhotoCropActivity extends Activity {
    @BindView(R.id.je)
    LinearLayout cover;
    @BindView(R.id.aag)
    CropImageView imageView;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.a3j)
    LinearLayout ly_viewport;
    /**
     * True from onCreate until the first focus gain, so startCropping runs once per activity
     * instance even though focus can come and go.
     */
    private boolean pendingInit;
    private String photoPath;
    private String photoTag;
    @BindView(R.id.ak0)
    TextView tvCancel;
    @BindView(R.id.apo)
    TextView tvSelected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        enterFullscreen();
        this.pendingInit = true;
        setContentView(R.layout.fj);
        ButterKnife.bind(this);
        // Either extra may be absent: a missing path is caught in startCropping, and a missing tag
        // just travels as null in the result.
        this.photoPath = getIntent().getStringExtra("cut_photo_path");
        this.photoTag = getIntent().getStringExtra("cut_photo_tag");
        LanguageManager.getInstance().setText(this.tvCancel, R.string.v2).setText(this.tvSelected, R.string.w0);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Only the analytics push helper sees the new intent; it is not stored, so photoPath keeps
        // the value read in onCreate.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // the crop area is set up once, after the first layout has a window position
        if (hasFocus && this.pendingInit) {
            this.pendingInit = false;
            startCropping();
        }
    }

    private void enterFullscreen() {

        // fullscreen with a stable, fullscreen layout
        getWindow().getDecorView().setSystemUiVisibility(1284);
        // The listener calls back into this method whenever the bars reappear, so each call sets
        // the flags again and installs a fresh listener.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int vis) {
                PhotoCropActivity.this.onSystemUiChanged(vis);
            }
        });
    }

    private void onSystemUiChanged(int visibility) {

        // system bars came back, hide them again
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            enterFullscreen();
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void startCropping() {

        // A null or empty path leaves nothing to crop, so the activity closes without posting any
        // result.
        if (TextUtils.isEmpty(this.photoPath)) {
            finish();
            return;
        }
        this.ivLoading.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The viewport's window position is read only after this delay, not at the moment of first
        // focus.
        AppUtils.runOnMainThreadDelayed(() -> PhotoCropActivity.this.setupCropArea(), 500L);
    }

    private void setupCropArea() {
        if (this.ly_viewport != null) {
            // getLocationInWindow fills index 0 with x and index 1 with y in window pixels; for
            // example, a viewport 200 px below the window top gives y = 200.
            int[] rect = new int[2];
            this.ly_viewport.getLocationInWindow(rect);
            this.imageView.loadImage(this.photoPath, rect);
            this.ly_viewport.setOnTouchListener(new ViewportTouchListener(this));
        }
    }

    private void onPhotoCropped(File file) {

        // The overlay is hidden whether or not a file came back.
        this.ivLoading.setVisibility(View.GONE);
        this.cover.setVisibility(View.GONE);
        // With a null file, or once the activity is finishing, no event is sent and the screen
        // stays open with the overlay hidden, so the user can tap confirm again.
        if (!isFinishing() && file != null) {
            CutPhotoInfo cutPhotoInfo = new CutPhotoInfo();
            cutPhotoInfo.setFile(file);
            cutPhotoInfo.setTag(this.photoTag);
            // Event id 10508 carries the CutPhotoInfo to any subscriber of that id.
            RxEventManager.getInstance().post(10508, cutPhotoInfo);
            finish();
        }
    }

    @OnClick({R.id.ak0, R.id.apo})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Cancel closes without posting. Confirm shows the overlay before saveCrop starts, and
        // onPhotoCropped hides it again. Any other id only reaches the tracking call.
        if (id != R.id.ak0) {
            if (id == R.id.apo) {
                this.cover.setVisibility(View.VISIBLE);
                this.ivLoading.setVisibility(View.VISIBLE);
                this.imageView.saveCrop(file -> PhotoCropActivity.this.onPhotoCropped(file));
            }
        } else {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
