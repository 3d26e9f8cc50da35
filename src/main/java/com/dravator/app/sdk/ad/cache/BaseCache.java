package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.sdk.AD;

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

    /**
     * For load error code 1: AD is initialised again, then a pool thread waits 5000 ms and runs
     * load, so the thread that delivered the error is not held.
     */
    protected void reinitAndLoadLater(Runnable load) {
        AD.get().init(context);
        AppThreadPoolUtils.getInstance().runSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                load.run();
            }
        });
    }
}
