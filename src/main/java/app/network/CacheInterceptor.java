/*
 * Rewrites requests and responses by connectivity: offline requests are forced to the HTTP cache,
 * and the response's Cache-Control header is replaced so caching follows whether the device is
 * online.
 */
package app.network;


import java.io.IOException;

import app.util3.NetworkUtil;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // While offline, FORCE_CACHE makes OkHttp answer from the cache only; with nothing cached
        // it returns a 504 response instead of going to the network.
        if (!NetworkUtil.isConnected()) {
            //无网络时强制使用缓存，即获取缓存中的响应
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        }

        Response originalResponse = chain.proceed(request);

        if (NetworkUtil.isConnected()) {
            // max-age=0 marks a stored copy stale at once, so while online it is revalidated
            // rather than reused.
            int maxAge = 0;
            return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + maxAge)
                .build();
        } else {
            // 30 days in seconds is 30 × 24 × 60 × 60 = 2,592,000, the time a stale cached copy
            // may still be served.
            int maxTime = 30 * 24 * 60 * 60;  //无网络时缓存时间为30天
            return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxTime)
                .build();
        }

    }
}
