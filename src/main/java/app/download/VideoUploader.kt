/*
 * Uploads a local video file, or an image when notUploadToServer is set, to a storage host in
 * parts, and can then register a cover image and the stored key with the backend. startUpload may
 * first compress the file, then requests upload authorization and starts a multipart upload. The
 * file is split into parts, and each part is saved through the data manager before it is sent and
 * updated after it is sent. Once the number of updated parts reaches the part count, the eTags are
 * joined and the upload is completed. The key is then reported as it is, or a cover is found or
 * made and sent with the key. The progress counters, remoteKey and uploadHost are shared across
 * these callbacks, and each data manager subscription is added to compositeDisposable so that
 * dispose() can end them.
 */
package app.download

import android.graphics.drawable.Drawable
import app.model.MediaResponse
import app.model.UploadAuthResponse
import app.upload.UploadService
import app.upload.UploadTaskManager
import app.upload2.FilePartInfo
import app.upload2.MultipartUpload
import app.upload2.UploadPartResult
import app.util3.ApiRequestManager
import app.util3.AppUtils
import app.util3.FileUtils
import app.util3.ImageLoader
import app.util3.Md5Utils
import app.util3.PreferenceStore
import app.util3.LanguageManager
import app.util3.VideoCompressor
import application.MainApplication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.ResponseBody

/**
 * The primary constructor leaves notUploadToServer false and maxProgress at 100. The other
 * constructors set those values after delegating here.
 */
class VideoUploader(
    private val localFilePath: String,
    private val listener: UploadListener
) {
    /**
     * When this is non-empty, uploadVideoCover sends this file as the cover instead of extracting
     * a thumbnail from the video.
     */
    var coverPath: String = ""
    /**
     * Passed to VideoCompressor as its first path argument when useVideoCompressor is set.
     */
    var videoPath: String = ""
    /**
     * When true, uploadVideoCover skips the cover step and reports success at once, using the URL
     * built from the current uploadHost and remoteKey.
     */
    var videoUploaded: Boolean = false

    /**
     * Every callback does nothing by default, so subclasses override just the events
     * they handle.
     */
    abstract class UploadListener {
        open fun onUploadSuccess(response: MediaResponse?, url: String?) {
        }

        open fun onWarning(code: Int, message: String?) {
        }

        open fun onFailure(errorCode: Int, errorMessage: String?) {
        }

        open fun onProgress(progress: Int) {
        }

        open fun onVideoUploadError(errorCode: Int, errorMessage: String?) {
        }

        open fun onAuthError(errorCode: Int, errorMessage: String?) {
        }

        open fun onPartError(errorCode: Int, errorMessage: String?) {
        }

        open fun onComplete() {
        }

        open fun onThumbnail(thumbnail: Drawable) {
        }
    }

    /**
     * Chooses file type 2 instead of 1 in the auth request. After completion it reports the bare
     * key instead of uploading a cover.
     */
    private var notUploadToServer: Boolean = false
    /**
     * The upper bound for reported progress. Progress callbacks are capped at maxProgress - 1, so
     * the full value is never reported by the part uploads.
     */
    private var maxProgress: Int = 100
    /**
     * Holds the number of parts the file was split into, set in ChunkUploadListener.onInitResult
     * and compared against activeTaskCount.
     */
    private var uploadProgress: Int = 0
    var useVideoCompressor: Boolean = false
    /**
     * The storage key of the finished upload. It is set in FinishUploadListener and cleared when a
     * part fails, and uploadCoverAndVideo requires it to be non-null.
     */
    private var remoteKey: String? = null
    private var uploadHost: String? = null
    /**
     * Sums the byte counts reported by part-upload progress callbacks. It is reset to 0 at the
     * start of each authorized upload.
     */
    private var currentProgress: Long = 0L
    private var totalTaskLength: Long = 0L
    /**
     * Offsets task ids given to UploadTaskManager. The init call uses 1000, part n uses 1000 + n
     * (part 2 becomes 1002), and completion uses 1000 * 3 = 3000.
     */
    private val partNumberBase: Int = 1000
    /**
     * Counts parts whose finished state has been written back through updatePart. It is atomic
     * because these callbacks come from separate Rx subscriptions.
     */
    private val activeTaskCount = AtomicInteger(0)
    /**
     * Every data manager subscription is added here. Each helper returns without doing anything
     * when this is null.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Reports false for a null or empty list. Otherwise it reports true when checkParts emits,
     * whatever value it emits, and false on error. If compositeDisposable is null, the callback is
     * never called.
     */
    private fun verifyUploadedParts(parts: List<FilePartInfo>?, listener: ResultCallback<Boolean>) {
        if (parts.isNullOrEmpty()) {
            listener.onResult(false)
            return
        }
        val subscription: CompositeDisposable = compositeDisposable ?: return
        val dataManager = AppUtils.getAppContext().dataManager
        val schedulerProvider = AppUtils.getAppContext().schedulerProvider
        subscription.add(dataManager.checkParts(parts).subscribeOn(schedulerProvider.io()).subscribe(
                SuccessCallback(listener),
                FailureCallback(listener)
            ))
    }

    /**
     * Reports true when no path has been saved. Otherwise it looks up the saved path's parts and
     * passes them to verifyUploadedParts, so an empty result reports false and a query error also
     * reports false.
     */
    private fun checkSavedUploadPath(callback: ResultCallback<Boolean>) {
        val savedPath: String? = PreferenceStore.getInstance().getString("sp_upload_file_path", null)
        if (savedPath == null || savedPath.length == 0) {
            callback.onResult(true)
            return
        }
        val subscription: CompositeDisposable = compositeDisposable ?: return
        val dataManager = AppUtils.getAppContext().dataManager
        val schedulerProvider = AppUtils.getAppContext().schedulerProvider
        subscription.add(dataManager.queryParts(savedPath).subscribeOn(schedulerProvider.io()).subscribe(
                { parts -> verifyUploadedParts(parts, ForwardingResultCallback(callback)) },
                ErrorCallback(callback)
            ))
    }

    // Deletes the cached cover images whose names start with "preview"
    private fun clearPreviewCache() {
        try {
            val cacheDir = File(AppUtils.getAppContext().cacheDir.absolutePath)
            // The prefix includes the file name start, so a cache file named preview12345.png
            // matches while nested directories are skipped by the isFile check. Any exception
            // while listing or deleting is ignored.
            val prefix = AppUtils.getAppContext().cacheDir.absolutePath + "/preview"
            if (cacheDir.exists()) {
                val children: Array<File>? = cacheDir.listFiles()
                if (!children.isNullOrEmpty()) {
                    val n = children.size
                    for (i in 0..<n) {
                        val file = children[i]
                        if (!file.isFile) {
                            continue
                        }
                        val path: String = file.absolutePath
                        if (path.startsWith(prefix)) {
                            file.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the shared progress and part counters and cancels running tasks before starting, so
     * that counts from an earlier attempt do not mix with this one.
     */
    private fun startUploadWithAuth(auth: UploadAuthResponse.AuthInfo, file: File) {
        currentProgress = 0L
        activeTaskCount.set(0)
        UploadTaskManager.getInstance().cancelAll()
        // The boolean result of the saved-path check is not read. The upload proceeds whether the
        // check reports true or false.
        checkSavedUploadPath(object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean?) {
                // The file length is the denominator for progress. The host is stored so that
                // getRemoteUrl can build the final URL.
                totalTaskLength = file.length()
                uploadHost = auth.host
                UploadService.getInstance().init(auth.host)
                AppUtils.logMessage(
                    "\u8C03\u7528UCloud\u521D\u59CB\u5316\u4E0A\u4F20\u6587\u4EF6\uFF0C\u6587\u4EF6\u5927\u5C0F\uFF1A " + totalTaskLength
                )
                // Initiation continues in ChunkUploadListener.onInitResult on success, or
                // ChunkUploadListener.onError on failure.
                UploadTaskManager.getInstance().initiateUpload(
                    partNumberBase,
                    auth.key,
                    auth.init,
                    ChunkUploadListener(this@VideoUploader, file, auth)
                )
            }
        })
    }

    /**
     * The part record is saved first, and the bytes are sent only after the save succeeds. If the
     * save fails, the error is only printed and that part is never sent, so the completion count
     * is never reached.
     */
    private fun prepareAndUploadPart(partData: ByteArray, part: FilePartInfo) {
        val disposable: CompositeDisposable? = compositeDisposable
        if (disposable != null) {
            val dataManager = AppUtils.getAppContext().dataManager
            val schedulers = AppUtils.getAppContext().schedulerProvider
            disposable.add(dataManager.savePart(part).subscribeOn(schedulers.io()).subscribe(
                { uploadPart(partData, part) },
                StackTraceLogger
            ))
        }
    }

    /**
     * Reloads every stored part for this file path and hands the list to MergePartsLambda, which
     * completes the upload.
     */
    private fun checkUploadedParts(part: FilePartInfo) {
        val d: CompositeDisposable? = compositeDisposable
        if (d != null) {
            val dataManager = AppUtils.getAppContext().dataManager
            val schedulerProvider = AppUtils.getAppContext().schedulerProvider
            d.add(dataManager.queryParts(part.filePath).subscribeOn(schedulerProvider.io()).subscribe(
                    MergePartsLambda(part, this),
                    ErrorStackTraceLogger
                ))
        }
    }

    private fun uploadPart(partData: ByteArray, part: FilePartInfo) {
        // The task id is partNumberBase plus the part index. The remaining arguments come from the
        // init and auth data stored in the part record.
        UploadTaskManager.getInstance().uploadPart(partNumberBase + part.partNumber, part.keyName, part.part, part.uploadId, part.partNumber, partData, object : UploadTaskManager.UploadListener {
            override fun onProgress(uploadedBytes: Long, partIndex: Int) {
                currentProgress = currentProgress + uploadedBytes
                // Forcing a zero or negative length to 1 avoids division by zero.
                if (totalTaskLength <= 0) {
                    totalTaskLength = 1L
                }
                // The value is scaled to maxProgress. For example, 500 of 1000 bytes with
                // maxProgress 100 gives 500 * 100 / 1000 = 50. At 1000 bytes this gives 100, which
                // the cap below lowers to 99.
                var finalProgress: Int = ((currentProgress * maxProgress.toLong()) / totalTaskLength).toInt()
                StringBuilder().append("onProgressUpdate currentProgress = ").append(currentProgress)
                    .append("  totalTaskLen = ").append(totalTaskLength).append("  maxProgress = ")
                    .append(maxProgress)
                // Keep the reported progress below maxProgress
                val cappedMaxProgress: Int = maxProgress - 1
                if (finalProgress >= cappedMaxProgress) {
                    finalProgress = cappedMaxProgress
                }
                listener.onProgress(finalProgress)
            }

            // Stores the eTag on the part and marks it finished. The write-back then triggers
            // PartUploadedLambda, which counts it.
            override fun onUploadPartResult(result: UploadPartResult) {
                part.eTag = result.eTag
                part.setTaskFinish(true)
                val disposable: CompositeDisposable? = compositeDisposable
                if (disposable != null) {
                    disposable.add(AppUtils.getAppContext().dataManager.updatePart(part).subscribeOn(AppUtils.getAppContext().schedulerProvider.io()).subscribe(
                        PartUploadedLambda(this@VideoUploader, part),
                        PartUploadErrorLogger
                    ))
                }
            }

            // Any part error cancels all running part tasks, clears the key, and reports both the
            // part-specific error and the general failure.
            override fun onError(errorCode: Int, errorMessage: String) {
                UploadTaskManager.getInstance().cancelAll()
                remoteKey = null
                listener.onPartError(errorCode, errorMessage)
                listener.onFailure(errorCode, errorMessage)
                AppUtils.logMessage(
                    "UCloud\u4E0A\u4F20\u5206\u6BB5\u4FE1\u606F\u9519\u8BEF\uFF1A errCode = " + errorCode + "  err = " + errorMessage
                )
            }
        })
    }

    private fun requestUploadAuth(localFilePath: String) {
        // Image uploads (notUploadToServer) request type 2 and videos request type 1. typeName is
        // used only in the log message.
        val fileType: Int = if (notUploadToServer) 2 else 1
        val typeName: String
        if (notUploadToServer) {
            typeName = "\u56FE\u7247"
        } else {
            typeName = "\u89C6\u9891"
        }
        AppUtils.logMessage("\u7528\u6237\u8BF7\u6C42\u4E0A\u4F20" + typeName + "\u6587\u4EF6 : " + localFilePath)
        // On success the upload starts for the given path, which may be the compressed copy. On
        // error the listener gets onAuthError followed by onFailure.
        AppUtils.getAppContext().retrofitKit.getUploadAuthInfo(VideoUploader::class.java.simpleName, fileType, object : ApiRequestManager.ApiCallback {
            override fun onAuthInfo(authInfo: UploadAuthResponse.AuthInfo) {
                AppUtils.logMessage("\u8BF7\u6C42\u4E0A\u4F20\u6587\u4EF6\u6388\u6743\u4FE1\u606F\u6210\u529F")
                startUploadWithAuth(authInfo, File(localFilePath))
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                listener.onAuthError(errorCode, errorMessage)
                listener.onFailure(errorCode, errorMessage)
                AppUtils.logMessage("\u8BF7\u6C42\u4E0A\u4F20\u6587\u4EF6\u6388\u6743\u4FE1\u606F\u5931\u8D25 errCode = " + errorCode + "  err = " + errorMessage)
            }
        })
    }

    private fun uploadCoverAndVideo(coverFilePath: String) {
        StringBuilder().append("getVideo Thumb path : ").append(coverFilePath)
        AppUtils.logMessage("\u5F00\u59CB\u540E\u7AEF\u670D\u52A1\u5668\u4E0A\u62A5\u5C01\u9762+\u89C6\u9891\u5730\u5740\u5185\u5BB9... \u672C\u5730\u56FE\u7247filePath = " + coverFilePath)
        // remoteKey must already be set by FinishUploadListener before this call.
        AppUtils.getAppContext().retrofitKit.uploadVideo(coverFilePath, remoteKey!!, object : ApiRequestManager.ApiCallback {
            override fun onVideoUploaded(response: MediaResponse) {
                AppUtils.logMessage("\u4E0A\u4F20\u89C6\u9891\u7ED3\u679CCode = " + response.status.code)
                // Status code 1013 is reported as both a failure and a video upload error. This
                // path returns before clearing the preview cache.
                if (response.status.code == 1013) {
                    listener.onFailure(1013, "1013")
                    listener.onVideoUploadError(
                        1013,
                        LanguageManager.getInstance().getString(
                            com.km.vidmeet.R.string.abr
                        )
                    )
                    return
                }
                // The success result carries both the server response and the full storage URL
                // built from uploadHost and remoteKey.
                val url = getRemoteUrl()
                listener.onUploadSuccess(response, url)
                AppUtils.logMessage("\u4E0A\u4F20\u89C6\u9891\u5C01\u9762\u548C\u5730\u5740\u81F3\u670D\u52A1\u5668\u6210\u529F! \u5B8C\u6574Url = " + url)
                clearPreviewCache()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                StringBuilder().append("  uploadVideoFile code = ").append(errorCode).append(" error = ").append(errorMessage)
                    .append(' ')
                listener.onVideoUploadError(errorCode, errorMessage)
                AppUtils.logMessage(
                    "\u4E0A\u4F20\u89C6\u9891\u5C01\u9762\u548C\u5730\u5740\u81F3\u670D\u52A1\u5668\u5931\u8D25: errCode = " + errorCode + " err = " + errorMessage + " "
                )
                // Preview covers are deleted after both success and error responses, so each
                // upload writes a fresh file.
                clearPreviewCache()
            }
        })
    }

    fun deleteLocalFile() {
        FileUtils.deleteFile(localFilePath)
    }

    /**
     * Disposes every subscription added so far. The field keeps the same instance afterwards.
     */
    fun dispose() {
        try {
            val composite = compositeDisposable
            if (composite != null) {
                composite.dispose()
                return
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadVideoCover() {
        // When the video was already uploaded, no cover request is made and the response passed is
        // null.
        if (videoUploaded) {
            listener.onUploadSuccess(null, getRemoteUrl())
            return
        }
        if (coverPath.length > 0) {
            AppUtils.logMessage(
                "\u89C6\u9891\u4E0A\u4F20\u5C01\u9762\u6765\u81EA\u4E8E\u7F16\u8F91\u4E2A\u4EBA\u8D44\u6599\u9875\u9762,\u4F7F\u7528\u5916\u90E8\u9884\u89C8\u56FE..."
            )
            uploadCoverAndVideo(coverPath)
            return
        }
        clearPreviewCache()
        // The file name uses whole seconds. For example, 12345678 ms gives 12345, which produces
        // preview12345.png in the cache directory, the same prefix that clearPreviewCache removes.
        val thumbPath: String = AppUtils.getAppContext().cacheDir.absolutePath + "/preview" + System.currentTimeMillis() / 1000 + ".png"
        AppUtils.logMessage("\u89C6\u9891\u4E0A\u4F20\u5C01\u9762\u6765\u81EA\u4E8E\u672C\u5730\u8BFB\u53D6...")
        ImageLoader.downloadVideoCover(AppUtils.getAppContext(), localFilePath, thumbPath, com.km.vidmeet.R.drawable.pd, object : FilePathListener {
            override fun onFilePath(path: String?) {
                // A null or empty path means no cover could be produced. This is reported as a
                // video upload error with code -1, and onFailure is not called.
                if (path != null && path.length > 0) {
                    uploadCoverAndVideo(path)
                    return
                }
                AppUtils.logMessage("\u4E0A\u4F20\u89C6\u9891\u5C01\u9762\u548C\u5730\u5740\u81F3\u670D\u52A1\u5668\u5931\u8D25\uFF0C\u672A\u83B7\u53D6\u5230\u5C01\u9762\u4FE1\u606F...")
                listener.onVideoUploadError(
                    -1,
                    LanguageManager.getInstance().getString(
                        com.km.vidmeet.R.string.a2_
                    )
                )
            }
        })
    }

    /**
     * The callback only tells whether the auth request was started. The outcome of the upload
     * itself arrives through the UploadListener.
     */
    fun startUpload(callback: ResultCallback<Boolean>?) {
        if (useVideoCompressor) {
            // The compressed output always goes to the same file, pressed.mp4 in the app files
            // directory, and that copy is the one uploaded.
            val compressedFilePath = MainApplication.instance.filesDir.absolutePath + "/pressed.mp4"
            VideoCompressor.getInstance().compress(
                MainApplication.instance,
                videoPath,
                localFilePath,
                compressedFilePath,
                object : VideoCompressor.CompressListener {
                    override fun onProgress(source: String?, progress: Float) {
                    }

                    override fun onFailure(source: String?, message: String?, code: Int) {
                        // A compression failure stops the flow before any auth request, and the
                        // listener is not notified.
                        callback?.onResult(false)
                    }

                    override fun onSuccess(source: String?, target: String?) {
                        requestUploadAuth(compressedFilePath)
                        callback?.onResult(true)
                    }
                }
            )
            return
        }
        // Without compression the original file is uploaded and true is reported right after the
        // auth request is issued.
        requestUploadAuth(localFilePath)
        callback?.onResult(true)
    }

    fun getRemoteUrl(): String {
        // the object at the storage host it was uploaded to, with the scheme RetrofitFactory gives that host
        return okhttp3.HttpUrl.get(MainApplication.instance.dataManager.host).scheme() + "://" + uploadHost + "/" + remoteKey
    }

    constructor(localFilePath: String, notUploadToServer: Boolean, listener: UploadListener) : this(localFilePath, listener) {
        this.notUploadToServer = notUploadToServer
    }

    constructor(localFilePath: String, notUploadToServer: Boolean, maxProgress: Int, listener: UploadListener) : this(localFilePath, listener) {
        this.notUploadToServer = notUploadToServer
        this.maxProgress = maxProgress
    }

    /**
     * useVideoCompressor is the only constructor that sets compression, and it defaults to false.
     */
    constructor(
        localFilePath: String,
        notUploadToServer: Boolean,
        maxProgress: Int,
        useVideoCompressor: Boolean = false,
        listener: UploadListener
    ) : this(localFilePath, listener) {
        this.useVideoCompressor = useVideoCompressor
        this.notUploadToServer = notUploadToServer
        this.maxProgress = maxProgress
    }


    object PartUploadErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Reports false before printing the error. It is used for failures of the saved-path query.
     */
    class ErrorCallback(private val callback: ResultCallback<Boolean>) : Consumer<Throwable> {
        fun onError(e: Throwable) {
            callback.onResult(false)
            e.printStackTrace()
        }

        override fun accept(error: Throwable) {
            onError(error)
        }
    }

    class FailureCallback(private val callback: ResultCallback<Boolean>) : Consumer<Throwable> {
        fun onError(e: Throwable) {
            callback.onResult(false)
            e.printStackTrace()
        }

        override fun accept(error: Throwable) {
            onError(error)
        }
    }

    /**
     * Reports true whatever Boolean checkParts emitted.
     */
    class SuccessCallback(private val callback: ResultCallback<Boolean>) : Consumer<Boolean> {
        fun onSuccess(result: Boolean?) {
            callback.onResult(true)
        }

        override fun accept(result: Boolean) {
            onSuccess(result)
        }
    }

    /**
     * Passes the result through unchanged to the wrapped callback.
     */
    class ForwardingResultCallback(private val delegate: ResultCallback<Boolean>) : ResultCallback<Boolean> {
        override fun onResult(data: Boolean?) {
            delegate.onResult(data)
        }
    }

    /**
     * Receives the multipart init result and sends every part of the file using the key and upload
     * id returned by the init call.
     */
    class ChunkUploadListener(
        private val outerInstance: VideoUploader,
        private val file: File,
        private val authInfo: UploadAuthResponse.AuthInfo
    ) : UploadTaskManager.UploadListener {

        override fun onInitResult(wxrn: MultipartUpload) {
            val initInfo = wxrn
            val partSize = initInfo.getBlkSize()
            // Each element is one part's bytes of at most the block size returned by init. The
            // count becomes the completion target.
            val fileParts = FileUtils.splitFileIntoParts(file, partSize)

            // The path is saved so that the next upload can check this file's stored parts in
            // checkSavedUploadPath.
            PreferenceStore.getInstance().putString("sp_upload_file_path", file.absolutePath)
            outerInstance.uploadProgress = fileParts.size

            // message is built but not logged
            StringBuilder().append("  partFileSize = ").append(outerInstance.uploadProgress)
                .append(" fileSize = ").append(partSize)

            AppUtils.logMessage(
                "调用UCloud初始化上传文件成功,拆分文件数量: ${outerInstance.uploadProgress}   WXRN = $wxrn"
            )

            // All parts are started in this one loop without waiting on each other, so their save,
            // send and update steps can interleave.
            for (index in fileParts.indices) {
                val partArray = fileParts[index]

                val partInfo = FilePartInfo().apply {
                    md5 = Md5Utils.md5OfBytes(partArray)
                    isTaskFinish = false
                    filePath = file.absolutePath
                    // Part numbers start at 0 and follow the split order. They become task ids of
                    // 1000 and above.
                    partNumber = index
                    uploadId = initInfo.getUploadId()
                    keyName = initInfo.getKey()
                    createTime = System.currentTimeMillis()
                    init = authInfo.getInit()
                    part = authInfo.getPart()
                    finish = authInfo.getFin()
                    this.partSize = initInfo.getBlkSize()
                    host = authInfo.getHost()
                }

                AppUtils.logMessage("UCloud 上传分段文件(${index}  buffer size = ${partArray.size})： $partInfo ")
                outerInstance.prepareAndUploadPart(partArray, partInfo)
            }
        }

        /**
         * An init failure is reported as a warning followed by a failure. No parts are created.
         */
        override fun onError(errCode: Int, err: String) {
            outerInstance.listener.onWarning(errCode, err)
            outerInstance.listener.onFailure(errCode, err)
            AppUtils.logMessage("调用UCloud初始化上传文件错误: errCode = $errCode  err = $err")
        }
    }

    object StackTraceLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.printStackTrace()
        }
    }

    object ErrorStackTraceLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Builds the eTag list from the stored parts and asks for the multipart upload to be
     * completed.
     */
    class MergePartsLambda(
        private val partInfo: FilePartInfo,
        private val uploader: VideoUploader
    ) : Consumer<List<FilePartInfo>> {

        override fun accept(uploadedParts: List<FilePartInfo>) {
            onAllPartsUploaded(uploadedParts)
        }

        private fun onAllPartsUploaded(uploadedParts: List<FilePartInfo>) {
            val eTagBuilder = StringBuilder()
            // eTags are joined with commas in the order the query returned the parts. For example,
            // a, b, c gives "a,b,c", a single part gives no comma, and an empty list gives "".
            for (i in 0 until uploadedParts.size) {
                val partETag = uploadedParts[i].eTag
                eTagBuilder.append(partETag)
                if (i != uploadedParts.size - 1) {
                    eTagBuilder.append(",")
                }
            }

            AppUtils.logMessage(
                "UCloud分段全部上传完毕， eTags = $eTagBuilder" +
                        "   \n uploadFinish params : ${partInfo.describe()}"
            )
            callCompleteUploadAndFinish(uploader, eTagBuilder, uploadedParts)
        }

        private fun callCompleteUploadAndFinish(
            uploader: VideoUploader,
            eTagBuilder: StringBuilder,
            uploadedParts: List<FilePartInfo>
        ) {
            // The key, upload id and finish value are taken from the part that triggered
            // completion. All parts of one upload share them.
            UploadTaskManager.getInstance().completeUpload(
                uploader.partNumberBase * 3,
                partInfo.keyName,
                partInfo.uploadId,
                partInfo.finish,
                eTagBuilder.toString(),
                FinishUploadListener(uploader, uploadedParts, partInfo)
            )
        }
    }

    /**
     * Handles the completion result. It either ends the flow with the key or continues to the
     * cover upload.
     */
    class FinishUploadListener(
        private val uploader: VideoUploader,
        private val uploadedParts: List<FilePartInfo>,
        private val partInfo: FilePartInfo
    ) : UploadTaskManager.UploadListener {

        override fun onCompleteResult(r: ResponseBody) {
            // The result of this check is discarded by NoOpCallback, so it does not affect what
            // follows.
            uploader.verifyUploadedParts(uploadedParts, NoOpCallback())
            uploader.remoteKey = partInfo.keyName
            AppUtils.logMessage(
                "UCloud通知上传结束成功，是否上传至后端服务器 notUploadToServer = " +
                        "${uploader.notUploadToServer} "
            )
            // For uploads that skip the server, the value passed as the URL is the bare key rather
            // than a full URL.
            if (uploader.notUploadToServer) {
                uploader.listener.onUploadSuccess(null, uploader.remoteKey)
                return
            }
            uploader.uploadVideoCover()
        }

        override fun onError(errCode: Int, err: String) {
            uploader.listener.onWarning(errCode, err)
            uploader.listener.onFailure(errCode, err)
            AppUtils.logMessage("UCloud通知上传结束失败: errCode = $errCode err = $err")
        }

        private class NoOpCallback : ResultCallback<Boolean> {
            override fun onResult(data: Boolean?) {
                onDone(data)
            }

            private fun onDone(data: Boolean?) {
            }
        }
    }

    /**
     * Runs after a finished part's record has been updated. It triggers completion once every part
     * is counted.
     */
    class PartUploadedLambda(
        private val uploader: VideoUploader,
        private val partInfo: FilePartInfo
    ) : Consumer<Boolean> {

        override fun accept(ignored: Boolean) {
            onPartUploaded(ignored)
        }

        private fun onPartUploaded(ignored: Boolean?) {
            // The counter was reset in startUploadWithAuth, so it counts only this upload's parts.
            val count = uploader.activeTaskCount.addAndGet(1)
            // message is built but not logged
            StringBuilder().append("onPartUploaded index = ").append(uploader.activeTaskCount.get())
            AppUtils.logMessage(
                "UCloud taskCount： ${uploader.activeTaskCount.get()}  partSize = ${uploader.uploadProgress}"
            )

            // Completion is triggered when the count reaches the part total. For example, with 3
            // parts the third update triggers it, whichever part finished last.
            val completed = count >= uploader.uploadProgress
            if (completed) {
                uploader.checkUploadedParts(partInfo)
            }
        }
    }
}
