/*
 * Wraps a mediated rewarded video behind the RewardedVideoAd interface. The constructor stores the
 * listener and immediately requests one ad for the current user. The load callback keeps that ad
 * in rewardVideoAd and reports load success, caching or failure. show(Context) registers an
 * interaction listener and displays the ad, and on display it copies the mediation eCPM details
 * into fields. getEcpm therefore returns null until onAdShow has recorded a value, show does
 * nothing before a successful load, and destory releases the mediation manager and clears the ad.
 */
package com.dravator.app.sdk.app_ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;

import java.util.List;
import java.util.Map;

public class RewardVideoAdImpl implements RewardedVideoAd {
    private static final String TAG = "RewardVideoAdImpl";
    private Context context;
    private String adUnitId;
    private RewardedVideoListener listener;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * These five fields are filled from the show eCPM info in onAdShow. Only ecpm is exposed,
     * through getEcpm, and the others are just logged.
     */
    private String ecpm;
    private String slotId;
    private String sdkName;
    private String customSdkName;
    private int reqBiddingType;

    /**
     * load() runs after the fields are set because it reads adUnitId, context and listener.
     */
    public RewardVideoAdImpl(Context context, String adUnitId, RewardedVideoListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
        load();
    }

    @Override
    public void setListener(RewardedVideoListener listener) {

    }

    @Override
    public void setTarget(String adUnitId) {

    }

    /**
     * False while no ad has loaded. Any exception from the mediation manager is reported as not
     * ready instead of propagating.
     */
    @Override
    public boolean isReady() {
        try {
            return null != rewardVideoAd && rewardVideoAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing if no ad has loaded. The context must be an Activity because it is cast for
     * showRewardVideoAd, and the interaction listener is registered before the show call.
     */
    @Override
    public void show(Context context) {
        if (null != rewardVideoAd) {
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    SDKLOG.log(TAG, "onAdShow");
                    // Reading the eCPM is wrapped so that any failure is swallowed and onShow
                    // still reaches the listener. On failure, fields not yet assigned keep their
                    // previous values.
                    try {
                        MediationAdEcpmInfo ecpmInfo = rewardVideoAd.getMediationManager().getShowEcpm();
                        ecpm = ecpmInfo.getEcpm();
                        slotId = ecpmInfo.getSlotId();
                        sdkName = ecpmInfo.getSdkName();
                        customSdkName = ecpmInfo.getCustomSdkName();
                        reqBiddingType = ecpmInfo.getReqBiddingType();
                        SDKLOG.log(TAG, "ecpm: " + ecpm);
                        SDKLOG.log(TAG, "slotId: " + slotId);
                        SDKLOG.log(TAG, "sdkName: " + sdkName);
                        SDKLOG.log(TAG, "customSdkName: " + customSdkName);
                        SDKLOG.log(TAG, "reqBiddingType: " + reqBiddingType);
                    } catch (Exception e) {
                    }
                    if (null != listener) {
                        listener.onShow(null);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    SDKLOG.log(TAG, "onAdVideoBarClick");
                    if (null != listener) {
                        listener.onClick(null);
                    }
                }

                @Override
                public void onAdClose() {
                    SDKLOG.log(TAG, "onAdClose");
                    if (null != listener) {
                        listener.onClose(null);
                    }
                }

                @Override
                public void onVideoComplete() {
                    SDKLOG.log(TAG, "onVideoComplete");
                    if (null != listener) {
                        listener.onVideoComplete(null);
                    }
                }

                // Only logged; the listener gets no callback for a video error.
                @Override
                public void onVideoError() {
                    SDKLOG.log(TAG, "onVideoError");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    SDKLOG.log(TAG, "onRewardVerify");
                    if (null != listener) {
                        listener.onRewardVerify(null, null);
                    }
                }

                // Forwards the same onRewardVerify(null, null) as the callback above, so the
                // listener cannot tell the two sources apart. The reads from extraInfo below
                // require it to be non-null.
                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    SDKLOG.log(TAG, "onRewardArrived");
                    if (null != listener) {
                        listener.onRewardVerify(null, null);
                    }
                    int errorCode = extraInfo.getInt("reward_extra_key_error_code");
                    String errorMsg = extraInfo.getString("reward_extra_key_error_msg");
                    String rewardName = extraInfo.getString("reward_extra_key_reward_name");
                    int rewardAmount = extraInfo.getInt("reward_extra_key_reward_amount");
                    float rewardPrpose = extraInfo.getFloat("reward_extra_key_reward_propose");
                }

                @Override
                public void onSkippedVideo() {
                    SDKLOG.log(TAG, "onSkippedVideo");
                    if (null != listener) {
                        listener.onSkip(null);
                    }
                }
            });
            rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public String getEcpm() {
        return ecpm;
    }

    @Override
    public void setExtendedParameter(Map<String, Object> values) {

    }

    @Override
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public String getAdTrackingId() {
        return null;
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public AdPlatform getAdPlatform() {
        return null;
    }

    /**
     * The manager is destroyed only when both the ad and its manager exist. rewardVideoAd is
     * cleared in every case, but the listener is left in place.
     */
    @Override
    public void destory() {
        if (null != rewardVideoAd && null != rewardVideoAd.getMediationManager()) {
            rewardVideoAd.getMediationManager().destroy();
        }
        rewardVideoAd = null;
    }

    /**
     * Requests with the user id from CommonData and orientation 1. The mediation slot registers
     * four extra-object keys, each mapped to null.
     */
    private void load() {
        String userId = CommonData.get().getUserId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setUserID(userId)
                .setOrientation(1)//期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", null)
                        .setExtraObject("gdt", null)
                        .setExtraObject("baidu", null)
                        .setExtraObject("ks", null)
                        .build())
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onLoadFailure(null);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                SDKLOG.log(TAG, "onRewardVideoAdLoad");
                // The ad is stored before notifying, so a listener that calls isReady or show from
                // onLoadSuccess already sees it.
                rewardVideoAd = ad;
                if (null != listener) {
                    listener.onLoadSuccess(null);
                }
                // Each mediation load entry is logged at error level with its getMediationRit and
                // getAdnName values, after success has already been reported.
                List<MediationAdLoadInfo> list = ad.getMediationManager().getAdLoadInfo();
                for (MediationAdLoadInfo info : list) {
                    Log.e(TAG, "onRewardVideoAdLoad: " + info.getMediationRit() + " " + info.getAdnName());
                }
            }

            @Override
            public void onRewardVideoCached() {
                SDKLOG.log(TAG, "onRewardVideoCached");
                if (null != listener) {
                    listener.onCache(null);
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                SDKLOG.log(TAG, "onRewardVideoCached");
                if (null != listener) {
                    listener.onCache(null);
                }
            }
        });
    }
}
