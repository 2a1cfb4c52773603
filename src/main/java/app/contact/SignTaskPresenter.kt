/*
 * Runs the sign-task API calls on the computation scheduler and hands the results to a
 * SignTaskView on the main-thread scheduler. loadSignTaskList feeds onSignTaskLoaded and
 * requestSignTask feeds onSignTaskSuccess, and each subscription is registered through
 * addDisposable.
 */
package app.contact

import app.scheduler.AppSchedulerProvider
import app.ui.base.BasePresenter
import application.MainApplication
import com.faceunity.myrelfu.ui.ToastUtil
import com.km.vidmeet.R

class SignTaskPresenter @javax.inject.Inject constructor(

    dataManager: app.api.ServerApi?,

    schedulerProvider: AppSchedulerProvider?,

    ) :
    BasePresenter<SignTaskView>(dataManager, schedulerProvider) {

    /**
     * Claims the sign task; a non-success status shows the server's error text as a toast on the
     * top activity instead of calling the view.
     */
    fun requestSignTask() {
        val map = mapOf("action" to "Anchor.getSignTask")
        addDisposable(dataManager.getSignTask(map)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { responseStatus ->
                    if (isSuccess(responseStatus.status)) {
                        view.onSignTaskSuccess()
                    } else {
                        ToastUtil.showNormalToast(
                            MainApplication.getInstance().topActivity,
                            responseStatus.status.error
                        )
                    }
                },
                {
                    // Network or stream failures print the stack trace and show a generic message.
                    it.printStackTrace()
                    ToastUtil.showNormalToast(
                        MainApplication.getInstance().topActivity,
                        getString(R.string.a29)
                    )
                }
            ))
    }

    fun loadSignTaskList() {
        val map = mapOf("action" to "Anchor.signTaskList")
        addDisposable(
            dataManager.getSignTaskList(map)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { responseStatus ->
                        view.onSignTaskLoaded(responseStatus)
                    }, { throwable -> throwable.printStackTrace() }
                )
        )
    }
}
