/*
 * Collects log lines in memory, appends them to a cache file, and uploads that file as a multipart
 * POST before clearing everything. Entries go from addLog into pendingTasks. A HandlerThread
 * drains them every 5 seconds into a single-thread executor that appends them to the file.
 * scheduleUpload sets started, which stops both recording and draining. It then waits for any
 * running write and flushes the remaining entries, re-entering through uploadMessage until the map
 * is empty. Only then does it post the file on the io scheduler. Whatever the outcome, reset
 * deletes the file, clears the map and clears started.
 */
package app.logs

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.call2.AppState
import app.util3.AppUtils
import app.util3.DateUtils
import app.util3.PreferenceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 上传本地日志
 */
class LogUploader private constructor() {
    /**
     * 日志写入文件
     */
    private var writing: Boolean = false
    /**
     * True from scheduleUpload until reset. While it is set, addLog drops new entries and the
     * periodic flush skips draining.
     */
    private var started: Boolean = false

    /**
     * 准备完毕
     */
    private var ready: Boolean = false

    /**
     * Kept so that reset can dispose the upload subscription.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * The next map key, as a decimal string. reset sets it back to 0, so keys restart at "0" after
     * every upload.
     */
    private var taskSeq = 0L
    /**
     * Insertion-ordered, so entries reach the file in the order addLog recorded them. Access is
     * guarded by synchronizing on the map itself.
     */
    private val pendingTasks = LinkedHashMap<String, String>()

    /**
     * 线程池
     */
    private val writerExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 定时把缓存的日志写入文件的消息
     */
    private val flushMessage = 100

    /**
     * Message that retries scheduleUpload(true) once no file write is running.
     */
    private val uploadMessage = 101

    private var handlerThread: HandlerThread? = null
    /**
     * Routes both message kinds posted to handler into handleMessage on the HandlerThread.
     */
    private val messageCallback = Handler.Callback { msg -> handleMessage(msg) }

    private var handler: Handler? = null

    /**
     * Runs once, when the singleton is created. The first flush comes 10 seconds later, and addLog
     * ignores everything for the first 3 seconds until ready is set.
     */
    init {
        handlerThread = HandlerThread(LogUploader::class.java.simpleName)
        handlerThread!!.start()
        handler = Handler(handlerThread!!.looper, messageCallback)
        handler!!.sendEmptyMessageDelayed(flushMessage, 10000)
        handler!!.postDelayed({
            ready = true
        }, 3000)
    }

    /**
     * 单例
     */
    object Singleton {
        private val uploader = LogUploader()

        @JvmStatic
        val instance: LogUploader
            get() {
                return uploader
            }
    }

    fun isStarted(): Boolean {
        return started
    }

    fun setStarted(started: Boolean) {
        this.started = started
    }

    /**
     * 删除日志文件
     */
    fun deleteLogFile() {
        // Called by reset after each upload attempt. The path comes from logFilePath, which also
        // creates the cache directory if it is missing.
        val file = File(logFilePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 获取日志文件的路径
     */
    private val logFilePath: String
        get() {
            // Resolved on each access from the app context's cache directory, giving the cache
            // path followed by "/logs.log".
            val path = AppUtils.getAppContext().cacheDir.absolutePath + "/"
            val parentDir = File(path)
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            return path + "logs.log"
        }

    fun addLog(task: String) {
        // Entries that arrive before ready is set, or while an upload is in progress, are dropped
        // rather than queued.
        if (!ready || task.isEmpty()) {
            return
        }
        try {
            if (!started) synchronized(pendingTasks) {
                // The value is the formatted timestamp, the separator and the text. The key is
                // taskSeq before it is incremented, so the first three entries get the keys "0",
                // "1" and "2".
                pendingTasks[taskSeq.toString()] =
                    DateUtils.formatDateTimeMillis(System.currentTimeMillis()) + " :::: " + task
                taskSeq += 1
            }
        } catch (ex: ConcurrentModificationException) {
        }
    }

    /**
     * handleMessage passes force because started is already true on retries; without it, the retry
     * would do nothing.
     */
    fun scheduleUpload(force: Boolean = false) {
        try {
            if (!started || force) {
                started = true
                // The upload must not start while the executor is still appending to the file, so
                // it retries in 500 ms through uploadMessage.
                if (writing) {
                    handler?.sendEmptyMessageDelayed(uploadMessage, 500)
                    return
                }
                // Remaining entries are written first. For example, two pending entries go to the
                // executor and writing becomes true. The 100 ms retry then finds writing set and
                // waits another 500 ms before uploading.
                if (takePendingTasks()) {
                    handler?.sendEmptyMessageDelayed(uploadMessage, 100)
                    return
                }
                // Reached only with no write running and an empty map, so the file holds
                // everything recorded before started was set.
                uploadDisposable = Observable.create({ e: ObservableEmitter<String> ->
                    val response = uploadLogFile()
                    if (response.isNullOrEmpty()) {
                        e.onNext("Noting !")
                    } else {
                        e.onNext(response)
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(io.reactivex.functions.Consumer<String> {
                        // Success and error both reset, so the file and the entries are discarded
                        // whatever the server returned.
                        reset()
                    }, io.reactivex.functions.Consumer<Throwable> {
                        reset()
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when entries were handed to scheduleWrite. It returns false if the map is
     * empty or a write is already running, and in that case the entries stay for a later drain.
     */
    private fun takePendingTasks(): Boolean {
        if (pendingTasks.size > 0 && !writing) {
            // The snapshot and the clear happen under the same lock that addLog takes, so no entry
            // is added between copying and clearing.
            val extracted = synchronized(pendingTasks) {
                val entrySet = pendingTasks.entries
                val extracted = extracted(entrySet)
                pendingTasks.clear()
                extracted
            }
            scheduleWrite(extracted)
            return true
        }
        return false
    }

    /**
     * 取出尚未写入的日志，并把对应条目标记为 "1"
     */
    private fun extracted(entrySet: Set<Map.Entry<String, String>>): ArrayList<String> {
        // Entries whose value is "1" are skipped, and each copied entry is overwritten with "1".
        val contents = ArrayList<String>()
        for ((key, value1) in entrySet) {
            if (value1 != "1") {
                contents.add(value1)
                pendingTasks[key] = "1"
            }
        }
        return contents
    }

    private fun handleMessage(message: Message): Boolean {
        try {
            // Reschedules itself every 5 seconds for the uploader's lifetime, but drains only
            // while no upload is in progress.
            if (message.what == flushMessage) {
                if (!started) {
                    takePendingTasks()
                }
                handler?.sendEmptyMessageDelayed(flushMessage, 5000)
                return true
            } else if (message.what == uploadMessage) {
                if (writing) {
                    handler?.sendEmptyMessageDelayed(uploadMessage, 500)
                    return true
                }
                scheduleUpload(true)
                return true
            }
        } catch (ex: ConcurrentModificationException) {
            ex.printStackTrace()
        }
        return true
    }

    /**
     * 上传文件
     */
    private fun uploadLogFile(): String? {
        // Returns null when there is no file, which the emitter in scheduleUpload treats like an
        // empty response.
        val file = File(logFilePath)
        if (!file.exists()) {
            return null
        }
        var response: String? = null
        try {
            // The uid is sent both as a header and as a form field. A null userInfo yields the
            // text "null" in both places.
            val userInfo = AppState.getInstance().userInfo
            val token = PreferenceStore.getInstance().getString("token", "")
            val headers = Headers.Builder()
                .add("uid", "" + userInfo?.uid)
                .add("token", token)
                .add("appname", "demoapp")
                .add("business", "qttsdk")
                .build()
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("content", file.name, requestBody)
                .addFormDataPart("uid", "" + userInfo?.uid)
                .addFormDataPart("token", "" + token)
                .addFormDataPart("appname", "demoapp")
                .addFormDataPart("business", "qttsdk")
                .build()
            val request: Request = Request.Builder()
                // The system property vidmeet.logs names another base URL for the log server, as
                // vidmeet.server does for the API (see MainApplication).
                .url(System.getProperty("vidmeet.logs", "https://logs.example/") + "api/v1/upload/applog")
                .headers(headers)
                .post(multipartBody)
                .build()
            // A new client is built for each upload. The 300-second write timeout bounds how long
            // sending the file may take.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build()
            // Blocks the io thread, then reads the response body fully as a string and returns it.
            response = client.newCall(request).execute().body()?.string()
        } catch (e: Exception) {
            // On any failure the state is reset here, and the subscriber resets again after the
            // null response is emitted.
            reset()
        }
        return response
    }

    /**
     * Called by the subscriber on the main thread and by uploadLogFile on the io thread. It clears
     * started and taskSeq together with the map, under the map's lock.
     */
    private fun reset() {
        try {
            if (uploadDisposable != null) {
                uploadDisposable?.dispose()
                uploadDisposable = null
            }
            deleteLogFile()
            synchronized(pendingTasks) {
                pendingTasks.clear()
                started = false
                taskSeq = 0
            }
        } catch (e: ConcurrentModificationException) {
        }
    }

    /**
     * Does nothing for an empty list or while a write is running. Otherwise it sets writing before
     * queuing, so takePendingTasks and scheduleUpload wait for the write.
     */
    private fun scheduleWrite(logs: List<String>?) {
        if (writerExecutor == null) {
            return
        }
        if (logs == null || logs?.size == 0) {
            return
        }
        if (writing) {
            return
        }
        writing = true
        writerExecutor?.execute({
            var file: File? = null
            try {
                file = File(logFilePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                // Opens the file in append mode, so each drain adds lines after the earlier ones
                // until reset deletes the file.
                val fileWriter = FileWriter(file, true)
                if (logs != null) {
                    for (log in logs) {
                        fileWriter.write(log)
                        fileWriter.write(System.getProperty("line.separator"))
                    }
                }
                fileWriter.flush()
                fileWriter.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Cleared in finally, so an IOException does not leave uploads waiting forever.
                writing = false
            }
        })
    }

}
