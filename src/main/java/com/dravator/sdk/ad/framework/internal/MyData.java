/*
 * Holds the process-wide list of ITrack listeners behind a lazily created singleton.
 */
package com.dravator.sdk.ad.framework.internal;

import com.dravator.sdk.ad.framework.track.ITrack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyData {
    /**
     * track事件列表
     */
    private CopyOnWriteArrayList<ITrack> trackListeners;

    /**
     * 获取单例
     */
    public static MyData getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once the instance exists.
        if (instance == null) {
            synchronized (MyData.class) {
                if (instance == null) {
                    instance = new MyData();
                }
            }
        }
        return instance;
    }

    public static volatile MyData instance;

    private MyData() {
        trackListeners = new CopyOnWriteArrayList<>();
    }

    public void addTrack(ITrack iTrack) {
        // Null listeners are dropped; the same listener added twice is stored twice.
        if (iTrack != null) {
            trackListeners.add(iTrack);
        }
    }

    /**
     * Returns the live list, not a copy; its iterators work on a snapshot, so listeners can be
     * added while another thread iterates.
     */
    public List<ITrack> getTrackListeners() {
        return trackListeners;
    }
}
