/*
 * Wraps a mediated splash ad behind the SplashAd interface. The constructor stores size, timeout
 * and listener, then immediately starts loading with that timeout. The ad is kept and
 * onLoadSuccess reported only on the render-success callback, not on load success, so isReady and
 * show(ViewGroup) stay inert until rendering finishes. show(ViewGroup) attaches show, click and
 * close forwarding and displays the splash inside the given container, and destory releases the
 * mediation manager.
 */
package com.dravator.app.sdk.app_ad;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;

import java.util.Map;

public class SplashAdImpl implements SplashAd {
    private static final String TAG = "SplashAdImpl";
    private Context context;
    private String adUnitId;
    private int width;
    private int height;
    private int timeOut;
    private SplashAdListener listener;
    private CSJSplashAd splashAd;

    /**
     * load() runs last because it reads adUnitId, width, height, timeOut and listener.
     */
    public SplashAdImpl(Context context, String adUnitId, int width, int height, int timeOut, SplashAdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.width = width;
        this.height = height;
        this.timeOut = timeOut;
        this.listener = listener;
        load();
    }

    @Override
    public void setListener(SplashAdListener listener) {

    }

    @Override
    public void setTarget(String target) {

    }

    /**
     * Does nothing until onSplashRenderSuccess has stored the ad. The listener is set before
     * showSplashView, so the show callback is forwarded.
     */
    @Override
    public void show(ViewGroup container) {
        if (null != splashAd) {
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {
                    if (null != listener) {
                        listener.onShow(null);
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {
                    if (null != listener) {
                        listener.onClick(null);
                    }
                }

                // closeType is ignored: every kind of close becomes onClose(null).
                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    if (null != listener) {
                        listener.onClose(null);
                    }
                }
            });
            splashAd.showSplashView(container);
        }
    }

    /**
     * Stays false after a successful load until rendering succeeds, because splashAd is only set
     * at that point.
     */
    @Override
    public boolean isReady() {
        try {
            return null != splashAd && splashAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isCache() {
        return false;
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
     * The manager is destroyed only when both the ad and its manager exist. splashAd is cleared
     * regardless, while the listener is kept.
     */
    @Override
    public void destory() {
        if (null != splashAd && null != splashAd.getMediationManager()) {
            splashAd.getMediationManager().destroy();
        }
        splashAd = null;
    }

    /**
     * Only the code id and accepted image size are set on the slot. timeOut is handed to
     * loadSplashAd as its final argument.
     */
    private void load() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(width, height)
                .build();

        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone is not reported; the ad is taken and announced at render success
            // below.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (null != listener) {
                    listener.onLoadFailure(null);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                splashAd = ad;
                if (null != listener) {
                    listener.onLoadSuccess(null);
                }
            }

            // A render failure is reported as a show failure, not a load failure. splashAd stays
            // null, so isReady remains false and show does nothing.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (null != listener) {
                    listener.onShowFailure(null, null);
                }
            }
        }, timeOut);
    }
}
