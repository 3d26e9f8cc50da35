package com.dravator.sdk.ad.framework.track;

import java.util.Map;

/**
 * Receives each ad event map that AdTrack forwards, on an io thread.
 */
public interface ITrack {
    void track(Map<String, Object> trackData);
}
