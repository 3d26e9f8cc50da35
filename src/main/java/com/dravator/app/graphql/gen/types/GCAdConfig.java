/*
 * Holds one set of advertising settings in 35 nullable fields: 23 Boolean switches and 12 Integer
 * interval values. An instance can be filled in three ways: through the 35-argument constructor,
 * through the no-argument constructor followed by setters, or through Builder, whose build step
 * copies every staged value into a new instance. Nothing is validated or defaulted, so any field
 * left unset stays null, and callers must check for null before unboxing. toString, equals and
 * hashCode all cover the same 35 fields in declaration order, so two instances holding matching
 * values compare equal and hash alike.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * 广告配置
 */
public class GCAdConfig {
  /**
   * 广告全局开关
   */
  private Boolean enabledAd;

  /**
   * 开屏广告开关
   */
  private Boolean enabledAdSplash;

  /**
   * 原生模板广告开关
   */
  private Boolean enabledAdNative;

  /**
   * banner广告开关
   */
  private Boolean enabledAdBanner;

  /**
   * 插屏广告开关
   */
  private Boolean enabledAdInterstitial;

  /**
   * 全屏视频广告开关
   */
  private Boolean enabledAdFullScreenVideo;

  /**
   * 激励视频广告开关
   */
  private Boolean enabledAdRewardedVideo;

  /**
   * draw视频广告开关
   */
  private Boolean enabledAdDraw;

  /**
   * 广告预加载总开关
   */
  private Boolean enabledAdPreloading;

  /**
   * 模板广告预加载开关
   */
  private Boolean enabledAdPreloadingNative;

  /**
   * banner广告预加载开关
   */
  private Boolean enabledAdPreloadingBanner;

  /**
   * 插屏广告预加载开关
   */
  private Boolean enabledAdPreloadingInterstitial;

  /**
   * 激励视频广告预加载开关
   */
  private Boolean enabledAdPreloadingRewardedVideo;

  /**
   * 全屏视频广告预加载开关
   */
  private Boolean enabledAdPreloadingFullScreenVideo;

  /**
   * draw视频广告预加载开关
   */
  private Boolean enabledAdPreloadingDraw;

  /**
   * 开屏广告重复展示最小间隔时长（秒）
   */
  private Integer adSplashIntervals;

  /**
   * 开屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adSplashPreloadingIntervals;

  /**
   * Native模板广告重复展示最小间隔时长（秒）
   */
  private Integer adNativeIntervals;

  /**
   * Native模板广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adNativePreloadingIntervals;

  /**
   * 激励视频广告重复展示最小间隔时长（秒）
   */
  private Integer adRewardedVideoIntervals;

  /**
   * 激励视频广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adRewardedVideoPreloadingIntervals;

  /**
   * 全屏视频广告重复展示最小间隔时长（秒）
   */
  private Integer adFullScreenVideoIntervals;

  /**
   * 全屏视频广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adFullScreenVideoPreloadingIntervals;

  /**
   * 插屏广告重复展示最小间隔时长（秒）
   */
  private Integer adInterstitialIntervals;

  /**
   * 插屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adInterstitialPreloadingIntervals;

  /**
   * 开屏广告后台回来的开关
   */
  private Boolean enabledAdSplashHot;

  /**
   * 模版广告是否显示关闭按钮
   */
  private Boolean showNativeAdClose;

  /**
   * 模版广告是否显示背景
   */
  private Boolean showNativeAdBackground;

  /**
   * 信息流广告开关
   */
  private Boolean enabledFlowAdUnit;

  /**
   * 服务器端信息流广告开关
   */
  private Boolean enabledServerFlowAdUnit;

  /**
   * 启动页（首次启动）插屏 开关
   */
  private Boolean enabledFirstStartSplash;

  /**
   * 启动完整页插屏广告开关
   */
  private Boolean enabledAdInterstitialFull;

  /**
   * 完整页插屏广告展示最小间隔时长（秒）
   */
  private Integer adInterstitialFullIntervals;

  /**
   * 完整页插屏广告预加载开关
   */
  private Boolean enabledAdPreloadingInterstitialFull;

  /**
   * 完整页插屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  private Integer adInterstitialFullPreloadingIntervals;

  /**
   * Leaves every field null. Builder.build calls this constructor and then assigns each field
   * directly, and setters can fill fields in later.
   */
  public GCAdConfig() {
  }

  /**
   * Takes all 35 values by position, in the same order as the field declarations and as toString,
   * equals and hashCode use. Many neighbouring parameters share the type Boolean or Integer, so
   * swapping two arguments still compiles and quietly stores values in the wrong fields; Builder
   * avoids this by naming each value. Null is accepted for every parameter and stored as given.
   */
  public GCAdConfig(Boolean enabledAd, Boolean enabledAdSplash, Boolean enabledAdNative,
      Boolean enabledAdBanner, Boolean enabledAdInterstitial, Boolean enabledAdFullScreenVideo,
      Boolean enabledAdRewardedVideo, Boolean enabledAdDraw, Boolean enabledAdPreloading,
      Boolean enabledAdPreloadingNative, Boolean enabledAdPreloadingBanner,
      Boolean enabledAdPreloadingInterstitial, Boolean enabledAdPreloadingRewardedVideo,
      Boolean enabledAdPreloadingFullScreenVideo, Boolean enabledAdPreloadingDraw,
      Integer adSplashIntervals, Integer adSplashPreloadingIntervals, Integer adNativeIntervals,
      Integer adNativePreloadingIntervals, Integer adRewardedVideoIntervals,
      Integer adRewardedVideoPreloadingIntervals, Integer adFullScreenVideoIntervals,
      Integer adFullScreenVideoPreloadingIntervals, Integer adInterstitialIntervals,
      Integer adInterstitialPreloadingIntervals, Boolean enabledAdSplashHot,
      Boolean showNativeAdClose, Boolean showNativeAdBackground, Boolean enabledFlowAdUnit,
      Boolean enabledServerFlowAdUnit, Boolean enabledFirstStartSplash,
      Boolean enabledAdInterstitialFull, Integer adInterstitialFullIntervals,
      Boolean enabledAdPreloadingInterstitialFull, Integer adInterstitialFullPreloadingIntervals) {
    // Each argument is stored by reference with no check. Boolean and Integer values are
    // immutable, so a stored value can only be replaced through a setter, never altered through
    // the caller's reference.
    this.enabledAd = enabledAd;
    this.enabledAdSplash = enabledAdSplash;
    this.enabledAdNative = enabledAdNative;
    this.enabledAdBanner = enabledAdBanner;
    this.enabledAdInterstitial = enabledAdInterstitial;
    this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
    this.enabledAdRewardedVideo = enabledAdRewardedVideo;
    this.enabledAdDraw = enabledAdDraw;
    this.enabledAdPreloading = enabledAdPreloading;
    this.enabledAdPreloadingNative = enabledAdPreloadingNative;
    this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
    this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
    this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
    this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
    this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
    // First of the interval assignments. These Integer fields take zero, negative numbers and null
    // alike, since no range is checked anywhere in this class.
    this.adSplashIntervals = adSplashIntervals;
    this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
    this.adNativeIntervals = adNativeIntervals;
    this.adNativePreloadingIntervals = adNativePreloadingIntervals;
    this.adRewardedVideoIntervals = adRewardedVideoIntervals;
    this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
    this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
    this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
    this.adInterstitialIntervals = adInterstitialIntervals;
    this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
    this.enabledAdSplashHot = enabledAdSplashHot;
    this.showNativeAdClose = showNativeAdClose;
    this.showNativeAdBackground = showNativeAdBackground;
    this.enabledFlowAdUnit = enabledFlowAdUnit;
    this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
    this.enabledFirstStartSplash = enabledFirstStartSplash;
    this.enabledAdInterstitialFull = enabledAdInterstitialFull;
    this.adInterstitialFullIntervals = adInterstitialFullIntervals;
    this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
    // The last assignment completes the object, and the constructor returns with no further step
    // such as validation or normalisation.
    this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
  }

  /**
   * 广告全局开关
   */
  public Boolean getEnabledAd() {
    // Returns the stored wrapper itself, which is null when the value was never set. Writing if
    // (config.getEnabledAd()) on such an object throws NullPointerException during unboxing, while
    // Boolean.TRUE.equals(config.getEnabledAd()) treats null as not true.
    return enabledAd;
  }

  /**
   * Replaces only the global switch. Per-type switches such as enabledAdSplash or enabledAdBanner
   * are separate fields that this class neither changes nor checks, so no precedence between them
   * is expressed here.
   */
  public void setEnabledAd(Boolean enabledAd) {
    this.enabledAd = enabledAd;
  }

  /**
   * 开屏广告开关
   */
  public Boolean getEnabledAdSplash() {
    // Like every getter in this class, returns the stored reference without copying it or
    // substituting a default.
    return enabledAdSplash;
  }

  /**
   * Accepts null, which puts the switch back into the unset state that a freshly constructed
   * object has.
   */
  public void setEnabledAdSplash(Boolean enabledAdSplash) {
    this.enabledAdSplash = enabledAdSplash;
  }

  /**
   * 原生模板广告开关
   */
  public Boolean getEnabledAdNative() {
    // Null, true and false are three distinct states here, and equals and hashCode keep them
    // apart.
    return enabledAdNative;
  }

  public void setEnabledAdNative(Boolean enabledAdNative) {
    this.enabledAdNative = enabledAdNative;
  }

  /**
   * banner广告开关
   */
  public Boolean getEnabledAdBanner() {
    return enabledAdBanner;
  }

  public void setEnabledAdBanner(Boolean enabledAdBanner) {
    this.enabledAdBanner = enabledAdBanner;
  }

  /**
   * 插屏广告开关
   */
  public Boolean getEnabledAdInterstitial() {
    // This switch and enabledAdInterstitialFull are separate fields; reading one tells nothing
    // about the other.
    return enabledAdInterstitial;
  }

  public void setEnabledAdInterstitial(Boolean enabledAdInterstitial) {
    this.enabledAdInterstitial = enabledAdInterstitial;
  }

  /**
   * 全屏视频广告开关
   */
  public Boolean getEnabledAdFullScreenVideo() {
    return enabledAdFullScreenVideo;
  }

  public void setEnabledAdFullScreenVideo(Boolean enabledAdFullScreenVideo) {
    this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
  }

  /**
   * 激励视频广告开关
   */
  public Boolean getEnabledAdRewardedVideo() {
    return enabledAdRewardedVideo;
  }

  public void setEnabledAdRewardedVideo(Boolean enabledAdRewardedVideo) {
    this.enabledAdRewardedVideo = enabledAdRewardedVideo;
  }

  /**
   * draw视频广告开关
   */
  public Boolean getEnabledAdDraw() {
    return enabledAdDraw;
  }

  public void setEnabledAdDraw(Boolean enabledAdDraw) {
    this.enabledAdDraw = enabledAdDraw;
  }

  /**
   * 广告预加载总开关
   */
  public Boolean getEnabledAdPreloading() {
    // The preloading master switch is stored apart from the per-type preloading switches below,
    // such as enabledAdPreloadingNative, so reading it says nothing about their values.
    return enabledAdPreloading;
  }

  /**
   * Setting the master switch leaves every per-type preloading field exactly as it was.
   */
  public void setEnabledAdPreloading(Boolean enabledAdPreloading) {
    this.enabledAdPreloading = enabledAdPreloading;
  }

  /**
   * 模板广告预加载开关
   */
  public Boolean getEnabledAdPreloadingNative() {
    return enabledAdPreloadingNative;
  }

  /**
   * Stores only the native preloading flag; enabledAdNative is not touched, so preloading can be
   * on while the display switch is null or false.
   */
  public void setEnabledAdPreloadingNative(Boolean enabledAdPreloadingNative) {
    this.enabledAdPreloadingNative = enabledAdPreloadingNative;
  }

  /**
   * banner广告预加载开关
   */
  public Boolean getEnabledAdPreloadingBanner() {
    return enabledAdPreloadingBanner;
  }

  public void setEnabledAdPreloadingBanner(Boolean enabledAdPreloadingBanner) {
    this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
  }

  /**
   * 插屏广告预加载开关
   */
  public Boolean getEnabledAdPreloadingInterstitial() {
    return enabledAdPreloadingInterstitial;
  }

  public void setEnabledAdPreloadingInterstitial(Boolean enabledAdPreloadingInterstitial) {
    this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
  }

  /**
   * 激励视频广告预加载开关
   */
  public Boolean getEnabledAdPreloadingRewardedVideo() {
    return enabledAdPreloadingRewardedVideo;
  }

  public void setEnabledAdPreloadingRewardedVideo(Boolean enabledAdPreloadingRewardedVideo) {
    this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
  }

  /**
   * 全屏视频广告预加载开关
   */
  public Boolean getEnabledAdPreloadingFullScreenVideo() {
    return enabledAdPreloadingFullScreenVideo;
  }

  public void setEnabledAdPreloadingFullScreenVideo(Boolean enabledAdPreloadingFullScreenVideo) {
    this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
  }

  /**
   * draw视频广告预加载开关
   */
  public Boolean getEnabledAdPreloadingDraw() {
    return enabledAdPreloadingDraw;
  }

  public void setEnabledAdPreloadingDraw(Boolean enabledAdPreloadingDraw) {
    this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
  }

  /**
   * 开屏广告重复展示最小间隔时长（秒）
   */
  public Integer getAdSplashIntervals() {
    // Returns a nullable Integer, so int s = config.getAdSplashIntervals() throws
    // NullPointerException when the value is unset. Because nothing caps the value, s * 1000
    // overflows int once s exceeds 2147483, for example 2147484 * 1000 = 2147484000, which is
    // above Integer.MAX_VALUE.
    return adSplashIntervals;
  }

  public void setAdSplashIntervals(Integer adSplashIntervals) {
    this.adSplashIntervals = adSplashIntervals;
  }

  /**
   * 开屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdSplashPreloadingIntervals() {
    // Kept separate from adSplashIntervals; neither value is derived from the other, and setting
    // one leaves the other unchanged.
    return adSplashPreloadingIntervals;
  }

  public void setAdSplashPreloadingIntervals(Integer adSplashPreloadingIntervals) {
    this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
  }

  /**
   * Native模板广告重复展示最小间隔时长（秒）
   */
  public Integer getAdNativeIntervals() {
    return adNativeIntervals;
  }

  /**
   * Stores the value as given; zero, negative numbers and null pass through unchanged.
   */
  public void setAdNativeIntervals(Integer adNativeIntervals) {
    this.adNativeIntervals = adNativeIntervals;
  }

  /**
   * Native模板广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdNativePreloadingIntervals() {
    // As with the other preloading intervals, this value has no link to enabledAdPreloadingNative;
    // it is returned even when that switch is null.
    return adNativePreloadingIntervals;
  }

  public void setAdNativePreloadingIntervals(Integer adNativePreloadingIntervals) {
    this.adNativePreloadingIntervals = adNativePreloadingIntervals;
  }

  /**
   * 激励视频广告重复展示最小间隔时长（秒）
   */
  public Integer getAdRewardedVideoIntervals() {
    return adRewardedVideoIntervals;
  }

  public void setAdRewardedVideoIntervals(Integer adRewardedVideoIntervals) {
    this.adRewardedVideoIntervals = adRewardedVideoIntervals;
  }

  /**
   * 激励视频广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdRewardedVideoPreloadingIntervals() {
    // Returns null when unset rather than falling back to adRewardedVideoIntervals.
    return adRewardedVideoPreloadingIntervals;
  }

  public void setAdRewardedVideoPreloadingIntervals(Integer adRewardedVideoPreloadingIntervals) {
    this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
  }

  /**
   * 全屏视频广告重复展示最小间隔时长（秒）
   */
  public Integer getAdFullScreenVideoIntervals() {
    return adFullScreenVideoIntervals;
  }

  public void setAdFullScreenVideoIntervals(Integer adFullScreenVideoIntervals) {
    this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
  }

  /**
   * 全屏视频广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdFullScreenVideoPreloadingIntervals() {
    return adFullScreenVideoPreloadingIntervals;
  }

  /**
   * Stores the value as given; the parameter is split across two lines only for width.
   */
  public void setAdFullScreenVideoPreloadingIntervals(
      Integer adFullScreenVideoPreloadingIntervals) {
    this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
  }

  /**
   * 插屏广告重复展示最小间隔时长（秒）
   */
  public Integer getAdInterstitialIntervals() {
    return adInterstitialIntervals;
  }

  public void setAdInterstitialIntervals(Integer adInterstitialIntervals) {
    this.adInterstitialIntervals = adInterstitialIntervals;
  }

  /**
   * 插屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdInterstitialPreloadingIntervals() {
    // Independent of adInterstitialFullPreloadingIntervals, which has its own field, getter and
    // setter.
    return adInterstitialPreloadingIntervals;
  }

  public void setAdInterstitialPreloadingIntervals(Integer adInterstitialPreloadingIntervals) {
    this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
  }

  /**
   * 开屏广告后台回来的开关
   */
  public Boolean getEnabledAdSplashHot() {
    // Stored apart from enabledAdSplash; this class never combines the two switches, so both
    // values are returned exactly as set.
    return enabledAdSplashHot;
  }

  public void setEnabledAdSplashHot(Boolean enabledAdSplashHot) {
    this.enabledAdSplashHot = enabledAdSplashHot;
  }

  /**
   * 模版广告是否显示关闭按钮
   */
  public Boolean getShowNativeAdClose() {
    // Null here is not treated as false: equals reports a config with null and one with false as
    // different.
    return showNativeAdClose;
  }

  public void setShowNativeAdClose(Boolean showNativeAdClose) {
    this.showNativeAdClose = showNativeAdClose;
  }

  /**
   * 模版广告是否显示背景
   */
  public Boolean getShowNativeAdBackground() {
    return showNativeAdBackground;
  }

  public void setShowNativeAdBackground(Boolean showNativeAdBackground) {
    this.showNativeAdBackground = showNativeAdBackground;
  }

  /**
   * 信息流广告开关
   */
  public Boolean getEnabledFlowAdUnit() {
    // Separate from enabledServerFlowAdUnit; each flow-ad switch is read and written on its own.
    return enabledFlowAdUnit;
  }

  public void setEnabledFlowAdUnit(Boolean enabledFlowAdUnit) {
    this.enabledFlowAdUnit = enabledFlowAdUnit;
  }

  /**
   * 服务器端信息流广告开关
   */
  public Boolean getEnabledServerFlowAdUnit() {
    // Returns the stored value even when enabledFlowAdUnit is null or false, since the two are not
    // linked in this class.
    return enabledServerFlowAdUnit;
  }

  public void setEnabledServerFlowAdUnit(Boolean enabledServerFlowAdUnit) {
    this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
  }

  /**
   * 启动页（首次启动）插屏 开关
   */
  public Boolean getEnabledFirstStartSplash() {
    // Kept apart from enabledAdSplash and enabledAdSplashHot; none of the three is derived from
    // another.
    return enabledFirstStartSplash;
  }

  public void setEnabledFirstStartSplash(Boolean enabledFirstStartSplash) {
    this.enabledFirstStartSplash = enabledFirstStartSplash;
  }

  /**
   * 启动完整页插屏广告开关
   */
  public Boolean getEnabledAdInterstitialFull() {
    // A separate switch from enabledAdInterstitial; the two can hold different values at the same
    // time.
    return enabledAdInterstitialFull;
  }

  public void setEnabledAdInterstitialFull(Boolean enabledAdInterstitialFull) {
    this.enabledAdInterstitialFull = enabledAdInterstitialFull;
  }

  /**
   * 完整页插屏广告展示最小间隔时长（秒）
   */
  public Integer getAdInterstitialFullIntervals() {
    // Returns the interval for the full-page interstitial only; adInterstitialIntervals is a
    // different field and is not consulted.
    return adInterstitialFullIntervals;
  }

  public void setAdInterstitialFullIntervals(Integer adInterstitialFullIntervals) {
    this.adInterstitialFullIntervals = adInterstitialFullIntervals;
  }

  /**
   * 完整页插屏广告预加载开关
   */
  public Boolean getEnabledAdPreloadingInterstitialFull() {
    return enabledAdPreloadingInterstitialFull;
  }

  /**
   * Stores only this flag; enabledAdPreloading and enabledAdPreloadingInterstitial keep their own
   * values.
   */
  public void setEnabledAdPreloadingInterstitialFull(Boolean enabledAdPreloadingInterstitialFull) {
    this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
  }

  /**
   * 完整页插屏广告预加载成功后重复展示最小间隔时长（秒）
   */
  public Integer getAdInterstitialFullPreloadingIntervals() {
    return adInterstitialFullPreloadingIntervals;
  }

  /**
   * Last setter, for the last of the 35 fields in declaration order.
   */
  public void setAdInterstitialFullPreloadingIntervals(
      Integer adInterstitialFullPreloadingIntervals) {
    this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
  }

  /**
   * Produces one line that lists every field in declaration order, with each value in single
   * quotes, even Boolean and Integer values. An object with only enabledAd set to true starts
   * GCAdConfig{enabledAd='true',enabledAdSplash='null', and ends with
   * adInterstitialFullPreloadingIntervals='null'}.
   */
  @Override
  public String toString() {
    // String concatenation turns a null wrapper into the text null instead of throwing, so this
    // works on a partly filled or empty object.
    return "GCAdConfig{" + "enabledAd='" + enabledAd + "',enabledAdSplash='" + enabledAdSplash + "',enabledAdNative='" + enabledAdNative + "',enabledAdBanner='" + enabledAdBanner + "',enabledAdInterstitial='" + enabledAdInterstitial + "',enabledAdFullScreenVideo='" + enabledAdFullScreenVideo + "',enabledAdRewardedVideo='" + enabledAdRewardedVideo + "',enabledAdDraw='" + enabledAdDraw + "',enabledAdPreloading='" + enabledAdPreloading + "',enabledAdPreloadingNative='" + enabledAdPreloadingNative + "',enabledAdPreloadingBanner='" + enabledAdPreloadingBanner + "',enabledAdPreloadingInterstitial='" + enabledAdPreloadingInterstitial + "',enabledAdPreloadingRewardedVideo='" + enabledAdPreloadingRewardedVideo + "',enabledAdPreloadingFullScreenVideo='" + enabledAdPreloadingFullScreenVideo + "',enabledAdPreloadingDraw='" + enabledAdPreloadingDraw + "',adSplashIntervals='" + adSplashIntervals + "',adSplashPreloadingIntervals='" + adSplashPreloadingIntervals + "',adNativeIntervals='" + adNativeIntervals + "',adNativePreloadingIntervals='" + adNativePreloadingIntervals + "',adRewardedVideoIntervals='" + adRewardedVideoIntervals + "',adRewardedVideoPreloadingIntervals='" + adRewardedVideoPreloadingIntervals + "',adFullScreenVideoIntervals='" + adFullScreenVideoIntervals + "',adFullScreenVideoPreloadingIntervals='" + adFullScreenVideoPreloadingIntervals + "',adInterstitialIntervals='" + adInterstitialIntervals + "',adInterstitialPreloadingIntervals='" + adInterstitialPreloadingIntervals + "',enabledAdSplashHot='" + enabledAdSplashHot + "',showNativeAdClose='" + showNativeAdClose + "',showNativeAdBackground='" + showNativeAdBackground + "',enabledFlowAdUnit='" + enabledFlowAdUnit + "',enabledServerFlowAdUnit='" + enabledServerFlowAdUnit + "',enabledFirstStartSplash='" + enabledFirstStartSplash + "',enabledAdInterstitialFull='" + enabledAdInterstitialFull + "',adInterstitialFullIntervals='" + adInterstitialFullIntervals + "',enabledAdPreloadingInterstitialFull='" + enabledAdPreloadingInterstitialFull + "',adInterstitialFullPreloadingIntervals='" + adInterstitialFullPreloadingIntervals + "'}";
  }

  /**
   * Compares two objects of exactly this class field by field over all 35 fields and reports them
   * equal only when every pair matches.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself without any field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass never equals a plain
    // GCAdConfig. This keeps a.equals(b) and b.equals(a) in agreement. A null argument returns
    // false.
    if(o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the classes were just found to be identical.
    GCAdConfig gCAdConfig = (GCAdConfig) o;
    // The condition becomes true as soon as any field pair differs, and the ternary then yields
    // false; it yields true only when all 35 pairs match. Objects.equals counts two nulls as equal
    // and null versus a value as different, so two empty configs are equal, but an empty config
    // and one with enabledAd set to false are not. Checking stops at the first mismatch in
    // declaration order.
    return !Objects.equals(this.enabledAd, gCAdConfig.enabledAd) || !Objects.equals(this.enabledAdSplash, gCAdConfig.enabledAdSplash) || !Objects.equals(this.enabledAdNative, gCAdConfig.enabledAdNative) || !Objects.equals(this.enabledAdBanner, gCAdConfig.enabledAdBanner) || !Objects.equals(this.enabledAdInterstitial, gCAdConfig.enabledAdInterstitial) || !Objects.equals(this.enabledAdFullScreenVideo, gCAdConfig.enabledAdFullScreenVideo) || !Objects.equals(this.enabledAdRewardedVideo, gCAdConfig.enabledAdRewardedVideo) || !Objects.equals(this.enabledAdDraw, gCAdConfig.enabledAdDraw) || !Objects.equals(this.enabledAdPreloading, gCAdConfig.enabledAdPreloading) || !Objects.equals(this.enabledAdPreloadingNative, gCAdConfig.enabledAdPreloadingNative) || !Objects.equals(this.enabledAdPreloadingBanner, gCAdConfig.enabledAdPreloadingBanner) || !Objects.equals(this.enabledAdPreloadingInterstitial, gCAdConfig.enabledAdPreloadingInterstitial) || !Objects.equals(this.enabledAdPreloadingRewardedVideo, gCAdConfig.enabledAdPreloadingRewardedVideo) || !Objects.equals(this.enabledAdPreloadingFullScreenVideo, gCAdConfig.enabledAdPreloadingFullScreenVideo) || !Objects.equals(this.enabledAdPreloadingDraw, gCAdConfig.enabledAdPreloadingDraw) || !Objects.equals(this.adSplashIntervals, gCAdConfig.adSplashIntervals) || !Objects.equals(this.adSplashPreloadingIntervals, gCAdConfig.adSplashPreloadingIntervals) || !Objects.equals(this.adNativeIntervals, gCAdConfig.adNativeIntervals) || !Objects.equals(this.adNativePreloadingIntervals, gCAdConfig.adNativePreloadingIntervals) || !Objects.equals(this.adRewardedVideoIntervals, gCAdConfig.adRewardedVideoIntervals) || !Objects.equals(this.adRewardedVideoPreloadingIntervals, gCAdConfig.adRewardedVideoPreloadingIntervals) || !Objects.equals(this.adFullScreenVideoIntervals, gCAdConfig.adFullScreenVideoIntervals) || !Objects.equals(this.adFullScreenVideoPreloadingIntervals, gCAdConfig.adFullScreenVideoPreloadingIntervals) || !Objects.equals(this.adInterstitialIntervals, gCAdConfig.adInterstitialIntervals) || !Objects.equals(this.adInterstitialPreloadingIntervals, gCAdConfig.adInterstitialPreloadingIntervals) || !Objects.equals(this.enabledAdSplashHot, gCAdConfig.enabledAdSplashHot) || !Objects.equals(this.showNativeAdClose, gCAdConfig.showNativeAdClose) || !Objects.equals(this.showNativeAdBackground, gCAdConfig.showNativeAdBackground) || !Objects.equals(this.enabledFlowAdUnit, gCAdConfig.enabledFlowAdUnit) || !Objects.equals(this.enabledServerFlowAdUnit, gCAdConfig.enabledServerFlowAdUnit) || !Objects.equals(this.enabledFirstStartSplash, gCAdConfig.enabledFirstStartSplash) || !Objects.equals(this.enabledAdInterstitialFull, gCAdConfig.enabledAdInterstitialFull) || !Objects.equals(this.adInterstitialFullIntervals, gCAdConfig.adInterstitialFullIntervals) || !Objects.equals(this.enabledAdPreloadingInterstitialFull, gCAdConfig.enabledAdPreloadingInterstitialFull) || !Objects.equals(this.adInterstitialFullPreloadingIntervals, gCAdConfig.adInterstitialFullPreloadingIntervals) ? false : true;
  }

  /**
   * Hashes the same 35 fields that equals compares, so equal objects always get equal hashes, as
   * HashMap and HashSet require.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields in an array and folds them as 31 * result + element hash,
    // starting from 1, with null adding 0. Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237,
    // and an Integer hashes to its value, so changing enabledAd from null to false changes the
    // result. Since the fields are mutable, changing one after the object has been put in a
    // HashSet leaves it in the wrong bucket, and lookups miss it.
    return Objects.hash(enabledAd,enabledAdSplash,enabledAdNative,enabledAdBanner,enabledAdInterstitial,enabledAdFullScreenVideo,enabledAdRewardedVideo,enabledAdDraw,enabledAdPreloading,enabledAdPreloadingNative,enabledAdPreloadingBanner,enabledAdPreloadingInterstitial,enabledAdPreloadingRewardedVideo,enabledAdPreloadingFullScreenVideo,enabledAdPreloadingDraw,adSplashIntervals,adSplashPreloadingIntervals,adNativeIntervals,adNativePreloadingIntervals,adRewardedVideoIntervals,adRewardedVideoPreloadingIntervals,adFullScreenVideoIntervals,adFullScreenVideoPreloadingIntervals,adInterstitialIntervals,adInterstitialPreloadingIntervals,enabledAdSplashHot,showNativeAdClose,showNativeAdBackground,enabledFlowAdUnit,enabledServerFlowAdUnit,enabledFirstStartSplash,enabledAdInterstitialFull,adInterstitialFullIntervals,enabledAdPreloadingInterstitialFull,adInterstitialFullPreloadingIntervals);
  }

  /**
   * Each call returns a new, independent Builder with all staged values null.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Stages values by field name and copies them into a new GCAdConfig in build. It has no getters,
   * so staged values leave only through build.
   */
  public static class Builder {
    /**
     * Every staged field starts null and stays null unless its method is called, and build copies
     * that null into the result unchanged.
     */
    private Boolean enabledAd;

    private Boolean enabledAdSplash;

    private Boolean enabledAdNative;

    private Boolean enabledAdBanner;

    private Boolean enabledAdInterstitial;

    private Boolean enabledAdFullScreenVideo;

    private Boolean enabledAdRewardedVideo;

    private Boolean enabledAdDraw;

    private Boolean enabledAdPreloading;

    private Boolean enabledAdPreloadingNative;

    private Boolean enabledAdPreloadingBanner;

    private Boolean enabledAdPreloadingInterstitial;

    private Boolean enabledAdPreloadingRewardedVideo;

    private Boolean enabledAdPreloadingFullScreenVideo;

    private Boolean enabledAdPreloadingDraw;

    /**
     * Staged intervals are not range-checked, either here or in build.
     */
    private Integer adSplashIntervals;

    private Integer adSplashPreloadingIntervals;

    private Integer adNativeIntervals;

    private Integer adNativePreloadingIntervals;

    private Integer adRewardedVideoIntervals;

    private Integer adRewardedVideoPreloadingIntervals;

    private Integer adFullScreenVideoIntervals;

    private Integer adFullScreenVideoPreloadingIntervals;

    private Integer adInterstitialIntervals;

    private Integer adInterstitialPreloadingIntervals;

    private Boolean enabledAdSplashHot;

    private Boolean showNativeAdClose;

    private Boolean showNativeAdBackground;

    private Boolean enabledFlowAdUnit;

    private Boolean enabledServerFlowAdUnit;

    private Boolean enabledFirstStartSplash;

    private Boolean enabledAdInterstitialFull;

    private Integer adInterstitialFullIntervals;

    private Boolean enabledAdPreloadingInterstitialFull;

    private Integer adInterstitialFullPreloadingIntervals;

    /**
     * Every staging method overwrites any earlier value for its field and returns this same
     * builder, so calls chain in any order and the last call wins. For example,
     * newBuilder().enabledAd(true).enabledAd(false).build() yields a config whose enabledAd is
     * false.
     */
    public Builder enabledAd(Boolean enabledAd) {
      this.enabledAd = enabledAd;
      return this;
    }

    public Builder enabledAdSplash(Boolean enabledAdSplash) {
      this.enabledAdSplash = enabledAdSplash;
      return this;
    }

    public Builder enabledAdNative(Boolean enabledAdNative) {
      this.enabledAdNative = enabledAdNative;
      return this;
    }

    public Builder enabledAdBanner(Boolean enabledAdBanner) {
      this.enabledAdBanner = enabledAdBanner;
      return this;
    }

    public Builder enabledAdInterstitial(Boolean enabledAdInterstitial) {
      this.enabledAdInterstitial = enabledAdInterstitial;
      return this;
    }

    public Builder enabledAdFullScreenVideo(Boolean enabledAdFullScreenVideo) {
      this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
      return this;
    }

    public Builder enabledAdRewardedVideo(Boolean enabledAdRewardedVideo) {
      this.enabledAdRewardedVideo = enabledAdRewardedVideo;
      return this;
    }

    public Builder enabledAdDraw(Boolean enabledAdDraw) {
      this.enabledAdDraw = enabledAdDraw;
      return this;
    }

    /**
     * Staging the preloading master switch stages none of the per-type preloading switches; each
     * one needs its own call.
     */
    public Builder enabledAdPreloading(Boolean enabledAdPreloading) {
      this.enabledAdPreloading = enabledAdPreloading;
      return this;
    }

    public Builder enabledAdPreloadingNative(Boolean enabledAdPreloadingNative) {
      this.enabledAdPreloadingNative = enabledAdPreloadingNative;
      return this;
    }

    public Builder enabledAdPreloadingBanner(Boolean enabledAdPreloadingBanner) {
      this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
      return this;
    }

    public Builder enabledAdPreloadingInterstitial(Boolean enabledAdPreloadingInterstitial) {
      this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
      return this;
    }

    public Builder enabledAdPreloadingRewardedVideo(Boolean enabledAdPreloadingRewardedVideo) {
      this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
      return this;
    }

    public Builder enabledAdPreloadingFullScreenVideo(Boolean enabledAdPreloadingFullScreenVideo) {
      this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
      return this;
    }

    public Builder enabledAdPreloadingDraw(Boolean enabledAdPreloadingDraw) {
      this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
      return this;
    }

    /**
     * Accepts any Integer, including zero, negative numbers and null, since build performs no
     * check.
     */
    public Builder adSplashIntervals(Integer adSplashIntervals) {
      this.adSplashIntervals = adSplashIntervals;
      return this;
    }

    public Builder adSplashPreloadingIntervals(Integer adSplashPreloadingIntervals) {
      this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
      return this;
    }

    public Builder adNativeIntervals(Integer adNativeIntervals) {
      this.adNativeIntervals = adNativeIntervals;
      return this;
    }

    public Builder adNativePreloadingIntervals(Integer adNativePreloadingIntervals) {
      this.adNativePreloadingIntervals = adNativePreloadingIntervals;
      return this;
    }

    public Builder adRewardedVideoIntervals(Integer adRewardedVideoIntervals) {
      this.adRewardedVideoIntervals = adRewardedVideoIntervals;
      return this;
    }

    public Builder adRewardedVideoPreloadingIntervals(
        Integer adRewardedVideoPreloadingIntervals) {
      this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
      return this;
    }

    public Builder adFullScreenVideoIntervals(Integer adFullScreenVideoIntervals) {
      this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
      return this;
    }

    public Builder adFullScreenVideoPreloadingIntervals(
        Integer adFullScreenVideoPreloadingIntervals) {
      this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
      return this;
    }

    public Builder adInterstitialIntervals(Integer adInterstitialIntervals) {
      this.adInterstitialIntervals = adInterstitialIntervals;
      return this;
    }

    public Builder adInterstitialPreloadingIntervals(
        Integer adInterstitialPreloadingIntervals) {
      this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
      return this;
    }

    /**
     * Stages only enabledAdSplashHot; enabledAdSplash must be staged separately if it is wanted.
     */
    public Builder enabledAdSplashHot(Boolean enabledAdSplashHot) {
      this.enabledAdSplashHot = enabledAdSplashHot;
      return this;
    }

    public Builder showNativeAdClose(Boolean showNativeAdClose) {
      this.showNativeAdClose = showNativeAdClose;
      return this;
    }

    public Builder showNativeAdBackground(Boolean showNativeAdBackground) {
      this.showNativeAdBackground = showNativeAdBackground;
      return this;
    }

    public Builder enabledFlowAdUnit(Boolean enabledFlowAdUnit) {
      this.enabledFlowAdUnit = enabledFlowAdUnit;
      return this;
    }

    public Builder enabledServerFlowAdUnit(Boolean enabledServerFlowAdUnit) {
      this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
      return this;
    }

    public Builder enabledFirstStartSplash(Boolean enabledFirstStartSplash) {
      this.enabledFirstStartSplash = enabledFirstStartSplash;
      return this;
    }

    /**
     * Stages the full-page interstitial switch alone; enabledAdInterstitial is unaffected.
     */
    public Builder enabledAdInterstitialFull(Boolean enabledAdInterstitialFull) {
      this.enabledAdInterstitialFull = enabledAdInterstitialFull;
      return this;
    }

    public Builder adInterstitialFullIntervals(Integer adInterstitialFullIntervals) {
      this.adInterstitialFullIntervals = adInterstitialFullIntervals;
      return this;
    }

    public Builder enabledAdPreloadingInterstitialFull(
        Boolean enabledAdPreloadingInterstitialFull) {
      this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
      return this;
    }

    /**
     * Last staging method; like the others, it returns this so that build can follow directly in
     * the chain.
     */
    public Builder adInterstitialFullPreloadingIntervals(
        Integer adInterstitialFullPreloadingIntervals) {
      this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
      return this;
    }

    /**
     * Creates a fresh object on every call, so one builder can produce several configs. Staging
     * calls made after a build do not reach configs already built, because build copies the
     * current references at that moment.
     */
    public GCAdConfig build() {
      // Uses the no-argument constructor and then fills fields by direct assignment. A nested
      // class may write the private fields of its enclosing class, so setters are not needed.
      GCAdConfig _tmpGCAdConfig = new GCAdConfig();
      // Copies run in declaration order, one line per field. A field without its own line here
      // would stay null in every built object.
      _tmpGCAdConfig.enabledAd = this.enabledAd;
      _tmpGCAdConfig.enabledAdSplash = this.enabledAdSplash;
      _tmpGCAdConfig.enabledAdNative = this.enabledAdNative;
      _tmpGCAdConfig.enabledAdBanner = this.enabledAdBanner;
      _tmpGCAdConfig.enabledAdInterstitial = this.enabledAdInterstitial;
      _tmpGCAdConfig.enabledAdFullScreenVideo = this.enabledAdFullScreenVideo;
      _tmpGCAdConfig.enabledAdRewardedVideo = this.enabledAdRewardedVideo;
      _tmpGCAdConfig.enabledAdDraw = this.enabledAdDraw;
      _tmpGCAdConfig.enabledAdPreloading = this.enabledAdPreloading;
      _tmpGCAdConfig.enabledAdPreloadingNative = this.enabledAdPreloadingNative;
      _tmpGCAdConfig.enabledAdPreloadingBanner = this.enabledAdPreloadingBanner;
      _tmpGCAdConfig.enabledAdPreloadingInterstitial = this.enabledAdPreloadingInterstitial;
      _tmpGCAdConfig.enabledAdPreloadingRewardedVideo = this.enabledAdPreloadingRewardedVideo;
      _tmpGCAdConfig.enabledAdPreloadingFullScreenVideo = this.enabledAdPreloadingFullScreenVideo;
      _tmpGCAdConfig.enabledAdPreloadingDraw = this.enabledAdPreloadingDraw;
      // From here on the Integer intervals are copied as references to immutable values, so the
      // built object and the builder never share mutable state.
      _tmpGCAdConfig.adSplashIntervals = this.adSplashIntervals;
      _tmpGCAdConfig.adSplashPreloadingIntervals = this.adSplashPreloadingIntervals;
      _tmpGCAdConfig.adNativeIntervals = this.adNativeIntervals;
      _tmpGCAdConfig.adNativePreloadingIntervals = this.adNativePreloadingIntervals;
      _tmpGCAdConfig.adRewardedVideoIntervals = this.adRewardedVideoIntervals;
      _tmpGCAdConfig.adRewardedVideoPreloadingIntervals = this.adRewardedVideoPreloadingIntervals;
      _tmpGCAdConfig.adFullScreenVideoIntervals = this.adFullScreenVideoIntervals;
      _tmpGCAdConfig.adFullScreenVideoPreloadingIntervals = this.adFullScreenVideoPreloadingIntervals;
      _tmpGCAdConfig.adInterstitialIntervals = this.adInterstitialIntervals;
      _tmpGCAdConfig.adInterstitialPreloadingIntervals = this.adInterstitialPreloadingIntervals;
      _tmpGCAdConfig.enabledAdSplashHot = this.enabledAdSplashHot;
      _tmpGCAdConfig.showNativeAdClose = this.showNativeAdClose;
      _tmpGCAdConfig.showNativeAdBackground = this.showNativeAdBackground;
      _tmpGCAdConfig.enabledFlowAdUnit = this.enabledFlowAdUnit;
      _tmpGCAdConfig.enabledServerFlowAdUnit = this.enabledServerFlowAdUnit;
      _tmpGCAdConfig.enabledFirstStartSplash = this.enabledFirstStartSplash;
      _tmpGCAdConfig.enabledAdInterstitialFull = this.enabledAdInterstitialFull;
      _tmpGCAdConfig.adInterstitialFullIntervals = this.adInterstitialFullIntervals;
      _tmpGCAdConfig.enabledAdPreloadingInterstitialFull = this.enabledAdPreloadingInterstitialFull;
      _tmpGCAdConfig.adInterstitialFullPreloadingIntervals = this.adInterstitialFullPreloadingIntervals;
      // Returns the new object. No field is required, so calling build on an untouched builder
      // gives the same all-null state as new GCAdConfig().
      return _tmpGCAdConfig;
    }
  }
}
