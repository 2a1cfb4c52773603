/*
 * Continues a purchase once an order exists. With product details already known it reports true
 * and launches the billing flow at once, passing the order id. Without them it asks the manager to
 * look the product up, and the nested callback reports whether details came back and, when they
 * did, launches the flow.
 */
package giis

import android.app.Activity
import app.download.ResultCallback
import app.model.OrderResponse
import app.model.ProductListResponse
import com.android.billingclient.api.ProductDetails

internal class PurchaseFlowHandler(
    private val productDetails: ProductDetails?,
    private val manager: GooglePayManager,
    private val productId: String,
    private val coinsProduct: ProductListResponse.CoinProduct,
    private val callback: ResultCallback<Boolean?>?,
    private val type: String,
    private val activity: Activity
) : (OrderResponse) -> Unit {
    override fun invoke(resp: OrderResponse) {
        if (productDetails == null) {
            val prod = coinsProduct.copy()
            manager.queryOrFetchProduct(productId, prod, PurchaseDetailsCallback(callback, activity, manager, type, resp))
        } else {
            callback?.onResult(true)
            manager.launchBillingFlow(type, productDetails, resp.responseData.orderId, activity)
        }
    }

    class PurchaseDetailsCallback(
        private val callback: ResultCallback<Boolean?>?,
        private val activity: Activity,
        private val manager: GooglePayManager,
        private val type: String,
        private val resp: OrderResponse
    ) : ResultCallback<ProductDetails?> {
        override fun onResult(result: ProductDetails?) = onProductDetails(result)

        fun onProductDetails(p: ProductDetails?) {
            // The callback gets true only when details were found; null reports false and starts
            // no flow.
            callback?.onResult(p != null)
            p?.let {
                // runOnUiThread keeps the launch on the main thread whichever thread delivers the
                // lookup result.
                activity.runOnUiThread {
                    manager.launchBillingFlow(type, it, resp.responseData.orderId, activity)
                }
            }
        }
    }
}
