/*
 * Holds one shared thread pool for background work and a main-looper Handler, so callers can move
 * a Runnable off or back onto the Android main thread through a single instance.
 */
package com.dravator.app.sdk.ad.cache;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程控制
 *
 */

public final class AppThreadPoolUtils {
    private static volatile AppThreadPoolUtils instance = new AppThreadPoolUtils();
    /**
     * With an unbounded LinkedBlockingQueue the pool stops growing at 128 core threads; extra
     * tasks queue instead of reaching the 1024 maximum.
     */
    private static ExecutorService singleThreadExecutor = new ThreadPoolExecutor(128, 1024,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());//线程池
    private static Handler handler = new Handler(Looper.getMainLooper());//绑定到主线程

    /**
     * 线程池控制单例
     */
    public synchronized static AppThreadPoolUtils getInstance() {
        if (instance == null) {
            instance = new AppThreadPoolUtils();
        }
        return instance;
    }

    /**
     * 主线程回调
     */
    public void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * 添加任务到线程池中
     */
    public void runSubThread(Runnable runnable) {
        // The pool and handler are static, so after kill() tasks passed here are dropped silently
        // for every caller instead of being rejected with an exception.
        if (!singleThreadExecutor.isShutdown()) {
            singleThreadExecutor.execute(runnable);
        }
    }

    /**
     * kill掉线程池
     */
    public void kill() {
        if (!singleThreadExecutor.isShutdown()) {
            singleThreadExecutor.shutdown();
        }
    }
}
