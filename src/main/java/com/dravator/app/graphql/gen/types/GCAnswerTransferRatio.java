/*
 * Holds four nullable Integer values (ratio, level, startLevel and endLevel) in a mutable object
 * that the all-args constructor, the setters or the nested Builder can fill. equals, hashCode and
 * toString all read the same four fields, so two instances are equal exactly when each pair of
 * fields matches, with null matching only null.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerTransferRatio {
  private Integer ratio;
  private Integer level;
  private Integer startLevel;
  private Integer endLevel;

  public GCAnswerTransferRatio() {
  }

  public GCAnswerTransferRatio(Integer ratio, Integer level, Integer startLevel, Integer endLevel) {
    this.ratio = ratio;
    this.level = level;
    this.startLevel = startLevel;
    this.endLevel = endLevel;
  }

  public Integer getRatio() {
    return ratio;
  }

  public void setRatio(Integer ratio) {
    this.ratio = ratio;
  }

  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public Integer getStartLevel() {
    return startLevel;
  }

  public void setStartLevel(Integer startLevel) {
    this.startLevel = startLevel;
  }

  public Integer getEndLevel() {
    return endLevel;
  }

  public void setEndLevel(Integer endLevel) {
    this.endLevel = endLevel;
  }

  @Override
  public String toString() {
    // Every value is wrapped in single quotes whatever its type, so ratio=5, level=null,
    // startLevel=1, endLevel=3 renders as
    // GCAnswerTransferRatio{ratio='5',level='null',startLevel='1',endLevel='3'}.
    return "GCAnswerTransferRatio{" + "ratio='" + ratio + "'," + "level='" + level + "'," + "startLevel='" + startLevel + "'," + "endLevel='" + endLevel + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // base instance, even when all four fields match.
    if (o == null || getClass() != o.getClass()) return false;
    GCAnswerTransferRatio that = (GCAnswerTransferRatio) o;
    return Objects.equals(ratio, that.ratio) && Objects.equals(level, that.level) && Objects.equals(startLevel, that.startLevel) && Objects.equals(endLevel, that.endLevel);
  }

  @Override
  public int hashCode() {
    // The hash uses the same four fields that equals compares, so equal objects hash alike, but a
    // setter call changes the hash of an instance already stored in a hash-based collection and
    // breaks lookups there.
    return Objects.hash(ratio, level, startLevel, endLevel);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private Integer ratio;
    private Integer level;
    private Integer startLevel;
    private Integer endLevel;

    public GCAnswerTransferRatio build() {
      // Each call creates a new object from the builder's current values, so one builder can
      // produce several independent instances, and any field never set stays null.
      GCAnswerTransferRatio _res = new GCAnswerTransferRatio();
      _res.ratio = this.ratio;
      _res.level = this.level;
      _res.startLevel = this.startLevel;
      _res.endLevel = this.endLevel;
      return _res;
    }

    public Builder ratio(Integer ratio) {
      this.ratio = ratio;
      return this;
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    public Builder startLevel(Integer startLevel) {
      this.startLevel = startLevel;
      return this;
    }

    public Builder endLevel(Integer endLevel) {
      this.endLevel = endLevel;
      return this;
    }
  }
}
