package com.dravator.sdk.ad.framework.params.base;

import android.content.Context;

import com.dravator.sdk.ad.framework.listener.BaseListener;

/**
 * What every ad request carries. Each params class narrows getListener to its own listener type.
 */
public interface IBaseParams {
    Context getContext();

    String getUserId();

    String getAdUnitId();

    String getTarget();

    BaseListener getListener();
}
