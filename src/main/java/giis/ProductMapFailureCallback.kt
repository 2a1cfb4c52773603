/*
 * On error, prints the stack trace and passes null to the wrapped callback, as a bad status does.
 */
package giis

import app.download.ResultCallback
import app.model.ProductListResponse

internal class ProductMapFailureCallback(
    private val callback: ResultCallback<Map<String, ProductListResponse.CoinProduct>?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        callback.onResult(null)
    }
}
