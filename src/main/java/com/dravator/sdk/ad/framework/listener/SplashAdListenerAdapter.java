/*
 * Gives every SplashAdListener callback, including the BaseListener ones, an empty body. A
 * subclass overrides only the events it needs.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;

/**
 * Empty implementation of every callback, so a subclass overrides only the events it needs.
 */
public class SplashAdListenerAdapter implements SplashAdListener {
    /**
     * Without an override, a load that did not finish in time goes unreported.
     */
    @Override
    public void onLoadTimeout() {

    }

    @Override
    public void onLoadSuccess(AdInfo adInfo) {

    }

    @Override
    public void onLoadFailure(AdError adError) {

    }

    @Override
    public void onShow(AdInfo adInfo) {

    }

    @Override
    public void onShowFailure(AdInfo adInfo, AdError adError) {

    }

    @Override
    public void onClick(AdInfo adInfo) {

    }

    @Override
    public void onSkip(AdInfo adInfo) {

    }

    @Override
    public void onClose(AdInfo adInfo) {

    }

    /**
     * A refusal before any load is dropped unless this is overridden.
     */
    @Override
    public void onException(WXFGException e) {

    }
}
