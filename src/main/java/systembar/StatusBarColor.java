package systembar;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @Purpose Utils for controlling status bar color
 */
public class StatusBarColor {

    /**
     * @param colorStates color to fill the status bar
     * @param isDark      color to fill the navigation bar
     * @param darkText    whether to request dark status bar icons
     * @see #setBarColors(AppCompatActivity , boolean ,boolean ,int ,int ,boolean )
     */
    public static void applyBarColors(AppCompatActivity context, int colorStates, int isDark, boolean darkText) {
        // Only API 23 and above are handled; below that nothing happens. Both keep flags are false
        // here, so the title feature is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setBarColors(context, false, false, colorStates, isDark, darkText);
        }
    }

    /**
     * Colors the status bar and navigation bar and applies the vendor specific dark icon mode.
     * A transparent status bar color lets the content be laid out behind the bars.
     *
     * @param keepTitle     whether the window keeps its title; when false the title feature is removed
     * @param keepStatusBar whether the content stays below the status bar
     * @param colorState    color to fill the status bar
     * @param isDarkColor   color to fill the navigation bar
     * @param darkText      whether to request dark status bar icons
     */
    public static void setBarColors(AppCompatActivity context, boolean keepTitle, boolean keepStatusBar, int colorState, int isDarkColor, boolean darkText) {
        // Every exception is swallowed and leaves the bars as they were, including one from
        // requestFeature after the content is set.
        try {
            Window window = context.getWindow();
            if (keepTitle && keepStatusBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // A status color of 0 is fully transparent, and that turns on the transparent path
                // in the dark mode helper.
                StatusBarDarkMode.setDarkModeByVendor(context, true, true, colorState == 0, darkText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (keepTitle || keepStatusBar) {
                // keepTitle without keepStatusBar returns here, setting no flags and no colors.
                if (keepTitle) {
                    return;
                }

                // requestFeature must run before the activity content is set, otherwise the window
                // throws.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarDarkMode.setDarkModeByVendor(context, false, true, colorState == 0, darkText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarDarkMode.setDarkModeByVendor(context, false, false, colorState == 0, darkText);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            window.setStatusBarColor(colorState);
            window.setNavigationBarColor(isDarkColor);
        } catch (Exception e) {
        }
    }
}
