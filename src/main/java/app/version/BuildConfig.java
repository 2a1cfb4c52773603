package app.version;

public class BuildConfig {

    /**
     * full version name
     */
    public static final String VERSION_NAME = "1.0.1";

    private BuildConfig() {
    }

}
