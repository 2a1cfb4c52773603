/*
 * Chooses, for one feed item, whether its video plays from a locally cached file or from a
 * download request that starts at the same time, by asking PlayerCacheManager for a cached path by
 * the video URL. The methods write three item fields together. A cache hit sets mediaItem from the
 * local path, clears downloadRequest and sets selected false. A miss stores a new request, builds
 * mediaItem from it and sets selected true. preload also warms Glide's cache with the cover image.
 * One instance is created on the first getInstance call and then reused.
 */
package app.shortvideo;

import application.MainApplication;
import app.call2.VideoFeedItem;
import app.image.GlideHelper;

import com.bumptech.glide.Glide;
import com.km.media.manager.PlayerCacheManager;

public class PlayerCacheHelper {
    private static PlayerCacheHelper instance;

    private PlayerCacheHelper() {
    }

    public static PlayerCacheHelper getInstance() {
        if (instance== null) {
            instance = new PlayerCacheHelper();
        }
        return instance;
    }

    /**
     * Returns true only on a cache hit, and it also needs mediaItem already set, so an item that
     * was never prepared returns false at once. On a miss it restarts the stored download, or
     * creates one through prepareMediaItem when none is stored. It then returns false because the
     * item still plays from the request.
     */
    public boolean resolveFromCache(VideoFeedItem item) {
        if (item == null || item.mediaItem == null) return false;
        VideoFeedItem.VideoInfo info = item.getVideoInfo();
        if (info == null) return false;
        String url = info.getVideoPath();
        if (url == null) return false;
        PlayerCacheManager cache = PlayerCacheManager.getInstance();
        String local = cache.getCachedFilePath(url);
        if (local == null || local.isEmpty()) {
            if (item.downloadRequest != null) {
                cache.startDownload(item.downloadRequest);
            } else {
                prepareMediaItem(item);
            }
            return false;
        }
        item.downloadRequest = null;
        item.mediaItem = PlayerCacheManager.getInstance().buildMediaItem(local);
        item.selected =false;
        return true;
    }

    public boolean prepareMediaItem(VideoFeedItem item) {
        if (item == null) return false;
        VideoFeedItem.VideoInfo info = item.getVideoInfo();
        if (info == null) return false;
        String url = info.getVideoPath();
        if (url == null) return false;
        PlayerCacheManager cache = PlayerCacheManager.getInstance();
        // One request object is kept in downloadRequest and also turned into the media item, so
        // the player and the download share it.
        item.mediaItem = (item.downloadRequest = cache.buildDownloadRequest(cache.generateFileName(url), url)).toMediaItem();
        item.selected =true;
        cache.startDownload(item.downloadRequest);
        return true;
    }

    /**
     * Builds the media item from the remote URL without a cache lookup, and returns false on every
     * path.
     */
    public boolean applyCachedSource(VideoFeedItem item) {
        if (item == null) return false;
        VideoFeedItem.VideoInfo info = item.getVideoInfo();
        if (info == null) return false;
        String url = info.getVideoPath();
        if (url == null) return false;
        item.downloadRequest = null;
        item.mediaItem = PlayerCacheManager.getInstance().buildMediaItem(url);
        item.selected =false;
        return false;
    }

    /**
     * Unlike resolveFromCache, it leaves an item alone when it already has a request on a miss or
     * a media item on a hit, so repeated calls start no second download.
     */
    public void preload(VideoFeedItem item) {
        if (item == null) return;

        VideoFeedItem.VideoInfo info = item.getVideoInfo();
        if (info == null) return;

        String imgUrl = info.getImgPath();
        if (imgUrl != null) {
            GlideHelper.applyCacheStrategy(
                    Glide.with(MainApplication.getInstance())
                            .load(imgUrl)
            ).preload();
        }

        String videoUrl = info.getVideoPath();
        if (videoUrl == null) return;

        PlayerCacheManager cache = PlayerCacheManager.getInstance();
        String local = cache.getCachedFilePath(videoUrl);

        if (local == null || local.isEmpty()) {
            if (item.downloadRequest == null) {
                item.mediaItem = (item.downloadRequest = cache.buildDownloadRequest(cache.generateFileName(videoUrl), videoUrl)).toMediaItem();
                item.selected =true;
                cache.startDownload(item.downloadRequest);
            }
        } else {
            if (item.mediaItem == null) {
                item.mediaItem = PlayerCacheManager.getInstance().buildMediaItem(local);
                item.downloadRequest = null;
                item.selected =false;
            }
        }
    }
}
