/*
 * Loads ads on top of TTAdSdk with mediation: it initializes the SDK and hands out splash,
 * rewarded video, native and full-screen interstitial ads. Each load method returns null when the
 * context or ad unit id is missing, or when com.dravator.app.sdk.AD reports that ad type as
 * disabled. Rewarded video, native and interstitial first look for a ready ad in their cache class
 * and return that cache. Otherwise they tell the cache to refill and return a fresh implementation
 * that loads on its own.
 */
package com.dravator.app.sdk.app_ad;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.dravator.app.sdk.AdUnitUtils;
import com.dravator.app.sdk.app_ad.caceh.InterstitialFullCache;
import com.dravator.app.sdk.app_ad.caceh.NativeCache;
import com.dravator.app.sdk.app_ad.caceh.RewardedVideoCache;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;

import java.util.HashMap;

public class AD {
    private static final String TAG = "APP_AD";

    // 插屏
    private InterstitialFullAd interstitialFullAd;
    // 广告
    NativeAd nativeAd;
    // 激励视频
    private RewardVideoAd rewardVideoAd;

    private static volatile AD instance;

    /**
     * Lazily creates the single AD on first call; the method lock makes the null check and the
     * creation one step.
     */
    public static synchronized AD getInstance() {
        if (instance == null) {
            instance = new AD();
        }
        return instance;
    }

    /**
     * Built fresh on each call, so the channel id and the app id stored under GROMORE_APPID are
     * read from CommonData at that moment. Debug logging and ad network test mode both follow
     * SDKLOG.isLog().
     */
    private TTAdConfig getTTAdConfig(Context context) {
        String appName = ApkUtils.getInstance().getAppName();
        String string = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID);
        MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();
        userInfoForSegment.setChannel(CommonData.get().getChannelId());
        userInfoForSegment.setAge(3);
        userInfoForSegment.setCustomInfos(new HashMap<>());
        return new TTAdConfig.Builder()
                .appId(string)
                .appName(appName)
                .allowShowNotify(true)
                .debug(SDKLOG.isLog())
                .useTextureView(true)
                .setAgeGroup(3)
                .useMediation(true)
                .supportMultiProcess(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(userInfoForSegment)
                        .setOpenAdnTest(SDKLOG.isLog())
                        .setHttps(true).build())
                .build();
    }

    public void start(Context context) {
        
    }

    /**初始化SDK*/
    public void init(final Context context) {
        TTAdSdk.init(context, getTTAdConfig(context));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                SDKLOG.log(TAG,"初始化成功");
                SDKLOG.log(TAG,"initSuccess:"+TTAdSdk.isInitSuccess());
                // On success the config is rebuilt and pushed again, so values in CommonData that
                // changed after init take effect.
                TTAdSdk.updateAdConfig(getTTAdConfig(context));
            }

            @Override
            public void fail(int code, String msg) {
                // A failure is only logged and nothing is retried here; the next load call runs
                // init again while isInit is false.
                SDKLOG.log(TAG,"初始化失败 fail code:"+code+" msg:"+msg);
            }
        });
    }

    /**是否初始化化*/
    public boolean isInit() {
        return TTAdSdk.isInitSuccess();
    }

    /**加载开屏
     * adUnitId内部获取。*/
    public SplashAd loadSplash(Context context, int bottomHeight, int bottomMaxHeight, int timeout, SplashAdListener listener) {
        if (context == null) return null;
        String adUnitId = AdUnitUtils.getAdUnitId(AdType.SPLASH);
        if (StringUtils.isNull(adUnitId)) return null;
        if (!com.dravator.app.sdk.AD.get().isEnabledAd(AdType.SPLASH)) return null;
        if (!isInit()) {
            init(context);
        }
        // Splash ads use no cache; SplashAdImpl gets the unit id looked up for AdType.SPLASH
        // together with the given heights and timeout.
        return new SplashAdImpl(context,adUnitId,bottomHeight,bottomMaxHeight,timeout,listener);
    }

    /**加载激励视频
     * adUnitId内部获取。*/
    public RewardedVideoAd loadReward(Context context, RewardedVideoListener listener) {
        if (context == null) return null;
        String adUnitId = AdUnitUtils.getAdUnitId(AdType.REWARDED_VIDEO);
        if (StringUtils.isNull(adUnitId)) return null;
        if (!com.dravator.app.sdk.AD.get().isEnabledAd(AdType.REWARDED_VIDEO)) return null;
        if (!isInit()) {
            init(context);
        }
        // Cache class from the caceh package, looked up by the rewarded video unit id; it may be
        // null, in which case a direct load follows.
        RewardedVideoCache rewardVideoCache = RewardedVideoCache.getRewardedVideoCache(adUnitId);
        if (rewardVideoCache != null) {
            // A ready cache is returned itself with the caller's listener attached, replacing
            // whatever listener the cache held before.
            if (rewardVideoCache.isReady()) {
                SDKLOG.log(TAG,"激励视频 预加载缓冲可用");
                rewardVideoCache.setListener(listener);
                return rewardVideoCache;
            }else {
                SDKLOG.log(TAG,"激励视频 预加载缓冲不可用");
                rewardVideoCache.setContext(context);
                // The cache refills on a separate thread while the caller gets its own
                // RewardVideoAdImpl below, so this request does not wait on the cache.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        rewardVideoCache.startLoad();
                    }
                }).start();
            }
        }else {
            SDKLOG.log(TAG,"激励视频 cachhe null");
        }
        return new RewardVideoAdImpl(context, adUnitId, listener);
    }

    /**加载原生广告*/
    public NativeAd loadNative(Context context, String adUnitId, int minWidth, int minHeight, NativeAdListener listener) {
        if (context == null) return null;
        if (StringUtils.isNull(adUnitId)) return null;
        if (!com.dravator.app.sdk.AD.get().isEnabledAd(AdType.NATIVE)) return null;
        if (!isInit()) {
            init(context);
        }
        NativeCache cache = NativeCache.getInstance(adUnitId);
        if (cache != null) {
            if (cache.isReady()) {
                cache.setListener(listener);
                return cache;
            }else {
                // Unlike rewarded video, the native cache first gets the caller's minimum size and
                // is refilled on the calling thread.
                cache.setContext(context);
                cache.setSize(minWidth, minHeight);
                cache.startLoad();
            }
        }
        return new NativeAdImpl(context, adUnitId, minWidth, minHeight, listener);
    }

    /**加载全屏插屏*/
    public InterstitialFullAd loadInterstitialFull(Context context, String adUnitId, InterstitialFullAdListener listener) {
        if (context == null) return null;
        if (StringUtils.isNull(adUnitId)) return null;
        if (!com.dravator.app.sdk.AD.get().isEnabledAd(AdType.INTERSTITIAL_FULL)) return null;
        // This path never calls init, so it relies on init having run through another load method
        // or a direct call.
        InterstitialFullCache cache = InterstitialFullCache.getInstance(adUnitId);
        if (cache != null) {
            if (cache.isReady()) {
                cache.setListener(listener);
                return cache;
            }else {
                cache.setContext(context);
                cache.startLoad();
            }
        }
        return new InterstitialFullAdImpl(context, adUnitId, listener);
    }
}
