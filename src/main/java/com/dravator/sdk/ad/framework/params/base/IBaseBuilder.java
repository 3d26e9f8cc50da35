package com.dravator.sdk.ad.framework.params.base;

import android.content.Context;

/**
 * Setters shared by every params builder; T is the ad type's listener.
 */
public interface IBaseBuilder<T> {
    IBaseBuilder<T> setContext(Context context);

    IBaseBuilder<T> setAdUnitId(String adUnitId);

    IBaseBuilder<T> setUserId(String userId);

    IBaseBuilder<T> setListener(T listener);

    IBaseBuilder<T> setTarget(String target);

    BaseParams build();
}
