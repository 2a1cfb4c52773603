/*
 * Checks whether the app process is in the foreground, optionally together with the names of
 * user-installed apps, and reports the outcome to a listener. Each public method passes its check
 * to ThreadHelper.getInstance().execute as a block; the check queries AppUtils, then posts the listener callback through
 * AppUtils.postToWorker. Every callback passes error first: an exception yields error true,
 * isBackground false and null names.
 */
package com.km.colorful_cat.callback

import android.content.Context
import com.faceunity.myrelfu.utils.ThreadHelper
import com.km.colorful_cat.utils.AppUtils

class BackgroundRunningTask {

    /**
     * 检查应用是否在后台运行
     */
    fun isAppRunningBackground(context: Context, onBackgroundRunningListener: OnBackgroundRunningListener) {
        ThreadHelper.getInstance().execute {
            checkBackgroundRunning(context, onBackgroundRunningListener)
        }
    }

    fun isAppRunningBackgroundWithAppNames(context: Context, listener: OnBackgroundRunningWithAppNamesListener) {
        ThreadHelper.getInstance().execute {
            checkBackgroundRunningWithAppNames(context, listener)
        }
    }

    private fun checkBackgroundRunning(context: Context, onBackgroundRunningListener: OnBackgroundRunningListener) {
        // Any exception from the check is printed and then reported as error true rather than
        // propagating.
        try {
            val isBackground = AppUtils.isAppInForegroundProcess(context)
            AppUtils.postToWorker { notifyBackgroundResult(onBackgroundRunningListener, isBackground) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.postToWorker { notifyBackgroundError(onBackgroundRunningListener) }
        }
    }

    private fun notifyBackgroundResult(listener: OnBackgroundRunningListener, isBackground: Boolean) {
        listener.onStateChange(false, isBackground)
    }

    private fun notifyBackgroundError(listener: OnBackgroundRunningListener) {
        listener.onStateChange(true, false)
    }

    private fun checkBackgroundRunningWithAppNames(context: Context, listener: OnBackgroundRunningWithAppNamesListener) {
        try {
            // Encoded as "<1|0>" optionally followed by "_<appNames>"
            var result = if (AppUtils.isAppInForegroundProcess(context)) "1" else "0"
            val appNames = AppUtils.getUserInstalledAppNames()
            // Empty names add no suffix, so the listener later receives null rather than an empty
            // string.
            if (appNames.isNotEmpty()) {
                result += "_$appNames"
            }
            // True only when the foreground check returned true, since that alone writes the
            // leading 1.
            val isBackground = result.startsWith("1")
            // Strips the flag and underscore: "1_A,B" gives substring(1) "_A,B" and so "A,B",
            // while a bare "0" gives an empty substring and so null.
            val appNamesPart = if (result.substring(1).startsWith("_")) result.substring(2) else null
            AppUtils.postToWorker { notifyAppNamesResult(listener, isBackground, appNamesPart) }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.postToWorker { notifyAppNamesError(listener) }
        }
    }

    private fun notifyAppNamesResult(listener: OnBackgroundRunningWithAppNamesListener, isBackground: Boolean, appNames: String?) {
        listener.onStateChange(false, isBackground, appNames)
    }

    private fun notifyAppNamesError(listener: OnBackgroundRunningWithAppNamesListener) {
        listener.onStateChange(true, false, null)
    }
}
