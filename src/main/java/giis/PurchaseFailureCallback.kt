/*
 * On error, prints the stack trace and reports false to the callback when one is set.
 */
package giis

import app.download.ResultCallback

internal class PurchaseFailureCallback(private val callback: ResultCallback<Boolean>?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        callback?.onResult(false)
    }
}
