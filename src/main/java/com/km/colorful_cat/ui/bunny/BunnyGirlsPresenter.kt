/*
 * Turns the bunny girls screen's two actions into server requests and routes each reply back to
 * IBunnyGirlsView. Both calls send a single action parameter, pass through commonHelper's io and
 * ui schedulers, and register the subscription with addDisposable.
 */
package com.km.colorful_cat.ui.bunny

import com.faceunity.myrelfu.ui.ToastUtil
import com.km.colorful_cat.R
import com.km.colorful_cat.base.BasePresenter
import com.km.colorful_cat.data.model.api.AnchorSignTaskListResp
import com.km.colorful_cat.data.model.api.AutoHttpResponse
import com.km.colorful_cat.network.ApiRepository
import com.km.colorful_cat.utils.AppUtils
import com.km.colorful_cat.utils.rx.SchedulerProvider
import javax.inject.Inject

class BunnyGirlsPresenter @Inject constructor(
    dataManager: ApiRepository?,
    schedulerProvider: SchedulerProvider?
) :
    BasePresenter<IBunnyGirlsView>(dataManager, schedulerProvider) {


    /**
     * Claims the sign-task bonus; success is reported to the view, and failure only as a message.
     */
    fun getBonus() {
        val params = mapOf(
            "action" to "Anchor.getSignTask"
        )
        addDisposable(
            repository.requestAutoStatus(params)
                .e1(
                    commonHelper.io()
                )
                .J0(commonHelper.ui())
                .c1(
                    { this.onBonusResponse(it) },
                    { this.onBonusError(it) }
                ))

    }

    /**
     * Loads the task list that the activity requests on every resume.
     */
    fun getSignTaskList() {
        val params = mapOf(
            "action" to "Anchor.signTaskList"
        )
        addDisposable(
            repository.getAnchorSignTasks(params)
                .e1(
                    commonHelper.io()
                )
                .J0(commonHelper.ui())
                .c1(
                    { this.onSignTaskListResponse(it) },
                    { this.onSignTaskListError(it) }
                ))
    }

    private fun onBonusError(err: Throwable) {
        err.printStackTrace()
        // A transport failure shows the generic network_err string rather than a server message.
        ToastUtil.showNormalToast(AppUtils.getApp(), getLocalizedString(R.string.network_err));
    }

    private fun onBonusResponse(it: AutoHttpResponse) {
        // A reply with a failing status passes the server's error text to ToastUtil.showNormalToast instead of
        // updating the view.
        if (isSuccess(it.responseStatus)) {
            view.onGetTaskBonus();
        } else {
            ToastUtil.showNormalToast(AppUtils.getApp(), it.responseStatus.error);
        }
    }

    private fun onSignTaskListResponse(it: AnchorSignTaskListResp) {
        view.onTaskListResp(it);
    }

    private fun onSignTaskListError(throwable: Throwable) {
        // The view is not told, so it keeps its last values.
        throwable.printStackTrace();
    }
}
