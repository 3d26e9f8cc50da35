/*
 * Holds a tracking switch and a list of disabled category names as a mutable value object, with
 * setters, an all-args constructor and a nested Builder that copies both fields into a new
 * instance. equals and hashCode use both fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCUmengTrackConfig { 
  /**
   * A boxed Boolean, so it has three states: true, false, or null when never set; unboxing a null
   * into boolean throws NullPointerException.
   */
  private Boolean enabledTrack;
  /**
   * The list reference is stored and returned as given, with no copy, so changes made through any
   * holder of the list show up here and alter equals and hashCode.
   */
  private List<String> disabledCategorys;

  public GCUmengTrackConfig(){
  }

  public GCUmengTrackConfig(Boolean enabledTrack, List<String> disabledCategorys) {
    this.enabledTrack = enabledTrack;
    this.disabledCategorys = disabledCategorys;
  }

  public Boolean getEnabledTrack() {
    return this.enabledTrack;
  }

  public void setEnabledTrack(Boolean enabledTrack) {
    this.enabledTrack = enabledTrack;
  }

  public List<String> getDisabledCategorys() {
    return this.disabledCategorys;
  }

  public void setDisabledCategorys(List<String> disabledCategorys) {
    this.disabledCategorys = disabledCategorys;
  }

  @Override
  public String toString() {
    return "GCUmengTrackConfig{" + 
      "enabledTrack='" + enabledTrack + "'," +
      "disabledCategorys='" + disabledCategorys + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    GCUmengTrackConfig that = (GCUmengTrackConfig) o;

    if(!Objects.equals(enabledTrack, that.enabledTrack)) return false;
    // List equality compares element by element in order, so the same names in a different order
    // make two configs unequal.
    return Objects.equals(disabledCategorys, that.disabledCategorys);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabledTrack, disabledCategorys);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private Boolean enabledTrack;
    private List<String> disabledCategorys;

    public GCUmengTrackConfig build() {
      GCUmengTrackConfig _result = new GCUmengTrackConfig();
      _result.enabledTrack = this.enabledTrack;
      _result.disabledCategorys = this.disabledCategorys;
      return _result;
    }

    public Builder enabledTrack(Boolean enabledTrack) {
      this.enabledTrack = enabledTrack;
      return this;
    }

    public Builder disabledCategorys(List<String> disabledCategorys) {
      this.disabledCategorys = disabledCategorys;
      return this;
    }
  }
}
