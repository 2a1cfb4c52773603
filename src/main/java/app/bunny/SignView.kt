/*
 * Callbacks for the sign list, failures and the event outcomes that SignPresenter dispatches by
 * type code.
 */
package app.bunny

import app.model.ProductListResponse
import app.model.ResponseEnvelope
import app.ui.base.MvpView

interface SignView : MvpView {
    fun onMessage(type: Int, message: Any)
    fun showCompleted()
    fun showCoinProduct(coinProduct: ProductListResponse.CoinProduct)
    fun showError()
    fun showFailure()
    fun showNoCoin()
    fun showSignList(responseEnvelope: ResponseEnvelope)
}
