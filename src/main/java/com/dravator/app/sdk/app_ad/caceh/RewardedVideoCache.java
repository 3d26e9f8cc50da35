/*
 * Keeps one rewarded video ad per ad unit id, loaded through the mediation SDK with the user id
 * taken from shared data. Callers take the shared object from getRewardedVideoCache, set a Context
 * and call startLoad; load stores the ad, and the cache flag turns true once the SDK reports the
 * video cached. show clears that flag, attaches an interaction listener and plays the ad in the
 * given Activity. On show it records the winning network's ecpm details, and on close it destroys
 * the ad's mediation resources and loads the next one.
 */
package com.dravator.app.sdk.app_ad.caceh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoCache implements RewardedVideoAd {
    private static final String TAG = "RewardedVideoCache";
    /**
     * Registry keyed by ad unit id; entries are added on first lookup and never removed here.
     */
    private static Map<String, RewardedVideoCache> INSTANCES = new HashMap<>();
    private int rewardType = 1;
    /**
     * True from either cached callback until the next show; isCache reports it.
     */
    private boolean cache = false;
    private TTRewardVideoAd _TTRewardVideoAd;
    private RewardedVideoListener listener;
    private String adUnitId;
    private Context context;
    /**
     * Set when a request starts and read by startLoad to avoid a second request.
     */
    private boolean loadingIng = false;
    // 返回展示广告的平台的ECPM报价。
    private String ecpm;
    // 返回展示广告的平台的名称
    private String sdkName;
    // 返回展示广告的平台的广告id
    private String slotId;
    // 返回该条广告请求时的竞价方式
    private int reqBiddingType;
    // 返回自定义渠道的名称
    private String customSdkName;
    /**
     * A miss creates the object, stores the id and registers it, so repeated calls with one id
     * return the same instance.
     */
    public static RewardedVideoCache getRewardedVideoCache(String adUnitId) {
        RewardedVideoCache rewardedVideoCache = INSTANCES.get(adUnitId);
        if (rewardedVideoCache == null) {
            rewardedVideoCache = new RewardedVideoCache();
            rewardedVideoCache.adUnitId = adUnitId;
            INSTANCES.put(adUnitId, rewardedVideoCache);
        }
        return rewardedVideoCache;
    }
    @Override
    public void setTarget(String param) {

    }

    @Override
    public void setExtendedParameter(Map<String, Object> params) {

    }

    @Override
    public void setListener(RewardedVideoListener listener) {

    }

    @Override
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public boolean isCache() {
        return cache;
    }
    @Override
    public String getEcpm() {
        // Returns the RewardedVideoAd interface default rather than the ecpm field captured on
        // show.
        return RewardedVideoAd.super.getEcpm();
    }

    public void setContext(Context context) {
        // The stored Context is used by load, so it must be set before startLoad.
        this.context = context;
    }
    public void startLoad() {
        if (!loadingIng) {
            load();
        }
    }

    private void load() {
        // The user id is read at request time, so a change in shared data takes effect on the next
        // load.
        String userId = CommonData.get().getUserId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setUserID(userId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", null)
                        .setExtraObject("gdt", null)
                        .setExtraObject("baidu", null)
                        .setExtraObject("ks", null)
                        .build())
                .build();
        // Set before the request so startLoad ignores further calls while it is pending.
        loadingIng = true;
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onLoadFailure(null);
                    // A failed load clears the listener, so callbacks from the retried request
                    // reach nobody until a new listener is set.
                    listener = null;
                }
                // 10 秒后重试加载
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10000);
                            // The retry calls load directly from this worker thread, bypassing the
                            // startLoad guard.
                            load();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }).start();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                SDKLOG.log(TAG, "onRewardVideoAdLoad");
                // Replaces any earlier ad reference; the cache flag is left alone until a cached
                // callback arrives.
                _TTRewardVideoAd = ttRewardVideoAd;
                if (listener != null) {
                    listener.onLoadSuccess(null);
                }
            }

            @Override
            public void onRewardVideoCached() {
                SDKLOG.log(TAG, "onRewardVideoCached");
                // Both cached overloads set the flag and notify in the same way, so whichever one
                // the SDK calls marks the ad cached.
                cache = true;
                if (listener != null) {
                    listener.onCache(null);
                }
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                SDKLOG.log(TAG, "onRewardVideoCached");
                cache = true;
                if (listener != null) {
                    listener.onCache(null);
                }
            }
        });
    }

    @Override
    public AdPlatform getAdPlatform() {
        return null;
    }

    @Override
    public String getAdTrackingId() {
        return null;
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public boolean isReady() {
        try {
            // Before the first load the field is null and the exception makes this return false.
            return _TTRewardVideoAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void show(Context context) {
        // The flag is cleared even when no ad is loaded and show does nothing else.
        cache = false;
        if (_TTRewardVideoAd != null) {
            _TTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    try {
                        // Captures the winning network's price, slot, names and bidding type
                        // before notifying; any exception is swallowed so onShow still fires.
                        MediationAdEcpmInfo showEcpm = _TTRewardVideoAd.getMediationManager().getShowEcpm();
                        ecpm = showEcpm.getEcpm();
                        slotId = showEcpm.getSlotId();
                        sdkName = showEcpm.getSdkName();
                        customSdkName = showEcpm.getCustomSdkName();
                        reqBiddingType = showEcpm.getReqBiddingType();
                        SDKLOG.log(TAG, "ecpm: " + ecpm);
                        SDKLOG.log(TAG, "slotId: " + slotId);
                        SDKLOG.log(TAG, "sdkName: " + sdkName);
                        SDKLOG.log(TAG, "customSdkName: " + customSdkName);
                        SDKLOG.log(TAG, "reqBiddingType: " + reqBiddingType);
                    } catch (Exception ignore) {
                    }
                    if (listener != null) {
                        listener.onShow(null);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    SDKLOG.log(TAG, "onAdVideoBarClick");
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }

                @Override
                public void onAdClose() {
                    SDKLOG.log(TAG, "onAdClose");
                    if (listener != null) {
                        listener.onClose(null);
                        // The listener is one-shot and must be set again before the next ad's
                        // callbacks can be heard.
                        listener = null;
                    }
                    // Destroying before load frees the shown ad's mediation resources before the
                    // next load replaces the field; errors are ignored so reloading still happens.
                    try {
                        // 广告关闭后，释放广告
                        _TTRewardVideoAd.getMediationManager().destroy();
                    } catch (Exception ignore) {
                    }
                    // Starts the next request right after close, bypassing the startLoad guard.
                    load();
                }

                @Override
                public void onVideoComplete() {
                    SDKLOG.log(TAG, "onVideoComplete");
                    if (listener != null) {
                        listener.onVideoComplete(null);
                    }
                }

                @Override
                public void onVideoError() {
                    SDKLOG.log(TAG, "onVideoError");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    SDKLOG.log(TAG, "onRewardVerify");
                    if (listener != null) {
                        // Forwards with null arguments, so the SDK's verify flag, amount and error
                        // details are not passed on.
                        listener.onRewardVerify(null, null);
                    }
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    SDKLOG.log(TAG, "onRewardArrived");
                    if (listener != null) {
                        // Both reward callbacks call onRewardVerify, so a listener may hear it
                        // twice for one ad if the SDK fires both.
                        listener.onRewardVerify(null, null);
                    }
                    // 读取奖励附加信息（结果未使用）
                    extraInfo.getInt("reward_extra_key_error_code");
                    extraInfo.getString("reward_extra_key_error_msg");
                    extraInfo.getString("reward_extra_key_reward_name");
                    extraInfo.getInt("reward_extra_key_reward_amount");
                    extraInfo.getFloat("reward_extra_key_reward_propose");
                }

                @Override
                public void onSkippedVideo() {
                    SDKLOG.log(TAG, "onSkippedVideo");
                    if (listener != null) {
                        listener.onSkip(null);
                    }
                }
            });
            // The context is cast to Activity, so any other Context type throws
            // ClassCastException.
            _TTRewardVideoAd.showRewardVideoAd((Activity)context);
        }
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public void destory() {

    }
}
