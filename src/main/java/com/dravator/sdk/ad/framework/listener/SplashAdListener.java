package com.dravator.sdk.ad.framework.listener;

/**
 * Splash callbacks: BaseListener's, plus a load that did not finish in time.
 */
public interface SplashAdListener extends BaseListener {
    void onLoadTimeout();
}
