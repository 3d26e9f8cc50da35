/*
 * Plain value holder for two nullable integer counts, a maximum and a used count. Instances come
 * from either constructor plus setters, or from newBuilder() chained with build(). Equality and
 * hashing compare both fields by value, with null counting as a value.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * 皮肤加币信息
 */
public class GCGameSkinUserAddCoinInfo {
  /**
   * Boxed, so null means unset; nothing here keeps useTimes at or below maxTimes or either count
   * non-negative, so callers must do any such check.
   */
  private Integer maxTimes;
  private Integer useTimes;
  
  public GCGameSkinUserAddCoinInfo() {
  }
  
  public GCGameSkinUserAddCoinInfo(Integer maxTimes, Integer useTimes) {
    this.maxTimes = maxTimes;
    this.useTimes = useTimes;
  }
  
  /**
   * 最大加币次数
   */
  public Integer getMaxTimes() {
    return this.maxTimes;
  }
  
  public void setMaxTimes(Integer maxTimes) {
    this.maxTimes = maxTimes;
  }
  
  /**
   * 已使用次数
   */
  public Integer getUseTimes() {
    return this.useTimes;
  }
  
  public void setUseTimes(Integer useTimes) {
    this.useTimes = useTimes;
  }
  
  @Override
  public String toString() {
    // Each value is wrapped in single quotes even though it is a number, and an unset count prints
    // as the word null, e.g. maxTimes='3',useTimes='null'.
    return "GCGameSkinUserAddCoinInfo{" +
      "maxTimes='" + maxTimes + '\'' +
      ",useTimes='" + useTimes + '\'' +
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
    GCGameSkinUserAddCoinInfo that = (GCGameSkinUserAddCoinInfo) o;
    // Objects.equals treats two nulls as equal, so two default-constructed instances are equal and
    // share a hash code.
    return Objects.equals(maxTimes, that.maxTimes) &&
    Objects.equals(useTimes, that.useTimes);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(maxTimes, useTimes);
  }
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  public static class Builder {
    private Integer maxTimes;
    private Integer useTimes;
    
    public GCGameSkinUserAddCoinInfo build() {
      // Copies the builder's current values, so the builder can be changed and reused without
      // affecting objects already built.
      GCGameSkinUserAddCoinInfo _retValue = new GCGameSkinUserAddCoinInfo();
      _retValue.maxTimes = this.maxTimes;
      _retValue.useTimes = this.useTimes;
      return _retValue;
    }
    
    /**
     * 最大加币次数
     */
    public Builder maxTimes(Integer maxTimes) {
      this.maxTimes = maxTimes;
      return this;
    }
    
    /**
     * 已使用次数
     */
    public Builder useTimes(Integer useTimes) {
      this.useTimes = useTimes;
      return this;
    }
  }
}
