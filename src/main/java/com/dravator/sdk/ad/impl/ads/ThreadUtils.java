package com.dravator.sdk.ad.impl.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Main-thread and pool helpers for the custom network adapters.
 */
public final class ThreadUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runOnThreadPool(Runnable runnable) {
        pool.execute(runnable);
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return pool.submit(callable);
    }

    /**
     * Hops through the pool, then posts to the main thread, so the runnable never runs inside
     * the caller's frame.
     */
    public static void runOnUIThreadByThreadPool(Runnable runnable) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        });
    }
}
