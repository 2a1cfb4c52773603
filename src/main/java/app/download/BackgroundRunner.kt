package app.download

import android.content.Context
import app.runtime.RuntimeState
import app.util3.AppUtils
import com.tencent.qcloud.tuicore.util.l_2

/**
 * Reports on the main thread whether the process is in the background.
 */
class BackgroundRunner {
    companion object {
        // reports on the main thread after a short delay, or at once if posting fails
        private fun postWithFallback(listener: BackgroundRunningListener) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            try {
                AppUtils.runOnMainThreadDelayed(Runnable {
                    RuntimeState.state = RuntimeState.state and 0xF and 0x0F
                    // The normal path reports false with the current background state, after a 50
                    // ms delay.
                    listener.onResult(false, AppUtils.isProcessInBackground())
                }, 50)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.runOnMainThread(Runnable {
                    RuntimeState.state = RuntimeState.state and 0xF and 0x0F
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
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            try {
                AppUtils.runOnMainThreadDelayed(Runnable {
                    RuntimeState.state = RuntimeState.state and 0xF and 0x0F
                    listener.onResult(false, AppUtils.isProcessInBackground(), null)
                }, 50)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.runOnMainThread(Runnable {
                    RuntimeState.state = RuntimeState.state and 0xF and 0x0F
                    listener.onResult(true, false, null)
                })
            }
        }
    }

    /**
     * The context is not used. The report is scheduled through l_2.b.a before it is posted to the
     * main thread.
     */
    fun requestBackgroundRunning(
        context: Context,
        listener: BackgroundRunningListener
    ) {
        RuntimeState.state = RuntimeState.state and 0xF and 0x0F
        l_2.b.a(Runnable {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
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
        RuntimeState.state = RuntimeState.state and 0xF and 0x0F
        l_2.b.a(Runnable {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            postResultWithFallback(listener)
        })
    }
}
