/*
 * Shares one ExoPlayer disk cache, download manager and player setup across the app through a
 * single lazily created instance. init must run first: it builds the database provider, the
 * SimpleCache, the data source factory and the DownloadManager that the other methods read. Until
 * it runs, the download and cache methods do nothing or report a miss, and createPlayer builds its
 * media source factory with a null data source factory. Players are built with createPlayer,
 * reused with attachPlayer, and wired to a PlaybackListener through attachListener. Cache queries
 * look up spans by key in the shared SimpleCache.
 */
package com.km.media.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.EventLogger;
import com.km.media.synccacheplayer.Navigator;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlayerCacheManager {

    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static PlayerCacheManager instance;
    private File cacheDir;
    private Executor executor;
    private DataSource.Factory dataSourceFactory;
    private DownloadManager downloadManager;
    private int maxDownloads;
    /**
     * Incremented before each use in generateFileName, so the first suffix produced is 1001.
     */
    private long nextId = 1000;
    private StandaloneDatabaseProvider databaseProvider;
    private SimpleCache cache;
    private TrackSelectionParameters trackSelectionParameters;

    private PlayerCacheManager() {
    }

    public static PlayerCacheManager getInstance() {
        if (null == instance) {
            instance = new PlayerCacheManager();
        }
        return instance;
    }

    /**
     * Returns the text after the last slash. For example, "media/clip.mp4" gives "clip.mp4", while
     * "media/" gives null because startIndex equals the length. A blank string or one without a
     * slash also gives null.
     */
    private String extractFileName(final String mediaUrl) {
        if (null == mediaUrl || mediaUrl.trim().length() == 0) {
            return null;
        }
        int endIndex = mediaUrl.lastIndexOf("/");
        if (endIndex == -1) {
            return null;
        }
        int startIndex = endIndex + 1;
        if (startIndex < mediaUrl.length()) {
            return mediaUrl.substring(startIndex);
        }
        return null;
    }

    private void configureRenderers(final Context context, final ExoPlayer.Builder playerBuilder, final boolean preferExtensions) {
        // Navigator supplies the renderers factory; preferExtensions is passed through to it
        // unchanged.
        playerBuilder.setRenderersFactory(Navigator.buildRenderersFactory(context, preferExtensions));
    }

    public DownloadRequest buildDownloadRequest(@NonNull final String id, @NonNull final String url) {
        DownloadRequest.Builder builder = new DownloadRequest.Builder(id, Uri.parse(url));
        return builder.build();
    }

    /**
     * When init has not run, no download is queued, but the request is still converted to a
     * MediaItem so playback can stream the URL directly.
     */
    public MediaItem startDownload(@NonNull final DownloadRequest request) {
        if (null != downloadManager) {
            downloadManager.addDownload(request);
            // The manager can hold downloads in a paused state, so resuming ensures the newly
            // added request actually starts.
            downloadManager.resumeDownloads();
        }
        return request.toMediaItem();
    }

    public void attachListener(@NonNull final ExoPlayer player, @NonNull final PlaybackListener listener, final boolean prepare) {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    listener.onEnded();
                } else if (playbackState == Player.STATE_READY) {
                    listener.onReady();
                } else {
                    listener.onBuffering();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.onError(error.errorCode);
                // Falling behind a live window is recovered by jumping to the default live
                // position and preparing again. The listener has already been told about the
                // error.
                if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                    player.seekToDefaultPosition();
                    player.prepare();
                }
            }
        });
        // The listener is added before preparing so that the first state change is not missed.
        if (prepare) {
            player.prepare();
        }
    }

    public MediaItem buildMediaItem(@NonNull final String url) {
        return MediaItem.fromUri(Uri.parse(url));
    }

    private MediaSource.Factory createMediaSourceFactory(final Context context) {
        // DRM licence requests use Navigator's HTTP factory, while media data is loaded through
        // the dataSourceFactory created in init.
        final DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        drmSessionManagerProvider.setDrmHttpDataSourceFactory(Navigator.getHttpDataSourceFactory(context));
        return new DefaultMediaSourceFactory(context)
                .setDataSourceFactory(dataSourceFactory)
                .setDrmSessionManagerProvider(drmSessionManagerProvider);
    }

    public ExoPlayer createPlayer(@NonNull final StyledPlayerView playerView, final MediaItem item) {
        Context context = playerView.getContext();
        // The Intent is newly constructed and carries no extras, so preferExtensions here is
        // always false.
        Intent intent = new Intent();
        boolean preferExtensions = intent.getBooleanExtra("prefer_extension_decoders", false);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context).setMediaSourceFactory(createMediaSourceFactory(context));
        configureRenderers(context, builder, preferExtensions);

        ExoPlayer exoPlayer = builder.build();
        // Reads the parameters built in init; before init this field is still null.
        exoPlayer.setTrackSelectionParameters(trackSelectionParameters);
        exoPlayer.addAnalyticsListener(new EventLogger());
        // Passing true lets the player manage audio focus itself.
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
        // Playback starts as soon as the player is prepared, but this method does not prepare it;
        // attachListener with prepare set to true does.
        exoPlayer.setPlayWhenReady(true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        if (null != item) {
            exoPlayer.setMediaItem(item);
        }
        // The built-in controls are hidden, so any playback UI has to come from the caller.
        playerView.setUseController(false);
        playerView.setPlayer(exoPlayer);
        return exoPlayer;
    }

    /**
     * Reuses an existing player for another view, replacing its media item only when one is given.
     * The player is not prepared here.
     */
    public ExoPlayer attachPlayer(@NonNull final ExoPlayer player, @NonNull final StyledPlayerView playerView, final MediaItem item) {
        if (null != item) {
            player.setMediaItem(item);
        }
        playerView.setPlayer(player);
        return player;
    }

    public void removeDownload(@NonNull final DownloadRequest request) {
        if (null != downloadManager) {
            // The download is removed by the request's id; the removal goes through the
            // DownloadManager.
            downloadManager.removeDownload(request.id);
        }
    }

    /**
     * Removes the key's spans from the cache index, which also deletes their files on disk.
     */
    public void removeCache(@NonNull final String key) {
        if (null == cache) {
            return;
        }
        NavigableSet<CacheSpan> cacheSpans = cache.getCachedSpans(key);
        if (!cacheSpans.isEmpty()) {
            for (CacheSpan span: cacheSpans) {
                cache.removeSpan(span);
            }
        }
    }

    /**
     * Spans come back ordered by position, so this returns the file of the first span that is
     * cached and still on disk. Content stored across several spans yields only that one file.
     */
    public String getCachedFilePath(@NonNull final String key) {
        if (null == cache) {
            return null;
        }
        NavigableSet<CacheSpan> cacheSpans = cache.getCachedSpans(key);
        if (!cacheSpans.isEmpty()) {
            for (CacheSpan span: cacheSpans) {
                if (span.isCached && null != span.file && span.file.exists()) {
                    return span.file.getAbsolutePath();
                }
            }
        }
        return null;
    }


    public void init(final Context context) {
        // A non-null databaseProvider marks the manager as initialised, so repeat calls return
        // early instead of opening a second SimpleCache on the same directory.
        if (null != databaseProvider) {
            return;
        }
        maxDownloads = 6;
        trackSelectionParameters = new TrackSelectionParameters.Builder(context).build();
        databaseProvider = new StandaloneDatabaseProvider(context);
        cacheDir = new File(context.getCacheDir().getAbsolutePath(), "exoVideo/");
        // With a NoOpCacheEvictor nothing is evicted automatically, so the cache grows until
        // removeCache or removeDownload clears entries.
        cache = new SimpleCache(cacheDir, new NoOpCacheEvictor(), databaseProvider);
        dataSourceFactory = Navigator.getDataSourceFactory(context);
        // The pool size matches the parallel download limit set below, so each of the six allowed
        // downloads can have its own thread.
        executor = Executors.newFixedThreadPool(maxDownloads);
        downloadManager = new DownloadManager(context,
                databaseProvider, cache, dataSourceFactory, executor);
        downloadManager.setMaxParallelDownloads(maxDownloads);
    }

    /**
     * Returns true when any span of the key is cached, even if the content is only partly stored.
     */
    public boolean isCached(@NonNull final String key) {
        if (null == cache) {
            return false;
        }
        NavigableSet<CacheSpan> cacheSpans = cache.getCachedSpans(key);
        if (!cacheSpans.isEmpty()) {
            for (CacheSpan span: cacheSpans) {
                if (span.isCached) {
                    return true;
                }
            }
        }
        return false;
    }

    public SimpleCache getCache() {
        return cache;
    }

    /**
     * For example, "media/clip.mp4" with nextId at 1000 returns "clip.mp4_1001". A URL with no
     * usable name instead gives "VMeet_" plus the current milliseconds and the id.
     */
    public String generateFileName(final String mediaUrl) {
        ++nextId;
        String fileName = extractFileName(mediaUrl);
        if (null != fileName && fileName.length() > 0) {
            return fileName + "_" + nextId;
        }
        return "VMeet_" + System.currentTimeMillis() + "_" + nextId;
    }

}
