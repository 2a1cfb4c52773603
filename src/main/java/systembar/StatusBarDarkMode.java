package systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarDarkMode {


    /**
     * Sets the plain visibility flags before a vendor call. With keepTitle true and keepStatusBar
     * false, nothing is set.
     */
    private static void setDarkModeByApi23(Activity context, boolean keepTitle, boolean keepStatusBar) {
        if (keepTitle && keepStatusBar) {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!keepTitle && !keepStatusBar) {
            context.getWindow().getDecorView().setSystemUiVisibility(0x500);
        } else if (!keepTitle && keepStatusBar) {
            context.getWindow().getDecorView().setSystemUiVisibility(0x500);
        }
    }



    /**
     * @param transparent whether the layout flags are applied; otherwise only the icon flag is set
     * @param darkText    whether to request dark status bar icons
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setDarkModeByApi14(Activity context, boolean keepTitle, boolean keepStatusBar, boolean transparent, boolean darkText) {
        // On any exception the previous visibility flags stay in place.
        try {
            if (transparent) {
                Window window = context.getWindow();
                int api = Build.VERSION.SDK_INT;
                // With keepTitle true and keepStatusBar false, no branch matches and the flags
                // stay unchanged.
                if (keepTitle && keepStatusBar) {
                    // The dark icon values add 0x2000 to the plain ones and are used only on API
                    // 23 and above.
                    if (darkText && api >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(0x2100);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!keepTitle && !keepStatusBar) {
                    if (darkText && api >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(0x2500);
                    } else {
                        window.getDecorView().setSystemUiVisibility(0x500);
                    }
                } else if (!keepTitle && keepStatusBar) {
                    if (darkText && api >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(0x2500);
                    } else {
                        window.getDecorView().setSystemUiVisibility(0x500);
                    }
                }
            } else {
                // Without transparency all layout flags are cleared, and at most the light status
                // bar flag remains.
                View mDecorView = context.getWindow().getDecorView();
                if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    mDecorView.setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * @param darkText Whether to set dark status bar text color
     */
    private static boolean setMeizuDarkMode(Activity context, boolean keepTitle, boolean keepStatusBar, boolean transparent, boolean darkText) {
        // Returns false for a null context or when the reflective write fails.
        boolean isSum = false;
        if (context != null) {
            setDarkModeByApi23(context, keepTitle, keepStatusBar);
            try {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                // If either field is absent, getDeclaredField throws and the standard path runs
                // instead.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only this one bit changes; the other bits in meizuFlags keep their values.
                if (darkText) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes take effect only once set back on the window.
                context.getWindow().setAttributes(lp);
                isSum = true;
                // From Flyme 7 on, the standard flags are applied as well as the vendor bit.
                if (StatusBarDarkModeHelper.getFlymeVersion() >= 7) {
                    setDarkModeByApi14(context, keepTitle, keepStatusBar, transparent, darkText);
                }

                isSum = true;
            } catch (Exception e) {
                setDarkModeByApi14(context, keepTitle, keepStatusBar, transparent, darkText);

            }
        }
        return isSum;
    }

    /**
     * Convenience method.
     */
    public static void setDarkMode(Activity context, boolean darkText) {
        // Fixed to no title, no status bar keep and no transparency, so only darkText varies.
        setDarkModeByVendor(context, false, false, false, darkText);
    }

    /**
     * Set status bar dark for different brands and different versions of Android.
     *
     * @param keepTitle     whether the window keeps its title
     * @param keepStatusBar whether the content stays below the status bar
     * @param transparent   whether the layout flags are applied
     * @param darkText      whether to set dark status bar text color
     */
    public static void setDarkModeByVendor(Activity context, boolean keepTitle, boolean keepStatusBar, boolean transparent, boolean darkText) {
        // Rom types other than 1, 2 and 3 fall through with no change.
        int sCheckBuildType = StatusBarDarkModeHelper.getRomType();
        switch (sCheckBuildType) {
            case 1: // MIUI
                // MIUI 7 and later use the standard flags; older versions go through the
                // reflective extra flag.
                if (StatusBarDarkModeHelper.getMiuiVersion() >= 7) {
                    setDarkModeByApi14(context, keepTitle, keepStatusBar, transparent, darkText);
                } else {
                    setMiuiDarkMode(context, keepTitle, keepStatusBar, transparent, darkText);
                }
                break;
            case 2: // Meizu
                setMeizuDarkMode(context, keepTitle, keepStatusBar, transparent, darkText);
                break;
            case 3: // other Android
                setDarkModeByApi14(context, keepTitle, keepStatusBar, transparent, darkText);
                break;

        }
    }

    /**
     * Same as {@link #setDarkModeByVendor}, applied only on api 23 or higher.
     *
     * @param keepTitle     whether the window keeps its title
     * @param keepStatusBar whether the content stays below the status bar
     * @param transparent   whether the layout flags are applied
     * @param darkText      whether to set dark status bar text color
     */
    public static void setDarkModeOnMarshmallow(Activity context, boolean keepTitle, boolean keepStatusBar, boolean transparent, boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDarkModeByVendor(context, keepTitle, keepStatusBar, transparent, darkText);
        }
    }

    /**
     * @return setExtraFlags success or failed
     */
    private static boolean setMiuiDarkMode(Activity context, boolean keepTitle, boolean keepStatusBar, boolean transparent, boolean darkText) {
        // Applied before the reflective call, so these flags remain even if that call fails.
        setDarkModeByApi23(context, keepTitle, keepStatusBar);
        Class<? extends Window> clazz = context.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the argument given to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Class[] paramsTypes = new Class[2];
            paramsTypes[0] = Integer.TYPE;
            paramsTypes[1] = Integer.TYPE;
            // The method is looked up on the runtime window class. If it is missing, this throws
            // and the standard path runs instead.
            Method m = clazz.getMethod("setExtraFlags", paramsTypes);
            m.invoke(context.getWindow(), darkText ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            setDarkModeByApi14(context, keepTitle, keepStatusBar, transparent, darkText);
        }
        return false;
    }


}
