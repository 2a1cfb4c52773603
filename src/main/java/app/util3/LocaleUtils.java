package app.util3;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import java.util.Locale;

/**
 * The locale the app shows its texts in.
 */
public class LocaleUtils {

    public static Locale getCurrentLocale() {
        return getLocale(AppUtils.getAppContext());
    }

    private static Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    /** Language code of the context's locale, e.g. "en". */
    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    public static String getContextLanguage(Context context) {
        return getLanguage(context);
    }

    /** Language and country as the server takes them, e.g. "en_US" (or "en" without a country). */
    public static String getConfigLanguage(Context context) {
        Locale locale = getLocale(context);
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True where the right-to-left layouts are used. */
    public static boolean isSupported(Context context) {
        return isRtl(context);
    }

    public static boolean isChineseLocale() {
        return "zh".equals(getCurrentLocale().getLanguage());
    }

    public static boolean isVietnamese(Context context) {
        return "vi".equals(getLanguage(context));
    }

    /** Makes the application resources follow the default locale. */
    public static void applyCurrentLocale(Context context) {
        Locale locale = Locale.getDefault();
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
