/*
 * Mutable data holder for an ad setup: two ids, four flags, a user group string, default unit ids
 * per ad format, a list of preloading entries, one nested splash unit object, and hot-start and
 * cold-start splash id lists. Instances come from the no-arg constructor plus setters, the
 * all-fields constructor, or newBuilder() chained with build(). Equality and hash code cover all
 * fifteen fields, so an instance works as a map key or set member only while none of them change.
 * Lists and the nested object are stored by reference, so later edits to a passed-in list show
 * through the getters and change equality.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

/**
 * 聚合广告配置
 */
public class GCGromoreAdConfig {
  private String id;
  
  private String appId;
  
  /**
   * Boxed Boolean with three states: true, false, or null when unset; unboxing it in a condition
   * throws NullPointerException when null, so test with Boolean.TRUE.equals instead.
   */
  private Boolean personalTypeValue;
  
  /**
   * Primitive, so it defaults to false and an unset value cannot be told apart from an explicit
   * false, unlike the boxed personalTypeValue.
   */
  private boolean isShakeValue;
  
  /**
   * Primitive like isShakeValue, so it is false unless set.
   */
  private boolean allowShowNotify;
  
  /**
   * Boxed like personalTypeValue, so null is possible and distinct from false.
   */
  private Boolean allowShowPageWhenScreenLock;
  
  private String userValueGroup;
  
  private String defaultSplashAdUnitId;
  
  private String defaultNativeAdUnitId;
  
  private String defaultRewardedVideoAdUnitId;
  
  private String defaultInterstitialFull;
  
  /**
   * Kept exactly as given; may be null or empty, and is neither copied nor checked here.
   */
  private List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo;
  
  private GCSplashLocalAdUnit splashLocalAdUnit;
  
  /**
   * Order is kept as given and duplicates are not removed; the same applies to the cold-start list
   * below.
   */
  private List<String> hotStartAdSplashAdUnitId;
  
  private List<String> coldStartAdSplashAdUnitId;
  
  public GCGromoreAdConfig() {
  }
  
  /**
   * Arguments are assigned in declaration order; the neighbouring boolean and String parameters
   * can be swapped without a compile error, which the named builder methods avoid, and passing a
   * null Boolean variable to either primitive parameter fails with NullPointerException on
   * unboxing.
   */
  public GCGromoreAdConfig(String id, String appId, Boolean personalTypeValue, boolean isShakeValue,
      boolean allowShowNotify, Boolean allowShowPageWhenScreenLock, String userValueGroup,
      String defaultSplashAdUnitId, String defaultNativeAdUnitId, String defaultRewardedVideoAdUnitId,
      String defaultInterstitialFull, List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo,
      GCSplashLocalAdUnit splashLocalAdUnit, List<String> hotStartAdSplashAdUnitId,
      List<String> coldStartAdSplashAdUnitId) {
    this.id = id;
    this.appId = appId;
    this.personalTypeValue = personalTypeValue;
    this.isShakeValue = isShakeValue;
    this.allowShowNotify = allowShowNotify;
    this.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
    this.userValueGroup = userValueGroup;
    this.defaultSplashAdUnitId = defaultSplashAdUnitId;
    this.defaultNativeAdUnitId = defaultNativeAdUnitId;
    this.defaultRewardedVideoAdUnitId = defaultRewardedVideoAdUnitId;
    this.defaultInterstitialFull = defaultInterstitialFull;
    this.preloadingAdUnitInfo = preloadingAdUnitInfo;
    this.splashLocalAdUnit = splashLocalAdUnit;
    this.hotStartAdSplashAdUnitId = hotStartAdSplashAdUnitId;
    this.coldStartAdSplashAdUnitId = coldStartAdSplashAdUnitId;
  }
  
  public String getId() {
    return this.id;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public String getAppId() {
    return this.appId;
  }
  
  public void setAppId(String appId) {
    this.appId = appId;
  }
  
  public Boolean getPersonalTypeValue() {
    return this.personalTypeValue;
  }
  
  public void setPersonalTypeValue(Boolean personalTypeValue) {
    this.personalTypeValue = personalTypeValue;
  }
  
  /**
   * Returns the primitive, so it is never null; when nothing was set it is false.
   */
  public boolean getIsShakeValue() {
    return this.isShakeValue;
  }
  
  public void setIsShakeValue(boolean isShakeValue) {
    this.isShakeValue = isShakeValue;
  }
  
  public boolean getAllowShowNotify() {
    return this.allowShowNotify;
  }
  
  public void setAllowShowNotify(boolean allowShowNotify) {
    this.allowShowNotify = allowShowNotify;
  }
  
  public Boolean getAllowShowPageWhenScreenLock() {
    return this.allowShowPageWhenScreenLock;
  }
  
  public void setAllowShowPageWhenScreenLock(Boolean allowShowPageWhenScreenLock) {
    this.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
  }
  
  public String getUserValueGroup() {
    return this.userValueGroup;
  }
  
  public void setUserValueGroup(String userValueGroup) {
    this.userValueGroup = userValueGroup;
  }
  
  public String getDefaultSplashAdUnitId() {
    return this.defaultSplashAdUnitId;
  }
  
  public void setDefaultSplashAdUnitId(String defaultSplashAdUnitId) {
    this.defaultSplashAdUnitId = defaultSplashAdUnitId;
  }
  
  public String getDefaultNativeAdUnitId() {
    return this.defaultNativeAdUnitId;
  }
  
  public void setDefaultNativeAdUnitId(String defaultNativeAdUnitId) {
    this.defaultNativeAdUnitId = defaultNativeAdUnitId;
  }
  
  public String getDefaultRewardedVideoAdUnitId() {
    return this.defaultRewardedVideoAdUnitId;
  }
  
  public void setDefaultRewardedVideoAdUnitId(String defaultRewardedVideoAdUnitId) {
    this.defaultRewardedVideoAdUnitId = defaultRewardedVideoAdUnitId;
  }
  
  public String getDefaultInterstitialFull() {
    return this.defaultInterstitialFull;
  }
  
  public void setDefaultInterstitialFull(String defaultInterstitialFull) {
    this.defaultInterstitialFull = defaultInterstitialFull;
  }
  
  /**
   * Returns the held list itself, so a caller that adds or removes entries changes this object's
   * state, equality and hash code.
   */
  public List<GCPreloadingAdUnitInfo> getPreloadingAdUnitInfo() {
    return this.preloadingAdUnitInfo;
  }
  
  public void setPreloadingAdUnitInfo(List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo) {
    this.preloadingAdUnitInfo = preloadingAdUnitInfo;
  }
  
  public GCSplashLocalAdUnit getSplashLocalAdUnit() {
    return this.splashLocalAdUnit;
  }
  
  public void setSplashLocalAdUnit(GCSplashLocalAdUnit splashLocalAdUnit) {
    this.splashLocalAdUnit = splashLocalAdUnit;
  }
  
  public List<String> getHotStartAdSplashAdUnitId() {
    return this.hotStartAdSplashAdUnitId;
  }
  
  public void setHotStartAdSplashAdUnitId(List<String> hotStartAdSplashAdUnitId) {
    this.hotStartAdSplashAdUnitId = hotStartAdSplashAdUnitId;
  }
  
  public List<String> getColdStartAdSplashAdUnitId() {
    return this.coldStartAdSplashAdUnitId;
  }
  
  public void setColdStartAdSplashAdUnitId(List<String> coldStartAdSplashAdUnitId) {
    this.coldStartAdSplashAdUnitId = coldStartAdSplashAdUnitId;
  }
  
  @Override
  public String toString() {
    // Every value is quoted, including lists and the nested object, which print through their own
    // toString; null prints as the word null.
    return "GCGromoreAdConfig{" +
      "id='" + id + '\'' +
      ",appId='" + appId + '\'' +
      ",personalTypeValue='" + personalTypeValue + '\'' +
      ",isShakeValue='" + isShakeValue + '\'' +
      ",allowShowNotify='" + allowShowNotify + '\'' +
      ",allowShowPageWhenScreenLock='" + allowShowPageWhenScreenLock + '\'' +
      ",userValueGroup='" + userValueGroup + '\'' +
      ",defaultSplashAdUnitId='" + defaultSplashAdUnitId + '\'' +
      ",defaultNativeAdUnitId='" + defaultNativeAdUnitId + '\'' +
      ",defaultRewardedVideoAdUnitId='" + defaultRewardedVideoAdUnitId + '\'' +
      ",defaultInterstitialFull='" + defaultInterstitialFull + '\'' +
      ",preloadingAdUnitInfo='" + preloadingAdUnitInfo + '\'' +
      ",splashLocalAdUnit='" + splashLocalAdUnit + '\'' +
      ",hotStartAdSplashAdUnitId='" + hotStartAdSplashAdUnitId + '\'' +
      ",coldStartAdSplashAdUnitId='" + coldStartAdSplashAdUnitId + '\'' +
      '}';
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GCGromoreAdConfig that = (GCGromoreAdConfig) o;
    // The two primitive flags are compared with ==, the rest with Objects.equals, so two nulls
    // match; list equality is element by element in order, so ["a","b"] and ["b","a"] make two
    // configs unequal.
    return Objects.equals(id, that.id) &&
    Objects.equals(appId, that.appId) &&
    Objects.equals(personalTypeValue, that.personalTypeValue) &&
    isShakeValue == that.isShakeValue &&
    allowShowNotify == that.allowShowNotify &&
    Objects.equals(allowShowPageWhenScreenLock, that.allowShowPageWhenScreenLock) &&
    Objects.equals(userValueGroup, that.userValueGroup) &&
    Objects.equals(defaultSplashAdUnitId, that.defaultSplashAdUnitId) &&
    Objects.equals(defaultNativeAdUnitId, that.defaultNativeAdUnitId) &&
    Objects.equals(defaultRewardedVideoAdUnitId, that.defaultRewardedVideoAdUnitId) &&
    Objects.equals(defaultInterstitialFull, that.defaultInterstitialFull) &&
    Objects.equals(preloadingAdUnitInfo, that.preloadingAdUnitInfo) &&
    Objects.equals(splashLocalAdUnit, that.splashLocalAdUnit) &&
    Objects.equals(hotStartAdSplashAdUnitId, that.hotStartAdSplashAdUnitId) &&
    Objects.equals(coldStartAdSplashAdUnitId, that.coldStartAdSplashAdUnitId);
  }
  
  @Override
  public int hashCode() {
    // Uses the same fifteen fields as equals, so equal objects hash alike; a new field has to be
    // added to equals, hashCode, toString, both constructors and the Builder together to keep them
    // consistent.
    return Objects.hash(id, appId, personalTypeValue, isShakeValue, allowShowNotify, allowShowPageWhenScreenLock, userValueGroup, defaultSplashAdUnitId, defaultNativeAdUnitId, defaultRewardedVideoAdUnitId, defaultInterstitialFull, preloadingAdUnitInfo, splashLocalAdUnit, hotStartAdSplashAdUnitId, coldStartAdSplashAdUnitId);
  }
  
  /**
   * For example newBuilder().id("x").isShakeValue(true).build() yields id "x", isShakeValue true,
   * allowShowNotify false, and every other field null.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Mirrors the outer fields with the same defaults: null for every reference, false for the two
   * primitive flags, so any setter left uncalled leaves that default in the built object.
   */
  public static class Builder {
    private String id;
    
    private String appId;
    
    private Boolean personalTypeValue;
    
    private boolean isShakeValue;
    
    private boolean allowShowNotify;
    
    private Boolean allowShowPageWhenScreenLock;
    
    private String userValueGroup;
    
    private String defaultSplashAdUnitId;
    
    private String defaultNativeAdUnitId;
    
    private String defaultRewardedVideoAdUnitId;
    
    private String defaultInterstitialFull;
    
    private List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo;
    
    private GCSplashLocalAdUnit splashLocalAdUnit;
    
    private List<String> hotStartAdSplashAdUnitId;
    
    private List<String> coldStartAdSplashAdUnitId;
    
    /**
     * Assigns fields directly without validation, so a config with a null id or appId builds
     * without error; built objects share the builder's list and nested object references, so
     * changing a list after build also changes the built config.
     */
    public GCGromoreAdConfig build() {
      GCGromoreAdConfig _retValue = new GCGromoreAdConfig();
      _retValue.id = this.id;
      _retValue.appId = this.appId;
      _retValue.personalTypeValue = this.personalTypeValue;
      _retValue.isShakeValue = this.isShakeValue;
      _retValue.allowShowNotify = this.allowShowNotify;
      _retValue.allowShowPageWhenScreenLock = this.allowShowPageWhenScreenLock;
      _retValue.userValueGroup = this.userValueGroup;
      _retValue.defaultSplashAdUnitId = this.defaultSplashAdUnitId;
      _retValue.defaultNativeAdUnitId = this.defaultNativeAdUnitId;
      _retValue.defaultRewardedVideoAdUnitId = this.defaultRewardedVideoAdUnitId;
      _retValue.defaultInterstitialFull = this.defaultInterstitialFull;
      _retValue.preloadingAdUnitInfo = this.preloadingAdUnitInfo;
      _retValue.splashLocalAdUnit = this.splashLocalAdUnit;
      _retValue.hotStartAdSplashAdUnitId = this.hotStartAdSplashAdUnitId;
      _retValue.coldStartAdSplashAdUnitId = this.coldStartAdSplashAdUnitId;
      return _retValue;
    }
    
    public Builder id(String id) {
      this.id = id;
      return this;
    }
    
    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }
    
    /**
     * Accepts null, which keeps the three-state meaning of the boxed field.
     */
    public Builder personalTypeValue(Boolean personalTypeValue) {
      this.personalTypeValue = personalTypeValue;
      return this;
    }
    
    /**
     * Primitive parameter, so a null cannot be passed; leaving it uncalled gives false.
     */
    public Builder isShakeValue(boolean isShakeValue) {
      this.isShakeValue = isShakeValue;
      return this;
    }
    
    public Builder allowShowNotify(boolean allowShowNotify) {
      this.allowShowNotify = allowShowNotify;
      return this;
    }
    
    public Builder allowShowPageWhenScreenLock(Boolean allowShowPageWhenScreenLock) {
      this.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
      return this;
    }
    
    public Builder userValueGroup(String userValueGroup) {
      this.userValueGroup = userValueGroup;
      return this;
    }
    
    public Builder defaultSplashAdUnitId(String defaultSplashAdUnitId) {
      this.defaultSplashAdUnitId = defaultSplashAdUnitId;
      return this;
    }
    
    public Builder defaultNativeAdUnitId(String defaultNativeAdUnitId) {
      this.defaultNativeAdUnitId = defaultNativeAdUnitId;
      return this;
    }
    
    public Builder defaultRewardedVideoAdUnitId(String defaultRewardedVideoAdUnitId) {
      this.defaultRewardedVideoAdUnitId = defaultRewardedVideoAdUnitId;
      return this;
    }
    
    public Builder defaultInterstitialFull(String defaultInterstitialFull) {
      this.defaultInterstitialFull = defaultInterstitialFull;
      return this;
    }
    
    /**
     * Stores the reference as given; pass a fresh list per build if the built configs must not
     * share it.
     */
    public Builder preloadingAdUnitInfo(List<GCPreloadingAdUnitInfo> preloadingAdUnitInfo) {
      this.preloadingAdUnitInfo = preloadingAdUnitInfo;
      return this;
    }
    
    public Builder splashLocalAdUnit(GCSplashLocalAdUnit splashLocalAdUnit) {
      this.splashLocalAdUnit = splashLocalAdUnit;
      return this;
    }
    
    /**
     * The argument list is stored without copying, with order and any duplicates kept.
     */
    public Builder hotStartAdSplashAdUnitId(List<String> hotStartAdSplashAdUnitId) {
      this.hotStartAdSplashAdUnitId = hotStartAdSplashAdUnitId;
      return this;
    }
    
    public Builder coldStartAdSplashAdUnitId(List<String> coldStartAdSplashAdUnitId) {
      this.coldStartAdSplashAdUnitId = coldStartAdSplashAdUnitId;
      return this;
    }
  }
}
