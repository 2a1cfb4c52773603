/*
 * Forwards debug, info, verbose, warn and error messages to the logger returned by
 * SVGALogger.getSVGALogger(), using the tag SVGALog unless a tag is given. Each method first
 * checks SVGALogger.isLogEnabled and returns at once when logging is off. When no logger is set,
 * the safe call drops the message.
 */
package com.opensource.svgaplayer.utils.log

internal object LogUtils {
    private const val TAG = "SVGALog"

    fun debug(
        tag: String = TAG,
        msg: String,
    ) {
        if (!SVGALogger.isLogEnabled) return
        SVGALogger.getSVGALogger()?.debug(tag, msg)
    }

    fun error(
        tag: String = TAG,
        msg: String,
    ) {
        if (!SVGALogger.isLogEnabled) return
        // No throwable is passed for a message that has no exception.
        SVGALogger.getSVGALogger()?.error(tag, msg, null)
    }

    fun error(
        tag: String,
        error: Throwable,
    ) {
        if (!SVGALogger.isLogEnabled) return
        // The exception's message, which may be null, becomes the log text.
        SVGALogger.getSVGALogger()?.error(tag, error.message, error)
    }

    fun error(
        tag: String = TAG,
        msg: String,
        error: Throwable,
    ) {
        if (!SVGALogger.isLogEnabled) return
        SVGALogger.getSVGALogger()?.error(tag, msg, error)
    }

    fun info(
        tag: String = TAG,
        msg: String,
    ) {
        if (!SVGALogger.isLogEnabled) return
        SVGALogger.getSVGALogger()?.info(tag, msg)
    }

    fun verbose(
        tag: String = TAG,
        msg: String,
    ) {
        if (!SVGALogger.isLogEnabled) return
        SVGALogger.getSVGALogger()?.verbose(tag, msg)
    }

    fun warn(
        tag: String = TAG,
        msg: String,
    ) {
        if (!SVGALogger.isLogEnabled) return
        SVGALogger.getSVGALogger()?.warn(tag, msg)
    }
}
