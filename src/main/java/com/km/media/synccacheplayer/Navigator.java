/*
 * Builds the ExoPlayer pieces for the cached player. It keeps one HTTP factory and one
 * cache-backed data source factory for the whole process, each made lazily under the class lock.
 * The cache factory reads through the shared cache first and falls back to a DefaultDataSource,
 * whose network side is the same HTTP factory.
 */
package com.km.media.synccacheplayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.km.media.manager.PlayerCacheManager;

/**
 * Renderers and data sources of the cached player. Playback reads through the cache that
 * PlayerCacheManager.init() creates just before it asks for the data source factory, so a video
 * that was downloaded ahead plays from disk.
 */
public final class Navigator {

    private static HttpDataSource.Factory httpDataSourceFactory;
    private static DataSource.Factory dataSourceFactory;

    private Navigator() {
    }

    /**
     * With true, extension renderers that the build includes are tried before the platform
     * decoders; with false they stay enabled but come after them. The application context keeps
     * the factory from holding an activity.
     */
    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    /**
     * The first call creates the factory and every later call returns that same object;
     * synchronized stops two threads from each making one.
     */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        }
        return httpDataSourceFactory;
    }

    /**
     * The cache is read only when the factory is first built, so PlayerCacheManager must already
     * hold its cache by then. Later calls return this same factory and never read the cache again.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            DataSource.Factory upstreamFactory =
                    new DefaultDataSource.Factory(context.getApplicationContext(), getHttpDataSourceFactory(context));
            // FLAG_IGNORE_CACHE_ON_ERROR makes a read that hits a cache error go on from upstream,
            // bypassing the cache, instead of failing playback.
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(PlayerCacheManager.getInstance().getCache())
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return dataSourceFactory;
    }
}
