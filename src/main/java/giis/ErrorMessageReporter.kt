/*
 * Error handler that prints the stack trace, then posts event 10329 carrying the error's message.
 */
package giis

import app.eventbus.RxEventManager

internal object ErrorMessageReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        RxEventManager.getInstance().post(10329, e.message)
    }
}
