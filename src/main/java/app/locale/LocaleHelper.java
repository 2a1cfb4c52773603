/*
 * Switches the app's resource locale at runtime and records the chosen language through SPUtils.
 * applyLanguage is the entry point: a non-negative index picks a locale from LocaleTransform,
 * which is saved as language$country and then applied, while a negative index applies
 * Locale.getDefault() and saves nothing. Both paths edit the Configuration held by the context's
 * Resources and push it back with updateConfiguration. applyLocale returns early when language and
 * country already match the current configuration.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.luck.picture.lib.language.LocaleTransform;
import com.luck.picture.lib.tools.SPUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class LocaleHelper {
    /**
     * locale 最后的value
     */
    private static final String LOCALE_KEY = "KEY_LOCALE";
    private static final String FOLLOW_SYSTEM_VALUE = "VALUE_FOLLOW_SYSTEM";

    /**
     * Throwing keeps the class static-only even if the constructor is reached by reflection.
     */
    private LocaleHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static void setLocale(@NonNull Context context, @NonNull Locale locale) {
        saveAndApplyLocale(context, locale, false);
    }

    /**
     * Passes LOCALE_KEY to SPUtils with either FOLLOW_SYSTEM_VALUE or "language$country", e.g. "en$US"
     * for Locale.US. The locale is then applied in both cases.
     */
    private static void saveAndApplyLocale(@NonNull Context context, @NonNull Locale locale, boolean followSystem) {
        if (followSystem) {
            SPUtils.getInstance().put(LOCALE_KEY, FOLLOW_SYSTEM_VALUE);
        } else {
            String country = locale.getCountry();
            String language = locale.getLanguage();
            SPUtils.getInstance().put(LOCALE_KEY, language + "$" + country);

        }
        applyLocale(context, locale);
    }

    /**
     * Compares by content so CharSequence types other than String can match; two Strings go
     * through String.equals, two nulls count as equal and a single null as unequal.
     */
    private static boolean equalsCharSequence(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        int length;
        // Unequal lengths return false before any character is read.
        if ((length = a.length()) == b.length()) {
            if ((a instanceof String) && (b instanceof String)) {
                String aa = (String) a;
                String bb = (String) b;
                return aa.equals(bb);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A negative index follows Locale.getDefault(). That path does not go through
     * saveAndApplyLocale, so nothing is passed to SPUtils for it. Index 0 and above picks a locale
     * from LocaleTransform.
     */
    public static void applyLanguage(Context context, int index) {
        WeakReference<Context> contextRef = new WeakReference<>(context);
        if (index >= 0) {
            // The locale for the index comes from LocaleTransform and must be non-null, because
            // saveAndApplyLocale reads its country and language.
            Locale locale = LocaleTransform.getLanguage(index);
            setLocale(contextRef.get(), locale);
        } else {
            useSystemLocale(contextRef.get());
        }
    }

    private static void useSystemLocale(Context context) {
        Resources resources = context.getResources();
        // The Configuration from getConfiguration is edited in place and then handed back to the
        // same Resources.
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.setLocale(Locale.getDefault());
        context.createConfigurationContext(config);

        // Pushing the edited configuration into the existing Resources makes later resource
        // lookups through this context use the new locale.
        resources.updateConfiguration(config, dm);
    }

    private static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Only language and country are compared, so a locale that differs just in variant or
        // script counts as already applied; e.g. current en_US with requested en_US returns early,
        // while en_GB goes on to update.
        Locale configLocale = config.locale;
        if (equalsCharSequence(configLocale.getLanguage(), locale.getLanguage())
                && equalsCharSequence(configLocale.getCountry(), locale.getCountry())) {
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.setLocale(locale);
        context.createConfigurationContext(config);
        resources.updateConfiguration(config, dm);
    }


}
