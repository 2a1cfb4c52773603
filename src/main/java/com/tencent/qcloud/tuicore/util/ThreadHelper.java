/*
 * Runs Runnable tasks on a single cached thread pool shared through the INST singleton; execute
 * asks getExecutorService for the pool, which is built on first use and then reused.
 */
package com.tencent.qcloud.tuicore.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行器
 */
public final class ThreadHelper {
    public static final ThreadHelper INST = new ThreadHelper();
    private ExecutorService executors;

    private ThreadHelper(){}

    /**
     * Synchronized so that two threads calling execute at the same time cannot each create a
     * separate pool.
     */
    private synchronized ExecutorService getExecutorService() {
        if (executors == null) {
            executors = Executors.newCachedThreadPool();
        }
        return executors;
    }

    public void execute(Runnable command) {
        Executor executor = getExecutorService();
        if (executor != null) {
            executor.execute(command);
        } else {
            new Thread(command).start();
        }
    }
}
