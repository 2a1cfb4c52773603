package app.download;

/**
 * Answer of BackgroundRunner: whether the check failed, and whether the app runs in the background.
 */
public interface BackgroundRunningListener {
    void onResult(boolean error, boolean isBackground);
}
