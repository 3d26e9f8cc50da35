package com.dravator.sdk.ad.framework;

import com.dravator.sdk.ad.framework.ad.BannerAd;
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.params.BannerAdParams;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;
import com.dravator.sdk.ad.framework.params.InitAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.sdk.ad.framework.track.ITrack;

/**
 * This is the contract for an ad framework. It is configured through init and then offers one load
 * method per AdType except DRAW, each returning the matching IAd subtype. Callers read the outcome
 * through IAd.isLoadSuccess and isReady on the returned object. Track events reach every ITrack
 * added with addTrackListener.
 */
public interface IAdFramework {

    /**
     * 初始化
     * @param initAdParams 初始化参数
     */
    void init(InitAdParams initAdParams);

    /**
     * 是否初始化
     * @return true 是 false 不是
     */
    boolean isInit();

    /**
     * 更新配置
     */
    void updateConfig();


    /**
     * 添加事件回调
     * @param iTrack 事件回调
     */
    void addTrackListener(ITrack iTrack);

    /**
     * 开屏广告
     * @param splashAdParams 开屏参数
     * @return SplashAd
     */
    SplashAd loadSplashAd(SplashAdParams splashAdParams);

    /**
     * 激励视频
     * @param rewardedVideoAdParams 激励视频参数
     * @return RewardedVideoAd
     */
    RewardedVideoAd loadRewardedVideoAd(RewardedVideoAdParams rewardedVideoAdParams);

    /**
     * 全屏视频
     * @param fullScreenVideoAdParams 全屏视频参数
     * @return FullScreenVideoAd
     */
    FullScreenVideoAd loadFullScreenVideoAd(FullScreenVideoAdParams fullScreenVideoAdParams);

    /**
     * 信息流广告
     * @param nativeAdParams 信息流广告参数
     * @return NativeAd
     */
    NativeAd loadNativeAd(NativeAdParams nativeAdParams);

    /**
     * banner广告
     * @param bannerAdParams banner广告参数
     * @return BannerAd
     */
    BannerAd loadBannerAd(BannerAdParams bannerAdParams);

    /**
     * 插页广告
     * @param interstitialAdParams 插页广告参数
     * @return InterstitialAd
     */
    InterstitialAd loadInterstitialAd(InterstitialAdParams interstitialAdParams);

    /**
     * 插页广告
     * @param interstitialFullAdParams 插页广告参数
     * @return InterstitialFullAd
     */
    InterstitialFullAd loadInterstitialFullAd(InterstitialFullAdParams interstitialFullAdParams);
}
