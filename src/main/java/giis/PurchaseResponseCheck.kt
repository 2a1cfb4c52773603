/*
 * Order predicate that is true only when the response status code is 0.
 */
package giis

import app.model.OrderResponse

internal object PurchaseResponseCheck : (OrderResponse) -> Boolean {
    override fun invoke(resp: OrderResponse): Boolean = resp.responseStatus.code == 0
}
