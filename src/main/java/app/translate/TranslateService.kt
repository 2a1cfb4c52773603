/*
 * Translates text cache-first: translate asks getLocal for a stored row, and translateOnline posts
 * to the server only on a miss. A non-blank server result goes to the caller and is then written
 * back through push, so the next request for that text is answered from the database. Database
 * reads and writes run on the computation scheduler and report on the main thread. The disposable
 * field tracks only the newest online request.
 */
package app.translate

import app.api.ServerApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import app.scheduler.AppSchedulerProvider
import app.util3.AppUtils

class TranslateService {

    private var schedulers: AppSchedulerProvider?

    private var api: ServerApi?

    // the translation cache (TransInfo rows in the app's Room database)
    private var dao: TransInfoDao?

    // RxJava dispose
    private var disposable: Disposable? = null

    /**
     * The database may be absent, which leaves dao null; getLocal then reports a miss and push
     * stores nothing.
     */
    init { schedulers = AppUtils.getAppContext().schedulerProvider; api = AppUtils.getAppContext().dataManager; dao = AppUtils.getAppContext().database?.transInfoDao() }

    private fun dispose() { disposable?.dispose(); disposable = null }

    /**
     * A text translated before comes from the cache; otherwise the server translates it and the
     * result is cached.
     */
    fun translate(type: Int, content: String, lang: String, source: String?, listener: TranslateCallback?) {

        // Without the API or the schedulers the call returns silently, and the listener is never
        // called.
        if (api == null || schedulers == null) return

        getLocal(content, object : TransInfoCallback {
            override fun onInfo(info: TransInfo?) {
                if (info != null) listener?.onTranslated(info.translateContent)
                else translateOnline(type, content, lang, source, listener)
            }
        })
    }

    private fun translateOnline(type: Int, content: String, lang: String, source: String?, listener: TranslateCallback?) {

        val params: MutableMap<String, Any?> = mutableMapOf("action" to "Msg.translate",
            "type" to type, "text" to content, "target" to lang)

        if (source != null) { params["source"] = source }

        // Captured before the request is sent, so the cached row's timestamp marks when the
        // translation was asked for.
        val time = "" + System.currentTimeMillis()

        val res = api?.postTranslate(params)
        var request: Disposable? = null
        request = res?.subscribeOn(schedulers?.computation())
            ?.observeOn(schedulers?.mainThread())
            ?.subscribe({ translate -> listener?.onTranslated(translate.data?.text)
                // only a text the server translated is cached
                if (!translate.data?.text.isNullOrBlank()) push(TransInfo(0, content, translate.data?.text, time), null)
                // Clears the field only if no later request has replaced it, so a newer
                // subscription keeps running.
                if (disposable === request) dispose() },
                { error -> listener?.onTranslated(null)
                    if (disposable === request) dispose()
                    error.printStackTrace() })
        disposable = request

    }

    /** Looks the content up in the cache; the callback gets null when it was never translated. */
    fun getLocal(content: String, callback: TransInfoCallback) {
        // With no dao, the miss is reported at once, before any database work.
        val dao = dao ?: return callback.onInfo(null)
        // An empty result (no row) and an error both reach the callback as null, so every path
        // calls it exactly once.
        Maybe.fromCallable<TransInfo> { dao.findByContent(content) }
            .subscribeOn(schedulers?.computation())
            .observeOn(schedulers?.mainThread())
            .subscribe({ info -> callback.onInfo(info) }, { callback.onInfo(null) }, { callback.onInfo(null) })
    }

    /** Stores a translation in the cache. */
    fun push(info: TransInfo, listener: TranslateResultListener?) {
        // Without a database the listener gets no result at all.
        val dao = dao ?: return
        Completable.fromAction { dao.insert(info) }
            .subscribeOn(schedulers?.computation())
            .observeOn(schedulers?.mainThread())
            .subscribe({ listener?.onResult(true, info) }, { listener?.onResult(false, info) })
    }
}
