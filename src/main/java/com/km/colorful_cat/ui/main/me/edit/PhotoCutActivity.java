/*
 * Shows a photo full screen for cropping and reports the cropped file back. onCreate reads the
 * path from the cut_photo_path extra and marks setup as pending. On the first gain of window
 * focus, initCutView runs, and half a second later the image is loaded at the viewport's window
 * position, with viewport touches forwarded to the SlideScaleCutImageView. Confirming runs
 * cutImage, and a non-null result is posted through EventTracker with code 10508 before the screen
 * closes.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.SlideScaleCutImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class PhotoCutActivity extends Activity {
    /**
     * True from onCreate until the first focus gain, so setup runs only once even though focus
     * returns many times.
     */
    private boolean initPending;

    @BindView(R.id.cover)
    LinearLayout cover;

    private String photoPath;

    @BindView(R.id.scale_image)
    SlideScaleCutImageView imageView;

    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @BindView(R.id.ly_viewport)
    LinearLayout ly_viewport;

    @SuppressLint({"ClickableViewAccessibility"})
    private void initCutView() {
        String str = this.photoPath;
        // With no path there is nothing to load, so the screen closes at once.
        if (str == null || str.length() == 0) {
            finish();
            return;
        }
        // Swallow touches on the loading view
        this.ivLoading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // The 500 ms delay means the viewport position is read after layout has had time to
        // settle.
        AppUtils.postDelayed(() -> showPhotoInViewport(), 500L);
    }

    private void hideSystemUi() {
        // 1284 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus LAYOUT_STABLE (256) plus FULLSCREEN
        // (4). The listener reapplies these flags whenever the bars come back.
        getWindow().getDecorView().setSystemUiVisibility(1284);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(i -> onSystemUiVisibilityChanged(i));
    }

    private void showPhotoInViewport() {
        LinearLayout viewport = this.ly_viewport;
        if (viewport != null) {
            int[] iArr = new int[2];
            // The viewport's top-left corner in window coordinates tells loadImage where the
            // viewport sits.
            viewport.getLocationInWindow(iArr);
            this.imageView.loadImage(this.photoPath, iArr);
            this.ly_viewport.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return PhotoCutActivity.this.imageView.onTouchEvent(motionEvent);
                }
            });
        }
    }

    private void onSystemUiVisibilityChanged(int i) {
        // A value of 0 means the system bars became visible again, so full screen is restored.
        // Other values are left alone.
        if (i == 0) {
            hideSystemUi();
        }
    }

    private void onCutFinished(File file) {
        // The loading views are hidden even when the cut fails. With a null file, the screen stays
        // open so the user can try again.
        this.ivLoading.setVisibility(View.GONE);
        this.cover.setVisibility(View.GONE);
        if (!isFinishing() && file != null) {
            EventTracker.getInstance().post(10508, file);
            finish();
        }
    }

    /**
     * Every click, handled or not, is reported to SensorsDataAutoTrackHelper at the end.
     */
    @OnClick({2131363503, 2131363746})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_selected) {
            this.cover.setVisibility(View.VISIBLE);
            this.ivLoading.setVisibility(View.VISIBLE);
            this.imageView.cutImage(file -> onCutFinished(file));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        hideSystemUi();
        this.initPending = true;
        setContentView(R.layout.activity_photo_cut);
        ButterKnife.bind(this);
        this.photoPath = getIntent().getStringExtra("cut_photo_path");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on a gain of focus, which comes after the window has been laid out, and the
        // viewport position depends on that layout.
        if (hasFocus && this.initPending) {
            this.initPending = false;
            initCutView();
        }
    }
}
