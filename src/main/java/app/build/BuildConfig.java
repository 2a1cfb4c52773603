package app.build;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cretin.www.wheelsruflibrary";
  public static final String BUILD_TYPE = "release";
}
