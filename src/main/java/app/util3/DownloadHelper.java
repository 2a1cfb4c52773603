/*
 * Starts single-file and batch downloads through OkDownload and keeps a URL-to-running flag map so
 * the same URL is not started twice. startDownload checks the flag, enqueues the task and then
 * marks the URL running. Until something calls updateStatus(url, false), later startDownload calls
 * for that URL return null. Batch queues never touch the map.
 */
package app.util3;


import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * OKDownload 文件下载封装
 * 维护下载任务状态映射，防止重复下载
 */
public class DownloadHelper {

    /**
     * Keyed by URL. updateStatus adds a key if missing and otherwise overwrites it.
     */
    private static final LinkedHashMap<String, Boolean> taskStatusMap = new LinkedHashMap<>();

    private DownloadHelper() {}

    /**
     * 启动下载任务
     */
    public static DownloadTask startDownload(String url, String fileName,
                                             String path, DownloadListener2 listener) {
        // A URL marked running yields null instead of a task, so callers must handle a null
        // return.
        if (isDownloading(url)) return null;

        // One connection, progress callbacks at least 1 ms apart, and
        // setPassIfAlreadyCompleted(false) so an already completed file is downloaded again.
        DownloadTask task = new DownloadTask.Builder(url, new File(path))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(1)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .build();
        task.enqueue(listener);
        updateStatus(url, true);
        return task;
    }

    /**
     * 启动批量下载队列
     */
    public static void startQueue(DownloadTask[] taskList, String parentPath,
                                  DownloadListener2 listener) {
        // Tasks share the parent path and a 150 ms progress interval; start(listener, false) runs
        // them in parallel rather than one after another.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPath(parentPath)
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        for (DownloadTask task : taskList) {
            builder.bindSetTask(task);
        }
        DownloadContext queue = builder.build();
        queue.start(listener, false);
    }

    /** 判断当前 URL 是否正在下载 */
    public static boolean isDownloading(String url) {
        if (taskStatusMap == null || taskStatusMap.isEmpty()) return false;
        Boolean running = taskStatusMap.get(url);
        // A URL never recorded counts as not downloading.
        if (running == null) return false;
        return running;
    }

    /** 更新下载状态 */
    public static void updateStatus(String url, Boolean runStatus) {
        // A URL not already in the map gets a new entry.
        if (taskStatusMap != null) {
            taskStatusMap.put(url, runStatus);
        }
    }
}
