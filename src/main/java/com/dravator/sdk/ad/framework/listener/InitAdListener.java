package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.common.info.SDKInfo;

/**
 * Outcome of the ad SDK's start.
 */
public interface InitAdListener {
    void onSuccess(SDKInfo sdkInfo);

    void onFailure(WXFGException e);
}
