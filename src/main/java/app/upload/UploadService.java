/*
 * Lazily created singleton that forwards three multipart upload calls to an UploadApi built by
 * RetrofitFactory: initiating an upload, sending a numbered part and completing it. init must run
 * before any of these calls, because api stays null until then and any call before it throws
 * NullPointerException. Each call returns the underlying API's Single unchanged.
 */
package app.upload;


import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import app.upload2.MultipartUpload;

public class UploadService implements UploadApi {
    private static UploadService instance;
    private UploadApi api;
    private volatile boolean initialized = false;

    private UploadService() {}

    public static UploadService getInstance() {
        if (instance == null) {
            synchronized (UploadService.class) {
                if (instance == null) {
                    instance = new UploadService();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<Response<ResponseBody>> uploadPart(String key, String uploadId,
                                           int partNumber,
                                           Map<String, String> headers,
                                           RequestBody body) {
        return api.uploadPart(key, uploadId, partNumber, headers, body);
    }

    @Override
    public Single<ResponseBody> completeUpload(String key, String uploadId,
                                     Map<String, String> headers,
                                     RequestBody body) {
        return api.completeUpload(key, uploadId, headers, body);
    }

    @Override
    public Single<MultipartUpload> initiateUpload(String key, Map<String, String> headers) {
        return api.initiateUpload(key, headers);
    }

    public void init(String baseUrl) {
        // Only the first call builds the API; a later call with a different baseUrl changes
        // nothing.
        if (initialized) {
            return;
        }
        initialized = true;

        this.api = RetrofitFactory.createService(UploadApi.class, baseUrl);
    }

    /**
     * Lets callers check whether init has already run before calling it.
     */
    public boolean isInitialized() {
        return initialized;
    }
}
