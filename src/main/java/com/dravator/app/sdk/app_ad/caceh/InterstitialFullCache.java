/*
 * Keeps one full-screen video ad per ad unit id, loaded ahead of time through the mediation SDK so
 * it can be shown later without waiting for a request. getInstance hands out the shared object for
 * an id; callers set a Context, optionally a listener, then call startLoad, which issues a request
 * unless one is flagged as in progress. A closed ad immediately triggers the next load, so the
 * slot refills itself. show needs an Activity as its Context, and once the ad appears the winning
 * network's ecpm details are stored for getEcpm.
 */
package com.dravator.app.sdk.app_ad.caceh;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;

import java.util.HashMap;
import java.util.Map;

public class InterstitialFullCache implements InterstitialFullAd {
    private static final String TAG = "InterstitialFullCache";
    /**
     * Registry keyed by ad unit id; entries are created on first request and never removed here,
     * so each id maps to one object for the life of the process.
     */
    private static Map<String, InterstitialFullCache> INSTANCE = new HashMap<>();
    private String adUnitId;
    private Context context;
    private TTFullScreenVideoAd _TTFullScreenVideoAd;
    private InterstitialFullAdListener listener;
    private String ecpm;
    private String sdkName;
    private String slotId;
    /**
     * Set when a request starts and cleared when a load succeeds; startLoad reads it so repeated
     * calls before the ad arrives do not stack requests.
     */
    private boolean loadingIng = false;
    private int reqBiddingType;
    private String customSdkName;

    /**
     * On a miss this creates the object, stores the id on it and registers it, so two calls with
     * the same id return the same instance; a null id is a valid HashMap key and gets its own
     * entry.
     */
    public static InterstitialFullCache getInstance(String adUnitId) {
        InterstitialFullCache interstitialFullCache = INSTANCE.get(adUnitId);
        if (interstitialFullCache == null) {
            interstitialFullCache = new InterstitialFullCache();
            interstitialFullCache.adUnitId = adUnitId;
            INSTANCE.put(adUnitId, interstitialFullCache);
        }
        return interstitialFullCache;
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public void startLoad() {
        if (!loadingIng) {
            load();
        }
    }
    private void load() {
        SDKLOG.log(TAG, "load:" + adUnitId);
        // Builds the request for this unit with orientation 1 and mediation options that start the
        // ad muted at half volume with bid notification turned on.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adUnitId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.5f).setBidNotify(true).build()).build();
        loadingIng = true;
        // The Context stored by setContext is used here, so setContext should be called before the
        // first startLoad.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                SDKLOG.log(TAG, "code : " + code + " message:" + message);
                if (listener != null) {
                    // Listener callbacks in this class always pass null instead of ad info.
                    listener.onLoadFailure(null);
                }
                // 10 秒后重试加载
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10000);
                            // The retry calls load directly, bypassing the startLoad guard, and
                            // runs on this worker thread rather than the caller's.
                            load();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }).start();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Replaces any earlier ad; show and isReady both read this field.
                _TTFullScreenVideoAd = ad;
                loadingIng = false;
                if (listener != null) {
                    listener.onLoadSuccess(null);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Only this overload, which carries the ad, forwards onCache; the no-argument
                // overload does nothing.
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
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public boolean isReady() {
        try {
            // Before the first successful load the field is null, and the resulting exception is
            // turned into false.
            return _TTFullScreenVideoAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void show(Context context) {
        // Reads the field once into a local for the null check, so show is a no-op until an ad has
        // loaded.
        TTFullScreenVideoAd ttFullScreenVideoAd = _TTFullScreenVideoAd;
        if (ttFullScreenVideoAd == null) {
            return;
        }
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Records the show time for the interstitial type in shared data before the
                // listener hears about it.
                CommonData.get().setLatestAdShowTime(AdType.INTERSTITIAL_FULL);
                if (listener != null) {
                    listener.onShow(null);
                }
                try {
                    // Stores the winning network's price and identity; any exception, such as a
                    // null ecpm info, is swallowed so the show callback still completes.
                    MediationAdEcpmInfo showEcpm = _TTFullScreenVideoAd.getMediationManager().getShowEcpm();
                    ecpm = showEcpm.getEcpm();
                    sdkName = showEcpm.getSdkName();
                    customSdkName = showEcpm.getCustomSdkName();
                    slotId = showEcpm.getSlotId();
                    reqBiddingType = showEcpm.getReqBiddingType();
                } catch (Exception ignore) {
                }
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
                    // The listener is one-shot: after a close the caller must set a new one to
                    // receive callbacks for the next ad.
                    listener = null;
                }
                // Starts loading the next ad at once; the shown ad stays in the field until the
                // new load replaces it.
                load();
            }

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

        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException.
        _TTFullScreenVideoAd.showFullScreenVideoAd((Activity)context);
    }

    public void setListener(InterstitialFullAdListener listener) {
        this.listener = listener;
    }
    @Override
    public void setTarget(String param) {

    }

    @Override
    public void setExtendedParameter(Map<String, Object> params) {

    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public void destory() {

    }

    @Override
    public String getEcpm() {
        // Null until an ad has been shown; afterwards holds the ecpm string from the most recent
        // show.
        return ecpm;
    }
}
