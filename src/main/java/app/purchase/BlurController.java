/*
 * Keeps an ImageView showing a blurred, live copy of a TextureView. show() makes the image
 * visible, clears any earlier run and, 500 ms later on the view's thread, starts a HandlerThread
 * whose handler repeats MSG_BLUR every 250 ms. Each pass reads a small frame, blurs it, stores it
 * in blurredBitmap and posts applyBlurredBitmap back to the view's thread. blurredBitmap is the
 * state the two threads share, and it is read or swapped only under the instance lock. hide() and
 * release() stop the loop and recycle a frame that was stored but not yet shown.
 */
package app.purchase;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util3.ViewUtils;
import app.util3.FastBlur;

public class BlurController implements Handler.Callback {
    private static final int BLUR_INTERVAL_MS = 250;
    private static final int MSG_BLUR = 1;
    TextureView remoteView;
    ImageView blurView;
    private HandlerThread blurThread;
    private Handler blurHandler;
    private Bitmap blurredBitmap;

    public BlurController() {
        FastBlur.setScreenWidth(ViewUtils.getScreenWidth());
    }

    /**
     * Takes the latest frame and empties the slot under the lock, so the blur thread can store the
     * next one. The ImageView gets a mutable ARGB_8888 copy and the taken frame is recycled, so
     * each frame is shown at most once; an empty slot does nothing.
     */
    private void applyBlurredBitmap() {
        Bitmap frame;
        synchronized (this) {
            frame = blurredBitmap;
            blurredBitmap = null;
        }
        if (frame != null && !frame.isRecycled()) {
            if (blurView != null) blurView.setImageBitmap(frame.copy(Bitmap.Config.ARGB_8888, true));
            frame.recycle();
        }
    }

    private void startBlurThread() {
        // Runs only while the image is visible and no thread exists, so a second call during a run
        // does nothing; the first MSG_BLUR starts the self-repeating loop.
        if (blurView != null && blurView.getVisibility() == View.VISIBLE && blurThread == null) {
            blurThread = new HandlerThread(BlurController.class.getSimpleName());
            blurThread.start();
            blurHandler = new Handler(blurThread.getLooper(), this);
            blurHandler.sendEmptyMessage(MSG_BLUR);
        }
    }

    public boolean isShowing() {
        return blurView != null && blurView.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (blurView != null) {
            blurView.setVisibility(View.GONE);
            release();
        }
    }

    public void release() {
        try {
            if (blurHandler != null) {
                // Removing the pending MSG_BLUR before quitting stops the loop from queueing
                // another pass; nulling both fields lets startBlurThread build a fresh thread
                // later.
                blurHandler.removeMessages(MSG_BLUR);
            }
            if (blurThread != null) {
                blurThread.quitSafely();
                blurThread = null;
                blurHandler = null;
            }
            synchronized (this) {
                if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                    blurredBitmap.recycle();
                    blurredBitmap = null;
                    System.gc();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setBlurView(ImageView ivBlur) {
        this.blurView = ivBlur;
    }

    // Runs on the blur thread: grabs a small frame of the remote view, blurs it and schedules the next pass
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == MSG_BLUR) {
            try {
                // When the image is hidden no new message is sent, so the loop stops by itself.
                if (blurView != null && blurView.getVisibility() == View.VISIBLE) {
                    if (remoteView == null) {
                        blurHandler.sendEmptyMessageDelayed(MSG_BLUR, BLUR_INTERVAL_MS);
                        return true;
                    }
                    // The frame is read at 108x192 pixels, which keeps each blur pass small.
                    Bitmap bitmap = remoteView.getBitmap(108, 192);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        Bitmap blurred = FastBlur.blur(bitmap.copy(Bitmap.Config.RGB_565, true), 0.1f, 20, true);
                        // A stored frame that applyBlurredBitmap has not yet taken is recycled
                        // before it is replaced, so only the newest result waits.
                        synchronized (this) {
                            if (blurredBitmap != null && !blurredBitmap.isRecycled()) blurredBitmap.recycle();
                            blurredBitmap = blurred;
                        }
                        if (!bitmap.isRecycled()) bitmap.recycle();
                        // The ImageView is touched only on its own thread, through this post.
                        blurView.post(() -> applyBlurredBitmap());
                        blurHandler.sendEmptyMessageDelayed(MSG_BLUR, BLUR_INTERVAL_MS);
                    } else {
                        blurHandler.sendEmptyMessageDelayed(MSG_BLUR, BLUR_INTERVAL_MS);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    public void setRemoteView(TextureView remoteView) {
        this.remoteView = remoteView;
    }

    public void show() {
        if (blurView != null) {
            blurView.setVisibility(View.VISIBLE);
            release();
            // The delay runs startBlurThread on the view's thread after release() has already
            // cleared the previous thread and handler.
            blurView.postDelayed(() -> startBlurThread(), 500);
        }
    }
}
