/*
 * Implements every IEventTrackFramework method with an empty body, so a subclass in this package
 * overrides only the callbacks it needs. addServers is not included because it belongs to
 * IEventTrackInternalApi.
 */
package com.dravator.sdk.event.track.framework;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

class IEventTrackFrameworkAdapter implements IEventTrackFramework {

    @Override
    public void setContext(Context context) {

    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public void setUserId(String userId) {

    }

    @Override
    public void setTrackExpandParams(Map<String, Object> map) {

    }

    @Override
    public void track(Map<String, Object> map) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void setOnLineDuration(int minuteTime) {

    }
}
