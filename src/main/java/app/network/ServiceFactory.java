package app.network;


import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ServiceFactory {
    /**
     * Holds the settings shared by every service this factory creates; each service gets its own
     * copy with the interceptors, so they are not added again on each host switch.
     */
    private static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS);

    public static<T> T createService(Class<T> serviceClz, String baseUrl) {
        // Responses go through GsonConverterFactory2, so status codes in bodies can post global
        // events.
        return new Retrofit.Builder().baseUrl(baseUrl)
                //支持rxjava
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                //支持gson
                .addConverterFactory(GsonConverterFactory2.createDefault())
                .client(clientBuilder.build().newBuilder().addInterceptor(new SignInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build())
                .build()
                .create(serviceClz);
    }

    /**
     * No Gson converter is added, so these services get neither Gson parsing nor the status-code
     * events.
     */
    public static<T> T createServiceNoConverter(Class<T> serviceClz, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                //支持rxjava
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                //不添加gson转换器
                .client(clientBuilder.build().newBuilder().addInterceptor(new SignInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build())
                .build()
                .create(serviceClz);
    }
}
