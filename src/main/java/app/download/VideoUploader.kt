package app.download

import app.model.UploadAuthResponse
import app.runtime.RuntimeState
import app.upload.UploadTaskManager
import app.upload2.FilePartInfo
import app.upload2.MultipartUpload
import app.util3.AppUtils
import app.util3.FileUtils
import app.util3.Md5Utils
import app.util3.PreferenceStore
import java.io.File
import okhttp3.ResponseBody

/**
 * Coordinates a chunked file upload: split the file, upload each part, complete the upload once
 * every part is counted, then either report the key or go on to the cover upload.
 */
class VideoUploader {

    object PartUploadErrorLogger : Function1<Throwable, kotlin.Unit> {
        override fun invoke(param1: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            param1.printStackTrace()
        }
    }

    /**
     * Any error is reported to the callback as false, and the stack trace is printed after the
     * callback returns.
     */
    class ErrorCallback(private val callback: ResultCallback<Boolean>) : Function1<Throwable, kotlin.Unit> {
        fun onError(e: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            callback.onResult(false)
            e.printStackTrace()
        }

        override fun invoke(param1: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            onError(param1)
        }
    }

    class FailureCallback(private val callback: ResultCallback<Boolean>) : Function1<Throwable, kotlin.Unit> {
        fun onError(e: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            callback.onResult(false)
            e.printStackTrace()
        }

        override fun invoke(param1: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            onError(param1)
        }
    }

    /**
     * Reports true whatever value arrives, including null or false.
     */
    class SuccessCallback(private val callback: ResultCallback<Boolean>) : Function1<Boolean?, kotlin.Unit> {
        fun onSuccess(e: Boolean?) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            callback.onResult(true)
        }

        override fun invoke(param1: Boolean?) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            onSuccess(param1)
        }
    }

    /**
     * Passes the result through unchanged, null included.
     */
    class ForwardingResultCallback(private val delegate: ResultCallback<Boolean>) : ResultCallback<Boolean> {
        override fun onResult(data: Boolean?) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            delegate.onResult(data)
        }
    }

    /**
     * Handles the result of starting the upload. Every part carries the same upload id, key and
     * auth endpoints from this response.
     */
    class ChunkUploadListener(
        private val outerInstance: VideoUploader,
        private val file: File,
        private val authInfo: UploadAuthResponse.AuthInfo
    ) : UploadTaskManager.UploadListener {

        override fun onInitResult(wxrn: MultipartUpload) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            val initInfo = wxrn
            val partSize = initInfo.getBlkSize()
            // Parts are cut at the block size the server returned, not a local size.
            val fileParts = FileUtils.splitFileIntoParts(file, partSize)

            PreferenceStore.getInstance().putString("sp_upload_file_path", file.absolutePath)
            // The part count must be set before any part is sent, because PartUploadedLambda
            // compares its running count against this value.
            outerInstance.uploadProgress = fileParts.size

            // message is built but not logged
            StringBuilder().append("  partFileSize = ").append(outerInstance.uploadProgress)
                .append(" fileSize = ").append(partSize)

            AppUtils.logMessage(
                "调用UCloud初始化上传文件成功,拆分文件数量: ${outerInstance.uploadProgress}   WXRN = $wxrn"
            )

            for (index in fileParts.indices) {
                val partArray = fileParts[index]

                val partInfo = FilePartInfo().apply {
                    md5 = Md5Utils.md5OfBytes(partArray)
                    taskFinish = false
                    filePath = file.absolutePath
                    // Part numbers are zero-based list indices, so a file split into 3 parts sends
                    // 0, 1 and 2.
                    partNumber = index.toLong()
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
                outerInstance.uploadPartAndCheck(partArray, partInfo)
            }
        }

        /**
         * An init failure is reported twice, once as an init error and once as a general error, so
         * listeners may see both.
         */
        override fun onError(errCode: Int, err: String) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            outerInstance.listener.onInitError(errCode, err)
            outerInstance.listener.onError(errCode, err)
            AppUtils.logMessage("调用UCloud初始化上传文件错误: errCode = $errCode  err = $err")
        }
    }

    object StackTraceLogger : Function1<Throwable, kotlin.Unit> {
        override fun invoke(param1: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            param1.printStackTrace()
        }
    }

    object ErrorStackTraceLogger : Function1<Throwable, kotlin.Unit> {
        override fun invoke(param1: Throwable) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            param1.printStackTrace()
        }
    }

    /**
     * Runs with the list of uploaded parts and asks the server to complete the upload.
     */
    class MergePartsLambda(
        private val partInfo: FilePartInfo,
        private val uploader: VideoUploader
    ) : Function1<List<FilePartInfo>, kotlin.Unit> {

        override fun invoke(uploadedParts: List<FilePartInfo>) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            onAllPartsUploaded(uploadedParts)
        }

        private fun onAllPartsUploaded(uploadedParts: List<FilePartInfo>) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            // ETags are joined with commas in list order, with no trailing comma. Three parts give
            // "a,b,c", one part gives just its tag, and an empty list gives an empty string.
            val eTagBuilder = StringBuilder()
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

    class FinishUploadListener(
        private val uploader: VideoUploader,
        private val uploadedParts: List<FilePartInfo>,
        private val partInfo: FilePartInfo
    ) : UploadTaskManager.UploadListener {

        /**
         * The part check runs with a callback that ignores its result, so its outcome never
         * changes what follows.
         */
        override fun onCompleteResult(r: ResponseBody) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            uploader.callVerifyUploadedParts(uploadedParts, NoOpCallback())
            // The key is stored before either branch, so the success report and the cover upload
            // both see it.
            uploader.remoteKey = partInfo.keyName
            AppUtils.logMessage(
                "UCloud通知上传结束成功，是否上传至后端服务器 notUploadToServer = " +
                        "${uploader.isNotUploadToServer} "
            )
            if (uploader.isNotUploadToServer) {
                // Success here carries a null first value and the remote key.
                uploader.listener.onFinishSuccess(null, uploader.remoteKey)
                return
            }
            uploader.uploadVideoCover()
        }

        /**
         * A completion failure is reported both as a finish error and as a general error.
         */
        override fun onError(errCode: Int, err: String) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            uploader.listener.onFinishError(errCode, err)
            uploader.listener.onError(errCode, err)
            AppUtils.logMessage("UCloud通知上传结束失败: errCode = $errCode err = $err")
        }

        private class NoOpCallback : ResultCallback<Boolean> {
            override fun onResult(data: Boolean?) {
                RuntimeState.state = RuntimeState.state and 0xF and 0x0F
                onDone(data)
            }

            private fun onDone(data: Boolean?) {
                RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            }
        }
    }

    /**
     * Counts each part upload that finishes and starts the final check once all parts are counted.
     * The Boolean it receives is ignored.
     */
    class PartUploadedLambda(
        private val uploader: VideoUploader,
        private val partInfo: FilePartInfo
    ) : Function1<Boolean?, kotlin.Unit> {

        override fun invoke(ignored: Boolean?) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            onPartUploaded(ignored)
        }

        private fun onPartUploaded(ignored: Boolean?) {
            RuntimeState.state = RuntimeState.state and 0xF and 0x0F
            uploader.activeTaskCount.addAndGet(1)
            // message is built but not logged
            StringBuilder().append("onPartUploaded index = ").append(uploader.activeTaskCount.get())
            AppUtils.logMessage(
                "UCloud taskCount： ${uploader.activeTaskCount.get()}  partSize = ${uploader.uploadProgress}"
            )

            // With 4 parts, the fourth call makes the count 4, which meets the part count and
            // triggers the check. Any later call also passes this test.
            val completed = uploader.activeTaskCount.get() >= uploader.uploadProgress
            if (completed) {
                uploader.callCheckUploadedParts(partInfo)
            }
        }
    }
}
