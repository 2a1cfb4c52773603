// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer.utils.log;

/** Holds the logger that the tree's LogUtils forwards to; off until setLogEnabled(true). */
public final class SVGALogger {
    public static boolean isLogEnabled;
    private static ILogger logger;

    private SVGALogger() { }

    public static void setLogEnabled(boolean enabled) { isLogEnabled = enabled; }
    public static void injectSVGALoggerImp(ILogger l) { logger = l; }
    public static ILogger getSVGALogger() { return logger; }
}
