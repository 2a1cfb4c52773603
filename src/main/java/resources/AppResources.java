/*
 * Holds the app-name resource id in Strings; neither class can be instantiated.
 */
package resources;

/**
 * 应用资源类
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Strings {
        public static final int app_name = 2131951929;

        private Strings() {
        }
    }
}
