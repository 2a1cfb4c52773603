package giis

import app.eventbus.RxEventManager

/**
 * Query error handler: prints the stack trace, then posts event 10327 with the error's message.
 */
internal object QueryErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        RxEventManager.getInstance().post(10327, e.message)
    }
}
