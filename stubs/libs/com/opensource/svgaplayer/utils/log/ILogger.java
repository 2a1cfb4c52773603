// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer.utils.log;

public interface ILogger {
    void verbose(String tag, String msg);
    void info(String tag, String msg);
    void debug(String tag, String msg);
    void warn(String tag, String msg);
    void error(String tag, String msg, Throwable error);
}
