/*
 * Creates a Retrofit service proxy for a given host, with RxJava2 return types, Gson JSON
 * conversion and an OkHttp client with long timeouts and header-level logging.
 */
package app.upload;


import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import application.MainApplication;

public class RetrofitFactory {

    /**
     * Static builder shared by every call; each call applies the timeouts and appends a logging
     * interceptor to it before building a new client.
     */
    private static final OkHttpClient.Builder HTTP_CLIENT_BUILDER = new OkHttpClient.Builder();

    public static <T> T createService (Class<T> serviceClz, String baseUrl) {
        // baseUrl is a bare host. It gets the scheme of the server host in use (https for the
        // built-in hosts) and the trailing slash that Retrofit requires.
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(MainApplication.getInstance().getDataManager().host).scheme() + "://" + baseUrl + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        // Connect waits up to 60 s, while reads and writes allow 600 s, which large part uploads
        // over slow links can need.
        HTTP_CLIENT_BUILDER.connectTimeout(60, TimeUnit.SECONDS);
        HTTP_CLIENT_BUILDER.readTimeout(10 * 60, TimeUnit.SECONDS);
        HTTP_CLIENT_BUILDER.writeTimeout(10 * 60, TimeUnit.SECONDS);
        HTTP_CLIENT_BUILDER.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS));
        retrofitBuilder.client(HTTP_CLIENT_BUILDER.build());

        final Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(serviceClz);
    }
}
