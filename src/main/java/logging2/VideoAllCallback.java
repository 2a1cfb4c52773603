/*
 * Adapts the player's VideoAllCallBack so an implementer overrides only the events it needs. Every
 * method has an empty default body except onPrepared, which forwards its url and arguments to
 * logError. The log* methods carry no @Override, so they belong to this interface alone and are
 * reached only through that forward or through explicit calls.
 */
package logging2;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player's playback callbacks with every method optional: callers override the ones they need.
 * The player reports preparation through logError; the other events have no use here and do nothing
 * by default.
 */
public interface VideoAllCallback extends VideoAllCallBack {

    /**
     * Empty default. The other log* methods share this shape and default.
     */
    default void logInit(String url, Object... objects) {
    }

    default void logReset(String url, Object... objects) {
    }

    default void logPause(String url, Object... objects) {
    }

    default void logStart(String url, Object... objects) {
    }

    default void logRequest(String url, Object... objects) {
    }

    default void logUpdate(String url, Object... objects) {
    }

    default void logSeek(String url, Object... objects) {
    }

    default void logSkip(String url, Object... objects) {
    }

    default void logLoad(String url, Object... objects) {
    }

    default void logSave(String url, Object... objects) {
    }

    default void logShow(String url, Object... objects) {
    }

    default void logSend(String url, Object... objects) {
    }

    default void logClick(String url, Object... objects) {
    }

    default void logTick(String url, Object... objects) {
    }

    default void logHide(String url, Object... objects) {
    }

    /**
     * Also receives every onPrepared event, so overriding it gives a prepared hook.
     */
    default void logError(String url, Object... objects) {
    }

    default void logClose(String url, Object... objects) {
    }

    default void logResume(String url, Object... objects) {
    }

    default void logRelease(String url, Object... objects) {
    }

    default void logFinish(String url, Object... objects) {
    }

    default void logStop(String url, Object... objects) {
    }

    default void logOpen(String url, Object... objects) {
    }

    default void logPlay(String url, Object... objects) {
    }

    /**
     * Preparation start is ignored; only onPrepared is forwarded.
     */
    @Override
    default void onStartPrepared(String url, Object... objects) {
    }

    @Override
    default void onPrepared(String url, Object... objects) {
        // The url and varargs are passed through unchanged.
        logError(url, objects);
    }

    @Override
    default void onAutoComplete(String url, Object... objects) {
    }

    @Override
    default void onComplete(String url, Object... objects) {
    }

    /**
     * Playback errors do nothing by default; an implementer must override this to see them.
     */
    @Override
    default void onPlayError(String url, Object... objects) {
    }
}
