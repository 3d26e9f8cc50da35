/*
 * Queues analytics events and forwards them from one background thread to EventTrackClient, Umeng
 * and RangersAppLogSdk. track accepts an event only when tracking is enabled and CommonData
 * reports privacy authorised; a rejected event is discarded, not held. Each pass of the thread
 * takes at most one event and is padded to a second, so dispatch is at most one event per second
 * and bursts wait in the queue. Creating the singleton starts the thread, which never exits.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.dravator.common.data.CommonData;
import com.dravator.sdk.event.track.framework.EventTrackClient;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Track {

    public static final String CATEGORY = "category";//category 使用此key作为行为统计的标识

    private static volatile Track instance;

    /**
     * The whole method is synchronized, so only one instance, and one event thread, is ever
     * created.
     */
    public static synchronized Track get() {
        if (instance == null) {
            synchronized (Track.class) {
                instance = new Track();
            }
        }
        return instance;
    }

    private Track() {
        // Field initialisers run before this body, so the queue already exists when the thread
        // begins polling.
        new Thread(new EventThread()).start();
    }

    private boolean enabled = true;
    private boolean enabledUmeng = true;
    private boolean enabledAppLog = true;

    public boolean isEnabled() {
        return enabled;
    }


    private ConcurrentLinkedQueue<Map<String, Object>> queue = new ConcurrentLinkedQueue<>();

    class EventThread implements Runnable {
        private long start;

        private long end;

        @Override
        public void run() {
            while (true) {
                try {
                    start = System.currentTimeMillis();
                    Map<String, Object> data = queue.poll();
                    if (data != null) {
                        EventTrackClient.get().track(data);
                        if (enabledUmeng) {
                            Umeng.get().onEvent(data);
                        }
                        if (enabledAppLog) {
                            RangersAppLogSdk.get().onEvent(data);
                        }
                    }
                    end = System.currentTimeMillis();
                    // A pass under 1000 ms sleeps the rest of the second; a 1200 ms pass gets no
                    // sleep.
                    if (end - start < 1000) {
                        Thread.sleep(1000 - (end - start));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    public void onResume(Context contex) {
        if (enabledUmeng) {
            Umeng.get().onResume(contex);
        }
    }

    public void onPause(Context contex) {
        if (enabledUmeng) {
            Umeng.get().onPause(contex);
        }
    }

    /**
     * ConcurrentLinkedQueue rejects null, so a null event throws inside the try and is printed and
     * dropped.
     */
    public void track(Map<String, Object> event) {
        if (!enabled) {
            return;
        }
        if (!CommonData.get().isAuthorizePrivacy()) {
            return;
        }
        try {
            queue.offer(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
