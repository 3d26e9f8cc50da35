/*
 * Fans SDK tracking calls out to a list of IEventTrackFramework implementations and mirrors the
 * context, user id, debug flag, extra params and server URLs into the CommonData singleton. The
 * constructor builds that list by reflection from class names; a class that fails to load or cast
 * is logged and skipped. track hands each event to a thread pool, where EventHandler processes it
 * first and each framework then receives it. Lifecycle calls and the online duration are only
 * forwarded.
 */
package com.dravator.sdk.event.track.impl.impl;

import android.app.Activity;
import android.content.Context;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.event.track.framework.IEventTrackApi;
import com.dravator.sdk.event.track.framework.IEventTrackFramework;
import com.dravator.sdk.event.track.impl.handler.EventHandler;
import com.dravator.sdk.event.track.impl.utils.EventThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventTrackImpl implements IEventTrackApi {
    // Class names of tracking frameworks instantiated by reflection
    private static final String[] classs = new String[] {};
    List<IEventTrackFramework> frameworks = new ArrayList<>();
    public EventTrackImpl() {
        for (String cls : classs) {
            try {
                // Each listed class needs a public no-argument constructor and must implement
                // IEventTrackFramework; otherwise the exception is logged and that class is left
                // out.
                IEventTrackFramework _this = (IEventTrackFramework) Class.forName(cls).newInstance();
                frameworks.add(_this);
            } catch (Exception e) {
                SDKLOG.printStackTrace(e);
            }
        }
    }

    @Override
    public void setContext(Context context) {
        // A null context is ignored, so neither CommonData nor any framework is updated.
        if (context != null) {
            CommonData.get().setContext(context);
            for (IEventTrackFramework _this : frameworks) {
                _this.setContext(context);
            }
        }
    }

    @Override
    public void setDebug(boolean isDebug) {
        CommonData.get().setLog("W_SDK", isDebug);
        for (IEventTrackFramework _this : frameworks) {
            _this.setDebug(isDebug);
        }
    }

    @Override
    public void setUserId(String user_id) {
        // Values that StringUtils.isNull rejects are dropped without reaching CommonData or the
        // frameworks.
        if (!StringUtils.isNull(user_id)) {
            CommonData.get().setUserId(user_id);
            for (IEventTrackFramework _this : frameworks) {
                _this.setUserId(user_id);
            }
        }
    }

    @Override
    public void setTrackExpandParams(Map<String, Object> params) {
        // Null or empty maps are skipped; the entries are merged into the shared CommonData params
        // instead of replacing them.
        if (params != null && params.size() > 0) {
            CommonData.get().getEventExpandParams().putAll(params);
        }
    }

    @Override
    public void track(final Map<String, Object> event) {
        // The work runs later on the pool, and the event map is captured by reference, so changes
        // the caller makes after track returns can be seen by the handler and the frameworks.
        EventThreadPoolUtils.getInstance().run(new Runnable() {
            @Override
            public void run() {
                EventHandler.getInstance().handler(event);
                for (IEventTrackFramework _this : frameworks) {
                    _this.track(event);
                }
            }
        });
    }

    @Override
    public void onResume(Activity activity) {
        for (IEventTrackFramework _this : frameworks) {
            _this.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (IEventTrackFramework _this : frameworks) {
            _this.onPause(activity);
        }
    }

    @Override
    public void addServers(Set<String> urls) {
        // Null or empty sets are ignored.
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                CommonData.get().getEventHttpUrls().addAll(urls);
            }
        }
    }

    @Override
    public void setOnLineDuration(int onLineDuration) {
        for (IEventTrackFramework _this : frameworks) {
            _this.setOnLineDuration(onLineDuration);
        }
    }
}
