/*
 * Waits timeout milliseconds by suspending, then calls the runnable once in the same coroutine.
 */
package app.util3

import kotlinx.coroutines.delay

internal class DelayThreadSecondCoroutine(
    private val timeout: Long,
    private val runnable: Runnable
) {
    @Suppress("unused")
    suspend fun invokeWithScope() {

        delay(timeout)
        runnable.run()
    }
}
