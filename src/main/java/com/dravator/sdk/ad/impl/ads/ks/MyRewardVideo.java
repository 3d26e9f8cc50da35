/*
 * Adapts a KsAdSDK reward video ad to the mediation framework's custom reward video loader. load
 * moves to the UI thread, parses the configured slot ID as a long, and builds a KsScene that
 * carries the user ID and any "ks" extra data. It then requests ads and keeps the first one
 * returned in mKsRewardVideoAd. That ad is reported as loaded, with an eCPM when client bidding,
 * and its playback events are wired to the matching mediation callbacks. isReadyCondition and
 * showAd both read that shared field, so they depend on a load having stored an ad first.
 */
package com.dravator.sdk.ad.impl.ads.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.impl.ads.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class MyRewardVideo extends MediationCustomRewardVideoLoader {
    private static final String TAG = "MyRewardVideo";

    /**
     * Ad kept from the latest successful load; it is null until onRewardVideoAdLoad stores one,
     * and each later successful load replaces it.
     */
    private KsRewardVideoAd mKsRewardVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        SDKLOG.log(TAG, "load adSlot = " + adSlot);
        SDKLOG.log(TAG, "load serviceConfig = " + mediationCustomServiceConfig);

        // All loading work runs inside this UI-thread task, so the result is reported through
        // callbacks rather than by the return of load.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                KsLoadManager loadManager = KsAdSDK.getLoadManager();
                // Without a load manager no request can be made, so the loader reports failure
                // code -1 and stops.
                if (loadManager == null) {
                    callLoadFail(-1, "load manager is null");
                    return;
                }

                long posId = 0L;
                // The slot ID arrives as a string. A null or non-numeric value makes parseLong
                // throw, and the catch turns that into a -1 load failure, so no request is sent
                // with posId 0.
                try {
                    posId = Long.parseLong(mediationCustomServiceConfig.getADNNetworkSlotId());
                } catch (Exception e) {
                    callLoadFail(-1, "msg");
                    return;
                }

                adSlot.getUserData();
                String thirdUserId = adSlot.getUserID();
                // Extra object from the mediation slot; only its "ks" entry is read, and it is
                // passed on as text through toString.
                Map ext = adSlot.getMediationAdSlot().getExtraObject();
                // Reward callback data sent with the request. thirdUserId is always put, even when
                // it is null, while extraData is added only when ext has a "ks" key. For example,
                // ext {"ks": 42} gives extraData "42".
                Map<String, String> info = new HashMap<>();
                info.put("thirdUserId", thirdUserId);
                if (ext != null && ext.containsKey("ks")) {
                    info.put("extraData", ext.get("ks").toString());
                }

                KsScene scene = new KsScene.Builder(posId)
                        .screenOrientation(1)
                        .rewardCallbackExtraData(info)
                        .build();
                // This listener's callbacks report success or failure back to the mediation layer;
                // onRewardVideoResult only logs.
                loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        SDKLOG.log(TAG, "KsLoadManager_RewardVideoAdListener_onError code:" + code + " message:" + message);
                        callLoadFail(code, message);
                    }

                    @Override
                    public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                        SDKLOG.log(TAG, "KsLoadManager_RewardVideoAdListener_onRewardVideoResult");
                    }

                    @Override
                    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                        SDKLOG.log(TAG, "KsLoadManager_RewardVideoAdListener_onRewardVideoAdLoad");
                        // Only the first ad in the list is used; a null or empty list reports
                        // failure code -2 instead.
                        if (list != null && list.size() > 0) {
                            mKsRewardVideoAd = list.get(0);
                            // With client bidding, the ad's eCPM goes out with the success
                            // callback, clamped so a negative value becomes 0. For example, -1 is
                            // reported as 0 and 12.5 as 12.5.
                            if (isClientBidding()) {
                                double ecpm = mKsRewardVideoAd.getECPM();
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                Log.e(TAG, "ecpm:" + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();
                            }

                            // The interaction listener is attached right after success is
                            // reported. Each playback event below maps onto one mediation reward
                            // video callback.
                            mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onAdClicked");
                                    callRewardVideoAdClick();
                                }

                                @Override
                                public void onPageDismiss() {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onPageDismiss");
                                    callRewardVideoAdClosed();
                                }

                                @Override
                                public void onVideoPlayError(int i, int i1) {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onVideoPlayError");
                                    callRewardVideoError();
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onVideoPlayEnd");
                                    callRewardVideoComplete();
                                }

                                @Override
                                public void onVideoSkipToEnd(long l) {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onVideoSkipToEnd");
                                    callRewardVideoSkippedVideo();
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    SDKLOG.log(TAG, "KsRewardVideoAd_RewardAdInteractionListener_onVideoPlayStart");
                                    callRewardVideoAdShow();
                                }

                                @Override
                                public void onRewardVerify() {
                                    // Every reward verify from the ad becomes a passed
                                    // verification with amount 0, an empty reward name and no
                                    // custom data.
                                    callRewardVideoRewardVerify(new MediationRewardItem() {
                                        @Override
                                        public float getAmount() {
                                            return 0;
                                        }

                                        @Override
                                        public String getRewardName() {
                                            return "";
                                        }

                                        @Override
                                        public Map<String, Object> getCustomData() {
                                            return null;
                                        }

                                        @Override
                                        public boolean rewardVerify() {
                                            return true;
                                        }
                                    });
                                }

                                // Extra reward verifies and step-wise reward verifies are received
                                // here but not forwarded to the mediation layer.
                                @Override
                                public void onExtraRewardVerify(int i) {

                                }

                                @Override
                                public void onRewardStepVerify(int i, int i1) {

                                }
                            });
                        } else {
                            callLoadFail(-2, "no data");
                        }
                    }
                });
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is checked on a pool thread. The ad counts as not ready if none is stored or
        // if its isAdEnable returns false.
        Future future = ThreadUtils.runOnThreadPool(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mKsRewardVideoAd != null && mKsRewardVideoAd.isAdEnable()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        // The result is awaited for at most 500 ms. A timeout, an interruption or an exception
        // inside the task falls into the catch and yields not ready, and so does a null status.
        try {
            MediationConstant.AdIsReadyStatus status = (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onPause() {
        SDKLOG.log(TAG, "onPause");
    }

    @Override
    public void onResume() {
        SDKLOG.log(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        SDKLOG.log(TAG, "onDestroy");
    }

    /**
     * Passes the bid outcome to the superclass and logs it; nothing is forwarded to the stored ad.
     */
    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        SDKLOG.log(TAG, "receiveBidResult");
    }

    /**
     * Shows the stored ad in the given activity, with null as the second argument. It relies on an
     * earlier successful load, because mKsRewardVideoAd stays null until then.
     */
    @Override
    public void showAd(Activity activity) {
        SDKLOG.log(TAG, "showAd");
        mKsRewardVideoAd.showRewardVideoAd(activity, null);
    }

    /**
     * A mediation bidding type of 1 counts as client bidding; this decides whether load reports an
     * eCPM with success.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
