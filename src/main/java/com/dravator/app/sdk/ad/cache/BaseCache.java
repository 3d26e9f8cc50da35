package com.dravator.app.sdk.ad.cache;

import android.content.Context;

/**
 * Default cache. start only stores the context and ad unit, available stays false unless a
 * subclass sets it, and destory does nothing.
 */
public class BaseCache implements Cache {
    protected boolean available = false;
    protected boolean loadIng = false;
    protected Context context;
    protected String adUnitId;

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void start(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void destory() {

    }
}
