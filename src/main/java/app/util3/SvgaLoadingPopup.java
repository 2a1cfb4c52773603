package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The modal loading indicator a screen shows while it waits for the server: it keeps taps off the
 * screen until release().
 */
public class SvgaLoadingPopup {

    private static SvgaLoadingPopup instance;

    private Dialog dialog;

    /** The one popup shared by callers that don't keep their own. */
    public static synchronized SvgaLoadingPopup getInstance() {
        if (instance == null) {
            instance = new SvgaLoadingPopup();
        }
        return instance;
    }

    public static SvgaLoadingPopup newInstance() {
        return new SvgaLoadingPopup();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Shows the popup over activity; does nothing while it is up or when activity is closing. */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** Takes the popup down. */
    public void release() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The activity's window is already gone.
                }
            }
            dialog = null;
        }
    }
}
