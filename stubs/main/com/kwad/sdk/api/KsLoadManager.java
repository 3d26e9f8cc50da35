/*
 * Stand-in for the Kuaishou ad network SDK: the network is not rebuilt, this keeps only the
 * members the app calls so that its ad code runs.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Fills every request with one ad, answering on the main thread; a position id of 0 or less is
 * refused.
 */
public final class KsLoadManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** eCPM of a filled ad, in fen. */
    static final int ECPM = 1500;
    private static final int NO_FILL = 40003;

    KsLoadManager() {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(NO_FILL, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(NO_FILL, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }
}
