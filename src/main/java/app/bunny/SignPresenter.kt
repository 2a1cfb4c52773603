/*
 * Drives the sign-list screen through SignView. It loads the sign list, sends a focus request for
 * a user, and hides a given View after five seconds. When the view attaches, it also listens to
 * app-wide events and maps specific type codes to view callbacks. Each request runs on the
 * computation scheduler and delivers its result on the main thread, and every subscription is
 * passed to addDisposable.
 */
package app.bunny

import android.view.View
import javax.inject.Inject
import app.api.ServerApi
import app.eventbus.RxEventManager
import app.model.ProductListResponse
import app.scheduler.AppSchedulerProvider
import app.ui.base.BasePresenter
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class SignPresenter @Inject constructor(
    dataManager: ServerApi,
    schedulerProvider: AppSchedulerProvider
) : BasePresenter<SignView>(dataManager, schedulerProvider) {

    fun loadSignList() {
        view.showLoading()
        // Both outcomes call hideLoading(). Only a successful status shows the list, while an
        // error also shows the failure state.
        addDisposable(getDataManager().getSignList(mapOf("action" to "User.getSignList"))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe({ response ->
                    view.hideLoading()
                    // A response whose status fails isSuccess still dismisses the loading
                    // indicator, but it shows neither the list nor the failure state.
                    if (isSuccess(response.responseStatus)) {
                        view.showSignList(response)
                    }
                }, { e ->
                    e.printStackTrace()
                    view.hideLoading()
                    view.showFailure()
                }))
    }

    override fun onViewAttached() {
        // Subscribes to the shared event stream each time onViewAttached runs. Any type code not
        // listed in the when below is ignored.
        addDisposable(RxEventManager.getInstance().subscribe(schedulerProvider.computation(), schedulerProvider.mainThread()).subscribe({ rxEvent ->
            // Event codes dispatched through the event manager
            when (rxEvent.type) {
                10306 -> view.showCompleted()
                10316 -> view.onMessage(rxEvent.type, rxEvent.message)
                10344 -> view.showNoCoin()
                10337 -> view.showError()
                // Only this code reads the message as a CoinProduct. Code 10316 passes the message
                // on unchanged, and the other codes ignore it.
                10338 -> view.showCoinProduct(rxEvent.message as ProductListResponse.CoinProduct)
            }
        }, { err ->
            err.printStackTrace()
        }))
    }

    /**
     * Here view is the parameter, which shadows the presenter's SignView property. The timer emits
     * once after 5000 ms, and that View is then set to GONE.
     */
    fun hideViewAfterDelay(view: View) {
        addDisposable(Flowable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    println(it)
                    view.setVisibility(View.GONE)
                }, { err ->
                    err.printStackTrace()
                }))
    }

    fun focusUser(toUid: Int) {
        // Skips the request while the view reports loading. This method never calls showLoading
        // itself, yet hides loading on both outcomes.
        if (view.isLoading()) {
            return
        }
        val map = mutableMapOf<String, Any>()
        map["action"] = "User.focus"
        map["toUid"] = toUid
        addDisposable(getDataManager().focusUser(map)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe({ result ->
                    view.hideLoading()
                    if (isSuccess(result.getStatus())) {
                        result.isResult()
                    }
                }, { e ->
                    e.printStackTrace()
                    view.hideLoading()
                }))
    }
}
