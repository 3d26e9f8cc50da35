/*
 * Lifecycle each ad cache follows: start, poll isAvailable, then destory.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

public interface Cache {
    boolean isAvailable();
    void start(Context context, String adUnitId);
    void destory();
}
