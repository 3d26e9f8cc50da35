/*
 * Records per-format counts for one ad platform (rewarded video, native, interstitial full,
 * interstitial and full-screen video) as nullable Integers. Values enter through the six-argument
 * constructor, setters, or the nested Builder, whose build() copies every field into a new
 * instance. equals and hashCode compare all six fields, so two records with the same counts and
 * platform are interchangeable as map keys. The field set mirrors GCUserAdStrategy, which holds a
 * max counterpart for each count plus the same platform field.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserAdInfo { 
  /**
   * Each count is a boxed Integer, so null means never set and is distinct from 0; arithmetic or
   * comparison that unboxes a null throws NullPointerException.
   */
  private Integer rewardedVideoTimes;
  private Integer nativeTimes;
  private Integer interstitialFullTimes;
  private Integer interstitialTimes;
  private Integer fullScreenVideoTimes;
  private GCAdPlatform adPlatform;

  public GCUserAdInfo(){
  }

  /**
   * Argument order matters: interstitialFullTimes comes before interstitialTimes, and both are
   * Integers, so swapping them still compiles; the Builder avoids this by naming each value.
   */
  public GCUserAdInfo(Integer rewardedVideoTimes, Integer nativeTimes, Integer interstitialFullTimes, Integer interstitialTimes, Integer fullScreenVideoTimes, GCAdPlatform adPlatform) {
    this.rewardedVideoTimes = rewardedVideoTimes;
    this.nativeTimes = nativeTimes;
    this.interstitialFullTimes = interstitialFullTimes;
    this.interstitialTimes = interstitialTimes;
    this.fullScreenVideoTimes = fullScreenVideoTimes;
    this.adPlatform = adPlatform;
  }

  public Integer getRewardedVideoTimes() {
    return this.rewardedVideoTimes;
  }

  public void setRewardedVideoTimes(Integer rewardedVideoTimes) {
    this.rewardedVideoTimes = rewardedVideoTimes;
  }

  public Integer getNativeTimes() {
    return this.nativeTimes;
  }

  public void setNativeTimes(Integer nativeTimes) {
    this.nativeTimes = nativeTimes;
  }

  public Integer getInterstitialFullTimes() {
    return this.interstitialFullTimes;
  }

  public void setInterstitialFullTimes(Integer interstitialFullTimes) {
    this.interstitialFullTimes = interstitialFullTimes;
  }

  public Integer getInterstitialTimes() {
    return this.interstitialTimes;
  }

  public void setInterstitialTimes(Integer interstitialTimes) {
    this.interstitialTimes = interstitialTimes;
  }

  public Integer getFullScreenVideoTimes() {
    return this.fullScreenVideoTimes;
  }

  public void setFullScreenVideoTimes(Integer fullScreenVideoTimes) {
    this.fullScreenVideoTimes = fullScreenVideoTimes;
  }

  public GCAdPlatform getAdPlatform() {
    return this.adPlatform;
  }

  public void setAdPlatform(GCAdPlatform adPlatform) {
    this.adPlatform = adPlatform;
  }

  @Override
  public String toString() {
    return "GCUserAdInfo{" + 
      "rewardedVideoTimes='" + rewardedVideoTimes + "'," +
      "nativeTimes='" + nativeTimes + "'," +
      "interstitialFullTimes='" + interstitialFullTimes + "'," +
      "interstitialTimes='" + interstitialTimes + "'," +
      "fullScreenVideoTimes='" + fullScreenVideoTimes + "'," +
      "adPlatform='" + adPlatform + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    GCUserAdInfo that = (GCUserAdInfo) o;

    // Comparison stops at the first differing field; Integer values compare by value, so two
    // separately boxed 300s are still equal.
    if(!Objects.equals(rewardedVideoTimes, that.rewardedVideoTimes)) return false;
    if(!Objects.equals(nativeTimes, that.nativeTimes)) return false;
    if(!Objects.equals(interstitialFullTimes, that.interstitialFullTimes)) return false;
    if(!Objects.equals(interstitialTimes, that.interstitialTimes)) return false;
    if(!Objects.equals(fullScreenVideoTimes, that.fullScreenVideoTimes)) return false;
    return Objects.equals(adPlatform, that.adPlatform);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals checks, keeping the two consistent; mutating any of
    // them while the object sits in a hash-based collection leaves it filed under its old hash.
    return Objects.hash(rewardedVideoTimes, nativeTimes, interstitialFullTimes, interstitialTimes, fullScreenVideoTimes, adPlatform);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private Integer rewardedVideoTimes;
    private Integer nativeTimes;
    private Integer interstitialFullTimes;
    private Integer interstitialTimes;
    private Integer fullScreenVideoTimes;
    private GCAdPlatform adPlatform;

    /**
     * Fields not set on the builder stay null in the result; each call creates a new object, so
     * one builder can produce several copies.
     */
    public GCUserAdInfo build() {
      GCUserAdInfo _result = new GCUserAdInfo();
      _result.rewardedVideoTimes = this.rewardedVideoTimes;
      _result.nativeTimes = this.nativeTimes;
      _result.interstitialFullTimes = this.interstitialFullTimes;
      _result.interstitialTimes = this.interstitialTimes;
      _result.fullScreenVideoTimes = this.fullScreenVideoTimes;
      _result.adPlatform = this.adPlatform;
      return _result;
    }

    public Builder rewardedVideoTimes(Integer rewardedVideoTimes) {
      this.rewardedVideoTimes = rewardedVideoTimes;
      return this;
    }

    public Builder nativeTimes(Integer nativeTimes) {
      this.nativeTimes = nativeTimes;
      return this;
    }

    public Builder interstitialFullTimes(Integer interstitialFullTimes) {
      this.interstitialFullTimes = interstitialFullTimes;
      return this;
    }

    public Builder interstitialTimes(Integer interstitialTimes) {
      this.interstitialTimes = interstitialTimes;
      return this;
    }

    public Builder fullScreenVideoTimes(Integer fullScreenVideoTimes) {
      this.fullScreenVideoTimes = fullScreenVideoTimes;
      return this;
    }

    public Builder adPlatform(GCAdPlatform adPlatform) {
      this.adPlatform = adPlatform;
      return this;
    }
  }
}
