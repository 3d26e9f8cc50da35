/*
 * Shared fields for ad request params, written directly by subclass builders through protected
 * access and read through the IBaseParams getters.
 */
package com.dravator.sdk.ad.framework.params.base;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseParams implements IBaseParams {
    protected Context context;
    protected String userId;
    protected String adUnitId;
    protected String target;
    /**
     * Starts empty and is never null; getExtras returns this live map, so edits by callers change
     * the params.
     */
    protected Map<AdPlatform, Map<String, Object>> extras = new HashMap<>();

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getTarget() {
        return target;
    }

    public Map<AdPlatform, Map<String, Object>> getExtras() {
        return extras;
    }
}
