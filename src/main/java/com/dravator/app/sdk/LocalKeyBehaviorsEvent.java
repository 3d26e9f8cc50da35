package com.dravator.app.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bus for key user behaviours (such as a rewarded video shown): the ad code reports them with
 * track, and every added listener receives each one on the reporting thread.
 */
public class LocalKeyBehaviorsEvent {
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void track(Map<String, Object> map);
    }

    public static void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void track(Map<String, Object> map) {
        for (Listener listener : listeners) {
            listener.track(map);
        }
    }
}
