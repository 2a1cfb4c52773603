/*
 * Accepts an order response only when its status code equals 0.
 */
package giis

import app.model.OrderResponse

internal object ResponseOkCheck : (OrderResponse) -> Boolean {
    override fun invoke(resp: OrderResponse): Boolean = resp.responseStatus.code == 0
}
