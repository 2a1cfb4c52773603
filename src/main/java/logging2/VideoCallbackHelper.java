/*
 * Static counterparts of VideoAllCallback's log* methods, each taking the callback as its first
 * argument. Every body here is empty, so a call has no effect whatever the arguments, a null
 * callback included. Callers that forward to these explicitly get the same do-nothing behaviour as
 * the interface defaults. The class holds no state and cannot be instantiated, so the static
 * methods are its only use.
 */
package logging2;

/**
 * The default bodies of VideoAllCallback's methods, for callers that forward to them explicitly:
 * they do nothing.
 */
public final class VideoCallbackHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private VideoCallbackHelper() {
    }

    /**
     * Empty, so the callback is never touched and may be null. The other methods share this shape.
     */
    public static void logClick(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logClose(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logFinish(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logHide(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logInit(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logLoad(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logOpen(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logPause(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logPlay(VideoAllCallback callback, String url, Object... objects) {
    }

    /**
     * Releasing through this helper does nothing; it does not release the player.
     */
    public static void logRelease(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logRequest(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logReset(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logResume(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logSave(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logSeek(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logSend(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logShow(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logSkip(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logStart(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logStop(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void logTick(VideoAllCallback callback, String url, Object... objects) {
    }

    /**
     * Like every method here, it returns without reading its arguments.
     */
    public static void logUpdate(VideoAllCallback callback, String url, Object... objects) {
    }
}
