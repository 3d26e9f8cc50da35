/*
 * Keeps one preloaded full-screen video ad per ad unit id. start stores the context and unit id
 * and calls load. load checks the remote ad config, marks a load as running under the instance
 * lock and asks AdClient for an ad wired to AD_LISTENER. That listener mirrors ad events into the
 * loadIng and available flags and forwards them to the one caller-set listener. After a close or a
 * failed load it schedules the next preload, so a fresh ad is fetched in the background once the
 * previous one is used.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.FullScreenVideoAdListener;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;

import java.util.concurrent.ConcurrentHashMap;

public class FullScreenVideoCache extends BaseCache {
    private static final String TAG = "InterstitialCache";

    /**
     * One cache per ad unit id; the context given on first creation is kept until start replaces
     * it, and destory does not remove the entry.
     */
    private static ConcurrentHashMap<String, FullScreenVideoCache> instances = new ConcurrentHashMap<>();

    /**
     * A second call with the same id returns the stored instance and ignores the new context.
     */
    public static synchronized FullScreenVideoCache getInstance(Context context, String adUnitId) {
        SDKLOG.log(TAG, "getInstance : " + adUnitId);
        FullScreenVideoCache o = instances.get(adUnitId);
        if (o == null) {
            synchronized (FullScreenVideoCache.class) {
                o = new FullScreenVideoCache();
                o.context = context;
                o.adUnitId = adUnitId;
                instances.put(adUnitId, o);
            }
        }
        return o;
    }

    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAd getFullScreenVideoAd() {
        return fullScreenVideoAd;
    }

    private FullScreenVideoAdListener listener;

    /**
     * Only one listener is held; a new call replaces the old one, and with null events are no
     * longer forwarded while preloading goes on.
     */
    public void setListener(FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAvailable() {
        // Readiness comes from the ad object itself, not from the inherited available flag, so the
        // flag changes in AD_LISTENER do not alter what this returns.
        return fullScreenVideoAd != null && fullScreenVideoAd.isReady();
    }

    /**
     * Every callback clears loadIng; onLoadSuccess sets available, onCache leaves it alone and
     * every other event clears it. Events reach the caller only when a listener is set.
     */
    FullScreenVideoAdListener AD_LISTENER = new FullScreenVideoAdListener() {
        @Override
        public void onCache(AdInfo adInfo) {
            SDKLOG.log(TAG, "onCache");
            loadIng = false;
            if (listener != null) {
                listener.onCache(adInfo);
            }
        }

        @Override
        public void onVideoComplete(AdInfo adInfo) {
            SDKLOG.log(TAG, "onVideoComplete");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onVideoComplete(adInfo);
            }
        }

        @Override
        public void onVideoError(AdInfo adInfo) {
            SDKLOG.log(TAG, "onVideoError");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onVideoError(adInfo);
            }
        }

        @Override
        public void onSkippedVideo(AdInfo adInfo) {
            SDKLOG.log(TAG, "onSkippedVideo");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onSkippedVideo(adInfo);
            }
        }

        @Override
        public void onOpen(AdInfo adInfo) {
            SDKLOG.log(TAG, "onOpen");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onOpen(adInfo);
            }
        }

        @Override
        public void onLeftApplication(AdInfo adInfo) {
            SDKLOG.log(TAG, "onLeftApplication");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onLeftApplication(adInfo);
            }
        }

        @Override
        public void onRewardVerify(AdInfo adInfo, RewardItem reward) {
            SDKLOG.log(TAG, "onRewardVerify");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onRewardVerify(adInfo, reward);
            }
        }

        @Override
        public void onException(WXFGException wxfgException) {
            SDKLOG.log(TAG, "onException");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onException(wxfgException);
            }
        }

        @Override
        public void onLoadFailure(AdError error) {
            SDKLOG.log(TAG, "onLoadFailure");
            SDKLOG.log(TAG, "缓冲加载失败:" + error.toString());
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onLoadFailure(error);
            }
            // Runs on the thread that delivered this callback. Any wait in loadNext(error) happens
            // on a pool thread.
            loadNext(error);
        }

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            SDKLOG.log(TAG, "onLoadSuccess");
            loadIng = false;
            available = true;
            if (listener != null) {
                listener.onLoadSuccess(adInfo);
            }
        }

        @Override
        public void onShow(AdInfo adInfo) {
            SDKLOG.log(TAG, "onShow");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onShow(adInfo);
            }
        }

        @Override
        public void onShowFailure(AdInfo adInfo, AdError error) {
            SDKLOG.log(TAG, "onShowFailure");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onShowFailure(adInfo, error);
            }
        }

        @Override
        public void onClick(AdInfo adInfo) {
            SDKLOG.log(TAG, "onClick");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onClick(adInfo);
            }
        }

        @Override
        public void onClose(AdInfo adInfo) {
            SDKLOG.log(TAG, "onClose");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onClose(adInfo);
            }
            // Closing the shown ad starts the next preload, which waits for the configured
            // interval when that is positive.
            loadNext();
        }

        @Override
        public void onSkip(AdInfo adInfo) {
            SDKLOG.log(TAG, "onSkip");
            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onSkip(adInfo);
            }
        }
    };


    /**
     * Only error code 1 has its own handling: AD is re-initialised, then a pool thread waits
     * 5000 ms and calls load(). Any other error, and a null error, goes to loadNext().
     */
    private void loadNext(AdError adError) {
        SDKLOG.log(TAG, "loadNext");
        if (adError != null) {
            SDKLOG.log(TAG, "loadNext adError : " + adError.toString());

            // For code 1 the retry delay is the fixed 5000 ms from BaseCache, not the configured
            // preload interval.
            if (adError.getCode() == 1) {
                reinitAndLoadLater(this::load);
            } else {
                loadNext();
            }
        } else {
            loadNext();
        }
    }

    /**
     * Drops the current ad and reloads only when ads, interstitials and full-screen preloading are
     * all enabled. The extra preloading switch means reloads after a close or failure can stay off
     * while start still loads.
     */
    private void loadNext() {
        SDKLOG.log(TAG, "loadNext");
        available = true;
        fullScreenVideoAd = null;
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClientConfig == null) {
            return;
        }
        GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
        if (adConfig == null) {
            return;
        }
        if (!adConfig.getEnabledAd()) {
            return;
        }
        if (!adConfig.getEnabledAdInterstitial()) {
            return;
        }
        if (!adConfig.getEnabledAdPreloadingFullScreenVideo()) {
            return;
        }
        int adInterstitialFullPreloadingIntervals = adConfig.getAdFullScreenVideoPreloadingIntervals();
        // Example: an interval of 3 sleeps 3000 ms on a pool thread and then loads; 0 or a
        // negative value loads at once on the calling thread. An interrupt during the wait still
        // ends in load.
        if (adInterstitialFullPreloadingIntervals > 0) {
            AppThreadPoolUtils.getInstance().runSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(adInterstitialFullPreloadingIntervals * 1000);
                        load();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        load();
                    }
                }
            });
        } else {
            load();
        }
    }

    /**
     * Same checks as loadNext minus the preloading switch, so an explicit start still loads when
     * preloading is disabled.
     */
    private boolean isEnabledCache() {
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClientConfig == null) {
            return false;
        }
        GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
        if (adConfig == null) {
            return false;
        }
        if (!adConfig.getEnabledAd()) {
            return false;
        }
        if (!adConfig.getEnabledAdInterstitial()) {
            return false;
        }
        return true;
    }

    private void load() {
        SDKLOG.log(TAG, "load");
        if (!isEnabledCache()) {
            SDKLOG.log(TAG, "缓冲未开启");
            return;
        }

        // Checking and setting loadIng share one lock, so two threads racing into load cannot both
        // start a request; the AdClient call itself runs outside the lock.
        synchronized (this) {
            if (fullScreenVideoAd != null && fullScreenVideoAd.isReady()) {
                SDKLOG.log(TAG, "已经预加载");
                return;
            }
            if (loadIng) {
                SDKLOG.log(TAG, "已经在加载中");
                return;
            }
            available = false;
            //触发提前加载
            loadIng = true;
        }
        // fullScreenVideoAd is set only when this call returns, and loadIng stays true until one
        // of AD_LISTENER's callbacks clears it.
        fullScreenVideoAd = AdClient.get().loadFullScreenVideoAd(
                FullScreenVideoAdParams.builder()
                        .setContext(context)
                        .setAdUnitId(adUnitId)
                        .setListener(AD_LISTENER)
                        .build());
    }

    @Override
    public void start(Context context, String adUnitId) {
        SDKLOG.log(TAG, "start");
        this.context = context;
        this.adUnitId = adUnitId;
        // Can be called again with a new context or unit id; load still returns early while a
        // ready ad exists or a load is running.
        load();
    }

    @Override
    public void destory() {
        // Only the current ad is released; the cache itself stays registered under its unit id.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.destory();
        }
    }
}
