/*
 * Keeps one preloaded full-screen interstitial ad per ad unit id, with the same flow as
 * InterstitialCache. getInstance registers a cache and schedules a first load three seconds later.
 * load requests an ad with AD_LISTENER attached, and that listener updates the inherited loadIng
 * and available flags before forwarding each event to the caller's listener. load also stops when
 * preloading is disabled for AdType.INTERSTITIAL_FULL or when AD reports the limit for that type
 * as reached. After onClose it calls load directly, without the preloading interval; after
 * onLoadFailure it goes through loadNext, which waits for that interval.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.sdk.AD;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;

import java.util.concurrent.ConcurrentHashMap;

public class InterstitialFullCache extends BaseCache {
    private static final String TAG = "InterstitialFullCache";

    /**
     * Keyed by ad unit id; each id maps to at most one cache, created by the first getInstance
     * call for that id.
     */
    private static ConcurrentHashMap<String, InterstitialFullCache> instances = new ConcurrentHashMap<>();

    /**
     * Ad returned by the latest load call; loadNext clears it, so getInterstitialFullAd can return
     * null between a failed load and the next load call.
     */
    private InterstitialFullAd interstitialFullAd;
    /**
     * Caller's listener; while it is null, events still update the flags and trigger reloads.
     */
    private InterstitialFullAdListener listener;

    /**
     * The first call for an id stores the context and schedules the delayed load; later calls
     * return the stored cache and ignore the context argument.
     */
    public static synchronized InterstitialFullCache getInstance(Context context, String adUnitId) {
        SDKLOG.log(TAG, "getInstance : " + adUnitId);
        InterstitialFullCache instance = instances.get(adUnitId);
        if (instance == null) {
            synchronized (InterstitialFullCache.class) {
                instance = new InterstitialFullCache();
                instance.context = context;
                instance.adUnitId = adUnitId;
                instances.put(adUnitId, instance);
                instance.checkLoad();
            }
        }
        return instance;
    }

    /**
     * The 3000 ms wait runs on a new thread so getInstance returns at once; an interrupt during
     * the wait skips this first load.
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

    public InterstitialFullAd getInterstitialFullAd() {
        return interstitialFullAd;
    }

    public void setListener(InterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * Depends on the ad's isReady rather than the available flag, so it is false whenever the
     * field is null.
     */
    @Override
    public boolean isAvailable() {
        return interstitialFullAd != null && interstitialFullAd.isReady();
    }

    /**
     * Unlike the InterstitialCache listener, this one has no render callbacks. Every callback
     * except onCache and onLoadSuccess clears both flags before forwarding, and clearing loadIng
     * allows the next load call to proceed.
     */
    InterstitialFullAdListener AD_LISTENER = new InterstitialFullAdListener() {
        @Override
        public void onCache(AdInfo adInfo) {
            // Only loadIng is cleared here; available keeps its value.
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

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            SDKLOG.log(TAG, "onLoadSuccess");

            loadIng = false;
            // available becomes true here, but isAvailable still asks the ad whether it is ready.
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

            // Calls load directly, so the next request goes out at once instead of after the
            // preloading interval that loadNext applies. load still returns early if the ad limit
            // has been reached.
            load();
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
                // this::load is passed on, so the retry after reinitialisation is still subject to
                // load's config, limit and in-progress checks.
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
        // Set before the config checks, so the cache drops its ad and reports available even when
        // preloading is off and nothing is scheduled.
        available = true;
        interstitialFullAd = null;

        //广告预加载开启，才进行预加载
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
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
        // For an interval of 5, a pool thread waits 5 * 1000 = 5000 ms before load. An interval of
        // 0 or below loads at once on the calling thread. An interrupted sleep still leads to
        // load.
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
     * Besides the config switches checked in loadNext, this also consults the per-type preloading
     * switch in CommonData.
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

        //预加载是否关闭
        if (CommonData.get().isDisabledPreloading(AdType.INTERSTITIAL_FULL)) {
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

        // A ready ad is kept rather than replaced by a new request.
        if (interstitialFullAd != null && interstitialFullAd.isReady()) {
            SDKLOG.log(TAG, "已经预加载");
            return;
        }

        // loadIng is tested and set under the instance lock, so concurrent callers send at most
        // one request; the AdClient call is made after the lock is released.
        synchronized (this) {
            if (this.loadIng) {
                SDKLOG.log(TAG, "已经在加载中");
                return;
            }

            //判断是否达到广告上限
            if (AD.get().isMaxLimtAd(AdType.INTERSTITIAL_FULL)) {
                SDKLOG.log(TAG, "今天广告次数已经达到上限");
                return;
            }

            // available stays false until onLoadSuccess sets it.
            available = false;
            this.loadIng = true;
        }
        // Stored before the ad is ready; isAvailable becomes true only once isReady does.
        interstitialFullAd = AdClient.get().loadInterstitialFullAd(
                InterstitialFullAdParams.builder()
                        .setContext(context)
                        .setAdUnitId(adUnitId)
                        .setListener(AD_LISTENER)
                        .build());
    }

    /**
     * Overwrites the stored context and ad unit id and loads at once, without the 3000 ms wait
     * used by getInstance.
     */
    @Override
    public void start(Context context, String adUnitId) {
        SDKLOG.log(TAG, "start");
        this.context = context;
        this.adUnitId = adUnitId;

        load();
    }

    /**
     * Releases the current ad, if any; the cache remains registered in instances and keeps its
     * reference to the ad.
     */
    @Override
    public void destory() {
        if (interstitialFullAd != null) {
            interstitialFullAd.destory();
        }
    }
}
