/*
 * Keeps one process-wide cached thread pool and runs each submitted task on it; the pool reuses
 * idle threads and starts a new one when none is free, so tasks do not wait behind each other.
 */
package com.dravator.app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker threads for API requests made outside Rx chains.
 */
public class ApiThreadPoolUtils {
    private static volatile ApiThreadPoolUtils instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ApiThreadPoolUtils getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the lock stops two threads from each creating a pool.
        if (instance == null) {
            synchronized (ApiThreadPoolUtils.class) {
                if (instance == null) {
                    instance = new ApiThreadPoolUtils();
                }
            }
        }
        return instance;
    }

    public void runSubThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
