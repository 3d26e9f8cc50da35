package com.dravator.sdk.ad.framework.listener;

/**
 * Interstitial-full callbacks. The ad is a full-screen video underneath, so its events are
 * exactly FullScreenVideoAdListener's.
 */
public interface InterstitialFullAdListener extends FullScreenVideoAdListener {
}
