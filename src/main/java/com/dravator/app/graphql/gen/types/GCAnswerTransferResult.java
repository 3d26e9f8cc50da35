/*
 * Carries five values: a display string, an Integer amount, a creation time kept as text, a
 * GCPayFlowStatus value and a message. The object is mutable and can be filled through the
 * constructor, the setters or the nested Builder, whose build step copies its five fields into a
 * new instance. equals and hashCode cover all five fields, so showAmount and amount are compared
 * separately, and nothing here keeps the display string consistent with the number.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerTransferResult {
  private String showAmount;
  private Integer amount;
  /**
   * Kept as a String, so no parsing or format check happens here, and equality compares the exact
   * text.
   */
  private String createTime;
  private GCPayFlowStatus flowStatus;
  private String message;

  public GCAnswerTransferResult() {
  }

  public GCAnswerTransferResult(String showAmount, Integer amount, String createTime,
      GCPayFlowStatus flowStatus, String message) {
    this.showAmount = showAmount;
    this.amount = amount;
    this.createTime = createTime;
    this.flowStatus = flowStatus;
    this.message = message;
  }

  public String getShowAmount() {
    return showAmount;
  }

  public void setShowAmount(String showAmount) {
    this.showAmount = showAmount;
  }

  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public GCPayFlowStatus getFlowStatus() {
    return flowStatus;
  }

  public void setFlowStatus(GCPayFlowStatus flowStatus) {
    this.flowStatus = flowStatus;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    // A null field prints as 'null' inside quotes, so in this output a missing message cannot be
    // told apart from the literal text null.
    return "GCAnswerTransferResult{" + "showAmount='" + showAmount + "'," + "amount='" + amount + "'," + "createTime='" + createTime + "'," + "flowStatus='" + flowStatus + "'," + "message='" + message + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCAnswerTransferResult that = (GCAnswerTransferResult) o;
    // Objects.equals treats two nulls as a match and otherwise defers to the first value's own
    // equals, which for flowStatus is the GCPayFlowStatus comparison.
    return Objects.equals(showAmount, that.showAmount) && Objects.equals(amount, that.amount) && Objects.equals(createTime, that.createTime) && Objects.equals(flowStatus, that.flowStatus) && Objects.equals(message, that.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(showAmount, amount, createTime, flowStatus, message);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String showAmount;
    private Integer amount;
    private String createTime;
    private GCPayFlowStatus flowStatus;
    private String message;

    /**
     * Builder fields that were never set remain null in the result, and the builder keeps its
     * values after build, so calling build twice yields two equal but distinct objects.
     */
    public GCAnswerTransferResult build() {
      GCAnswerTransferResult _res = new GCAnswerTransferResult();
      _res.showAmount = this.showAmount;
      _res.amount = this.amount;
      _res.createTime = this.createTime;
      _res.flowStatus = this.flowStatus;
      _res.message = this.message;
      return _res;
    }

    public Builder showAmount(String showAmount) {
      this.showAmount = showAmount;
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = amount;
      return this;
    }

    public Builder createTime(String createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder flowStatus(GCPayFlowStatus flowStatus) {
      this.flowStatus = flowStatus;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }
  }
}
