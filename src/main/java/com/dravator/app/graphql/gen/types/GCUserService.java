/*
 * Pairs a name with a GCViewer reference as a mutable holder, set through the constructor, setters
 * or the nested Builder, and compared by both fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserService { 
  private String name;
  /**
   * The field itself is named getGCViewer, so its accessors are getGetGCViewer and setGetGCViewer,
   * and the Builder method keeps the field's name.
   */
  private GCViewer getGCViewer;

  public GCUserService(){
  }

  public GCUserService(String name, GCViewer getGCViewer) {
    this.name = name;
    this.getGCViewer = getGCViewer;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GCViewer getGetGCViewer() {
    return this.getGCViewer;
  }

  public void setGetGCViewer(GCViewer getGCViewer) {
    this.getGCViewer = getGCViewer;
  }

  @Override
  public String toString() {
    return "GCUserService{" + 
      "name='" + name + "'," +
      "getGCViewer='" + getGCViewer + "'" +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    GCUserService that = (GCUserService) o;

    if(!Objects.equals(name, that.name)) return false;
    // Delegates to GCViewer's own equals, so how two services compare on this field depends on
    // that class.
    return Objects.equals(getGCViewer, that.getGCViewer);
  }

  @Override
  public int hashCode() {
    // Likewise takes GCViewer's hashCode, which must agree with its equals for this class's
    // hashing to stay consistent.
    return Objects.hash(name, getGCViewer);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  public static class Builder {
    private String name;
    private GCViewer getGCViewer;

    /**
     * Copies both fields into a new instance; the viewer reference is shared, not copied.
     */
    public GCUserService build() {
      GCUserService _result = new GCUserService();
      _result.name = this.name;
      _result.getGCViewer = this.getGCViewer;
      return _result;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder getGCViewer(GCViewer getGCViewer) {
      this.getGCViewer = getGCViewer;
      return this;
    }
  }
}
