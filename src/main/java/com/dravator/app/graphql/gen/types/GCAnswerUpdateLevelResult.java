/*
 * Pairs two nullable Boolean flags, success and beforeTransfer, in a mutable object that is filled
 * through the constructor, the setters or the nested Builder, and compared, hashed and printed on
 * both flags.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerUpdateLevelResult {
  /**
   * A boxed Boolean allows three states (true, false and null), and a caller that unboxes
   * getSuccess() into a boolean gets a NullPointerException when the value is null.
   */
  private Boolean success;
  private Boolean beforeTransfer;

  public GCAnswerUpdateLevelResult() {
  }

  public GCAnswerUpdateLevelResult(Boolean success, Boolean beforeTransfer) {
    this.success = success;
    this.beforeTransfer = beforeTransfer;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public Boolean getBeforeTransfer() {
    return beforeTransfer;
  }

  public void setBeforeTransfer(Boolean beforeTransfer) {
    this.beforeTransfer = beforeTransfer;
  }

  @Override
  public String toString() {
    return "GCAnswerUpdateLevelResult{" + "success='" + success + "'," + "beforeTransfer='" + beforeTransfer + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCAnswerUpdateLevelResult that = (GCAnswerUpdateLevelResult) o;
    // Null and false stay distinct here, so an object with success null does not equal one with
    // success false.
    return Objects.equals(success, that.success) && Objects.equals(beforeTransfer, that.beforeTransfer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, beforeTransfer);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private Boolean success;
    private Boolean beforeTransfer;

    /**
     * A builder with neither setter called produces an object whose two flags are both null.
     */
    public GCAnswerUpdateLevelResult build() {
      GCAnswerUpdateLevelResult _res = new GCAnswerUpdateLevelResult();
      _res.success = this.success;
      _res.beforeTransfer = this.beforeTransfer;
      return _res;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder beforeTransfer(Boolean beforeTransfer) {
      this.beforeTransfer = beforeTransfer;
      return this;
    }
  }
}
