/*
 * Stamps every request with a device User-Agent string, then signs GET requests and form-encoded
 * POST requests. When a session token and a non-zero uid exist, lang, token and uid parameters are
 * appended. The parameters are then collected into an ordered map, signed by Signer together with
 * a timestamp in seconds, and the signature and timestamp are sent as SIGN and TIMESTAMP headers.
 * Other methods and non-form POST bodies go out with only the new User-Agent.
 */
package app.network;


import app.call2.AppState;
import app.sign.Signer;
import app.util3.AppUtils;
import app.util3.DevicePermissionHelper;
import app.util3.LocaleUtils;
import app.util3.NetworkUtil;

import android.os.Build;

import application.MainApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private static Request signGetRequest(Request request) {
        // Session parameters are added only when a token is present and the uid is non-zero.
        // Otherwise the URL's existing parameters are still signed.
        String token = AppState.getInstance().getToken();
        int uid = AppState.getInstance().getUid();
        HttpUrl.Builder urlBuilder2 = request.url().newBuilder();
        if(token != null && uid != 0){
            urlBuilder2.addQueryParameter("lang", LocaleUtils.getLanguage(MainApplication.getInstance()))
                    .addQueryParameter("token", token)
                    .addQueryParameter("uid", String.valueOf(uid));
        }
        //必须先进行urlBuilder2.addQueryParameter()，再生成httpUrl
        HttpUrl httpUrl = urlBuilder2.build();
        //拿到httpUrl里面的key，传入一个动态数组里面
        Set<String> queryNames = httpUrl.queryParameterNames();
        // Each name appears once and queryParameter returns its first value, so ?a=1&a=2 is signed
        // as a=1. If the URL already carried a token, the original value is the one signed.
        List<String> parameters = new ArrayList<>(queryNames);

        //通过httpUrl拿到key对应的value，存入map
        LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
        for (int i = 0; i < parameters.size(); i++) {
            String key = parameters.get(i);
            String value = httpUrl.queryParameter(key);
            if(!parameterMap.containsKey(key)){
                parameterMap.put(key, value);
            }
        }
        // Seconds since the epoch, so 12,345,678 ms becomes "12345". The same string goes to
        // Signer and to the TIMESTAMP header, so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Signer signer = new Signer();
        String signature = signer.signParams(MainApplication.getInstance(), parameterMap, timestamp);
        //重新创建一个request
        Request newRequest = request.newBuilder()
                .addHeader("SIGN", signature)
                .addHeader("TIMESTAMP", timestamp)
                .url(httpUrl)
                .build();

        logSign(signer.getSignString(), signature, "GET");
        return newRequest;
    }

    private Request signPostRequest(Request request) {
        // Only FormBody bodies are signed; JSON, multipart and body-less POSTs pass through
        // unsigned.
        if(request.body() instanceof FormBody){
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                // Encoded names and values are copied as they are, so the rebuilt body keeps the
                // original escaping.
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            String token = AppState.getInstance().getToken();
            int uid = AppState.getInstance().getUid();
            // Only when session parameters are added does the copy replace formBody; otherwise the
            // copy is discarded and the original body is signed.
            if(token != null && uid != 0) {

                bodyBuilder.add("lang", LocaleUtils.getLanguage(MainApplication.getInstance()))
                        .add("token", token)
                        .add("uid", String.valueOf(uid));
                formBody = bodyBuilder.build();
            }
            //将key-value存入map
            LinkedHashMap<String, String> parameterMap = new LinkedHashMap<>();
            // Decoded names and values feed the map, so the signature covers decoded text while
            // the body carries encoded text. For a repeated key, only its first value is signed.
            for (int i = 0; i < formBody.size(); i++) {
                String key = formBody.name(i);
                String value = formBody.value(i);
                if(!parameterMap.containsKey(key)){
                    parameterMap.put(key, value);
                }
            }

            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            Signer signer = new Signer();
            String signature = signer.signParams(MainApplication.getInstance(), parameterMap, timestamp);
            // post(formBody) swaps in the body that carries the session parameters, so what is
            // sent matches what was signed.
            Request newRequest = request.newBuilder()
                    .post(formBody)
                    .addHeader("SIGN", signature)
                    .addHeader("TIMESTAMP", timestamp)
                    .build();

            logSign(signer.getSignString(), signature, "POST");
            return newRequest;
        }else {
            return request;
        }
    }

    private static void logSign(String signStr, String sign, String type) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        StringBuilder builder = new StringBuilder();
        // Builds a comma-separated key=value list from "pt=Android" to "appFrom=1"; header() below
        // replaces any existing User-Agent instead of adding a second one.
        builder.append("pt=Android")
            .append(",version="+ AppUtils.getVersionName())
            .append(",verId="+ AppUtils.getVersionCode())
            .append(",deviceId="+ DevicePermissionHelper.getAndroidId())
            .append(",bundleId="+ AppUtils.getPackageName2())
            .append(",lang="+ LocaleUtils.getLanguage(MainApplication.getInstance()))
            .append(",system="+ Build.VERSION.RELEASE)
            .append(",brand="+ DevicePermissionHelper.getManufacturer())
            .append(",model="+ DevicePermissionHelper.getModel())
            .append(",net="+ NetworkUtil.getNetworkType().getName())
            .append(",isEmulator="+ MainApplication.getInstance().isMainProcess)
            .append(",appFrom=1");
        Request request = oldRequest.newBuilder()
                .header("User-Agent", builder.toString())
                .build();
        // Method names are matched exactly, so HEAD, PUT, DELETE and other methods skip signing.
        if(request.method().equals("POST")){
            request = signPostRequest(request);
        }else if(request.method().equals("GET")){
            request = signGetRequest(request);
        }
        return chain.proceed(request);
    }
}
