package com.dravator.app.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key behaviour events (a rewarded video shown, ...) raised in the SDK layer and handed to every
 * listener the app registered.
 */
public class LocalKeyBehaviorsEvent {
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void track(Map<String, Object> event) {
        for (Listener listener : listeners) {
            listener.track(event);
        }
    }

    public interface Listener {
        void track(Map<String, Object> map);
    }
}
