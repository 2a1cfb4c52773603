/*
 * Presenter for the card screen that turns event-bus signals and repository responses into calls
 * on ICardView. register subscribes once to EventTracker's bus, and handleEvent routes each event
 * code to a single view method. focusUser and getBunnyCardList each send a request with an action
 * parameter and handle it on the io scheduler, then pass results to private handlers on the ui
 * scheduler. Each subscription is passed to addDisposable.
 */
package com.km.colorful_cat.ui.bunny.card

import android.view.View
import com.km.colorful_cat.base.BasePresenter
import com.km.colorful_cat.data.model.api.BunnyCardListResp
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse
import com.km.colorful_cat.data.model.api.ProductListResponse
import com.km.colorful_cat.network.ApiRepository
import com.km.colorful_cat.utils.rx.SchedulerProvider
import com.km.colorful_cat.utils.rxjava.signal.BusEvent
import com.km.colorful_cat.utils.rxjava.signal.EventTracker
import h.a.l_2
import javax.inject.Inject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class CardPresenter @Inject constructor(
    dataManager: ApiRepository, schedulerProvider: SchedulerProvider
) :
    BasePresenter<ICardView>(dataManager, schedulerProvider) {

    /**
     * Events are read on the io scheduler and handled on the ui scheduler, so handleEvent touches
     * the view there; bus errors are only printed.
     */
    override fun register() {
        addDisposable(
            EventTracker.bus().observe(
                commonHelper.ioScheduler(), commonHelper.uiScheduler()
            ).subscribe({ event: BusEvent -> handleEvent(event) }, { tr: Throwable ->
                tr.printStackTrace()
            })
        )
    }

    /**
     * 事件返回
     */
    private fun handleEvent(event: BusEvent) {
        // Codes not listed here are ignored, and each listed code triggers one view call.
        when (event.code) {
            10306 -> {
                view.showLoginRequired()
            }
            10338 -> {
                // For this code the message must be a ProductListResponse.CoinProduct, otherwise
                // the cast throws.
                view.showCoinProduct(event.message as ProductListResponse.CoinProduct)
            }
            10344 -> {
                view.dismissDialog()
            }
            10316 -> {
                view.showMessage(event.code, event.message)
            }
            10337 -> {
                view.showCoinsEmpty()
            }
        }
    }

    /**
     * Passes 5000 with milliseconds to l_2.z7, then sets the given view to GONE in the success
     * callback on the ui scheduler.
     */
    fun delayDismissView(view: View) {
        addDisposable(
            l_2.z7(5000, TimeUnit.MILLISECONDS)
                .q6(commonHelper.ioScheduler()) //执行在IO线程
                .q4(commonHelper.uiScheduler()) //回调在主线程
                .l6(
                    {
                        println(it)
                        view.visibility = View.GONE
                    },
                    { e: Throwable -> e.printStackTrace() }),
        )
    }


    /**
     * 关注/取消关注
     */
    fun focusUser(toUid: Int) {
        // While the view reports loading, the call returns at once and sends no request.
        if (view.isLoading) {
            return
        }
        // A LinkedHashMap keeps the parameters in insertion order, action before toUid.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["action"] = "User.focus"
        params["toUid"] = toUid
        addDisposable(
            repository.focusUnFocus(params)
                .subscribeOn(commonHelper.ioScheduler())
                .observeOn(commonHelper.uiScheduler())
                .subscribe(
                    { focusUnFocusResponse: FocusUnFocusResponse -> onFocusResult(focusUnFocusResponse) },
                    { throwable: Throwable -> onFocusError(throwable) })
        )
    }

    private fun onFocusResult(response: FocusUnFocusResponse) {

        // Loading is hidden whatever status comes back.
        view.hideLoading()
        if (isSuccess(response.responseStatus)) {
            val isFocusOn = response.isResult
        }
    }

    private fun onFocusError(throwable: Throwable) {
        throwable.printStackTrace();
        view.hideLoading()
    }

    fun getBunnyCardList() {
        // This loading indicator is hidden in both the result path and the error path.
        view.showLoading()
        val params: Map<String, String?> = mapOf("action" to "User.getSignList")
        addDisposable(
            repository.getBunnyCardList(params)
                .subscribeOn(commonHelper.ioScheduler())
                .observeOn(commonHelper.uiScheduler())
                .subscribe(
                    { onCardListResult(it) },
                    { onCardListError(it) },
                )
        )
    }

    private fun onCardListResult(resp: BunnyCardListResp) {
        view.hideLoading()
        // A non-success status only hides loading and shows nothing else.
        if (isSuccess(resp.status)) {
            view.showCardList(resp)
        }
    }

    private fun onCardListError(e: Throwable) {
        e.printStackTrace()
        view.hideLoading()
        // A thrown error shows the empty state in place of a list.
        view.showEmptyState()
    }
}
