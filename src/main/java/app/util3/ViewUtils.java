package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.opensource.svgaplayer.SVGAImageView;

import app.download.ResultCallback;

/**
 * Sizes, margins and small view chores.
 */
public class ViewUtils {

    /** dp to px with the app's display metrics. */
    public static int dpToPxDefault(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPxDefault(dp);
    }

    public static int dpToPx(float dp) {
        return dpToPxDefault(dp);
    }

    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Reports the navigation bar height once the window's insets are known. */
    public static void getNavigationBarHeight(Activity activity, ResultCallback<Integer> callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            callback.onResult(insets == null ? 0 : insets.getSystemWindowInsetBottom());
        });
    }

    /** Reports the display cutout's top inset (0 without one) once the window is laid out. */
    public static void reportSafeInsetTopDelayed(Activity activity, ResultCallback<Integer> callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            int top = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decor.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    top = cutout.getSafeInsetTop();
                }
            }
            callback.onResult(top);
        });
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** Detaches the view from its parent, so it can be added elsewhere. */
    public static void removeAllFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Posts action to the view's queue; without a view, runs otherwise when given. */
    public static void postOrRun(View view, Runnable action, Runnable otherwise) {
        if (view != null) {
            view.post(action);
        } else if (otherwise != null) {
            otherwise.run();
        }
    }

    /** Stops the SVGA animation on the view's queue, keeping its last frame. */
    public static void stopAnimationAsync(SVGAImageView view) {
        view.post(() -> view.stopAnimation(false));
    }

    public static void releaseSvgaImage(SVGAImageView view) {
        view.stopAnimation(true);
        view.clear();
    }

    /** Reads a local video's duration in ms on a worker thread; reports it on the main thread. */
    public static void loadVideoDuration(String path, ResultCallback<Long> callback) {
        new Thread(() -> {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            long result = duration;
            AppUtils.runOnMainThread(() -> callback.onResult(result));
        }).start();
    }

    /**
     * Counts of 1000 and more as "1.2k", of a million and more as "1.2m"; with upperCase the unit
     * is "K"/"M".
     */
    public static String formatCount(long count, boolean upperCase) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        String unit = count < 1000000 ? "k" : "m";
        double value = count < 1000000 ? count / 1000.0 : count / 1000000.0;
        String text = String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + (upperCase ? unit.toUpperCase() : unit);
    }
}
