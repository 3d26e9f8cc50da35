/*
 * A mutable data holder for a red-envelope transfer record: an enabled flag, a list of rule
 * strings, an end timestamp kept as text, and four total/current Integer pairs for amount, level,
 * cumulative login days and ad count. Equality, hashing and toString cover all eleven fields.
 * Callers either use the constructors and setters directly or chain calls on the nested Builder.
 * Its build() copies the collected values into a new instance through the setters.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomRedEnvelopeTransfer  {
  /**
   * A primitive, so it defaults to false and can never be null, unlike every other field.
   */
  private  boolean enabled;
  /**
   * Stored by reference: neither the setter nor the builder copies the list, so later changes by
   * the caller show through here and alter equals and hashCode results.
   */
  private  java.util.List<String> rule;
  /**
   * Boxed Integers let null stand for "not set". Nothing checks that a current value stays at or
   * below its total.
   */
  private  Integer totalAmount;
  private  Integer currentAmount;
  /**
   * Kept as a raw String; it is never parsed or validated here.
   */
  private  String endTimestamp;
  private  Integer totalLevel;
  private  Integer currentLevel;
  private  Integer totalCumulativeLoginDays;
  private  Integer currentCumulativeLoginDays;
  private  Integer totalAdCount;
  private  Integer currentAdCount;

  /**
   * Leaves every reference field null and enabled false; build() starts from this state.
   */
  public GCIdiomRedEnvelopeTransfer() {

  }

  /**
   * Assigns the arguments in declaration order. Because eight of them are Integer, swapping two
   * (for example totalLevel and currentLevel) still compiles and silently stores the wrong values.
   */
  public GCIdiomRedEnvelopeTransfer(boolean enabled, java.util.List<String> rule, Integer totalAmount, Integer currentAmount, String endTimestamp, Integer totalLevel, Integer currentLevel, Integer totalCumulativeLoginDays, Integer currentCumulativeLoginDays, Integer totalAdCount, Integer currentAdCount) {
    this.enabled = enabled;
    this.rule = rule;
    this.totalAmount = totalAmount;
    this.currentAmount = currentAmount;
    this.endTimestamp = endTimestamp;
    this.totalLevel = totalLevel;
    this.currentLevel = currentLevel;
    this.totalCumulativeLoginDays = totalCumulativeLoginDays;
    this.currentCumulativeLoginDays = currentCumulativeLoginDays;
    this.totalAdCount = totalAdCount;
    this.currentAdCount = currentAdCount;
  }

  /**
   * Named get rather than is, although the field is a primitive boolean.
   */
  public boolean getEnabled() { return this.enabled; }

  public void setEnabled(boolean  enabled) { this.enabled =enabled;
  }
  public java.util.List<String> getRule() { return this.rule; }

  public void setRule(java.util.List<String> rule) { this.rule =rule;
  }
  public Integer getTotalAmount() { return this.totalAmount; }

  public void setTotalAmount(Integer  totalAmount) { this.totalAmount =totalAmount;
  }
  public Integer getCurrentAmount() { return this.currentAmount; }

  public void setCurrentAmount(Integer  currentAmount) { this.currentAmount =currentAmount;
  }
  public String getEndTimestamp() { return this.endTimestamp; }

  public void setEndTimestamp(String  endTimestamp) { this.endTimestamp =endTimestamp;
  }
  public Integer getTotalLevel() { return this.totalLevel; }

  public void setTotalLevel(Integer  totalLevel) { this.totalLevel =totalLevel;
  }
  public Integer getCurrentLevel() { return this.currentLevel; }

  public void setCurrentLevel(Integer  currentLevel) { this.currentLevel =currentLevel;
  }
  public Integer getTotalCumulativeLoginDays() { return this.totalCumulativeLoginDays; }

  public void setTotalCumulativeLoginDays(Integer  totalCumulativeLoginDays) { this.totalCumulativeLoginDays =totalCumulativeLoginDays;
  }
  public Integer getCurrentCumulativeLoginDays() { return this.currentCumulativeLoginDays; }

  public void setCurrentCumulativeLoginDays(Integer  currentCumulativeLoginDays) { this.currentCumulativeLoginDays =currentCumulativeLoginDays;
  }
  public Integer getTotalAdCount() { return this.totalAdCount; }

  public void setTotalAdCount(Integer  totalAdCount) { this.totalAdCount =totalAdCount;
  }
  public Integer getCurrentAdCount() { return this.currentAdCount; }

  public void setCurrentAdCount(Integer  currentAdCount) { this.currentAdCount =currentAdCount;
  }

  @Override
  public String toString() {
    // Every value is wrapped in single quotes, numbers and nulls included. For example, an
    // instance from the no-arg constructor prints enabled='false',rule='null',totalAmount='null'
    // and so on.
    return "GCIdiomRedEnvelopeTransfer{" + "enabled='" + enabled + '\'' + ",rule='" + rule + '\'' + ",totalAmount='" + totalAmount + '\'' + ",currentAmount='" + currentAmount + '\'' + ",endTimestamp='" + endTimestamp + '\'' + ",totalLevel='" + totalLevel + '\'' + ",currentLevel='" + currentLevel + '\'' + ",totalCumulativeLoginDays='" + totalCumulativeLoginDays + '\'' + ",currentCumulativeLoginDays='" + currentCumulativeLoginDays + '\'' + ",totalAdCount='" + totalAdCount + '\'' + ",currentAdCount='" + currentAdCount + '\'' + '}';
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;
    GCIdiomRedEnvelopeTransfer that = (GCIdiomRedEnvelopeTransfer) o;
    // Objects.equals treats two nulls as equal, so two empty instances compare equal. The rule
    // lists must hold the same elements in the same order.
    return enabled ==  that.enabled && Objects.equals(rule,  that.rule) && Objects.equals(totalAmount,  that.totalAmount) && Objects.equals(currentAmount,  that.currentAmount) && Objects.equals(endTimestamp,  that.endTimestamp) && Objects.equals(totalLevel,  that.totalLevel) && Objects.equals(currentLevel,  that.currentLevel) && Objects.equals(totalCumulativeLoginDays,  that.totalCumulativeLoginDays) && Objects.equals(currentCumulativeLoginDays,  that.currentCumulativeLoginDays) && Objects.equals(totalAdCount,  that.totalAdCount) && Objects.equals(currentAdCount,  that.currentAdCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent. Changing any field
    // after the object is placed in a HashSet or used as a HashMap key changes its hash, so later
    // lookups can miss it.
    return Objects.hash(enabled, rule, totalAmount, currentAmount, endTimestamp, totalLevel, currentLevel, totalCumulativeLoginDays, currentCumulativeLoginDays, totalAdCount, currentAdCount);
  }

  /**
   * Returns a new, empty Builder on each call, so separate builders never share pending values.
   */
  public static GCIdiomRedEnvelopeTransfer.Builder newBuilder() {
    return new GCIdiomRedEnvelopeTransfer.Builder();
  }
  /**
   * Holds pending values in fields that mirror the outer class, with the same defaults: false for
   * enabled and null for the rest.
   */
  public static class Builder {
    private boolean enabled;
    private java.util.List<String> rule;
    private Integer totalAmount;
    private Integer currentAmount;
    private String endTimestamp;
    private Integer totalLevel;
    private Integer currentLevel;
    private Integer totalCumulativeLoginDays;
    private Integer currentCumulativeLoginDays;
    private Integer totalAdCount;
    private Integer currentAdCount;
    /**
     * Creates a new instance on every call, so one builder can produce several objects. All of
     * them share the same rule list reference. Fields never set on the builder come out as false
     * or null.
     */
    public GCIdiomRedEnvelopeTransfer build() {
      GCIdiomRedEnvelopeTransfer _value = new GCIdiomRedEnvelopeTransfer();
      _value.setEnabled(this.enabled);
      _value.setRule(this.rule);
      _value.setTotalAmount(this.totalAmount);
      _value.setCurrentAmount(this.currentAmount);
      _value.setEndTimestamp(this.endTimestamp);
      _value.setTotalLevel(this.totalLevel);
      _value.setCurrentLevel(this.currentLevel);
      _value.setTotalCumulativeLoginDays(this.totalCumulativeLoginDays);
      _value.setCurrentCumulativeLoginDays(this.currentCumulativeLoginDays);
      _value.setTotalAdCount(this.totalAdCount);
      _value.setCurrentAdCount(this.currentAdCount);
      return _value;
    }

    /**
     * Each builder method overwrites its one field and returns this for chaining. If the same
     * method is called twice, the last value wins.
     */
    public GCIdiomRedEnvelopeTransfer.Builder enabled(final boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder rule(final java.util.List<String> rule) {
      this.rule = rule;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder totalAmount(final Integer totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder currentAmount(final Integer currentAmount) {
      this.currentAmount = currentAmount;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder endTimestamp(final String endTimestamp) {
      this.endTimestamp = endTimestamp;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder totalLevel(final Integer totalLevel) {
      this.totalLevel = totalLevel;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder currentLevel(final Integer currentLevel) {
      this.currentLevel = currentLevel;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder totalCumulativeLoginDays(final Integer totalCumulativeLoginDays) {
      this.totalCumulativeLoginDays = totalCumulativeLoginDays;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder currentCumulativeLoginDays(final Integer currentCumulativeLoginDays) {
      this.currentCumulativeLoginDays = currentCumulativeLoginDays;
      return this;
    }

    public GCIdiomRedEnvelopeTransfer.Builder totalAdCount(final Integer totalAdCount) {
      this.totalAdCount = totalAdCount;
      return this;
    }

    /**
     * Like the other builder methods, this accepts null, and null is passed through unchanged to
     * build().
     */
    public GCIdiomRedEnvelopeTransfer.Builder currentAdCount(final Integer currentAdCount) {
      this.currentAdCount = currentAdCount;
      return this;
    }
  }

}
