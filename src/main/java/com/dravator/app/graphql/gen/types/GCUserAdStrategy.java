/*
 * Holds per-format upper limits for one ad platform (rewarded video, native, interstitial full,
 * interstitial and full-screen video) as nullable Integers, one for each count in GCUserAdInfo.
 * Nothing here compares a count to its limit or enforces any range, so negative or null limits are
 * accepted as given. Instances are filled through the constructor, setters or the nested Builder,
 * and equals and hashCode cover all six fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserAdStrategy { 
  /**
   * Null means the limit was never set, which callers must tell apart from 0; unboxing it to int
   * throws NullPointerException.
   */
  private Integer maxRewardedVideoTimes;
  private Integer maxNativeTimes;
  private Integer maxInterstitialFullTimes;
  private Integer maxInterstitialTimes;
  private Integer maxFullScreenVideoTimes;
  /**
   * Compared with Objects.equals, so a null platform matches only another null platform.
   */
  private GCAdPlatform adPlatform;

  public GCUserAdStrategy(){
  }

  /**
   * Five Integer parameters in a row: passing them in the wrong order still compiles, so the named
   * Builder methods are the safer way to fill them.
   */
  public GCUserAdStrategy(Integer maxRewardedVideoTimes, Integer maxNativeTimes, Integer maxInterstitialFullTimes, Integer maxInterstitialTimes, Integer maxFullScreenVideoTimes, GCAdPlatform adPlatform) {
    this.maxRewardedVideoTimes = maxRewardedVideoTimes;
    this.maxNativeTimes = maxNativeTimes;
    this.maxInterstitialFullTimes = maxInterstitialFullTimes;
    this.maxInterstitialTimes = maxInterstitialTimes;
    this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
    this.adPlatform = adPlatform;
  }

  public Integer getMaxRewardedVideoTimes() {
    return this.maxRewardedVideoTimes;
  }

  public void setMaxRewardedVideoTimes(Integer maxRewardedVideoTimes) {
    this.maxRewardedVideoTimes = maxRewardedVideoTimes;
  }

  public Integer getMaxNativeTimes() {
    return this.maxNativeTimes;
  }

  public void setMaxNativeTimes(Integer maxNativeTimes) {
    this.maxNativeTimes = maxNativeTimes;
  }

  public Integer getMaxInterstitialFullTimes() {
    return this.maxInterstitialFullTimes;
  }

  public void setMaxInterstitialFullTimes(Integer maxInterstitialFullTimes) {
    this.maxInterstitialFullTimes = maxInterstitialFullTimes;
  }

  public Integer getMaxInterstitialTimes() {
    return this.maxInterstitialTimes;
  }

  public void setMaxInterstitialTimes(Integer maxInterstitialTimes) {
    this.maxInterstitialTimes = maxInterstitialTimes;
  }

  public Integer getMaxFullScreenVideoTimes() {
    return this.maxFullScreenVideoTimes;
  }

  public void setMaxFullScreenVideoTimes(Integer maxFullScreenVideoTimes) {
    this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
  }

  public GCAdPlatform getAdPlatform() {
    return this.adPlatform;
  }

  public void setAdPlatform(GCAdPlatform adPlatform) {
    this.adPlatform = adPlatform;
  }

  @Override
  public String toString() {
    // Each value is printed between single quotes, so a null limit appears as 'null' in the text.
    return "GCUserAdStrategy{" + 
      "maxRewardedVideoTimes='" + maxRewardedVideoTimes + "'," +
      "maxNativeTimes='" + maxNativeTimes + "'," +
      "maxInterstitialFullTimes='" + maxInterstitialFullTimes + "'," +
      "maxInterstitialTimes='" + maxInterstitialTimes + "'," +
      "maxFullScreenVideoTimes='" + maxFullScreenVideoTimes + "'," +
      "adPlatform='" + adPlatform + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    // Uses getClass rather than instanceof, so equality holds only between objects of exactly this
    // class.
    if(o == null || getClass() != o.getClass()) return false;

    GCUserAdStrategy that = (GCUserAdStrategy) o;

    if(!Objects.equals(maxRewardedVideoTimes, that.maxRewardedVideoTimes)) return false;
    if(!Objects.equals(maxNativeTimes, that.maxNativeTimes)) return false;
    if(!Objects.equals(maxInterstitialFullTimes, that.maxInterstitialFullTimes)) return false;
    if(!Objects.equals(maxInterstitialTimes, that.maxInterstitialTimes)) return false;
    if(!Objects.equals(maxFullScreenVideoTimes, that.maxFullScreenVideoTimes)) return false;
    return Objects.equals(adPlatform, that.adPlatform);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxRewardedVideoTimes, maxNativeTimes, maxInterstitialFullTimes, maxInterstitialTimes, maxFullScreenVideoTimes, adPlatform);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private Integer maxRewardedVideoTimes;
    private Integer maxNativeTimes;
    private Integer maxInterstitialFullTimes;
    private Integer maxInterstitialTimes;
    private Integer maxFullScreenVideoTimes;
    private GCAdPlatform adPlatform;

    /**
     * Builds from the builder's current values; calling a builder method afterwards does not
     * affect objects already built.
     */
    public GCUserAdStrategy build() {
      GCUserAdStrategy _result = new GCUserAdStrategy();
      _result.maxRewardedVideoTimes = this.maxRewardedVideoTimes;
      _result.maxNativeTimes = this.maxNativeTimes;
      _result.maxInterstitialFullTimes = this.maxInterstitialFullTimes;
      _result.maxInterstitialTimes = this.maxInterstitialTimes;
      _result.maxFullScreenVideoTimes = this.maxFullScreenVideoTimes;
      _result.adPlatform = this.adPlatform;
      return _result;
    }

    public Builder maxRewardedVideoTimes(Integer maxRewardedVideoTimes) {
      this.maxRewardedVideoTimes = maxRewardedVideoTimes;
      return this;
    }

    public Builder maxNativeTimes(Integer maxNativeTimes) {
      this.maxNativeTimes = maxNativeTimes;
      return this;
    }

    public Builder maxInterstitialFullTimes(Integer maxInterstitialFullTimes) {
      this.maxInterstitialFullTimes = maxInterstitialFullTimes;
      return this;
    }

    public Builder maxInterstitialTimes(Integer maxInterstitialTimes) {
      this.maxInterstitialTimes = maxInterstitialTimes;
      return this;
    }

    public Builder maxFullScreenVideoTimes(Integer maxFullScreenVideoTimes) {
      this.maxFullScreenVideoTimes = maxFullScreenVideoTimes;
      return this;
    }

    public Builder adPlatform(GCAdPlatform adPlatform) {
      this.adPlatform = adPlatform;
      return this;
    }
  }
}
