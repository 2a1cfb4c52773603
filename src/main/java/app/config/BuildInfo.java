/*
 * Build constants; as static final primitives and strings, their values are inlined into calling
 * code at compile time.
 */
package app.config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "org.wysaid.library";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "2.6.3-min";
}
