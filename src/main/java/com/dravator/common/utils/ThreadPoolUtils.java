package com.dravator.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helpers for the common layer.
 */
public final class ThreadPoolUtils {
    private static volatile ThreadPoolUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ThreadPoolUtils getInstance() {
        if (instance == null) {
            instance = new ThreadPoolUtils();
        }
        return instance;
    }

    private ThreadPoolUtils() {
    }

    public boolean isMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Always posted, also from the main thread, so the runnable runs after the caller returns.
     */
    public void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }
}
