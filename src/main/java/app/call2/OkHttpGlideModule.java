/*
 * Glide configuration module that replaces the loader for GlideUrl models. Network images are then
 * fetched through an OkHttp client built here, with 10-minute connect and read timeouts and retry
 * on connection failure.
 */
package app.call2;


import android.content.Context;

import androidx.annotation.NonNull;

import app.network.UnsafeOkHttpClient;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@com.bumptech.glide.annotation.GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.Registry registry) {
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(UnsafeOkHttpClient.unsafeClientBuilder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build()));
    }

    /**
     * Returning false stops Glide from scanning the manifest for older module declarations, so
     * only this annotated module applies.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
