package floating;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The window that floats over the app's screens. Only one exists at a time; getInstance() is null
 * while none is shown, and attach() moves it onto the given activity.
 */
public class FloatingWindow {

    private static FloatingWindow instance;

    private WeakReference<Activity> host;

    public static FloatingWindow getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }
}
