package com.dravator.sdk.event.track.impl.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tracking work off the caller's thread. One worker keeps the events in the order they were
 * tracked.
 */
public final class EventThreadPoolUtils {
    private static volatile EventThreadPoolUtils instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "event-track");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized EventThreadPoolUtils getInstance() {
        if (instance == null) {
            instance = new EventThreadPoolUtils();
        }
        return instance;
    }

    public void run(Runnable runnable) {
        executor.execute(runnable);
    }
}
