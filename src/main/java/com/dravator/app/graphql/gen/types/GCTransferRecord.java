/*
 * Carries one transfer entry: an integer amount, a separate display string for it, a flow status,
 * a creation time kept as a string, a pay platform and a message. It is a mutable holder filled by
 * the full constructor, by setters, or by the nested Builder, whose build() copies its six fields
 * into a new instance. equals and hashCode cover all six fields in the same order, so records
 * compare by value.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCTransferRecord { 
  /**
   * A primitive int, so an unset amount reads as 0 rather than null; equals and hashCode box it
   * through Objects.
   */
  private int amount;
  /**
   * Set independently of amount; nothing in this class computes one from the other.
   */
  private String showAmount;
  private GCPayFlowStatus flowStatus;
  /**
   * A plain string; no format is parsed or checked here, and equality compares the text exactly.
   */
  private String createTime;
  private GCPayPlatform payPlatform;
  private String message;

  public GCTransferRecord(){
  }

  public GCTransferRecord(int amount, String showAmount, GCPayFlowStatus flowStatus, String createTime, GCPayPlatform payPlatform, String message) {
    this.amount = amount;
    this.showAmount = showAmount;
    this.flowStatus = flowStatus;
    this.createTime = createTime;
    this.payPlatform = payPlatform;
    this.message = message;
  }

  public int getAmount() {
    return this.amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String getShowAmount() {
    return this.showAmount;
  }

  public void setShowAmount(String showAmount) {
    this.showAmount = showAmount;
  }

  public GCPayFlowStatus getFlowStatus() {
    return this.flowStatus;
  }

  public void setFlowStatus(GCPayFlowStatus flowStatus) {
    this.flowStatus = flowStatus;
  }

  public String getCreateTime() {
    return this.createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public GCPayPlatform getPayPlatform() {
    return this.payPlatform;
  }

  public void setPayPlatform(GCPayPlatform payPlatform) {
    this.payPlatform = payPlatform;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "GCTransferRecord{" + 
      "amount='" + amount + "'," +
      "showAmount='" + showAmount + "'," +
      "flowStatus='" + flowStatus + "'," +
      "createTime='" + createTime + "'," +
      "payPlatform='" + payPlatform + "'," +
      "message='" + message + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    GCTransferRecord that = (GCTransferRecord) o;

    // Objects.equals boxes both ints to Integer, so this is a plain value comparison of the
    // amounts.
    if(!Objects.equals(amount, that.amount)) return false;
    if(!Objects.equals(showAmount, that.showAmount)) return false;
    if(!Objects.equals(flowStatus, that.flowStatus)) return false;
    if(!Objects.equals(createTime, that.createTime)) return false;
    if(!Objects.equals(payPlatform, that.payPlatform)) return false;
    return Objects.equals(message, that.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(amount, showAmount, flowStatus, createTime, payPlatform, message);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    /**
     * Defaults to 0 when amount(...) is never called, so build() then yields a record with amount
     * 0.
     */
    private int amount;
    private String showAmount;
    private GCPayFlowStatus flowStatus;
    private String createTime;
    private GCPayPlatform payPlatform;
    private String message;

    /**
     * Unset reference fields come out null; each call returns a fresh record, so later changes to
     * the builder do not touch records already built.
     */
    public GCTransferRecord build() {
      GCTransferRecord _result = new GCTransferRecord();
      _result.amount = this.amount;
      _result.showAmount = this.showAmount;
      _result.flowStatus = this.flowStatus;
      _result.createTime = this.createTime;
      _result.payPlatform = this.payPlatform;
      _result.message = this.message;
      return _result;
    }

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public Builder showAmount(String showAmount) {
      this.showAmount = showAmount;
      return this;
    }

    public Builder flowStatus(GCPayFlowStatus flowStatus) {
      this.flowStatus = flowStatus;
      return this;
    }

    public Builder createTime(String createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder payPlatform(GCPayPlatform payPlatform) {
      this.payPlatform = payPlatform;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }
  }
}
