/*
 * Keeps one preloaded interstitial ad per ad unit id and requests a new one after the shown ad
 * closes or a load fails, as long as the remote ad configuration allows interstitial preloading.
 * getInstance creates and registers the cache for a unit, then schedules a first load on a new
 * thread three seconds later; start loads at once. load asks AdClient for an ad with AD_LISTENER
 * attached. That listener updates the inherited loadIng and available flags and then forwards each
 * event to the listener given to setListener. After onClose or onLoadFailure, loadNext schedules
 * the next load, delayed by the configured preloading interval.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.InterstitialAdListener;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

import java.util.concurrent.ConcurrentHashMap;

public class InterstitialCache extends BaseCache {
    private static final String TAG = "InterstitialCache";

    /**
     * Keyed by ad unit id; each id maps to at most one cache, created by the first getInstance
     * call for that id.
     */
    private static ConcurrentHashMap<String, InterstitialCache> instances = new ConcurrentHashMap<>();

    /**
     * Ad returned by the latest load call; loadNext sets it to null, so getInterstitialFullAd can
     * return null until the next load call stores a new ad.
     */
    private InterstitialAd interstitialFullAd;
    /**
     * Caller's listener; while it is null, events only update the flags and trigger reloads.
     */
    private InterstitialAdListener listener;

    /**
     * Only the first call for an ad unit id stores its context; later calls return the existing
     * cache and ignore the context passed. Because the method is static synchronized, two callers
     * cannot both create a cache for the same id.
     */
    public static synchronized InterstitialCache getInstance(Context context, String adUnitId) {
        SDKLOG.log(TAG, "getInstance : " + adUnitId);
        InterstitialCache instance = instances.get(adUnitId);
        if (instance == null) {
            synchronized (InterstitialCache.class) {
                instance = new InterstitialCache();
                instance.context = context;
                instance.adUnitId = adUnitId;
                instances.put(adUnitId, instance);
                instance.checkLoad();
            }
        }
        return instance;
    }

    /**
     * Runs load on a separate thread after 3000 ms, not on the caller's thread; if that thread is
     * interrupted during the wait, the load is skipped. Nothing is scheduled when loadIng is
     * already set.
     */
    private void checkLoad() {
        if (!loadIng) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        load();
                    } catch (InterruptedException e) {
                    }
                }
            }).start();
        }
    }

    public InterstitialAd getInterstitialFullAd() {
        return interstitialFullAd;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the ad's own ready state rather than the inherited available flag, so it stays false
     * while interstitialFullAd is null.
     */
    @Override
    public boolean isAvailable() {
        return interstitialFullAd != null && interstitialFullAd.isReady();
    }

    /**
     * Clearing loadIng in these callbacks is what lets the next load call send a request. The
     * listener field is read at event time, so a listener set after the load started still
     * receives the events.
     */
    InterstitialAdListener AD_LISTENER = new InterstitialAdListener() {
        @Override
        public void onCache(AdInfo adInfo) {
            // Releases only the in-progress flag and leaves available as it was.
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
        public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {
            SDKLOG.log(TAG, "onRewardVerify");

            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onRewardVerify(adInfo, rewardItem);
            }
        }

        @Override
        public void onException(WXFGException e) {
            SDKLOG.log(TAG, "onException");

            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onException(e);
            }
        }

        @Override
        public void onLoadFailure(AdError adError) {
            SDKLOG.log(TAG, "onLoadFailure");
            SDKLOG.log(TAG, "缓冲加载失败:" +  adError.toString());

            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onLoadFailure(adError);
            }

            // Code 1 reinitialises AD and then loads again after 5 s on a pool thread. Other
            // codes load again through the configured preload.
            loadNext(adError);
        }

        // Render results are not forwarded to the caller's listener and leave both flags
        // unchanged.
        @Override
        public void onRenderFailure(NativeRenderFailure nativeRenderFailure) {

        }

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            SDKLOG.log(TAG, "onLoadSuccess");

            loadIng = false;
            // available becomes true here, but isAvailable still depends on the ad's isReady.
            available = true;
            if (listener != null) {
                listener.onLoadSuccess(adInfo);
            }
        }

        @Override
        public void onRenderSuccess(NativeRenderSuccess nativeRenderSuccess) {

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
        public void onShowFailure(AdInfo adInfo, AdError adError) {
            SDKLOG.log(TAG, "onShowFailure");

            loadIng = false;
            available = false;
            if (listener != null) {
                listener.onShowFailure(adInfo, adError);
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

            // Goes through loadNext rather than load, so the next ad waits for the configured
            // preloading interval: an interval of 10 delays the request by 10000 ms.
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
     * 加载失败处理：错误码为1时重新初始化广告并等待，其他错误或错误为空时加载下一个
     */
    private void loadNext(AdError adError) {
        SDKLOG.log(TAG, "loadNext");
        if (adError != null) {
            SDKLOG.log(TAG, "loadNext adError : " + adError.toString());
            switch (adError.getCode()) {
                // this::load is passed as the callback, so the retry after reinitialisation still
                // passes through load's config, ready and in-progress checks.
                case 1:
                    //重新初始化
                    reinitAndLoadLater(this::load);
                    break;
                default:
                    loadNext();
                    break;
            }
        } else {
            loadNext();
        }
    }

    private void loadNext() {
        SDKLOG.log(TAG, "loadNext");
        // These two assignments run before the config checks, so they take effect even when the
        // config stops preloading and no new load is scheduled.
        available = true;
        interstitialFullAd = null;

        //广告预加载开启，才进行预加载
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        // A missing config, or any of the three switches turned off, ends here without scheduling
        // a load.
        if (gcAuthClientConfig == null) {
            return;
        }
        GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
        if (gcAdConfig == null) {
            return;
        }
        if (!gcAdConfig.getEnabledAd()) {
            return;
        }
        if (!gcAdConfig.getEnabledAdInterstitial()) {
            return;
        }
        if (!gcAdConfig.getEnabledAdPreloadingInterstitial()) {
            return;
        }

        //预加载间隔大于0，延时加载
        int adInterstitialFullPreloadingIntervals = gcAdConfig.getAdInterstitialPreloadingIntervals();
        // With an interval of 10, the pool thread sleeps 10 * 1000 = 10000 ms and then calls load.
        // Zero or a negative value loads at once on the calling thread. If the sleep is
        // interrupted, the load still runs.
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
     * Applies the same checks as the preload gate in loadNext. load calls it, so start and the
     * delayed first load also respect the config.
     */
    private boolean isEnabledCache() {
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClientConfig == null) {
            return false;
        }
        GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
        if (gcAdConfig == null) {
            return false;
        }
        if (!gcAdConfig.getEnabledAd()) {
            return false;
        }
        if (!gcAdConfig.getEnabledAdInterstitial()) {
            return false;
        }
        if (!gcAdConfig.getEnabledAdPreloadingInterstitial()) {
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

        // No new request is made while the stored ad is still ready to show, so a ready ad is not
        // replaced.
        if (interstitialFullAd != null && interstitialFullAd.isReady()) {
            SDKLOG.log(TAG, "已经预加载");
            return;
        }

        // loadIng is tested and set under the instance lock, so concurrent callers, such as the
        // delayed thread from checkLoad and start, send only one request. The request itself is
        // made outside the lock.
        synchronized (this) {
            if (this.loadIng) {
                SDKLOG.log(TAG, "已经在加载中");
                return;
            }

            // available stays false until onLoadSuccess sets it.
            available = false;
            this.loadIng = true;
        }
        // The returned ad is stored at once, before it is ready; isAvailable turns true only once
        // the ad reports isReady.
        interstitialFullAd = AdClient.get().loadInterstitialAd(
                InterstitialAdParams.builder()
                        .setContext(context)
                        .setAdUnitId(adUnitId)
                        .setListener(AD_LISTENER)
                        .build());
    }

    /**
     * Replaces the context and ad unit id held by the cache, then loads without the 3000 ms delay
     * that getInstance uses.
     */
    @Override
    public void start(Context context, String adUnitId) {
        SDKLOG.log(TAG, "start");
        this.context = context;
        this.adUnitId = adUnitId;

        load();
    }

    /**
     * Releases the current ad, if there is one. The cache stays in instances and the field keeps
     * its reference.
     */
    @Override
    public void destory() {
        if (interstitialFullAd != null) {
            interstitialFullAd.destory();
        }
    }
}
