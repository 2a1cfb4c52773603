/*
 * Requests an online translation of a text through ApiRepository and passes the translated text to
 * an OnGetOnLineListener, or null if the request fails. Both dependencies are read from the
 * application object when an instance is created. If either is null, translateTxt does nothing and
 * the listener is never called. The pending request is kept in disposableOnLine, and releaseOnLine
 * clears it after a result or an error.
 */
package translate

import com.km.colorful_cat.data.model.api.KMTranslateResponse
import com.km.colorful_cat.network.ApiRepository
import com.km.colorful_cat.utils.AppUtils
import com.km.colorful_cat.utils.rx.SchedulerProvider
import io.reactivex.disposables.Disposable

class TranslateManager {
    private var schedulerProvider: SchedulerProvider? = AppUtils.getApp().schedulerProvider

    private var dataManager: ApiRepository? = AppUtils.getApp().dataManager

    /**
     * A new translateTxt call replaces this reference without releasing the earlier one.
     */
    private var disposableOnLine: Disposable? = null


    private fun releaseOnLine() {
        disposableOnLine.let {
            if (it != null) {
                it.dispose()
            }
            disposableOnLine = null
        }
    }

    fun translateTxt(
        type: Int, content: String,
        lang: String,
        source: String?,
        listener: OnGetOnLineListener?,
    ) {

        if (dataManager != null && schedulerProvider != null) {
            val maps = mutableMapOf(
                "action" to "Msg.translate",
                "type" to type,
                "text" to content,
                "target" to lang
            )

            // The source key is sent only when a source is given.
            if (source!=null){
                maps["source"] = source
            }

            val ms = System.currentTimeMillis().toString() + ""

            var request: Disposable? = null
            request = dataManager?.translate(maps)
                ?.subscribeOn(schedulerProvider?.ioScheduler())
                ?.observeOn(schedulerProvider?.mainScheduler())
                ?.subscribe({ res: KMTranslateResponse ->
                    listener?.onGetOnLineTranslate(res.data?.text)
                    if (disposableOnLine === request) releaseOnLine()
                }, {
                    // On failure the listener is still called, with null, so callers always get a
                    // callback.
                    listener?.onGetOnLineTranslate(null)
                    if (disposableOnLine === request) releaseOnLine()
                    it.printStackTrace()
                })
            disposableOnLine = request
        }

    }

}
