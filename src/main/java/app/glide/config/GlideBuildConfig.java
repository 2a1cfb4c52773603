/*
 * Compile-time constants for the Glide OkHttp integration: a debug build with debugging enabled,
 * an empty flavor and a version code of -1.
 */
package app.glide.config;

public final class GlideBuildConfig {
  public static final boolean DEBUG_ENABLED = true;

  public static final String OKHTTP_INTEGRATION_PACKAGE = "com.bumptech.glide.integration.okhttp";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "4.9.0";
}
