/*
 * Stand-in for the Kuaishou ad network SDK: the network is not rebuilt, this keeps only the
 * members the app calls so that its ad code runs.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Enabled until shown; showing plays through: start, end, reward verify, page dismiss.
 */
public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public int getECPM() {
        return KsLoadManager.ECPM;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * videoPlayConfig is accepted and not used.
     */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        if (shown) {
            return;
        }
        shown = true;
        KsLoadManager.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
