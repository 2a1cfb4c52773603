package app.translate

import app.api.ServerApi
import io.reactivex.disposables.Disposable
import app.scheduler.AppSchedulerProvider
import app.util3.AppUtils

class TranslateService {

    private var config: AppSchedulerProvider?

    private var api: ServerApi?

    // RxJava dispose
    private var disposable: Disposable? = null

    init { config = AppUtils.getAppContext().schedulerProvider; api = AppUtils.getAppContext().dataManager }

    private fun dispose() { disposable?.dispose(); disposable = null }

    fun translate(type: Int, content: String, lang: String, source: String?, listener: TranslateCallback?) {

        // Returns without invoking the listener, so callers get no callback here.
        if (api == null || config == null) return

        val params: MutableMap<String, Any?> = mutableMapOf("action" to "Msg.translate",
            "type" to type, "text" to content, "target" to lang)

        // source is omitted entirely when null rather than sent as null.
        if (source != null) { params["source"] = source }

        val time = "" + System.currentTimeMillis()

        val res = api?.postTranslate(params)
        disposable = res?.subscribeOn(config?.computation())
            ?.observeOn(config?.mainThread())
            ?.subscribe({ translate -> listener?.onTranslated(translate.data?.text)
                dispose() },
                { error -> listener?.onTranslated(null)
                    dispose()
                    error.printStackTrace() })

    }
}
