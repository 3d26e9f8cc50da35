/*
 * Holds three values (an ad platform, an app id and an ad unit id) as a mutable value object
 * compared by value. Instances come from either constructor, from setters, or from the nested
 * Builder, whose build() copies the same three fields into a fresh object. equals and hashCode
 * both cover all three fields, so two instances with the same values match as map keys.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCSplashLocalAdUnit { 
  private GCAdPlatform adPlatform;
  private String appId;
  private String adUnitId;

  public GCSplashLocalAdUnit(){
  }

  /**
   * Stores the arguments as given; nothing here checks them, so any of them may be null.
   */
  public GCSplashLocalAdUnit(GCAdPlatform adPlatform, String appId, String adUnitId) {
    this.adPlatform = adPlatform;
    this.appId = appId;
    this.adUnitId = adUnitId;
  }

  public GCAdPlatform getAdPlatform() {
    return this.adPlatform;
  }

  public void setAdPlatform(GCAdPlatform adPlatform) {
    this.adPlatform = adPlatform;
  }

  public String getAppId() {
    return this.appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getAdUnitId() {
    return this.adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  @Override
  public String toString() {
    return "GCSplashLocalAdUnit{" + 
      "adPlatform='" + adPlatform + "'," +
      "appId='" + appId + "'," +
      "adUnitId='" + adUnitId + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    // Comparing exact classes rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even with the same fields.
    if(o == null || getClass() != o.getClass()) return false;

    GCSplashLocalAdUnit that = (GCSplashLocalAdUnit) o;

    if(!Objects.equals(adPlatform, that.adPlatform)) return false;
    if(!Objects.equals(appId, that.appId)) return false;
    return Objects.equals(adUnitId, that.adUnitId);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects get equal hash codes; changing a
    // field after the object is placed in a hash set or map changes its hash and leaves it filed
    // under the old one.
    return Objects.hash(adPlatform, appId, adUnitId);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private GCAdPlatform adPlatform;
    private String appId;
    private String adUnitId;

    /**
     * Each call makes a new object from the builder's current values, so one builder can produce
     * several independent instances; fields never set stay null.
     */
    public GCSplashLocalAdUnit build() {
      GCSplashLocalAdUnit _result = new GCSplashLocalAdUnit();
      _result.adPlatform = this.adPlatform;
      _result.appId = this.appId;
      _result.adUnitId = this.adUnitId;
      return _result;
    }

    public Builder adPlatform(GCAdPlatform adPlatform) {
      this.adPlatform = adPlatform;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder adUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
      return this;
    }
  }
}
