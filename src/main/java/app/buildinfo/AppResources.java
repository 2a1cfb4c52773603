/*
 * Exposes the app-name string resource id through a nested holder; neither class can be
 * instantiated.
 */
package app.buildinfo;

import com.km.vidmeet.R;

public final class AppResources {
    private AppResources() {}

    public static final class StringIds {
        public static final int app_name = R.string.app_name;

        private StringIds() {}
    }
}
