package com.dravator.sdk.event.impl;

import com.dravator.sdk.ad.framework.track.ITrack;
import com.dravator.sdk.event.track.framework.EventTrackClient;

import java.util.Map;

/**
 * The ad framework's own tracker, which AdTrack loads by name: each ad event goes to the event
 * SDK, which queues and uploads it. AdTrack hands events to its registered listeners only while
 * this tracker is loaded.
 */
public class TrackImpl implements ITrack {
    @Override
    public void track(Map<String, Object> trackData) {
        EventTrackClient.get().track(trackData);
    }
}
