/*
 * Decides whether the app may request ads, and loads splash, rewarded video, interstitial,
 * full-screen interstitial, native and full-screen video ads through the AdClient singleton. Every
 * setting it uses is read from CommonData: the server ad switches, per-user disable flags, daily
 * counters and stored splash rotation indexes. Each load method first passes checkRuntime, which
 * may run init lazily. It then checks the per-type switch and the user limits. Only then does it
 * look for an already loaded ad, first in its own field and then in a preload cache, before
 * requesting a fresh one. startLoad fills those caches ahead of time from the configured preload
 * list.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.dravator.app.graphql.gen.types.GCAdConfig;
import com.dravator.app.graphql.gen.types.GCAdType;
import com.dravator.app.graphql.gen.types.GCAuthClientConfig;
import com.dravator.app.graphql.gen.types.GCGromoreAdConfig;
import com.dravator.app.graphql.gen.types.GCPreloadingAdUnitInfo;
import com.dravator.app.graphql.gen.types.GCUserAdStrategy;
import com.dravator.app.sdk.ad.cache.FullScreenVideoCache;
import com.dravator.app.sdk.ad.cache.InterstitialCache;
import com.dravator.app.sdk.ad.cache.InterstitialFullCache;
import com.dravator.app.sdk.ad.cache.NativeCache;
import com.dravator.app.sdk.ad.cache.RewardedVideoCache;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.DateUtils;
import com.dravator.common.utils.RootUtils;
import com.dravator.common.utils.RuntimeUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;
import com.dravator.common.utils.UIUtils;
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.client.AdClient;
import com.dravator.sdk.ad.framework.listener.BaseListener;
import com.dravator.sdk.ad.framework.listener.FullScreenVideoAdListener;
import com.dravator.sdk.ad.framework.listener.InterstitialAdListener;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;
import com.dravator.sdk.ad.framework.params.GromoreAdInitParams;
import com.dravator.sdk.ad.framework.params.InitAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;
import com.dravator.sdk.ad.framework.params.LocalAdUnit;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.sdk.ad.framework.track.ITrack;
import com.dravator.sdk.event.track.framework.EventTrackClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告管理
 */
public class AD {

    /**
     * Shared log tag, though many calls below repeat the same literal instead of using this
     * constant.
     */
    private static final String TAG = "W==>>AD";

    public static int VERSION = 1;


    /**
     * Holds the one shared instance, so the cached ad fields below are shared by every caller of
     * get().
     */
    private static volatile AD instance;
    /**
     * The method itself is synchronized, so only one thread at a time can run the null check, and
     * the instance is created once and then returned on every call.
     */
    public static synchronized AD get() {
        if(instance == null) {
            synchronized (AD.class) {
                instance = new AD();
            }
        }
        return instance;
    }

    /**
     * These five fields remember the last ad each load method requested directly from AdClient.
     * The next call of the same type returns it while isReady() is true. They are not keyed by ad
     * unit ID, so a ready ad loaded for one ID is handed back for a request with another ID.
     */
    private InterstitialAd interstitialAd;//插屏
    private RewardedVideoAd rewardedVideoAd;//激励视频
    private NativeAd nativeAd;//信息流
    private InterstitialFullAd interstitialFullAd;//插全屏
    private FullScreenVideoAd fullScreenVideo;//全屏视频

    //获取广告间隔时间
    public int getIntervals(AdType adType) {
        // Returns how many whole seconds must still pass before another ad of the given type may
        // appear, or 0 when no wait is needed. Any exception, such as a null auth or ad config, is
        // caught and also gives 0. Types without a branch, such as SPLASH, always get 0.
        try {
            GCAdConfig gcAdConfig = CommonData.get().getGCAuthClientConfig().getAdConfig();
            // The value returned here is discarded; the only effect is that a null ad config
            // throws at this point and the method falls through to 0.
            gcAdConfig.getAdInterstitialIntervals();
            long latestAdCloseTime = CommonData.get().getLatestAdCloseTime(adType);
            long elapsedSinceClose = System.currentTimeMillis() - latestAdCloseTime;
            if(adType == AdType.REWARDED_VIDEO) {
                //激励视频
                int gcAdCloseTime = gcAdConfig.getAdRewardedVideoIntervals();
                // Seconds from the config become milliseconds so they can be compared with the
                // elapsed time. For example, an interval of 30 closed 12,000 ms ago gives ms =
                // 30000 and elapsedSinceClose = 12000, and the method returns 18000 / 1000 = 18
                // seconds still to wait.
                long ms = gcAdCloseTime * 1000;
                // When the interval has fully passed (elapsed >= ms), no branch returns, and
                // control reaches the final return 0.
                if (elapsedSinceClose < ms) {
                    //还需要
                    return (int) (ms - elapsedSinceClose) / 1000;
                }
            } else if(adType == AdType.INTERSTITIAL) {
                //插屏
                int gcAdCloseTime = gcAdConfig.getAdInterstitialIntervals();
                // Interstitial uses the same formula as rewarded video, with its own interval in
                // seconds counted from the last close time of this type.
                long ms = gcAdCloseTime * 1000;
                if (elapsedSinceClose < ms) {
                    //还需要
                    return (int) (ms - elapsedSinceClose) / 1000;
                }
            } else if(adType == AdType.INTERSTITIAL_FULL) {
                //插屏全屏
                int gcAdCloseTime = gcAdConfig.getAdInterstitialFullIntervals();
                long ms = gcAdCloseTime * 1000;
                if (elapsedSinceClose < ms) {
                    //还需要
                    return (int) (ms - elapsedSinceClose) / 1000;
                }
            } else if(adType == AdType.NATIVE) {
                //信息流，按上次展示时间计算
                long latestAdShowTime = CommonData.get().getLatestAdShowTime(adType);
                // Native ads stay on screen rather than being closed, so the wait counts from the
                // last show time. For example, an interval of 20 with the last show 5,000 ms ago
                // gives 20000 - 5000 = 15000, which returns 15 seconds.
                long elapsedSinceShow = System.currentTimeMillis() - latestAdShowTime;

                int gcAdCloseTime = gcAdConfig.getAdNativeIntervals();
                // The native interval is converted to milliseconds the same way as the other types
                // before it is compared.
                long ms = gcAdCloseTime * 1000;
                if (elapsedSinceShow < ms) {
                    //还需要
                    return (int) (ms - elapsedSinceShow) / 1000;
                }
            }else if(adType == AdType.FULL_SCREEN_VIDEO) {
                //全屏视频
                int gcAdCloseTime = gcAdConfig.getAdFullScreenVideoIntervals();
                // Full-screen video follows the close-time rule used by rewarded and interstitial
                // ads.
                long ms = gcAdCloseTime * 1000;
                if (elapsedSinceClose < ms) {
                    //还需要
                    return (int) (ms - elapsedSinceClose) / 1000;
                }
            }
        } catch (Exception e) {
            // The error is only printed; callers cannot tell a failure from "no wait needed",
            // because both return 0.
            e.printStackTrace();
        }
        return 0;
    }


    //广告是否开启
    public boolean isEnabledAd(AdType adType){
        // Two switches must both be on: the global enabledAd flag, and then the flag for this ad
        // type. A null auth config, null ad config or null global flag each count as off, and so
        // does a false one.
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if(gcAuthClientConfig == null) {
            return false;
        }
        GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
        if(gcAdConfig == null) {
            return false;
        }
        Boolean enabled = gcAdConfig.getEnabledAd();
        if(enabled == null) {
            return false;
        }
        if(!enabled) {
            return false;
        }
        if(AdType.INTERSTITIAL == adType) {
            //插屏
            try {
                // The per-type getter's result is returned as a primitive. If it ever yields null,
                // unboxing throws, and the catch turns that into false. The same pattern repeats
                // in each branch below.
                return gcAdConfig.getEnabledAdInterstitial();
            } catch (Exception e) {
                return false;
            }
        } else if(AdType.REWARDED_VIDEO == adType) {
            //激励视频
            try {
                return gcAdConfig.getEnabledAdRewardedVideo();
            } catch (Exception e) {
                return false;
            }
        }else if(AdType.NATIVE == adType) {
            //信息流
            try {
                return gcAdConfig.getEnabledAdNative();
            } catch (Exception e) {
                return false;
            }
        }else if(AdType.INTERSTITIAL_FULL == adType) {
            //插全屏
            try {
                return gcAdConfig.getEnabledAdInterstitialFull();
            } catch (Exception e) {
                return false;
            }
        } else if(AdType.FULL_SCREEN_VIDEO == adType) {
            try {
                // Full-screen video is handled like the other types: any exception while reading
                // the flag means disabled.
                return gcAdConfig.getEnabledAdFullScreenVideo();
            } catch (Exception ex) {
                return false;
            }
        }
        // SPLASH and any other type not listed fall through to false; loadSplash reads the splash
        // flag itself instead of calling this method.
        return false;
    }
    //广告是否达到最大值
    public boolean isMaxLimtAd(AdType adType) {
        // Compares today's shown count for the type with the per-user maximum in the viewer's ad
        // strategy. A missing viewer or strategy throws inside the try, is logged, and yields
        // false, which means "not limited".
        try {
            GCUserAdStrategy gcUserAdStrategy = CommonData.get().getGcViewer().getGetGCUserAdStrategy();
            // The count is looked up under today's date formatted as yyyyMMdd, so counts start
            // fresh with each calendar date in the device's time zone.
            int adTimes = CommonData.get().getAdTimes(adType, DateUtils.yyyyMMdd.format(new Date()));
            if(adType == AdType.REWARDED_VIDEO) {
                //激励视频
                int left = gcUserAdStrategy.getMaxRewardedVideoTimes() - adTimes;
                // With a max of 10 and 10 shows today, left is 0 and the limit counts as reached.
                // The <= also covers counts above the max and a max of zero or less.
                if(left <= 0) {
                    return true;
                }
            }else if(adType == AdType.NATIVE) {
                //信息流
                int left = gcUserAdStrategy.getMaxNativeTimes() - adTimes;
                if(left <= 0) {
                    return true;
                }
            } else if(adType == AdType.INTERSTITIAL) {
                // Interstitial follows the same subtraction rule, using its own maximum.
                int left = gcUserAdStrategy.getMaxInterstitialTimes() - adTimes;
                if(left <= 0) {
                    return true;
                }
            }else if(adType == AdType.INTERSTITIAL_FULL) {
                //插全屏
                int left = gcUserAdStrategy.getMaxInterstitialFullTimes() - adTimes;
                if(left <= 0) {
                    return true;
                }
            }else if(adType == AdType.FULL_SCREEN_VIDEO){
                //全屏视频
                int left = gcUserAdStrategy.getMaxFullScreenVideoTimes() - adTimes;
                if(left <= 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLOG.log(TAG,""+e.getMessage());
        }
        // Reached when under the limit or for a type with no branch, such as SPLASH.
        return false;
    }




    /**
     * Builds the Gromore init parameters used by myInit. It returns null unless the auth config,
     * the ad config and a non-null true global ad switch are all present; a null result makes
     * myInit skip AdClient initialisation entirely. The app ID comes from the client platform
     * table, not from the Gromore config.
     */
    private GromoreAdInitParams getGromoreV1(){
        String appId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID);
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if(gcAuthClientConfig == null) {
            return null;
        }
        GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
        if(gcAdConfig == null) {
            return null;
        }
        Boolean enabled = gcAdConfig.getEnabledAd();
        if(enabled == null) {
            return null;
        }
        if(!enabled) {
            return null;
        }

        //客户端所在应用名
        String appName = ApkUtils.getInstance().getAppName();
        // The Android ID is passed as the publisher device ID, and the channel ID serves as the
        // user value group.
        String UDSID = CommonData.get().getAndroidId();
        String userValueGroup = CommonData.get().getChannelId();
        GromoreAdInitParams.Builder builder = GromoreAdInitParams.builder();
        builder.setAppId(appId);                    //appId
        builder.setAppName(appName);
        // Age, paid status and keywords are fixed values here, not read from any config.
        builder.setAge(12);                          //年龄
        builder.setPaid(false);                     //是否付费
        builder.setKeywords("");                    //关键词
        builder.setAllowShowNotify(true);           //是否允许sdk展示通知栏提示
        builder.setAllowShowPageWhenScreenLock(true);  //是否允许锁屏时展示广告页面
        builder.setCanUsePhoneState(true); //是否允许sdk使用手机信息
        builder.setDebug(SDKLOG.isLog());                      //是否是debug版本
        builder.setUseTextureView(true);            //使用TextureView控件播放视频
        builder.setPublisherDid(UDSID);             //设备id
        builder.setDirectDownloadNetworkType(new ArrayList<>());
        builder.setNeedClearTaskReset(new ArrayList<>());
        builder.setUserValueGroup(userValueGroup);  //设置用户价值分组，此处为渠道id
        // Adn test mode follows the "W_SDK" log flag, the same flag that lets myInit skip its
        // runtime safety check.
        builder.setOpenAdnTest(CommonData.get().getLog("W_SDK"));                 //是否开启adn测试
        builder.setUserId(CommonData.get().getUserId());  //用户id
        // A new, empty map is passed each time, so no custom parameters reach the SDK from this
        // builder.
        builder.setCustomParameters(new HashMap<String, Object>());//自定义参数
        builder.setShakeValue(true);
        builder.setPersonalTypeValue(true);        //个性化广告推送
        return builder.build();
    }




    /**
     * An alternative parameter builder. It takes the app ID, user value group, shake value and
     * personalisation flag from the Gromore config, and returns null when that config is absent.
     * Unlike getGromoreV1, it does not check the global ad switch, sets age 16, and ties adn test
     * mode to debug logging.
     */
    private GromoreAdInitParams getGromore() {

        GromoreAdInitParams.Builder builder = GromoreAdInitParams.builder();
        HashMap<String, Object> customParameters = new HashMap<>();

        //gromore adn 参数设置
        GCGromoreAdConfig gcGroMoreAdConfig = CommonData.get().getGCAuthClientConfig().getGromoreAdConfig();
        if(gcGroMoreAdConfig == null) {
            return null;
        }
        String appId = gcGroMoreAdConfig.getAppId();
        SDKLOG.log("W==>>AD", "appId:" + appId);
        //客户端所在应用名
        String appName = ApkUtils.getInstance().getAppName();
        boolean debug = SDKLOG.isLog();


        ArrayList<String> arrayList1 = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();

        String userValueGroup = gcGroMoreAdConfig.getUserValueGroup();
        String UDSID = CommonData.get().getAndroidId();

        // A null or empty user value group is replaced with an empty string before it is handed to
        // the builder.
        userValueGroup = StringUtils.isNull(userValueGroup) ? "" : userValueGroup;//用户价值分组，为空时用空串

        builder.setAppId(appId);                    //appId
        builder.setAppName(appName);
        builder.setAge(16);                          //年龄
        builder.setPaid(false);                     //是否付费
        builder.setKeywords("");                    //关键词
        builder.setAllowShowNotify(true);           //是否允许sdk展示通知栏提示
        builder.setAllowShowPageWhenScreenLock(true);  //是否允许锁屏时展示广告页面
        builder.setCanUsePhoneState(true); //是否允许sdk使用手机信息
        builder.setDebug(debug);                      //是否是debug版本
        builder.setUseTextureView(true);            //使用TextureView控件播放视频
        builder.setPublisherDid(UDSID);             //设备id
        builder.setDirectDownloadNetworkType(arrayList1);
        builder.setNeedClearTaskReset(arrayList2);
        builder.setUserValueGroup(userValueGroup);  //设置用户价值分组
        builder.setOpenAdnTest(debug);                 //是否开启adn测试
        builder.setUserId(CommonData.get().getUserId());  //用户id
        builder.setCustomParameters(customParameters);//自定义参数
        final boolean shakeValue = gcGroMoreAdConfig.getIsShakeValue();
        final Boolean personalTypeValue = gcGroMoreAdConfig.getPersonalTypeValue();
        builder.setShakeValue(shakeValue);
        builder.setPersonalTypeValue(personalTypeValue);        //个性化广告推送

        return builder.build();
    }


    /**
     * Passes through directly to AdClient; this class keeps no config state that would need
     * refreshing here.
     */
    public void updateConfig(){
        AdClient.get().updateConfig();
    }


    /**
     * Runs a fixed chain of guards, and each one logs and returns without initialising. The order
     * is: emulator, root, missing common config, runtime safety, missing auth config, and finally
     * null init params. The tracking listener is registered only after AdClient.init has been
     * called.
     */
    public void myInit(Context context) {
        if(SystemUtils.get().isEmulator()) {
            SDKLOG.log(TAG, "\u8bbe\u5907\u6a21\u62df\u5668");
            return;
        }
        if(RootUtils.isSuEnable()) {
            SDKLOG.log(TAG, "\u8bbe\u5907ROOT");
            return;
        }
        if(CommonData.get().getGCCommonClientConfig() == null) {
            SDKLOG.log(TAG, "\u5ba2\u6237\u7aef\u914d\u7f6e\u4e3a\u7a7a");
            return;
        }
        // When the "W_SDK" log flag is on, the runtime safety check is skipped; the emulator and
        // root checks above still apply.
        if(!CommonData.get().getLog("W_SDK")) {
            if(!RuntimeUtils.isSafety(CommonData.get().getGCCommonClientConfig())) {
                SDKLOG.log(TAG, "\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
                return;
            }
        }
        if(CommonData.get().getGCAuthClientConfig() == null) {
            SDKLOG.log(TAG, "\u5ba2\u6237\u7aef\u914d\u7f6e\u4e3a\u7a7a");
            return;
        }
        GromoreAdInitParams initParams = getGromoreV1();
        if(initParams != null) {
            // The channel ID is passed both as the channel ID and as the channel name.
            AdClient.get().init(InitAdParams.builder()
                    .setContext(context) //上下文，建议传递activity
                    .setClientId(CommonData.get().getClientId())  //客户端id
                    .setChannelId(CommonData.get().getChannelId())//渠道id
                    .setChannelName(CommonData.get().getChannelId())//渠道名称
                    .setClientSecret(CommonData.get().getClientSecret())//客户端秘钥
                    .setAdPlatform(AdPlatform.GROMORE) //GROMORE 聚合平台
                    .setGromoreAdInitParams(initParams) //gromore初始化参数，上一步获取到的实体
                    .build());
            // A failure to register the tracking listener is ignored and does not undo the
            // AdClient init that just ran.
            try {
                AdClient.get().addTrackListener(new ITrack() {
                    @Override
                    public void track(Map<String,Object> trackData) {
                        // Exceptions from the event tracker are caught here so they do not escape
                        // into the ad SDK's callback.
                        try {
                            EventTrackClient.get().track(trackData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Public entry point that wraps myInit, so any exception is printed instead of thrown.
     * checkRuntime also calls this when AdClient is not yet initialised.
     */
    public void init(Context context) {
        SDKLOG.log("W==>>AD", "init");
        try {
            myInit(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns one splash ad unit ID from the hot-start or cold-start list, chosen by the index
     * stored in CommonData. A missing auth config, missing Gromore config, null list or empty list
     * gives null.
     */
    public String getSplashAdUnitIdCore(boolean isHotStart){

        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if(gcAuthClientConfig == null) {
            return null;
        }
        GCGromoreAdConfig gcGromoreAdConfig1 = gcAuthClientConfig.getGromoreAdConfig();
        if(gcGromoreAdConfig1 == null) {
            return null;
        }

        if(isHotStart) {
            List<String> gcHotStartAdSplashAdUnitId = gcGromoreAdConfig1.getHotStartAdSplashAdUnitId();
            if(gcHotStartAdSplashAdUnitId == null) {
                return null;
            }
            if(gcHotStartAdSplashAdUnitId.size() == 0) {
                return null;
            }
            // An out-of-range stored index is reset to 0 and saved. For example, with 3 IDs and a
            // stored index of 5, the first ID is returned and 0 is stored.
            int i = CommonData.get().getHotStartAdSplashAdUnitIdIndex();
            if(i >= gcHotStartAdSplashAdUnitId.size()) {
                CommonData.get().setHotStartAdSplashAdUnitIdIndex(0);
                i = 0;
            }
            String s = gcHotStartAdSplashAdUnitId.get(i);
            // This writes back the same index it read unless it was just reset. The method never
            // advances it, so a stored index of 1 keeps returning the second ID on every call.
            CommonData.get().setHotStartAdSplashAdUnitIdIndex(i);
            return s;
        }else{
            List<String> gcColdStartAdSplashAdUnitId = gcGromoreAdConfig1.getColdStartAdSplashAdUnitId();
            if(gcColdStartAdSplashAdUnitId == null) {
                return null;
            }
            if(gcColdStartAdSplashAdUnitId.size() == 0) {
                return null;
            }
            // The cold-start branch mirrors the hot-start branch, with its own stored index and
            // list.
            int i = CommonData.get().getColdStartAdSplashAdUnitIdIndex();
            if(i >= gcColdStartAdSplashAdUnitId.size()) {
                CommonData.get().setColdStartAdSplashAdUnitIdIndex(0);
                i = 0;
            }
            String s = gcColdStartAdSplashAdUnitId.get(i);
            CommonData.get().setColdStartAdSplashAdUnitIdIndex(i);
            return s;
        }
    }


    /**
     * 检测客户端或广告是否可用
     */
    private boolean checkRuntime(Context context,String adUnitId,BaseListener listener){
        SDKLOG.log(TAG, "\u5f00\u59cb\u68c0\u67e5\u8fd0\u884c\u73af\u5883");
        if(context == null) {
            SDKLOG.log(TAG, "context null");
            if(listener != null) {
                listener.onException(ErrorInfo.PARAMS_NULL_CONTEXT.getException());
            }
            return false;
        }
        if(SystemUtils.get().isEmulator()) {
            SDKLOG.log(TAG, "\u5f53\u524d\u8fd0\u884c\u73af\u5883\u4e3a\u6a21\u62df\u5668");
            if(listener != null) {
                listener.onException(ErrorInfo.RUNTIME_NOT_UNSAFE.getException());
            }
            return false;
        }
        if(!RuntimeUtils.isSafety(CommonData.get().getGCCommonClientConfig())) {
            SDKLOG.log(TAG, "\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            if(listener != null) {
                listener.onException(ErrorInfo.RUNTIME_NOT_UNSAFE.getException());
            }
            return false;
        }
        GCAuthClientConfig gcClientConfig = CommonData.get().getGCAuthClientConfig();
        if(gcClientConfig == null) {
            SDKLOG.log(TAG, "gcClientConfig \u914d\u7f6e\u4e3a\u7a7a");
            if(listener != null) {
                listener.onException(ErrorInfo.CLIENT_CONFIG_GET_FAILURE.getException());
            }
            return false;
        }
        if(StringUtils.isNull(adUnitId)) {
            SDKLOG.log(TAG, "\u5e7f\u544a\u4f4dID\u4e3a\u7a7a");
            if(listener != null) {
                listener.onException(ErrorInfo.PARAMS_NULL_AD_UNIT_ID.getException());
            }
            return false;
        }
        GCAdConfig gcAdConfig = gcClientConfig.getAdConfig();
        if(gcAdConfig == null) {
            SDKLOG.log(TAG, "adConfig \u4e3a\u7a7a");
            if(listener != null) {
                listener.onException(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
            }
            return false;
        }
        Boolean enabledAd = gcAdConfig.getEnabledAd();
        if(enabledAd == null || !enabledAd) {
            SDKLOG.log(TAG, "\u5e7f\u544a\u672a\u5f00\u542f");
            if(listener != null) {
                listener.onException(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
            }
            return false;
        }
        // A lazy init attempt. The method returns true even if the init does nothing, because each
        // caller checks AdClient.isInit() again later and reports AD_ERROR_SDK_NOT_INIT itself.
        if(!AdClient.get().isInit())  {
            //尝试init
            init(context);
        }
        return true;
    }








    /**
     * 是够开启了预加载
     */
    private boolean enabledPreloading(){
        // Master preloading switch. A null auth config, a null ad config or a null flag each throw
        // inside the try, and that becomes false.
        try {
            GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
            GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
            return adConfig.getEnabledAdPreloading();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是够开启了预加载
     */
    private boolean enabledPreloading(AdType adType){
        // Per-type preloading switch. Load methods use a cache only when both this and the master
        // switch are true. SPLASH and other unlisted types get false.
        try {
            GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
            GCAdConfig adConfig = gcAuthClientConfig.getAdConfig();
            if(adType == AdType.REWARDED_VIDEO) {
                //激励视频是否预加载
                return adConfig.getEnabledAdPreloadingRewardedVideo();
            } else if(adType == AdType.INTERSTITIAL_FULL) {
                //插全屏是否预加载
                return adConfig.getEnabledAdPreloadingInterstitialFull();
            }else if(adType == AdType.NATIVE) {
                //信息流是否预加载
                return adConfig.getEnabledAdPreloadingNative();
            }else if(adType == AdType.INTERSTITIAL) {
                //插屏是否预加载
                return adConfig.getEnabledAdPreloadingInterstitial();
            } else if(adType == AdType.FULL_SCREEN_VIDEO) {
                //全屏视频是否预加载
                return adConfig.getEnabledAdPreloadingFullScreenVideo();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * The whole body is inside a try, and any exception reports SYSTEM_ERROR to the listener and
     * returns null. After checkRuntime, it checks the splash switch, then the user disable flags,
     * then the day disable flags. Unlike the other load methods, it has no daily maximum check and
     * no reuse of an earlier ad.
     */
    public SplashAd loadSplash(final Context context, final String adUnitId, int width, int height, final SplashAdListener listener) {
        try {
            boolean check = checkRuntime(context, adUnitId, listener);
            if (!check) {
                SDKLOG.log("W==>>AD", "loadSplash \u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
                return null;
            }
            GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
            if(gcAuthClientConfig == null) {
                SDKLOG.log("W==>>AD", "loadSplash gcAuthConfig \u4e3a\u7a7a");
                if(listener != null) listener.onException(ErrorInfo.CLIENT_CONFIG_GET_FAILURE.getException());
                return null;
            }
            GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
            if(gcAdConfig == null) {
                SDKLOG.log("W==>>AD", "loadSplash \u5e7f\u544a\u914d\u7f6e\u4e3a\u7a7a");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_CLIENT_NOT_CONFIG_AD_SDK.getException());
                return null;
            }

            // The null test has to come first, because comparing a null Boolean with true unboxes
            // it and throws.
            if(gcAdConfig.getEnabledAd() == null || gcAdConfig.getEnabledAd() != true) {
                SDKLOG.log("W==>>AD", "loadSplash \u5e7f\u544a\u672a\u5f00\u542f1");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_NOT_ENABLED.getException());
                return null;
            }
            // The empty branch means "continue"; only a false splash switch returns early.
            if(gcAdConfig.getEnabledAdSplash()) {

            }else{
                SDKLOG.log("W==>>AD", "loadSplash \u5e7f\u544a\u672a\u5f00\u542f2");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
                return null;
            }

            //检查用户是够被控
            if(CommonData.get().isDisabledAd()) {
                SDKLOG.log("W==>>AD", "loadSplash \u7528\u6237\u7981\u7528\u5e7f\u544a");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
                return null;
            }
            if(CommonData.get().isDisabledAd(AdType.SPLASH)) {
                SDKLOG.log("W==>>AD", "loadSplash \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
                return null;
            }
            if(CommonData.get().isDisabledAdToDay()) {
                SDKLOG.log("W==>>AD", "loadSplash \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
                return null;
            }
            if(CommonData.get().isDisabledAdToDay(AdType.SPLASH)) {
                SDKLOG.log("W==>>AD", "loadSplash \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
                return null;
            }

            // Besides the requested unit, a local PANGLE fallback unit is attached. It is built
            // from the locally stored splash unit ID and the Gromore app ID in the platform table.
            SplashAdParams.Builder buidler = SplashAdParams.builder()
                    .setContext(context) //上下文，建议传递activity
                    .setAdUnitId(adUnitId)  //开屏广告为代码位id
                    .setWidth(width) //开屏宽px
                    .setUserId(CommonData.get().getUserId()) //用户id
                    .setHeight(height) //开屏高px
                    .setLocalAdUnits(AdPlatform.PANGLE,LocalAdUnit.builder()
                            .setAdUnitId(CommonData.get().getLocalSplashAdUnitId())
                            .setAppId(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID))
                            .build())
                    .setListener(listener); //开屏广告监听器

            // The builder is already assembled at this point, but if AdClient is not initialised
            // it is dropped and only the error is reported.
            boolean init = AdClient.get().isInit();
            if(!init) {
                if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
                return null;
            }
            return AdClient.get().loadSplashAd(buidler.build());
        } catch (Exception e) {
            e.printStackTrace();
            if(listener != null) listener.onException(ErrorInfo.SYSTEM_ERROR.getException());
            return null;
        }
    }







    /**
     * 激励视频
     */
    public RewardedVideoAd loadRewardedVideoAd(final Context context, final String adUnitId, final RewardedVideoListener listener) {
        SDKLOG.log("W==>>AD","loadRewardedVideoAd adUnitId:" + adUnitId);
        boolean check = checkRuntime(context, adUnitId, listener);
        if (!check) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            return null;
        }
        // checkRuntime has already returned false for a null auth config or ad config, so this
        // chain reaches the rewarded video switch.
        if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledAdRewardedVideo()) {

        }else{
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u6fc0\u52b1\u89c6\u9891\u672a\u5f00\u542f");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
            return null;
        }

        //检查用户是够被控
        if(CommonData.get().isDisabledAd()) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u7528\u6237\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAd(AdType.REWARDED_VIDEO)) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay()) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay(AdType.REWARDED_VIDEO)) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        // The daily cap comes from CommonData.isMaxAdToDay, not from isMaxLimtAd in this class.
        // Reaching it reports the same TODAY error as the day disable flags.
        if(CommonData.get().isMaxAdToDay(AdType.REWARDED_VIDEO)) {
            SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u7528\u6237\u5355\u65e5\u5e7f\u544a\u6b21\u6570\u5df2\u8fbe\u5230\u4e0a\u9650");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }

        boolean init = AdClient.get().isInit();
        if(!init) {
            SDKLOG.log("W==>>AD", "SDK \u672a\u521d\u59cb\u5316");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
            return null;
        }



        // The stored ad gets the current listener, so callbacks go to this caller and not to the
        // one that loaded it.
        if(this.rewardedVideoAd != null && rewardedVideoAd.isReady()) {
            SDKLOG.log("W==>>AD", "rewardedVideoAd \u5df2\u7ecf\u9884\u52a0\u8f7d");
            RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
            rewardedVideoAd.setListener(listener);
            return rewardedVideoAd;
        }



        if(enabledPreloading() && enabledPreloading(AdType.REWARDED_VIDEO)) {
            //启用预加载
            RewardedVideoCache instance = RewardedVideoCache.getInstance(context, adUnitId);
            if(instance != null) {
                RewardedVideoAd rewardedVideoAd = instance.getRewardedVideoAd();
                if(rewardedVideoAd != null && rewardedVideoAd.isReady()) {
                    //缓冲可用
                    SDKLOG.log("W==>>AD", "loadRewardedVideoAd \u6fc0\u52b1\u89c6\u9891\u7f13\u51b2\u53ef\u7528");
                    // The listener is set on the cache object, not on the ad it returns.
                    instance.setListener(listener);
                    return rewardedVideoAd;
                }
            }
        }


        String userId = CommonData.get().getUserId();
        Map<AdPlatform, Map<String, Object>> extras = new HashMap<AdPlatform, Map<String,Object>>();//各平台的额外参数
        RewardedVideoListener rewardedVideoListener = listener;                          //激励视频回调接口
        // One map holding the Android ID is shared by the five platform entries below, so a change
        // to it would affect all of them.
        Map<String,Object> canshu = new HashMap<>();
        String android_id = CommonData.get().getAndroidId();
        canshu.put("android_id",android_id);
        extras.put(AdPlatform.GROMORE,canshu);
        extras.put(AdPlatform.PANGLE,canshu);
        extras.put(AdPlatform.GDT,canshu);
        extras.put(AdPlatform.KUAISHOU,canshu);
        extras.put(AdPlatform.BAIDU,canshu);

        // The result is kept in the field, so the next call can return it once it reports ready.
        rewardedVideoAd = AdClient.get().loadRewardedVideoAd(
                RewardedVideoAdParams.builder()
                        .setContext(context) //上下文，建议传递activity
                        .setAdUnitId(adUnitId) //视频广告id
                        .setOrientation(AdOrientation.VERTICAL)
                        .setExtar(extras)
                        .setUserId(userId)
                        .setVolume(0.5f) //音量，0.0~1.0
                        .setMuted(false) //不静音
                        .setListener(rewardedVideoListener) //激励视频广告监听器
                        .build());
        return rewardedVideoAd;
    }

    /**
     * 插屏
     */
    public InterstitialAd loadInterstitialAd(Context activity,String adUnitId, InterstitialAdListener listener) {
        SDKLOG.log("W==>>AD","loadInterstitialAd adUnitId:" + adUnitId);
        boolean check = checkRuntime(activity, adUnitId, listener);
        if (!check) {
            SDKLOG.log("W==>>AD","\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            return null;
        }
        if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledAdInterstitial()) {

        }else{
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
            return null;
        }

        //检查用户是够被控
        if(CommonData.get().isDisabledAd()) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAd(AdType.INTERSTITIAL)) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay()) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay(AdType.INTERSTITIAL)) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }

        boolean init = AdClient.get().isInit();
        if(!init) {
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
            return null;
        }

        //查询插屏预加载是否可用
        if(this.interstitialAd != null && interstitialAd.isReady()) {
            return this.interstitialAd;
        }

        if(enabledPreloading() && enabledPreloading(AdType.INTERSTITIAL)) {
            //检查缓存是否可用
            InterstitialCache instance = InterstitialCache.getInstance(activity, adUnitId);
            // The interstitial cache must report isAvailable() and also hold a ready ad. Its
            // accessor is named getInterstitialFullAd but returns an InterstitialAd.
            if(instance != null && instance.isAvailable()) {
                InterstitialAd interstitialFullAd = instance.getInterstitialFullAd();
                if(interstitialFullAd != null && interstitialFullAd.isReady()) {
                    SDKLOG.log("W==>>AD", "loadInterstitialAd \u5df2\u5b58\u5728\u7f13\u51b2");
                    instance.setListener(listener);
                    return interstitialFullAd;
                }
            }
        }


        // The fresh ad replaces the field, so only the most recent interstitial load can be
        // reused.
        interstitialAd = AdClient.get().loadInterstitialAd(InterstitialAdParams.builder()
                .setContext(activity) //上下文，建议传递activity
                .setUserId(CommonData.get().getUserId())  //用户id
                .setAdUnitId(adUnitId)  //代码位id
                .setListener(listener) //插屏监听
                .build());
        return interstitialAd;
    }

    /**
     * 信息流
     */
    public NativeAd loadNative(final Context activity,String adUnitId, int width,int height,NativeAdListener listener){
        SDKLOG.log("W==>>AD","loadNative adUnitId:" + adUnitId);
        boolean check = checkRuntime(activity, adUnitId, listener);
        if(!check) {
            SDKLOG.log("W==>>AD","\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            return null;
        }
        if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledAdNative()) {

        }else{
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
            return null;
        }

        //检查用户是够被控
        if(CommonData.get().isDisabledAd()) {
            SDKLOG.log("W==>>AD", "loadNative \u7528\u6237\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAd(AdType.NATIVE)) {
            SDKLOG.log("W==>>AD", "loadNative \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay()) {
            SDKLOG.log("W==>>AD", "loadNative \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay(AdType.NATIVE)) {
            SDKLOG.log("W==>>AD", "loadNative \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isMaxAdToDay(AdType.NATIVE)) {
            SDKLOG.log("W==>>AD", "loadNative \u7528\u6237\u5355\u65e5\u5e7f\u544a\u6b21\u6570\u5df2\u8fbe\u5230\u4e0a\u9650");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }

        boolean init = AdClient.get().isInit();
        if(!init) {
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
            return null;
        }


        if(enabledPreloading() && enabledPreloading(AdType.NATIVE)) {
            //检查缓冲是否可用
            SDKLOG.log("W==>>AD", "loadNative \u542f\u7528\u9884\u52a0\u8f7d");
            // The cache lookup also receives the width and height. A cache whose getNativeAd() is
            // null falls straight through to a fresh load.
            NativeCache instance = NativeCache.getInstance(activity, adUnitId, width, height);
            if(instance != null && instance.getNativeAd() != null) {
                NativeAd caheNativeAd = instance.getNativeAd();
                // A cached native ad is handed out only if it is ready and not yet rendered. A
                // rendered one is skipped, and a fresh request follows.
                if (caheNativeAd != null && caheNativeAd.isReady() && !caheNativeAd.isRender()) {
                    SDKLOG.log("W==>>AD", "loadNative \u9884\u52a0\u8f7d\u53ef\u7528");
                    instance.setListener(listener);
                    return caheNativeAd;
                }else{
                    SDKLOG.log("W==>>AD", "loadNative \u9884\u52a0\u8f7d\u4e0d\u53ef\u7528");
                }
            }
        }



        // Volume and mute settings match the rewarded video load: half volume, not muted.
        nativeAd = AdClient.get().loadNativeAd(NativeAdParams.builder()
                .setContext(activity)
                .setUserId(CommonData.get().getUserId())
                .setAdUnitId(adUnitId)
                .setWidth(width)
                .setHeight(height)
                .setVolume(0.5f)
                .setMuted(false)
                .setListener(listener)
                .build());
        return nativeAd;
    }


    /**
     * The same gate order as native, with a daily maximum check. It then reuses the
     * interstitialFullAd field if ready, without changing its listener, then the full-screen
     * interstitial cache when preloading is on, and otherwise loads fresh.
     */
    public InterstitialFullAd loadInterstitialFullAd(final Context activity,String adUnitId,InterstitialFullAdListener listener) {
        SDKLOG.log("W==>>AD","loadInterstitialFullAd adUnitId:" + adUnitId);
        boolean check = checkRuntime(activity, adUnitId, listener);
        if (!check) {
            SDKLOG.log("W==>>AD","\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            return null;
        }
        if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledAdInterstitialFull()) {

        }else{
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
            return null;
        }

        //检查用户是够被控
        if(CommonData.get().isDisabledAd()) {
            SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u7528\u6237\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAd(AdType.INTERSTITIAL_FULL)) {
            SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay()) {
            SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay(AdType.INTERSTITIAL_FULL)) {
            SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isMaxAdToDay(AdType.INTERSTITIAL_FULL)) {
            SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u7528\u6237\u5355\u65e5\u5e7f\u544a\u6b21\u6570\u5df2\u8fbe\u5230\u4e0a\u9650");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }

        boolean init = AdClient.get().isInit();
        if(!init) {
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
            return null;
        }
        //查询插屏预加载是否可用
        if(this.interstitialFullAd != null && interstitialFullAd.isReady()) {
            return this.interstitialFullAd;
        }

        // This reads InterstitialFullCache, the same cache startLoad fills for preload entries of
        // type INTERSTITIAL.
        if(enabledPreloading() && enabledPreloading(AdType.INTERSTITIAL_FULL)) {
            //检查缓存是否可用
            InterstitialFullCache instance = InterstitialFullCache.getInstance(activity, adUnitId);
            if(instance != null) {
                InterstitialFullAd interstitialFullAd = instance.getInterstitialFullAd();
                // Unlike the interstitial path, this cache is not asked isAvailable(); a ready ad
                // is enough.
                if(interstitialFullAd != null && interstitialFullAd.isReady()) {
                    SDKLOG.log("W==>>AD", "loadInterstitialFullAd \u5df2\u5b58\u5728\u7f13\u51b2");
                    instance.setListener(listener);
                    return interstitialFullAd;
                }
            }
        }

        // The fresh ad replaces the field, so only the most recent full-screen interstitial load
        // can be reused.
        interstitialFullAd = AdClient.get().loadInterstitialFullAd(InterstitialFullAdParams.builder()
                .setContext(activity) //上下文，建议传递activity
                .setUserId(CommonData.get().getUserId())  //用户id
                .setAdUnitId(adUnitId)  //代码位id
                .setListener(listener) //插全屏监听
                .build());
        return interstitialFullAd;
    }



    /**
     * It passes the same disable checks, with no daily maximum check, and its log lines carry the
     * loadInterstitialAd label. The FullScreenVideoCache is consulted without checking either
     * preloading switch.
     */
    public FullScreenVideoAd loadFullScreenVideoAd(final Context context,String adUnitId,final FullScreenVideoAdListener listener) {
        SDKLOG.log("W==>>AD","loadFullScreenVideoAd adUnitId:" + adUnitId);
        boolean check = checkRuntime(context, adUnitId, listener);
        if (!check) {
            SDKLOG.log("W==>>AD","\u8fd0\u884c\u73af\u5883\u4e0d\u5b89\u5168");
            return null;
        }
        if(CommonData.get().getGCAuthClientConfig().getAdConfig().getEnabledAdFullScreenVideo()) {

        }else{
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException());
            return null;
        }
        //检查用户是够被控
        if(CommonData.get().isDisabledAd()) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAd(AdType.FULL_SCREEN_VIDEO)) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay()) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        if(CommonData.get().isDisabledAdToDay(AdType.FULL_SCREEN_VIDEO)) {
            SDKLOG.log("W==>>AD", "loadInterstitialAd \u7528\u6237\u5355\u65e5\u7981\u7528\u5e7f\u544a\u7c7b\u578b");
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_USER_DISABLED_AD_TODAY.getException());
            return null;
        }
        boolean c = AdClient.get().isInit();
        if(!c) {
            if(listener != null) listener.onException(ErrorInfo.AD_ERROR_SDK_NOT_INIT.getException());
            return null;
        }

        //检查全屏视频是否可用
        if(fullScreenVideo != null && fullScreenVideo.isReady()) {
            return fullScreenVideo;
        }

        FullScreenVideoCache instance = FullScreenVideoCache.getInstance(context, adUnitId);
        // When the cache is available, the listener is attached to it before readiness is checked.
        // If its ad is not ready, the method still falls through to a fresh load below.
        if(instance != null && instance.isAvailable()) {
            SDKLOG.log("W==>>AD","\u5df2\u5b58\u5728\u7f13\u51b2");
            instance.setListener(listener);
            FullScreenVideoAd fullScreenVideoAd = instance.getFullScreenVideoAd();
            if(fullScreenVideoAd != null && fullScreenVideoAd.isReady()) {
                SDKLOG.log("W==>>AD","\u8fd4\u56de\u5168\u5c4f\u89c6\u9891\u7f13\u51b2");
                return fullScreenVideoAd;
            }
        }else{
           // With no available cache, a background thread starts filling it while this call goes
           // on to make its own fresh request, so both loads run at the same time.
           new Thread(new Runnable() {
               @Override
               public void run() {
                   SDKLOG.log("W==>>AD","\u65e0\u7f13\u51b2\uff0c\u5f00\u59cb\u7f13\u51b2");
                   instance.start(context,adUnitId);
               }
           }).start();
        }

        // The fresh ad replaces the field, so only the most recent full-screen video load can be
        // reused.
        fullScreenVideo = AdClient.get().loadFullScreenVideoAd(FullScreenVideoAdParams.builder()
                .setContext(context) //上下文，建议传递activity
                .setUserId(CommonData.get().getUserId())  //用户id
                .setAdUnitId(adUnitId)  //代码位id
                .setListener(listener) //全屏视频监听
                .build());
        return fullScreenVideo;
    }









    /**
     * Starts preloading for each entry in the Gromore preload list. It returns silently if the
     * context, the auth config, the ad config, the Gromore config or the global switch is missing
     * or off, and logs only when AdClient is not initialised. For each entry, both the type switch
     * and its preloading switch must be on, and the ad unit ID must be non-empty.
     */
    public void startLoad(Context context){
        SDKLOG.log("W==>>AD", "startLoad");
        if(context == null) {
            return;
        }
        GCAuthClientConfig gcAuthClientConfig = CommonData.get().getGCAuthClientConfig();
        if(gcAuthClientConfig == null) {
            return;
        }
        GCAdConfig gcAdConfig = gcAuthClientConfig.getAdConfig();
        if(gcAdConfig == null) {
            return;
        }
        if(gcAdConfig.getEnabledAd() == null || gcAdConfig.getEnabledAd() == false) {
            return;
        }
        GCGromoreAdConfig gcGromoreAdConfig = gcAuthClientConfig.getGromoreAdConfig();
        if(gcGromoreAdConfig == null) {
            return;
        }
        if(!(AdClient.get().isInit())) {
            SDKLOG.log("W==>>AD", "SDK \u672a\u521d\u59cb\u5316");
            return;
        }
        //开启激励视频
        boolean enabledAdRewardedVideo = gcAdConfig.getEnabledAdRewardedVideo();
        // The rewarded and native switches are unboxed into primitives here, while the
        // interstitial pair stays Boolean and is null-checked inside the loop.
        boolean enabledAdPreloadingRewardedVideo = gcAdConfig.getEnabledAdPreloadingRewardedVideo();

        //启用信息流
        boolean enabledAdNative = gcAdConfig.getEnabledAdNative();
        boolean enabledAdPreloadingNative = gcAdConfig.getEnabledAdPreloadingNative();

        //开起插屏
        Boolean enabledAdInterstitial = gcAdConfig.getEnabledAdInterstitial();
        Boolean enabledAdPreloadingInterstitial = gcAdConfig.getEnabledAdPreloadingInterstitial();

        List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo = gcGromoreAdConfig.getPreloadingAdUnitInfo();
        // Null entries are skipped. BANNER entries and any type without a branch start nothing.
        for(GCPreloadingAdUnitInfo preloadingAdUnitInfo1 : preloadingAdUnitInfo) {
            if(preloadingAdUnitInfo1 == null) {
                continue;
            }
            GCAdType adType = preloadingAdUnitInfo1.getAdType();
            String adUnitId = preloadingAdUnitInfo1.getAdUnitId();
            // Interstitial entries start InterstitialFullCache, which loadInterstitialFullAd
            // reads; loadInterstitialAd reads InterstitialCache instead.
            if(adType == GCAdType.INTERSTITIAL) {
                //查看是否启动了预加载
                if(enabledAdInterstitial == null || enabledAdInterstitial == false) {
                    continue;
                }
                if(enabledAdPreloadingInterstitial == null || enabledAdPreloadingInterstitial == false) {
                    continue;
                }
                if(StringUtils.isNull(adUnitId)) {
                    continue;
                }
                SDKLOG.log("W==>>AD", "\u5f00\u59cb\u9884\u52a0\u8f7d\u63d2\u5168\u5c4f");
                InterstitialFullCache instance = InterstitialFullCache.getInstance(context, adUnitId);
                // start runs on the calling thread here, unlike the background thread used in
                // loadFullScreenVideoAd.
                instance.start(context, adUnitId);
            }else if(adType == GCAdType.REWARDED_VIDEO) {
                if(enabledAdRewardedVideo == false) {
                    continue;
                }
                if(enabledAdPreloadingRewardedVideo == false) {
                    continue;
                }
                if(StringUtils.isNull(adUnitId)) {
                    continue;
                }
                SDKLOG.log("W==>>AD", "\u5f00\u59cb\u9884\u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891");
                // Rewarded entries fill the same cache, keyed by context and ad unit ID, that
                // loadRewardedVideoAd checks.
                RewardedVideoCache instance = RewardedVideoCache.getInstance(context, adUnitId);
                instance.start(context, adUnitId);
            }else if(adType == GCAdType.BANNER) {

            }else if(adType == GCAdType.NATIVE) {
                if(enabledAdNative == false) {
                    continue;
                }
                if(enabledAdPreloadingNative == false) {
                    continue;
                }
                if(StringUtils.isNull(adUnitId)) {
                    continue;
                }
                SDKLOG.log("W==>>AD", "\u5f00\u59cb\u9884\u52a0\u8f7d\u4fe1\u606f\u6d41");
                int screenWidth = UIUtils.getScreenWidth(context);
                // The native preload width is the screen width minus 50 dp converted to pixels.
                // For example, a 1080 px screen where dip2px returns 150 gives 930.
                int toalwidht = screenWidth - UIUtils.dip2px(context, 50.0F);
                // The height is passed as 0, whereas loadNative passes whatever height its caller
                // supplies.
                NativeCache instance = NativeCache.getInstance(context, adUnitId,toalwidht,0);
                instance.start(context,adUnitId);
            }
        }

    }

}
