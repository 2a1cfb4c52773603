/*
 * Runs background jobs, mainly video download tasks, on one shared pool of five threads.
 * getInstance builds the manager lazily, and the constructor creates the pool. Once all five
 * threads are busy, further submissions wait in the pool's queue.
 */
package com.km.colorful_cat.ui.video.cache;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理器
 */
public class ThreadPoolManager {

    // 单例
    private static ThreadPoolManager instance;
    // 线程池
    private ExecutorService executor;

    /**
     * The first check skips the lock after the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building a manager.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ThreadPoolManager() {
        createExecutor();
    }

    private void createExecutor() {
        executor= Executors.newFixedThreadPool(5);  //直接定义线程池中活动线程数是5
    }

    // 执行方法
    public void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    public void executeAll(ArrayList<VideoDownloadTask> list){
        if (executor != null) {
            for (VideoDownloadTask task : list) {
                executor.execute(task);
            }
        }
    }

}
