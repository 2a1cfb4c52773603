package app.build2;

public final class BuildConfig {
	public static final boolean debugEnabled = false;
	public static final String applicationId = "com.huawei.multimedia.audiokit";
	public static final String buildType = "release";
	public static final String flavor = "";
	public static final int versionCode = 10001000;
	public static final String versionName = "1.0.1";
}
