/*
 * Stand-in for the ad network SDK (CSJ / GroMore mediation): the network is not rebuilt, this
 * keeps only the members the app calls so that its ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    void setSplashCardListener(SplashCardListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    /**
     * Puts the splash view into the container, reports the show, and closes when the view is
     * tapped (skip, close type 1) or when its countdown ends (close type 2).
     */
    void showSplashView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }
}
