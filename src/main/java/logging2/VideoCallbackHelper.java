package logging2;

/**
 * The default bodies of VideoAllCallback's methods, for callers that forward to them explicitly:
 * they do nothing.
 */
public final class VideoCallbackHelper {

    private VideoCallbackHelper() {
    }

    public static void sendClick(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendClose(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendError(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendFinish(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendHide(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendLoad(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendOpen(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendPause(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendPlay(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendRelease(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendRequest(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendReset(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendResume(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendSave(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendSeek(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendSend(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendShow(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendSkip(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendStart(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendStop(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendTick(VideoAllCallback callback, String url, Object... objects) {
    }

    public static void sendUpdate(VideoAllCallback callback, String url, Object... objects) {
    }
}
