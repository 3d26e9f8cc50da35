/*
 * Keeps one native-ad cache per ad unit id in a static map and preloads ads for each unit from the
 * remote ad config. getInstance creates or reuses an instance and schedules a load three seconds
 * later. load() checks the config gates and the daily ad limit, then asks AdClient for a native ad
 * with AD_LISTENER as its callback. AD_LISTENER forwards each event to the caller's listener,
 * clears loadIng, and starts the next load after a show or a load failure. The fields nativeAd,
 * loadIng and available are shared by the caller's thread, background threads and ad callbacks, so
 * load() is synchronized.
 */
package com.dravator.app.sdk.ad.cache;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.sdk.AD;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.WXFGException;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

import java.util.concurrent.ConcurrentHashMap;

public class NativeCache extends BaseCache {

    private static final String TAG = "NativeCache";

    /**
     * Keyed by adUnitId. Once an id is stored, later getInstance calls return that instance
     * unchanged, so their context, width and height are ignored.
     */
    private static ConcurrentHashMap<String, NativeCache> instances = new ConcurrentHashMap<>();
    private int width;
    private int height;
    private boolean startLoad = false;

    /**
     * Because the method is synchronized on the class, the lookup and the put happen as one step,
     * so an id never gets two instances. Example: getInstance(ctx, "u1", 300, 250) and then
     * getInstance(ctx, "u1", 600, 500) return the same object, which keeps width 300 and height
     * 250. Both calls schedule a delayed load through checkLoad.
     */
    public static synchronized NativeCache getInstance(Context context, String adUnitId, int width, int height) {
        SDKLOG.log(TAG, "getInstance:" + adUnitId);

        NativeCache nativeCache = instances.get(adUnitId);
        if (nativeCache == null) {
            SDKLOG.log(TAG, "nativeCache 不存在创建cache实例");
            synchronized (NativeCache.class) {
                nativeCache = new NativeCache();
                nativeCache.context = context;
                nativeCache.adUnitId = adUnitId;
                nativeCache.width = width;
                nativeCache.height = height;
                instances.put(adUnitId, nativeCache);
                // The instance goes into the map before the load is scheduled, so a getInstance
                // call made during the three-second wait finds it and does not create a second
                // one.
                nativeCache.checkLoad();
            }
        } else {
            SDKLOG.log(TAG, "nativeCache cache实例已经存在");
            nativeCache.checkLoad();
        }
        return nativeCache;
    }

    private NativeAd nativeAd;
    /**
     * The caller's listener. It is set to null after onRenderSuccess or onLoadFailure is
     * forwarded, so it receives events only up to the first of those two. After that, setListener
     * must be called again for the next ad.
     */
    private NativeAdListener listener;

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are filled in by getInstance or start, not here.
     */
    public NativeCache() {

    }

    /**
     * Checks loadIng only at the time of the call, then starts a new plain thread that waits 3 s
     * and calls load(). load() checks loadIng again, so extra threads from repeated getInstance
     * calls end without loading. If the thread is interrupted during the wait, that load is
     * dropped.
     */
    private void checkLoad() {
        if (!loadIng) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3 * 1000);
                        load();
                    } catch (InterruptedException ex) {

                    }
                }
            }).start();
        }
    }

    /**
     * Returns null before the first load. It can also return an ad that has already been rendered,
     * because load() keeps the reference until it replaces it.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public boolean isAvailable() {
        // Readiness comes from the ad object itself. The inherited available flag is not read
        // here.
        if (nativeAd != null) {
            return nativeAd.isReady();
        }
        return false;
    }

    /**
     * Has the same config gates as isEnabledCache, except the per-type disabled-preloading check,
     * which loadNext(AdError) has already passed. Any failed gate stops the chain of preloads
     * without retrying.
     */
    private void loadNext() {
        SDKLOG.log(TAG, "loadNext");
        GCAuthClientConfig gcClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcClientConfig == null) {
            SDKLOG.log(TAG, "gcClientConfig null");
            return;
        }

        GCAdConfig adConfig = gcClientConfig.getAdConfig();;
        if (adConfig == null) {
            return;
        }

        if (!adConfig.getEnabledAd()) {
            SDKLOG.log(TAG, "!enabledAd");
            return;
        }

        if (!adConfig.getEnabledAdNative()) {
            SDKLOG.log(TAG, "!enabledAdNative");
            return;
        }

        if (!adConfig.getEnabledAdPreloadingNative()) {
            SDKLOG.log(TAG, "!enabledAdNativePreloading");
            return;
        }

        int adNativePreloadingIntervals = adConfig.getAdNativePreloadingIntervals();
        // Example: an interval of 10 sleeps 10,000 ms on a pool thread and then loads. An interval
        // of 0 or less loads at once on the callback's thread. An interrupted sleep still loads.
        if (adNativePreloadingIntervals > 0) {
            SDKLOG.log(TAG, "adNativePreloadingIntervals:" + adNativePreloadingIntervals);
            AppThreadPoolUtils.getInstance().runSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(adNativePreloadingIntervals * 1000);
                        load();
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                        load();
                    }
                }
            });
        } else {
            SDKLOG.log(TAG, "load:");
            load();
        }
    }

    /**
     * Called only from onLoadFailure. If caching is off, no retry is scheduled, so the cache stays
     * empty until start, getInstance or onShow calls load() again.
     */
    private void loadNext(AdError adError) {
        if (!isEnabledCache()) {
            return;
        }

        if (adError != null) {
            SDKLOG.log(TAG, "loadNext adError : " + adError.toString());
            // Error code 1 goes to the inherited reinitAndLoadLater with load as the action. Every
            // other code, and a null error, waits for the configured interval through loadNext().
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
     * Returns true only when the client config and the ad config exist, ads, native ads and native
     * preloading are all enabled, and CommonData does not report preloading disabled for NATIVE. A
     * null config or any false flag returns false.
     */
    private boolean isEnabledCache() {
        GCAuthClientConfig gcClientConfig = CommonData.get().getGCAuthClientConfig();
        if (gcClientConfig == null) {
            SDKLOG.log(TAG, "gcClientConfig null");
            return false;
        }

        GCAdConfig adConfig = gcClientConfig.getAdConfig();;
        if (adConfig == null) {
            return false;
        }

        if (!adConfig.getEnabledAd()) {
            SDKLOG.log(TAG, "!enabledAd");
            return false;
        }

        if (!adConfig.getEnabledAdNative()) {
            SDKLOG.log(TAG, "!enabledAdNative");
            return false;
        }

        if (!adConfig.getEnabledAdPreloadingNative()) {
            SDKLOG.log(TAG, "!enabledAdNativePreloading");
            return false;
        }

        boolean disabled = CommonData.get().isDisabledPreloading(AdType.NATIVE);
        if (disabled) {
            return false;
        }
        return true;
    }

    /**
     * Synchronized on the instance, so calls from the checkLoad thread, pool threads, start and
     * onShow run one at a time. It skips when it already holds a ready ad that has not been
     * rendered, when a request is in flight, or when the daily limit for native ads is reached. A
     * ready ad that has already rendered does not block a new load.
     */
    public synchronized void load() {
        SDKLOG.log(TAG, "load adUnitId:" + adUnitId);

        if (!isEnabledCache()) {
            SDKLOG.log(TAG, "缓冲未开启");
            return;
        }

        if (nativeAd != null && (nativeAd.isReady() && !nativeAd.isRender())) {
            SDKLOG.log(TAG, "load 已经预加载");
            return;
        } else if (loadIng) {
            SDKLOG.log(TAG, "已经在加载中");
            return;
        } else if (AD.get().isMaxLimtAd(AdType.NATIVE)) {
            SDKLOG.log(TAG, "今天广告次数已经达到上限");
            return;
        }

        // The flags are set before the request. A second load() during the request then returns at
        // the loadIng check, and start() will not trigger another load, because startLoad is never
        // reset to false.
        startLoad = true;
        loadIng = true;
        available = false;
        // The previous ad reference is overwritten, and getNativeAd returns the new request from
        // now on.
        nativeAd = AdClient.get().loadNativeAd(NativeAdParams.builder()
                .setContext(context)
                .setAdUnitId(adUnitId)
                .setWidth(width)
                .setHeight(height)
                .setListener(AD_LISTENER)
                .build());
    }

    /**
     * Always updates context and adUnitId. It loads only if this instance has never started a
     * load.
     */
    @Override
    public void start(Context context, String adUnitId) {
        SDKLOG.log(TAG, "start adUnitId:" + adUnitId);
        this.context = context;
        this.adUnitId = adUnitId;
        if (!startLoad) {
            load();
        }
    }

    @Override
    public void destory() {
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }

    /**
     * Passed to every loadNativeAd call. Most callbacks clear loadIng so the next load() is not
     * blocked. onDislikeRefuse, onDislikeShow, the video-progress callback and the download
     * callbacks only forward their events.
     */
    NativeAdListener AD_LISTENER = new NativeAdListener() {
        @Override
        public void onRenderSuccess(NativeRenderSuccess renderSuccess) {
            SDKLOG.log(TAG, "onRenderSuccess");
            loadIng = false;

            if (listener != null) {
                listener.onRenderSuccess(renderSuccess);
                // Makes the caller's listener one-shot for a successful render.
                listener = null;
            }
        }

        @Override
        public void onRenderFailure(NativeRenderFailure renderFailure) {
            SDKLOG.log(TAG, "onRenderFailure");
            loadIng = false;
            if (listener != null) {
                listener.onRenderFailure(renderFailure);
            }
        }

        @Override
        public void onVideoStart(AdInfo adInfo) {
            loadIng = false;
            if (listener != null) {
                listener.onVideoStart(adInfo);
            }
        }

        @Override
        public void onVideoPause(AdInfo adInfo) {
            loadIng = false;
            if (listener != null) {
                listener.onVideoPause(adInfo);
            }
        }

        @Override
        public void onVideoResume(AdInfo adInfo) {
            loadIng = false;
            if (listener != null) {
                listener.onVideoResume(adInfo);
            }
        }

        @Override
        public void onVideoCompleted(AdInfo adInfo) {
            loadIng = false;
            if (listener != null) {
                listener.onVideoCompleted(adInfo);
            }
        }

        @Override
        public void onVideoError(AdInfo adInfo, AdError adError) {
            loadIng = false;
            if (listener != null) {
                listener.onVideoError(adInfo, adError);
            }
        }

        @Override
        public void onDislikeSelected(int i, String s) {
            loadIng = false;
            if (listener != null) {
                listener.onDislikeSelected(i, s);
            }
        }

        @Override
        public void onDislikeCancel() {
            loadIng = false;
            if (listener != null) {
                listener.onDislikeCancel();
            }
        }

        @Override
        public void onDislikeRefuse() {
            if (listener != null) {
                listener.onDislikeRefuse();
            }
        }

        @Override
        public void onDislikeShow() {
            SDKLOG.log(TAG, "onDislikeShow");
            if (listener != null) {
                listener.onDislikeShow();
            }
        }

        @Override
        public void onVideoProgress(long l, long l1) {
            if (listener != null) {
                listener.onVideoProgress(l, l1);
            }
        }

        @Override
        public void onDownloadIdle() {
            if (listener != null) {
                listener.onDownloadIdle();
            }
        }

        @Override
        public void onDownloadStarted() {
            if (listener != null) {
                listener.onDownloadStarted();
            }
        }

        @Override
        public void onDownloadFinished(long l, String s, String s1) {
            if (listener != null) {
                listener.onDownloadFinished(l, s, s1);
            }
        }

        @Override
        public void onInstalled(String s, String s1) {
            if (listener != null) {
                listener.onInstalled(s, s1);
            }
        }

        @Override
        public void onDownloadFailed(long l, long l1, String s, String s1) {
            if (listener != null) {
                listener.onDownloadFailed(l, l1, s, s1);
            }
        }

        @Override
        public void onDownloadPaused(long l, long l1, String s, String s1) {
            if (listener != null) {
                listener.onDownloadPaused(l, l1, s, s1);
            }
        }

        @Override
        public void onDownloadProgress(long l, long l1, int i, int i1) {
            if (listener != null) {
                listener.onDownloadProgress(l, l1, i, i1);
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
        public void onLoadFailure(AdError adError) {
            if (adError != null) {
                SDKLOG.log(TAG, "onLoadFailure" + adError.toString());
            } else {
                SDKLOG.log(TAG, "onLoadFailure");
            }
            loadIng = false;
            if (listener != null) {
                listener.onLoadFailure(adError);
                // The listener is cleared before loadNext, so events from the retry load never
                // reach this caller.
                listener = null;
            }
            // Error code 1 re-runs AD init and then loads again after 5 s on a pool thread. Any
            // other error, and no error, runs the config-driven loadNext().
            loadNext(adError);
        }

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            if (adInfo != null) {
                SDKLOG.log(TAG, "onLoadSuccess adInfo : " + adInfo.toString());
            } else {
                SDKLOG.log(TAG, "onLoadSuccess");
            }
            loadIng = false;
            // Stored for the base class. isAvailable in this class checks nativeAd.isReady()
            // instead.
            available = true;
            if (listener != null) {
                listener.onLoadSuccess(adInfo);
            }
        }

        @Override
        public void onShow(AdInfo adInfo) {
            SDKLOG.log(TAG, "onShow");
            loadIng = false;
            if (listener != null) {
                listener.onShow(adInfo);
            }

            SDKLOG.log(TAG, "开始加载下一个");
            // Since loadIng was cleared just above, load() decides only by its config, readiness
            // and daily-limit checks whether to fetch the next ad.
            NativeCache.this.load();
        }

        @Override
        public void onShowFailure(AdInfo adInfo, AdError adError) {
            SDKLOG.log(TAG, "onShowFailure");
            loadIng = false;
            if (listener != null) {
                listener.onShowFailure(adInfo, adError);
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
}
