package app.util3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tunp.MainViewModel

object MainPoster {

    /**
     * Work launched in its lifecycle scope is cancelled when that lifecycle ends, so pending
     * delayed runnables then never run.
     */
    var owner: MainViewModel? = null // its lifecycle scope is used when set

    fun post(runnable: Runnable) { // runs the runnable on the main thread
        if (owner == null) {
            // This coroutine starts on a Default pool thread, so two posts may reach the main
            // thread in either order.
            GlobalScope.launch { // no owner: fall back to the global scope
                withContext(Dispatchers.Main) {
                    runnable.run()
                }
            }
        } else {
            owner?.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    runnable.run()
                }
            }
        }
    }

    fun postDelayed(runnable: Runnable, timeout: Long) {
        if (owner == null) {
            GlobalScope.launch { // no owner: fall back to the global scope
                // The timeout is in milliseconds; zero or a negative value goes on at once.
                delay(timeout)
                withContext(Dispatchers.Main) {
                    runnable.run()
                }
            }
        } else {
            owner?.lifecycleScope?.launch {
                delay(timeout)
                withContext(Dispatchers.Main) {
                    runnable.run()
                }
            }
        }
    }

    fun postDelayedAfter(timeout: Long, runnable: Runnable) { // runs the runnable on the default dispatcher after the delay
        if (owner == null) {
            GlobalScope.launch { // no owner: fall back to the global scope
                delay(timeout)
                withContext(Dispatchers.Default) {
                    runnable.run()
                }
            }
        } else {
            owner?.lifecycleScope?.launch {
                delay(timeout)
                withContext(Dispatchers.Default) {
                    runnable.run()
                }
            }
        }
    }

    /**
     * The thread depends on owner: the main thread when set, a Default pool thread when null.
     */
    fun postImmediate(runnable: Runnable) { // runs the runnable inside the launched coroutine
        if (owner == null) {
            GlobalScope.launch { // no owner: fall back to the global scope
                runnable.run()
            }
        } else {
            owner?.lifecycleScope?.launch {
                runnable.run()
            }
        }
    }
}
