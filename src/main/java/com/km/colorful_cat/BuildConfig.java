package com.km.colorful_cat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.km.vidmeet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "2.7.0";
  public static final boolean DEBUG_LOGGING = false;
  public static final String PLACEHOLDER = "--";
  public static final boolean TEST_ONLY = false;
}
