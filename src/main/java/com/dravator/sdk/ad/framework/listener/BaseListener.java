package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;

/**
 * Callbacks shared by every ad type. onException reports a refusal before any load (bad params,
 * unsafe runtime, ads disabled, SDK not initialised); onLoadFailure a failed load.
 */
public interface BaseListener {
    void onLoadSuccess(AdInfo adInfo);

    void onLoadFailure(AdError adError);

    void onShow(AdInfo adInfo);

    void onShowFailure(AdInfo adInfo, AdError adError);

    void onClick(AdInfo adInfo);

    void onClose(AdInfo adInfo);

    void onSkip(AdInfo adInfo);

    void onException(WXFGException e);
}
