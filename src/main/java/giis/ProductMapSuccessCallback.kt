/*
 * Hands the response's product map to the wrapped callback when the status code is 0; any other
 * code yields null, so callers treat null as failure.
 */
package giis

import app.download.ResultCallback
import app.model.ProductListResponse

internal class ProductMapSuccessCallback(private val callback: ResultCallback<Map<String, ProductListResponse.CoinProduct>?>) :
    (ProductListResponse) -> Unit {
    override fun invoke(resp: ProductListResponse) {
        if (resp.responseStatus.code == 0) {
            callback.onResult(resp.responseData.productList)
        } else {
            callback.onResult(null)
        }
    }
}
