package systembar;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class NavigationBarColor {

    public static void setNavigationBarColor(@NonNull Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        applyNavigationBarColor(window, color);
    }

    /**
     * set the color of the navigationbar
     *
     * @param window the window that want to set color
     * @param color  the color want to set
     */
    public static void applyNavigationBarColor(@NonNull Window window, @ColorInt int color) {
        // Window.setNavigationBarColor exists from API 21 on, and no version check is made here,
        // so callers must make it.
        window.setNavigationBarColor(color);
    }
}
