// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer.utils.log;

/** What the tree's LogUtils reads: logging is off and no logger is injected. */
public final class SVGALogger {
    public static boolean isLogEnabled;

    private SVGALogger() { }

    public static ILogger getSVGALogger() { return null; }
}
