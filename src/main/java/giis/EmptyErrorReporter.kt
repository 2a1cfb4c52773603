/*
 * Error handler that prints the stack trace, then posts event 10343 with an empty payload.
 */
package giis

import app.eventbus.RxEventManager

internal object EmptyErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        RxEventManager.getInstance().post(10343, "")
    }
}
