package app.download

import android.content.Context
import app.util3.AppUtils
import com.tencent.qcloud.tuicore.util.ThreadHelper

/**
 * Reports on the main thread whether the process is in the background.
 */
class BackgroundRunner {
    companion object {
        // reports on the main thread after a short delay, or at once if posting fails
        private fun postWithFallback(listener: BackgroundRunningListener) {
            try {
                AppUtils.runOnMainThreadDelayed(Runnable {
                    // The normal path reports false with the current background state, after a 50
                    // ms delay.
                    listener.onResult(false, AppUtils.isProcessInBackground())
                }, 50)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.runOnMainThread(Runnable {
                    // The fallback reports true with false, so callers can tell it apart from the
                    // normal report.
                    listener.onResult(true, false)
                })
            }
        }

        /**
         * Follows the same pattern as postWithFallback, but the result text is always null.
         */
        private fun postResultWithFallback(listener: ResultListener) {
            try {
                AppUtils.runOnMainThreadDelayed(Runnable {
                    listener.onResult(false, AppUtils.isProcessInBackground(), null)
                }, 50)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.runOnMainThread(Runnable {
                    listener.onResult(true, false, null)
                })
            }
        }
    }

    /**
     * The context is not used. The report is scheduled through ThreadHelper.INST.execute before it
     * is posted to the main thread.
     */
    fun requestBackgroundRunning(
        context: Context,
        listener: BackgroundRunningListener
    ) {
        ThreadHelper.INST.execute(Runnable {
            postWithFallback(listener)
        })
    }

    /**
     * Does the same as requestBackgroundRunning for a three-argument listener.
     */
    fun requestBackgroundResult(
        context: Context,
        listener: ResultListener
    ) {
        ThreadHelper.INST.execute(Runnable {
            postResultWithFallback(listener)
        })
    }
}
