/*
 * Bundles three nullable Integer values (amount, level and ratio) in a mutable object that the
 * constructor, the setters or the nested Builder fill, with equals, hashCode and toString all
 * using the same three fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerUserInfo {
  private Integer amount;
  private Integer level;
  private Integer ratio;

  public GCAnswerUserInfo() {
  }

  /**
   * Arguments are taken in the order amount, level, ratio, and because all three are Integer,
   * swapping two of them at a call site still compiles.
   */
  public GCAnswerUserInfo(Integer amount, Integer level, Integer ratio) {
    this.amount = amount;
    this.level = level;
    this.ratio = ratio;
  }

  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public Integer getRatio() {
    return ratio;
  }

  public void setRatio(Integer ratio) {
    this.ratio = ratio;
  }

  @Override
  public String toString() {
    return "GCAnswerUserInfo{" + "amount='" + amount + "'," + "level='" + level + "'," + "ratio='" + ratio + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCAnswerUserInfo that = (GCAnswerUserInfo) o;
    // Null and 0 are different values here, so an object with amount null never equals one with
    // amount 0.
    return Objects.equals(amount, that.amount) && Objects.equals(level, that.level) && Objects.equals(ratio, that.ratio);
  }

  @Override
  public int hashCode() {
    return Objects.hash(amount, level, ratio);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private Integer amount;
    private Integer level;
    private Integer ratio;

    /**
     * Copies the three builder fields as they stand when build is called, so later builder calls
     * do not affect an object already built.
     */
    public GCAnswerUserInfo build() {
      GCAnswerUserInfo _res = new GCAnswerUserInfo();
      _res.amount = this.amount;
      _res.level = this.level;
      _res.ratio = this.ratio;
      return _res;
    }

    public Builder amount(Integer amount) {
      this.amount = amount;
      return this;
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    public Builder ratio(Integer ratio) {
      this.ratio = ratio;
      return this;
    }
  }
}
