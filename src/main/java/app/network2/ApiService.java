/*
 * Declares a Retrofit service in which all eleven methods send a form-encoded POST to /index.php
 * with the caller's map as fields and return the raw response body unparsed. Since path and
 * encoding are identical, the requests differ only in the fields each caller supplies.
 */
package app.network2;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The leading slash resolves against the base URL's host root, discarding any path in the base
     * URL; a null key or value in the map fails when the request is built.
     */
    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callApi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> getAccostReward(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callX(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callD0(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callI0(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> getMatchRecommendList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callR0(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> newUserRechargePopup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> getTaskReward(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> reportPushToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/index.php")
    Call<ResponseBody> callY(@FieldMap Map<String, Object> params);
}
