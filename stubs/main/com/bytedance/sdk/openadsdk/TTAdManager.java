/*
 * Stand-in for the ad network SDK (CSJ / GroMore mediation): the network is not rebuilt, this
 * keeps only the members the app calls so that its ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new Loader(context);
    }

    /**
     * Fills every request with one stand-in ad. A request fails when the SDK has not started or
     * names no code id. Every answer comes later, on the main thread.
     */
    private static final class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        /**
         * Error text for a request that can't be filled, or null.
         */
        private static String refusal(AdSlot adSlot) {
            if (!TTAdSdk.isInitSuccess()) {
                return "sdk not started";
            }
            if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                return "code id empty";
            }
            return null;
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeOut) {
            // The timeOut argument is ignored here, while the real SDK fails a splash load that
            // has not finished within it.
            String refusal = refusal(adSlot);
            StandInAd.post(() -> {
                if (refusal != null) {
                    listener.onSplashLoadFail(new CSJAdError(StandInAd.NO_FILL, refusal));
                    return;
                }
                StandInAd.Splash ad = new StandInAd.Splash(adSlot);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            String refusal = refusal(adSlot);
            StandInAd.post(() -> {
                if (refusal != null) {
                    listener.onError(StandInAd.NO_FILL, refusal);
                    return;
                }
                StandInAd.Reward ad = new StandInAd.Reward(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            String refusal = refusal(adSlot);
            StandInAd.post(() -> {
                if (refusal != null) {
                    listener.onError(StandInAd.NO_FILL, refusal);
                    return;
                }
                StandInAd.FullScreen ad = new StandInAd.FullScreen(adSlot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            });
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            String refusal = refusal(adSlot);
            StandInAd.post(() -> {
                if (refusal != null) {
                    listener.onError(StandInAd.NO_FILL, refusal);
                    return;
                }
                // The list always holds exactly one ad, whatever count the AdSlot asks for, while
                // the real SDK can return several feed ads for one request.
                listener.onFeedAdLoad(Collections.singletonList(new StandInAd.Feed(adSlot, context)));
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            String refusal = refusal(adSlot);
            StandInAd.post(() -> {
                if (refusal != null) {
                    listener.onError(StandInAd.NO_FILL, refusal);
                    return;
                }
                listener.onNativeExpressAdLoad(Collections.singletonList(new StandInAd.Feed(adSlot, context)));
            });
        }
    }
}
