/*
 * Describes an update with a GCUpdateCategory value, a url, a list of description strings, a new
 * version code and name kept as Strings, and an md5 string. All six are held in a mutable object
 * that the constructor, the setters or the nested Builder fill. The description list is stored by
 * reference at every entry point, so this object and its caller share one list instance. equals
 * and hashCode include that list and compare it element by element in order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCClientUpdate {
  private GCUpdateCategory updateCategory;
  private String url;
  /**
   * No copy is made on set, get or build, so adding to the list returned by getDescs() changes
   * this object and its hash code.
   */
  private List<String> descs;
  /**
   * The version code is a String, so equality is textual: "10" and "010" are different values, and
   * no numeric ordering is implied.
   */
  private String newVersionCode;
  private String newVersionName;
  private String md5;

  public GCClientUpdate() {
  }

  public GCClientUpdate(GCUpdateCategory updateCategory, String url, List<String> descs,
      String newVersionCode, String newVersionName, String md5) {
    this.updateCategory = updateCategory;
    this.url = url;
    this.descs = descs;
    this.newVersionCode = newVersionCode;
    this.newVersionName = newVersionName;
    this.md5 = md5;
  }

  public GCUpdateCategory getUpdateCategory() {
    return updateCategory;
  }

  public void setUpdateCategory(GCUpdateCategory updateCategory) {
    this.updateCategory = updateCategory;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public List<String> getDescs() {
    return descs;
  }

  public void setDescs(List<String> descs) {
    this.descs = descs;
  }

  public String getNewVersionCode() {
    return newVersionCode;
  }

  public void setNewVersionCode(String newVersionCode) {
    this.newVersionCode = newVersionCode;
  }

  public String getNewVersionName() {
    return newVersionName;
  }

  public void setNewVersionName(String newVersionName) {
    this.newVersionName = newVersionName;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  @Override
  public String toString() {
    // The list is printed through its own toString inside the quotes, so a standard list holding a
    // and b appears as descs='[a, b]'.
    return "GCClientUpdate{" + "updateCategory='" + updateCategory + "'," + "url='" + url + "'," + "descs='" + descs + "'," + "newVersionCode='" + newVersionCode + "'," + "newVersionName='" + newVersionName + "'," + "md5='" + md5 + "'" + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCClientUpdate that = (GCClientUpdate) o;
    // Lists compare by content and order, so [a, b] and [b, a] differ, while two different List
    // classes holding the same elements in the same order match.
    return Objects.equals(updateCategory, that.updateCategory) && Objects.equals(url, that.url) && Objects.equals(descs, that.descs) && Objects.equals(newVersionCode, that.newVersionCode) && Objects.equals(newVersionName, that.newVersionName) && Objects.equals(md5, that.md5);
  }

  @Override
  public int hashCode() {
    return Objects.hash(updateCategory, url, descs, newVersionCode, newVersionName, md5);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private GCUpdateCategory updateCategory;
    private String url;
    private List<String> descs;
    private String newVersionCode;
    private String newVersionName;
    private String md5;

    public GCClientUpdate build() {
      GCClientUpdate _res = new GCClientUpdate();
      _res.updateCategory = this.updateCategory;
      _res.url = this.url;
      // Every object built from one builder receives the same list instance, so a later change to
      // that list shows up in all of them.
      _res.descs = this.descs;
      _res.newVersionCode = this.newVersionCode;
      _res.newVersionName = this.newVersionName;
      _res.md5 = this.md5;
      return _res;
    }

    public Builder updateCategory(GCUpdateCategory updateCategory) {
      this.updateCategory = updateCategory;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder descs(List<String> descs) {
      this.descs = descs;
      return this;
    }

    public Builder newVersionCode(String newVersionCode) {
      this.newVersionCode = newVersionCode;
      return this;
    }

    public Builder newVersionName(String newVersionName) {
      this.newVersionName = newVersionName;
      return this;
    }

    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }
  }
}
