/*
 * Logs each request with its response to the crash-report log, with token values masked. It also
 * reports bodies that signal an invalid user to a static callback. The request body is copied only
 * for text-like content types. The response body is buffered in full and read from a clone, so
 * later readers still get every byte. The callback is shared by all instances through the static
 * setter and may be null.
 */
package app.network;


import app.download.ResultCallback;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.BuglyLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInterceptor implements Interceptor {
    /**
     * Static, so every LogInterceptor reports to the same listener, and the latest
     * setCommonDataCallback call replaces the earlier one.
     */
    private static ResultCallback<String> commonDataCallback;
    private static final String logTag = "c";
    /**
     * Reads response_status.code and returns true only for codes 1003 through 1012. Empty bodies,
     * non-JSON bodies and bodies without response_status all return false.
     */
    private boolean isErrorBody(String body) {
        if(body == null || body.length() == 0) {
            return false;
        }
        int errorCode = -1;
        try {
            JSONObject bodyJSONObject = new JSONObject(body);
            JSONObject userJSONObject = bodyJSONObject.getJSONObject("response_status");
            errorCode = userJSONObject.optInt("code", -1);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        //状态码在1003到1012之间
        for (int code = 1003; code < 1013; code++) {
            if (errorCode == code) {
                return true;
            }
        }
        return false;
    }

    private static boolean isTextBody(RequestBody requestBodyObj) {
        MediaType contentType = requestBodyObj.contentType();
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype();
        return "text".equals(contentType.type()) || subtype.contains("json")
            || "x-www-form-urlencoded".equals(subtype);
    }

    public static void setCommonDataCallback(ResultCallback<String> callback) {
        commonDataCallback = callback;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBodyObj = request.body();

        String requestBody = null;
        if (requestBodyObj != null && isTextBody(requestBodyObj)) {
            // The body is copied into a scratch buffer for the log; the original RequestBody
            // object is still what chain.proceed sends.
            Buffer buffer = new Buffer();
            requestBodyObj.writeTo(buffer);
            requestBody = buffer.readString(StandardCharsets.UTF_8);
        }

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("发送请求: method：")
            .append(request.method())
            .append("\n")
            .append("url：")
            .append(request.url())
            .append("\n")
            .append("请求头：")
            .append(request.headers())
            .append("\n")
            .append("请求参数: ")
            .append(requestBody);
        String requestTag = logBuilder.toString();

        Response response = chain.proceed(request);
        ResponseBody responseBodyObj = response.body();
        BufferedSource source = responseBodyObj.source();
        // Requesting Long.MAX_VALUE bytes pulls the whole response into the source's buffer. The
        // clone below reads a copy, leaving those bytes in place for the real consumer. The text
        // is always decoded as UTF-8.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        String body = buffer.clone().readString(StandardCharsets.UTF_8);
        // The combined text is masked before logging: "token=abc&x=1" becomes "token=***&x=1", and
        // a JSON pair "token" : "abc" becomes "token":"***".
        logBuilder.setLength(0);
        logBuilder.append(requestTag)
            .append("\n")
            .append("收到响应: code:")
            .append(response.code())
            .append("\n")
            .append("Response: ")
            .append(body);

        //日志中隐藏token
        BuglyLog.e(logTag, logBuilder.toString()
            .replaceAll("token=[^&\\s]*", "token=***")
            .replaceAll("\"token\"\\s*:\\s*\"[^\"]*\"", "\"token\":\"***\""));

        // Either the plain text "unauthorized user" or a code from isErrorBody fires the callback
        // with the body prefixed by "InvalidUserId". The callback is read into a local first, so a
        // concurrent setter cannot null it between the check and the call. The response is
        // returned unchanged in every case.
        if(body.contains("unauthorized user") || isErrorBody(body)){
            ResultCallback<String> callback = commonDataCallback;
            if(callback != null){
                callback.onResult("InvalidUserId"+body);
            }
        }
        return response;
    }
}
