/*
 * Groups six nested configuration objects, each of a distinct type, into one mutable container
 * that is filled through the constructor, the setters or the nested Builder. The container holds
 * references only: the constructor, the setters and build store each passed object as it is, so a
 * later change to a nested object is visible through this container. equals, hashCode and toString
 * delegate to the six nested objects, so their own implementations decide whether two containers
 * match and what the printed form contains.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAuthClientConfig {
  private GCAdConfig adConfig;
  private GCGromoreAdConfig gromoreAdConfig;
  private GCEventTrackConfig eventTrackConfig;
  private GCUmengTrackConfig umengTrackConfig;
  private GCRangersAppLogTrackConfig rangersAppLogTrackConfig;
  private GCClientWeChatAppConfig wechatConfig;

  public GCAuthClientConfig() {
  }

  /**
   * Each of the six parameters has a different type, so an argument in the wrong position fails to
   * compile, and any of them may be null because nothing here checks.
   */
  public GCAuthClientConfig(GCAdConfig adConfig, GCGromoreAdConfig gromoreAdConfig,
      GCEventTrackConfig eventTrackConfig, GCUmengTrackConfig umengTrackConfig,
      GCRangersAppLogTrackConfig rangersAppLogTrackConfig, GCClientWeChatAppConfig wechatConfig) {
    this.adConfig = adConfig;
    this.gromoreAdConfig = gromoreAdConfig;
    this.eventTrackConfig = eventTrackConfig;
    this.umengTrackConfig = umengTrackConfig;
    this.rangersAppLogTrackConfig = rangersAppLogTrackConfig;
    this.wechatConfig = wechatConfig;
  }

  public GCAdConfig getAdConfig() {
    return adConfig;
  }

  /**
   * Replaces the stored reference only and leaves the previously held nested object unchanged.
   */
  public void setAdConfig(GCAdConfig adConfig) {
    this.adConfig = adConfig;
  }

  public GCGromoreAdConfig getGromoreAdConfig() {
    return gromoreAdConfig;
  }

  public void setGromoreAdConfig(GCGromoreAdConfig gromoreAdConfig) {
    this.gromoreAdConfig = gromoreAdConfig;
  }

  public GCEventTrackConfig getEventTrackConfig() {
    return eventTrackConfig;
  }

  public void setEventTrackConfig(GCEventTrackConfig eventTrackConfig) {
    this.eventTrackConfig = eventTrackConfig;
  }

  public GCUmengTrackConfig getUmengTrackConfig() {
    return umengTrackConfig;
  }

  public void setUmengTrackConfig(GCUmengTrackConfig umengTrackConfig) {
    this.umengTrackConfig = umengTrackConfig;
  }

  public GCRangersAppLogTrackConfig getRangersAppLogTrackConfig() {
    return rangersAppLogTrackConfig;
  }

  public void setRangersAppLogTrackConfig(GCRangersAppLogTrackConfig rangersAppLogTrackConfig) {
    this.rangersAppLogTrackConfig = rangersAppLogTrackConfig;
  }

  public GCClientWeChatAppConfig getWechatConfig() {
    return wechatConfig;
  }

  public void setWechatConfig(GCClientWeChatAppConfig wechatConfig) {
    this.wechatConfig = wechatConfig;
  }

  @Override
  public String toString() {
    // Each nested object is printed through its own toString during concatenation, so a null field
    // shows as 'null' and a non-null one shows whatever its type returns.
    return "GCAuthClientConfig{" + "adConfig='" + adConfig + "'," + "gromoreAdConfig='" + gromoreAdConfig + "'," + "eventTrackConfig='" + eventTrackConfig + "'," + "umengTrackConfig='" + umengTrackConfig + "'," + "rangersAppLogTrackConfig='" + rangersAppLogTrackConfig + "'," + "wechatConfig='" + wechatConfig + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCAuthClientConfig that = (GCAuthClientConfig) o;
    // Field equality is delegated to the nested types, so if one of them keeps Object's
    // identity-based equals, two containers match only when they hold that very same instance.
    return Objects.equals(adConfig, that.adConfig) && Objects.equals(gromoreAdConfig, that.gromoreAdConfig) && Objects.equals(eventTrackConfig, that.eventTrackConfig) && Objects.equals(umengTrackConfig, that.umengTrackConfig) && Objects.equals(rangersAppLogTrackConfig, that.rangersAppLogTrackConfig) && Objects.equals(wechatConfig, that.wechatConfig);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls hashCode on each non-null nested object, so this result stays consistent
    // with equals only as far as the nested types keep that contract themselves.
    return Objects.hash(adConfig, gromoreAdConfig, eventTrackConfig, umengTrackConfig, rangersAppLogTrackConfig, wechatConfig);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private GCAdConfig adConfig;
    private GCGromoreAdConfig gromoreAdConfig;
    private GCEventTrackConfig eventTrackConfig;
    private GCUmengTrackConfig umengTrackConfig;
    private GCRangersAppLogTrackConfig rangersAppLogTrackConfig;
    private GCClientWeChatAppConfig wechatConfig;

    /**
     * Assigns the builder's references directly, so several containers built from one builder
     * share the same nested objects.
     */
    public GCAuthClientConfig build() {
      GCAuthClientConfig _res = new GCAuthClientConfig();
      _res.adConfig = this.adConfig;
      _res.gromoreAdConfig = this.gromoreAdConfig;
      _res.eventTrackConfig = this.eventTrackConfig;
      _res.umengTrackConfig = this.umengTrackConfig;
      _res.rangersAppLogTrackConfig = this.rangersAppLogTrackConfig;
      _res.wechatConfig = this.wechatConfig;
      return _res;
    }

    public Builder adConfig(GCAdConfig adConfig) {
      this.adConfig = adConfig;
      return this;
    }

    public Builder gromoreAdConfig(GCGromoreAdConfig gromoreAdConfig) {
      this.gromoreAdConfig = gromoreAdConfig;
      return this;
    }

    public Builder eventTrackConfig(GCEventTrackConfig eventTrackConfig) {
      this.eventTrackConfig = eventTrackConfig;
      return this;
    }

    public Builder umengTrackConfig(GCUmengTrackConfig umengTrackConfig) {
      this.umengTrackConfig = umengTrackConfig;
      return this;
    }

    public Builder rangersAppLogTrackConfig(GCRangersAppLogTrackConfig rangersAppLogTrackConfig) {
      this.rangersAppLogTrackConfig = rangersAppLogTrackConfig;
      return this;
    }

    public Builder wechatConfig(GCClientWeChatAppConfig wechatConfig) {
      this.wechatConfig = wechatConfig;
      return this;
    }
  }
}
