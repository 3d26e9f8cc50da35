/*
 * Loads and shows one full-screen interstitial video through TTAdSdk for a given ad unit id. The
 * constructor starts the load at once, and the load callbacks store the returned ad and report to
 * the listener. show registers interaction callbacks and plays the ad in an Activity, and destory
 * releases it. Every event passes null to the listener instead of an AdInfo or AdError.
 */
package com.dravator.app.sdk.app_ad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;

import java.util.Map;

/**
 * 全屏插屏
 */
public class InterstitialFullAdImpl implements InterstitialFullAd {
    private static final String TAG = "InterstitialFullAdImpl";
    private Context context;
    private InterstitialFullAdListener listener;
    private TTFullScreenVideoAd _TTFullScreenVideoAd;

    /**
     * Loading starts during construction, so callbacks can arrive any time after creation; the
     * listener given here is the only one, since the class has no setter for it.
     */
    public InterstitialFullAdImpl(Context context, String adUnitId, InterstitialFullAdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
        load();
    }

    // 广告id
    private String adUnitId;

    /**
     * These three fields, like ecpm and reqBiddingType, are filled from the shown ad's ecpm info
     * in onAdShow; only ecpm is exposed, through getEcpm.
     */
    private String slotId;
    private String sdkName;
    private String customSdkName;
    /**展示时的ecpm*/
    private String ecpm;
    /**是否是竞价广告*/
    private int reqBiddingType;

    private void load() {
        SDKLOG.log(TAG,"load:"+adUnitId);
        // The code id is the ad unit id; the mediation slot starts muted at volume 0.5 and asks
        // for bid-win notifications.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                // 1竖屏 2 横屏
                .setOrientation(1)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)//视频广告是否静音
                                .setVolume(0.5f)
                                .setBidNotify(true)//是否支持三方返回竞胜信息
                                .build()
                )
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK error code and message are only logged; onLoadFailure gets null, so
                // listeners cannot see why loading failed.
                SDKLOG.log(TAG,"code : " + code + " message:" + message);
                if (listener != null) {
                    listener.onLoadFailure(null);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stored before onLoadSuccess fires, so a listener calling isReady or show from
                // that callback finds the ad.
                _TTFullScreenVideoAd = ad;
                if (listener != null) {
                    listener.onLoadSuccess(null);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (listener != null) {
                    listener.onCache(null);
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        // Before a load succeeds the ad is null and the resulting exception yields false, as does
        // any exception from the mediation manager.
        try {
            MediationFullScreenManager mediationManager = _TTFullScreenVideoAd.getMediationManager();
            return mediationManager.isReady();
        }catch (Exception e) {
            return false;
        }
    }

    @Override
    public void show(Context context) {
        // Calling show before a load succeeds returns silently and reports nothing to the
        // listener.
        if (_TTFullScreenVideoAd==null) return;
        // 注册插屏广告行为交互回调
        _TTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onShow(null);
                }
                // Ecpm details are read after onShow is forwarded; any exception is swallowed and
                // leaves the earlier values, which stay null if no read has succeeded.
                try {
                    MediationAdEcpmInfo showEcpm = _TTFullScreenVideoAd.getMediationManager().getShowEcpm();
                    ecpm = showEcpm.getEcpm();
                    sdkName = showEcpm.getSdkName();
                    customSdkName = showEcpm.getCustomSdkName();
                    slotId = showEcpm.getSlotId();
                    reqBiddingType = showEcpm.getReqBiddingType();
                }catch (Exception e){}
            }

            @Override
            public void onAdVideoBarClick() {
                if (listener != null) {
                    listener.onClick(null);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onClose(null);
                }
            }

            // Video completion is not forwarded; listeners learn the video ended only through
            // onClose or onSkip.
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkip(null);
                }
            }
        });
        // The context must be an Activity or this cast throws ClassCastException; the interaction
        // listener is set first so that onAdShow is delivered.
        _TTFullScreenVideoAd.showFullScreenVideoAd((Activity) context);
    }

    @Override
    public void destory() {
        // Both the ad and its manager are checked for null before destroying. The field is then
        // cleared, so isReady returns false and show does nothing afterwards.
        if (null != _TTFullScreenVideoAd && null != _TTFullScreenVideoAd.getMediationManager()) {
            _TTFullScreenVideoAd.getMediationManager().destroy();
        }
        _TTFullScreenVideoAd = null;
    }

    @Override
    public void setTarget(String s) {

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
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public String getEcpm() {
        // Null until an ad has been shown and its ecpm read successfully.
        return ecpm;
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public void setExtendedParameter(Map<String, Object> map) {

    }
}
