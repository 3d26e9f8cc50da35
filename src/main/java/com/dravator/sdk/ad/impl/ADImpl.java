/*
 * Routes the ad framework interface to the implementation classes in the gromore package. The
 * first call to init builds one InitImpl and starts it, and updateConfig forwards to that same
 * instance. isInit asks TTAdSdk directly instead of checking that field. Each load method logs its
 * call and returns a new implementation object built from the given params. Track listeners are
 * handed to MyData instead of being kept on this object.
 */
package com.dravator.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.IAdFramework;
import com.dravator.sdk.ad.framework.ad.BannerAd;
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.internal.MyData;
import com.dravator.sdk.ad.framework.params.BannerAdParams;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;
import com.dravator.sdk.ad.framework.params.InitAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.sdk.ad.framework.track.ITrack;
import com.dravator.sdk.ad.impl.gromore.BannerAdImpl;
import com.dravator.sdk.ad.impl.gromore.FullScreenVideoAdImpl;
import com.dravator.sdk.ad.impl.gromore.InitImpl;
import com.dravator.sdk.ad.impl.gromore.InterstitialAdImpl;
import com.dravator.sdk.ad.impl.gromore.InterstitialFullAdImpl;
import com.dravator.sdk.ad.impl.gromore.NativeAdImpl;
import com.dravator.sdk.ad.impl.gromore.RewardedVideoAdImpl;
import com.dravator.sdk.ad.impl.gromore.SplashAdImpl;

public class ADImpl implements IAdFramework {
    private static final String TAG = "ADImpl";

    /**
     * Stays null until init runs; once set, it blocks any further init and lets updateConfig
     * forward.
     */
    private InitImpl init;

    @Override
    public void addTrackListener(ITrack track) {
        // Listeners are stored through MyData.getInstance(), so adding one does not need init to
        // have run first.
        MyData.getInstance().addTrack(track);
    }

    @Override
    public void init(InitAdParams initAdParams) {
        SDKLOG.log(TAG, "init");
        // Later calls are ignored, even with different params. The field is assigned before init()
        // runs, so a retry is skipped even if that first run threw.
        if (init == null) {
            init = new InitImpl(initAdParams);
            init.init();
        }
    }

    @Override
    public void updateConfig() {
        // Calls made before init do nothing at all.
        if (init != null) {
            init.updateConfig();
        }
    }

    @Override
    public boolean isInit() {
        // Reports the SDK's own state, which may differ from whether init was called on this
        // object.
        return TTAdSdk.isInitSuccess();
    }

    @Override
    public SplashAd loadSplashAd(SplashAdParams splashAdParams) {
        SDKLOG.log(TAG, "loadSplashAd");
        // No init check happens here, and every call creates a separate object that the caller
        // then owns.
        return new SplashAdImpl(splashAdParams);
    }

    @Override
    public InterstitialAd loadInterstitialAd(InterstitialAdParams interstitialAdParams) {
        SDKLOG.log(TAG, "loadInterstitialAd");
        return new InterstitialAdImpl(interstitialAdParams);
    }

    @Override
    public FullScreenVideoAd loadFullScreenVideoAd(FullScreenVideoAdParams fullScreenVideoAdParams) {
        SDKLOG.log(TAG, "loadFullScreenVideoAd");
        return new FullScreenVideoAdImpl(fullScreenVideoAdParams);
    }

    @Override
    public RewardedVideoAd loadRewardedVideoAd(RewardedVideoAdParams rewardedVideoAdParams) {
        SDKLOG.log(TAG, "loadRewardedVideoAd");
        return new RewardedVideoAdImpl(rewardedVideoAdParams);
    }

    @Override
    public NativeAd loadNativeAd(NativeAdParams nativeAdParams) {
        SDKLOG.log(TAG, "loadNativeAd");
        return new NativeAdImpl(nativeAdParams);
    }

    @Override
    public BannerAd loadBannerAd(BannerAdParams bannerAdParams) {
        SDKLOG.log(TAG, "loadBannerAd");
        return new BannerAdImpl(bannerAdParams);
    }

    @Override
    public InterstitialFullAd loadInterstitialFullAd(InterstitialFullAdParams interstitialFullAdParams) {
        SDKLOG.log(TAG, "loadInterstitialFullAd");
        return new InterstitialFullAdImpl(interstitialFullAdParams);
    }
}
