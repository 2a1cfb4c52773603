/*
 * Sets up Glide for the app. It hands Glide's registry an OkHttpUrlLoader.Factory, so GlideUrl
 * requests are read as InputStreams through a client built from HttpClientFactory. It also turns
 * off manifest module lookup.
 */
package com.km.colorful_cat.data.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.km.colorful_cat.network.client.HttpClientFactory;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import n.f0;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning AndroidManifest metadata for older-style
        // modules, so this annotated module alone sets Glide up.
        return false;
    }
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // URL loads go through the app's OkHttp client with long timeouts
        f0.b_2 builder = HttpClientFactory.newBuilder().i(10, TimeUnit.MINUTES).C(10,TimeUnit.MINUTES).E(true);
        // The object from builder.d() goes into the factory, which hands it to every loader it
        // creates.
        registry.y(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.d()));
    }

}
