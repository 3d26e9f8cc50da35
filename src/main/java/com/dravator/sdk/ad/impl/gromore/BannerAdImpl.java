/*
 * Requests a banner from the mediation SDK's express-banner loader and exposes it through the
 * BannerAd interface. The constructor copies the banner parameters into the base-class fields and
 * then starts load() straight away, so every field that load() reads must be assigned before that
 * call. isReady, getBannerView and destory all go through the stored express ad, and each treats a
 * null ad as not ready, no view, or nothing to release.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.ad.BannerAd;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.BannerListener;
import com.dravator.sdk.ad.framework.params.BannerAdParams;

import java.util.List;

public class BannerAdImpl extends BaseImpl implements BannerAd {
    private static final String TAG = "BannerAdImpl";
    private TTNativeExpressAd nativeExpressAd;

    @Override
    protected AdType getAdType() {
        return AdType.BANNER;
    }

    private final BannerListener listener;
    private final boolean bidNotify;

    @Override
    protected void load() {
        // Each getCustomData() call builds a new map, so the four network keys get separate maps,
        // each with its own client_timestamp. The constructor never sets volume, so it keeps the
        // base default of 0.5.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(groupAdUnitId)
                .setImageAcceptedSize(width, height)
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(muted)
                        .setVolume(volume)
                        .setExtraObject("pangle", getCustomData())
                        .setExtraObject("gdt", getCustomData())
                        .setExtraObject("ks", getCustomData())
                        .setExtraObject("baidu", getCustomData())
                        .setBidNotify(bidNotify)
                        .setScenarioId("scenarioid")
                        .build())
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            }
        });
    }

    public BannerAdImpl(BannerAdParams params) {
        super(params);
        SDKLOG.log(TAG, "BannerAdImpl");
        listener = params.getListener();
        width = params.getWidth();
        height = params.getHeight();
        muted = params.isMuted();
        bidNotify = params.isBidNotify();
        // load() reads width, height, muted and bidNotify, so these assignments must stay above
        // it. super(params) has already set context, groupAdUnitId and userId.
        load();
    }

    @Override
    public boolean isReady() {
        return nativeExpressAd != null && nativeExpressAd.getMediationManager().isReady();
    }

    @Override
    public View getBannerView() {
        if (nativeExpressAd != null) {
            return nativeExpressAd.getExpressAdView();
        }
        return null;
    }

    @Override
    public void destory() {
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
        }
    }
}
