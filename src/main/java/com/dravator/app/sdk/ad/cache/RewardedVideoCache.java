/*
 * Keeps one preloaded rewarded video per ad unit id, so a ready ad can be handed out without
 * waiting. getInstance creates and registers an instance, and a background thread calls load()
 * about three seconds later. load() checks the remote ad config, the daily limit and the inherited
 * loadIng flag, then asks AdClient on the main thread for a new ad with AD_LISTENER attached.
 * AD_LISTENER clears loadIng on every callback, updates the inherited available flag, forwards
 * each event to the listener set by setListener, and starts the next load after a close or a load
 * failure, so the cache refills itself.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.sdk.AD;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;

import java.util.concurrent.ConcurrentHashMap;

public class RewardedVideoCache extends BaseCache {
    private static final String TAG = "RewardedVideoCache";
    /**
     * Registry keyed by ad unit id; once an id is registered, getInstance returns the same object
     * for every later call with that id and ignores the context passed then.
     */
    private static ConcurrentHashMap<String, RewardedVideoCache> instances = new ConcurrentHashMap<>();
    private RewardedVideoListener listener;

    RewardedVideoAd rewardedVideoAd;

    public RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    /**
     * The whole method is synchronized on the class, so two callers with a new id cannot both
     * create an instance; the inner synchronized block takes the same lock again.
     */
    public static synchronized RewardedVideoCache getInstance(Context context, String adUnitId) {
        SDKLOG.log(TAG, "getInstance:" + adUnitId);
        RewardedVideoCache instance = instances.get(adUnitId);
        if (instance != null) {
            return instance;
        }
        synchronized (RewardedVideoCache.class) {
            instance = new RewardedVideoCache();
            instance.context = context;
            instance.adUnitId = adUnitId;
            instances.put(adUnitId, instance);
            instance.checkLoad();
        }
        return instance;
    }

    /**
     * When a load is already running, nothing is scheduled; otherwise a new thread waits 3000 ms
     * and then calls load(), which repeats every config check itself. An interrupt during the wait
     * drops the load silently.
     */
    private void checkLoad() {
        if (loadIng) {

        }else {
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

    /**
     * Internal listener given to AdClient on every load; it owns the state changes, while the
     * outside listener only receives copies of the events and may be null or replaced at any time.
     */
    private RewardedVideoListener AD_LISTENER = new RewardedVideoListener() {
        @Override
        public void onVideoComplete(AdInfo adInfo) {
            SDKLOG.log(TAG, "onVideoComplete");
            loadIng = false;
            if (listener != null) {
                listener.onVideoComplete(adInfo);
            }
        }

        @Override
        public void onVideoError(AdInfo adInfo) {
            SDKLOG.log(TAG, "onVideoError");
            loadIng = false;
            if (listener != null) {
                listener.onVideoError(adInfo);
            }
        }

        @Override
        public void onRewardVerify(AdInfo adInfo, RewardItem item) {
            SDKLOG.log(TAG, "onRewardVerify");
            loadIng = false;
            if (listener != null) {
                listener.onRewardVerify(adInfo, item);
            }
        }

        @Override
        public void onCache(AdInfo adInfo) {
            SDKLOG.log(TAG, "onCache");
            loadIng = false;
            if (listener != null) {
                listener.onCache(adInfo);
            }
        }

        @Override
        public void onException(WXFGException exception) {
            SDKLOG.log(TAG, "onException");
            loadIng = false;
            if (listener != null) {
                listener.onException(exception);
            }
        }

        @Override
        public void onLoadFailure(AdError error) {
            SDKLOG.log(TAG, "onLoadFailure");
            SDKLOG.log(TAG, "缓冲加载失败:" + error.toString());
            loadIng = false;
            // A failed load leaves nothing to show, so available goes false before loadNext
            // decides whether and when to retry.
            available=false;
            if (listener != null) {
                listener.onLoadFailure(error);
            }
            // 继续加载下一个
            loadNext(error);
        }

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            SDKLOG.log(TAG, "onLoadSuccess");
            loadIng = false;
            available=true;
            if (listener != null) {
                listener.onLoadSuccess(adInfo);
            }
        }

        @Override
        public void onShow(AdInfo adInfo) {
            SDKLOG.log(TAG, "onShow");
            loadIng = false;
            available=false;
            if (listener != null) {
                listener.onShow(adInfo);
            }
        }

        @Override
        public void onShowFailure(AdInfo adInfo, AdError error) {
            SDKLOG.log(TAG, "onShowFailure");
            loadIng = false;
            if (listener != null) {
                listener.onShowFailure(adInfo, error);
            }
        }

        @Override
        public void onClick(AdInfo adInfo) {
            SDKLOG.log(TAG, "onClick");
            loadIng = false;
            if (listener != null) {
                listener.onClick(adInfo);
            }
        }

        @Override
        public void onClose(AdInfo adInfo) {
            SDKLOG.log(TAG, "onClose");
            loadIng = false;
            if (listener != null) {
                listener.onClose(adInfo);
            }
            // Closing starts the next preload right away; load() returns early if the config turns
            // caching off or the daily limit is reached.
            load();
        }

        @Override
        public void onSkip(AdInfo adInfo) {
            SDKLOG.log(TAG, "onSkip");
            loadIng = false;
            if (listener != null) {
                listener.onSkip(adInfo);
            }
        }
    };

    /**
     * With a non-null error, code 1 re-runs AD init, then a pool thread waits 5000 ms and calls
     * load(). Any other error, and a null error, reaches the config-driven reload.
     */
    private void loadNext(AdError error) {
        SDKLOG.log(TAG, "loadNext");
        if (error != null) {
            SDKLOG.log(TAG, error.toString());
            if (error.getCode()==1) {
                reinitAndLoadLater(this::load);
            } else {
                loadNext();
            }
        }else {
            loadNext();
        }
    }

    /**
     * Retry path with the same config gate as isEnabledCache, except the per-type preloading
     * switch, which load() still checks. The interval is in seconds: with 30, a new thread sleeps
     * 30000 ms and then calls load(); with 0 or less, load() runs at once on the calling thread. A
     * missing config or ad section means no retry.
     */
    private void loadNext() {
        GCAuthClientConfig gcAuthClient3Config = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClient3Config == null) return;
        GCAdConfig adConfig = gcAuthClient3Config.getAdConfig();
        if (adConfig == null) return;
        if (!adConfig.getEnabledAd()) return;
        if (!adConfig.getEnabledAdRewardedVideo()) return;
        if (!adConfig.getEnabledAdPreloadingRewardedVideo()) return;

        int adRewardedVideoPreloadingIntervals = adConfig.getAdRewardedVideoPreloadingIntervals();
        if (adRewardedVideoPreloadingIntervals > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(adRewardedVideoPreloadingIntervals * 1000);
                        load();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            load();
        }
    }

    /**是否开启缓存*/
    private boolean isEnabledCache() {
        // Any null or false setting along the chain disables caching; the last check lets
        // CommonData turn rewarded video preloading off even when the remote config allows it.
        GCAuthClientConfig gcAuthClient3Config = CommonData.get().getGCAuthClientConfig();
        if (gcAuthClient3Config == null) return false;
        GCAdConfig adConfig = gcAuthClient3Config.getAdConfig();
        if (adConfig == null) return false;
        if (!adConfig.getEnabledAd()) return false;
        if (!adConfig.getEnabledAdRewardedVideo()) return false;
        if (!adConfig.getEnabledAdPreloadingRewardedVideo()) return false;
        if (CommonData.get().isDisabledPreloading(AdType.REWARDED_VIDEO)) return false;
        return true;
    }

    @Override
    public boolean isAvailable() {
        // Readiness comes from the held ad itself, not from the available flag; it is false before
        // the first load.
        return rewardedVideoAd!=null && rewardedVideoAd.isReady();
    }

    /**
     * Synchronized so that the loadIng check and setting it to true happen as one step; otherwise
     * two threads could both pass the check and start two requests.
     */
    private synchronized void load() {
        if (!isEnabledCache()) {
            SDKLOG.log(TAG, "缓冲未开启");
            return;
        }
        if (rewardedVideoAd != null && rewardedVideoAd.isReady()) {
            SDKLOG.log(TAG, "已经预加载");
            return;
        }

        if (loadIng) {
            SDKLOG.log(TAG, "已经在加载中");
            return;
        }

        boolean maxLimtAd = AD.get().isMaxLimtAd(AdType.REWARDED_VIDEO);
        if (maxLimtAd) {
            SDKLOG.log(TAG, "今天广告次数已经达到上限");
            return;
        }

        // Set on the calling thread before the main-thread task runs, so a second load() arriving
        // in between already sees a load in progress.
        loadIng = true;
        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                available=false;
                loadIng = true;
                // The new ad replaces the reference at once, so isAvailable stays false until this
                // ad becomes ready; the previous ad object is not destroyed here.
                rewardedVideoAd = AdClient.get().loadRewardedVideoAd(RewardedVideoAdParams.builder().setAdUnitId(adUnitId).setContext(context).setListener(AD_LISTENER).build());
            }
        });
    }

    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Overwrites context and ad unit id on an existing instance, so later loads use the new
     * values, then loads at once without the 3000 ms delay.
     */
    @Override
    public void start(Context context, String adUnitId) {
        SDKLOG.log(TAG, "start");
        this.context = context;
        this.adUnitId = adUnitId;
        load();
    }

    @Override
    public void destory() {
        SDKLOG.log(TAG, "destory");
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destory();
        }
    }
}
