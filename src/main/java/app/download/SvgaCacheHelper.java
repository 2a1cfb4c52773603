/*
 * Caches downloaded SVGA files by URL in an MMKV store and plays them in an SVGAImageView.
 * download skips a URL whose stored path still points at an existing file. Otherwise it starts a
 * download and, on completion, records the URL against the file's absolute path, which is the same
 * mapping isCached reads. The store and a three-thread pool are created lazily under the class
 * lock. The class also looks up a gift by id in the app state's gift map and checks that a file's
 * MD5 matches its name.
 */
package app.download;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.model.GiftItem;

import app.util3.ImageLoader;
import app.util3.AppUtils;
import app.util3.DownloadHelper;
import app.util3.Md5Utils;

import app.call2.AppState;

/*加载Svga文件
 * */
public class SvgaCacheHelper {

    /**
     * Maps each URL to an absolute local file path and is opened once by getCacheStore.
     */
    private static MMKV cacheStore;
    private static ExecutorService executor;

    public static void download(String url, String fileCacheRootPath, String fileName) {


        // 如果已经缓存了，就不再请求了
        if (SvgaCacheHelper.isCached(url)) {
            return;
        }

        DownloadHelper.startDownload(url, fileName, fileCacheRootPath, new DownloadListener2() {

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Only a completed download records a path, so any other end cause leaves the URL
                // uncached and the next call retries. The status flag below is cleared in every
                // case.
                if (cause == EndCause.COMPLETED) {
                    File svgaFile = task.getFile();
                    if (svgaFile != null) {
                        SvgaCacheHelper.getCacheStore().encode(url, svgaFile.getAbsolutePath());
                    }
                }
                DownloadHelper.updateStatus(url, false);
            }
        });
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            // The check is repeated under the class lock so that two racing first calls do not
            // both create a pool.
            synchronized (SvgaCacheHelper.class) {
                if (executor == null) {
                    // 最多同时执行三个任务
                    executor = Executors.newFixedThreadPool(3);
                }
            }
        }
        return executor;
    }

    public static MMKV getCacheStore() {
        // 初始化缓存
        AppUtils.initMMKV();

        if (cacheStore == null) {
            synchronized (SvgaCacheHelper.class) {
                if (cacheStore == null) {
                    cacheStore = MMKV.mmkvWithID("svgaCacheHelper");
                }
            }
        }
        return cacheStore;
    }

    public static GiftItem findByGiftId(int giftId) {
        Map<String, GiftItem> gifts = AppState.getInstance().getGiftMap();
        if (gifts == null || gifts.isEmpty()) {
            return null;
        }

        Set<Map.Entry<String, GiftItem>> items = gifts.entrySet();
        // Scans the values linearly and ignores the keys. The first entry whose id matches is
        // returned, or null if none does.
        for (Map.Entry<String, GiftItem> item : items) {
            GiftItem giftItem = item.getValue();
            if (giftItem.getId() == giftId) {
                return giftItem;
            }
        }
        return null;
    }

    public static boolean isCached(String url) {
        String cachePath = getCacheStore().decodeString(url);
        // A recorded path whose file has since been deleted counts as not cached, so download
        // fetches it again.
        return cachePath != null && cachePath.length() > 0 && new File(cachePath).exists();
    }

    public static boolean isValidFile(String filePath) {

        File dstFile = new File(filePath);
        if(dstFile.exists()) {
            // 文件名去掉前缀和后缀后应与文件的MD5一致
            String fileName = dstFile.getName();
            // Worked example: svga_abc123.svga becomes abc123, which must exactly equal the file's
            // MD5 string. replace removes these tokens anywhere in the name, not only at the ends.
            fileName = fileName.replace("svga_", "")
                    .replace("gray_", "")
                    .replace(".png", "")
                    .replace(".mp4", "")
                    .replace(".svga", "");

            String md5 = Md5Utils.md5OfFile(dstFile);
            return fileName.equals(md5);
        }

        return false;
    }

    public static void loadSvgaInto(SVGAImageView imageView, final String localFileName) {
        ImageLoader.parseSvgaFile(new File(localFileName), new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (imageView != null) {
                    // Stops any running animation before swapping in the new drawable. The
                    // background is then cleared so only the animation shows.
                    imageView.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    imageView.setBackground(null);
                }
            }

            // Parse errors are ignored, and the view keeps whatever it was showing.
            @Override
            public void onError() {
            }
        });
    }

    public static void loadSvgaIntoWithBackground(SVGAImageView imageView, final String localFileName, final int backgroundRes) {
        ImageLoader.parseSvgaFile(new File(localFileName), new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (imageView != null) {
                    imageView.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    // A resource id of zero or less leaves the current background as it is,
                    // whereas loadSvgaInto always clears it.
                    if (backgroundRes > 0) {
                        imageView.setBackgroundResource(backgroundRes);
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

}
