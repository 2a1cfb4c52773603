package com.tencent.qcloud.tuicore.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行器
 */
public final class l_2 {
    /**
     * Shared instance. The pool is created lazily on the first submitted command.
     */
    public static final l_2 b = new l_2();
    private ExecutorService a;

    private l_2(){}

    /**
     * A cached pool reuses idle threads and starts new ones as needed, with no upper bound.
     */
    private synchronized ExecutorService b() {
        if (a == null) {
            a = Executors.newCachedThreadPool();
        }
        return a;
    }

    public void a(Runnable command) {
        Executor executor = b();
        if (executor != null) {
            executor.execute(command);
        } else {
            new Thread(command).start();
        }
    }
}
