/*
 * Singleton that drives the three-stage multipart upload through UploadService, running each
 * request on the computation scheduler and delivering results to an UploadListener on the
 * main-thread scheduler. Callers start with initiateUpload, then send each part with uploadPart
 * and finish with completeUpload, passing the upload id and, at the end, the ETags string. Every
 * request is stored under a caller-chosen seq in a shared map, and starting a new request with a
 * seq already in use disposes the earlier one.
 */
package app.upload;


import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util3.AppUtils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import app.scheduler.SchedulerProvider;

import app.upload2.MultipartUpload;
import app.upload2.UploadPartResult;

public class UploadTaskManager {

    /**
     * All callbacks have empty defaults, so listeners override only what they need.
     */
    public interface UploadListener {
        default void onProgress(long progress, int percentage) {
        }

        default void onInitResult(MultipartUpload result) {
        }

        default void onUploadPartResult(UploadPartResult uploadPart) {
        }

        default void onCompleteResult(ResponseBody completeData) {
        }

        default void onError(int errCode, String err) {
        }
    }

    private final String TAG = UploadTaskManager.class.getSimpleName();

    /**
     * Concurrent map from seq to the live subscription; entries are replaced or removed by
     * cancelTask and cancelAll, not when a request finishes.
     */
    private final Map<Integer, Disposable> tasks = new ConcurrentHashMap<>();
    private final SchedulerProvider schedulers;

    public static UploadTaskManager getInstance() {
        return TaskManagerHolder.INSTANCE;
    }

    private UploadTaskManager() {
        schedulers = AppUtils.getAppContext().getSchedulerProvider();
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class TaskManagerHolder {
        private static final UploadTaskManager INSTANCE = new UploadTaskManager();
    }

    private static void notifyInitResult(UploadListener listener, MultipartUpload it) throws Exception {
        if (listener != null) {
            listener.onInitResult(it);
        }
    }

    /**
     * Transport failures are reported with code 0 and the exception message, as in the other error
     * helpers.
     */
    private static void notifyInitError(UploadListener listener, Throwable e) throws Exception {
        if (listener != null) {
            listener.onError(0, e.getMessage());
        }
    }

    private static void notifyCompleteResult(UploadListener listener, ResponseBody it) throws Exception {
        if (listener != null) {
            listener.onCompleteResult(it);
        }
    }

    private static void notifyCompleteError(UploadListener listener, Throwable e) throws Exception {
        if (listener != null) {
            listener.onError(0, e.getMessage());
        }
    }

    private static void notifyProgress(UploadListener listener, long progress, int percentage) {
        if (listener != null) {
            listener.onProgress(progress, percentage);
        }
    }

    /**
     * An unsuccessful HTTP status is reported as onError with the status code and message. On
     * success the body is read as JSON for PartNumber, and the ETag header plus the given uploadId
     * complete the result.
     */
    private static void notifyUploadPartResult(UploadListener listener, String uploadId, Response<ResponseBody> response) throws Exception {
        if (listener != null) {
            if (!response.isSuccessful()) {
                listener.onError(response.code(), response.message());
                return;
            }
            // string() reads the whole body and can be called only once.
            String json = response.body().string();
            String eTag = response.headers().get("ETag");
            UploadPartResult result = new UploadPartResult();
            int partNumber = new JSONObject(json).getInt("PartNumber");
            AppUtils.log("UCloud上传分段结果响应信息： json = " + json);
            result.setPartNumber(partNumber);
            result.setUploadId(uploadId);
            result.setETag(eTag);
            listener.onUploadPartResult(result);
        }
    }

    private static void notifyUploadPartError(UploadListener listener, Throwable e) throws Exception {
        if (listener != null) {
            listener.onError(0, e.getMessage());
        }
    }

    public void cancelTask(int seq) {
        Disposable disposable = tasks.get(seq);
        if (disposable != null) {
            disposable.dispose();
            tasks.remove(seq);
        }
    }

    /**
     * ConcurrentHashMap allows removing entries while iterating its key set, so disposal and
     * removal happen in one pass.
     */
    public void cancelAll() {
        for (int seq : tasks.keySet()) {
            Disposable disposable = tasks.get(seq);
            if (disposable != null) {
                disposable.dispose();
                tasks.remove(seq);
            }
        }
    }

    /**
     * UCloud第一阶段
     */
    public void initiateUpload(final int seq, final String key, final String authorization, final UploadListener listener) {
        // Only this stage checks initialisation; if that check fails the listener gets -1 and no
        // request is made.
        if (!UploadService.getInstance().isInitialized()) {
            listener.onError(-1, "You must call QYZA::init(String) first!");
            return;
        }

        // Disposes any request still running under the same seq, so the map keeps one request per
        // seq.
        cancelTask(seq);

        Map<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("Authorization", authorization);
        // The initiation request has no body, hence Content-Length 0.
        headerMap.put("Content-Length", "0");
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        Disposable disposable = UploadService.getInstance().initiateUpload(key, headerMap)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribe(it -> notifyInitResult(listener, it), e -> notifyInitError(listener, e));
        tasks.put(seq, disposable);
    }

    /**
     * UCloud第三阶段
     */
    public void completeUpload(int seq, final String key, final String uploadId, final String authorization, final String eTagsStr, final UploadListener listener) {
        Map<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("Authorization", authorization);
        headerMap.put("Content-Type", "text/plain");
        // The ETags string is sent as the plain-text body of the completion request.
        RequestBody body = AppUtils.createRequestBody("text/plain", eTagsStr);

        cancelTask(seq);
        Disposable disposable = UploadService.getInstance().completeUpload(key, uploadId, headerMap, body)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribe(it -> notifyCompleteResult(listener, it), e -> notifyCompleteError(listener, e));
        tasks.put(seq, disposable);
    }

    /**
     * UCloud第二阶段
     */
    public void uploadPart(int seq, final String key, final String authorization, final String uploadId, final int partNumber, final byte[] data, final UploadListener listener) {
        Map<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("Authorization", authorization);
        // Matches ProgressRequestBody.contentLength, which is the array length.
        headerMap.put("Content-Length", data.length + "");
        headerMap.put("Content-Type", "application/octet-stream");
        // Progress callbacks come from the thread writing the body, not through observeOn, so they
        // may arrive off the main thread.
        ProgressRequestBody requestBody = new ProgressRequestBody(data, "application/octet-stream", (progress, percentage) -> notifyProgress(listener, progress, percentage));

        cancelTask(seq);
        Disposable disposable = UploadService.getInstance().uploadPart(key, uploadId, partNumber, headerMap, requestBody)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribe(result -> notifyUploadPartResult(listener, uploadId, result), e -> notifyUploadPartError(listener, e));
        tasks.put(seq, disposable);
    }
}
