/*
 * Pairs a success flag with a reward string as a mutable result object, built through the
 * constructor, setters or the nested Builder, and compared by both fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUpdateIdiomLevelResult { 
  /**
   * A primitive boolean, so it defaults to false: a result constructed or built without setting it
   * reports failure.
   */
  private boolean success;
  private String reward;

  public GCUpdateIdiomLevelResult(){
  }

  public GCUpdateIdiomLevelResult(boolean success, String reward) {
    this.success = success;
    this.reward = reward;
  }

  public boolean getSuccess() {
    return this.success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getReward() {
    return this.reward;
  }

  public void setReward(String reward) {
    this.reward = reward;
  }

  @Override
  public String toString() {
    return "GCUpdateIdiomLevelResult{" + 
      "success='" + success + "'," +
      "reward='" + reward + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    GCUpdateIdiomLevelResult that = (GCUpdateIdiomLevelResult) o;

    // Objects.equals boxes both booleans, which compares them by value.
    if(!Objects.equals(success, that.success)) return false;
    return Objects.equals(reward, that.reward);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, reward);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private boolean success;
    private String reward;

    /**
     * Copies both fields into a fresh instance; reward stays null when reward(...) was not called.
     */
    public GCUpdateIdiomLevelResult build() {
      GCUpdateIdiomLevelResult _result = new GCUpdateIdiomLevelResult();
      _result.success = this.success;
      _result.reward = this.reward;
      return _result;
    }

    public Builder success(boolean success) {
      this.success = success;
      return this;
    }

    public Builder reward(String reward) {
      this.reward = reward;
      return this;
    }
  }
}
