/*
 * Retrofit declaration of a three-stage multipart upload: POST key?uploads starts it, PUT key with
 * uploadId and partNumber sends one part, and POST key with uploadId finishes it. uploadPart
 * returns the full Response so callers can read the status and the ETag header; the leading
 * slashes resolve paths against the host root.
 */
package app.upload;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.upload2.MultipartUpload;

public interface UploadApi {

    //一阶段
    @POST("/{keyName}?uploads")
    Single<MultipartUpload> initiateUpload(@Path("keyName") String keyName, @HeaderMap Map<String, String> headers);

    //二阶段
    @PUT("/{keyName}")
    Single<Response<ResponseBody>> uploadPart(@Path("keyName") String keyName, @Query("uploadId") String uploadId, @Query("partNumber") int partNumber, @HeaderMap Map<String, String> headers, @Body RequestBody data);

    //三阶段
    @POST("/{keyName}")
    Single<ResponseBody> completeUpload(@Path("keyName") String keyName, @Query("uploadId") String uploadId, @HeaderMap Map<String, String> headers, @Body RequestBody data);
}
