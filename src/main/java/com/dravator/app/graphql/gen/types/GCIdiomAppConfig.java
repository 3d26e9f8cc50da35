/*
 * Holds a flat set of app settings as a mutable value object: twenty Boolean switches, four lists
 * of strings, one string and one list of GCQQGroupInfo entries. There are three ways to fill an
 * instance: the 26-argument constructor, the setters after the no-argument constructor, or the
 * nested Builder, whose build() copies its own fields straight into a fresh instance. None of
 * these paths validates or copies anything, so lists passed in stay shared by reference with the
 * caller. toString, equals and hashCode all walk the same 26 fields, so a new field must be added
 * to each of them and to the Builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

/**
 * Every field may be null. Nothing here assigns defaults, so an instance made with the no-argument
 * constructor or an empty Builder has all 26 fields null until they are set.
 */
public class GCIdiomAppConfig {

  /**
   * The switches are boxed Boolean, so each has three states: true, false and null for not set. A
   * caller that writes if (config.getEnabledCoin()) unboxes the value and throws
   * NullPointerException when it is null, while Boolean.TRUE.equals(...) treats null as off.
   */
  private Boolean enabledCommercialize;
  private Boolean enabledIngots;
  private Boolean enabledCoin;
  private Boolean enabledRedEnvelope;
  private Boolean enabledFeedback;
  private Boolean enabledTreeReward;
  private Boolean enabledAnimalReward;
  private Boolean enabledHouseReward;
  /**
   * Kept as its own field, independent of enabledCustomerService further down; setting one never
   * changes the other.
   */
  private Boolean enabledCS;
  /**
   * The list fields hold whatever reference they are given. An empty list and null are different
   * values for equals and hashCode, and toString prints them as [] and null.
   */
  private List<String> qq;
  private List<String> email;
  private List<String> qqGroup;
  private Boolean enabledWelfareBox;
  private Boolean enabledBubbleReward1;
  private Boolean enabledBubbleReward2;
  private Boolean enabledThawRedEnvelope;
  private Boolean enabledShare;
  private Boolean enabledHeaderNotification;
  private Boolean enabledBarrage;
  private Boolean enabledCustomerService;
  /**
   * A single string, unlike the email list above. Nothing checks its format or ties it to
   * enabledCustomerService.
   */
  private String customerServiceEmail;
  private Boolean enabledWelfareQQGroup;
  private List<String> welfareQQGroup;
  /**
   * Element equality in this list is whatever GCQQGroupInfo's own equals and hashCode give,
   * because List equality and hashing delegate to the elements.
   */
  private List<GCQQGroupInfo> welfareQQGroupInfo;
  private Boolean enabledLevelReward;
  private Boolean enabledIngotsReward;

  /**
   * Leaves every field null. build() uses this constructor and then assigns the fields directly.
   */
  public GCIdiomAppConfig() {
  }

  /**
   * Takes all 26 values positionally, in the same order as the field declarations. Twenty of the
   * parameters are Boolean, so swapping two of them compiles without error and silently flips the
   * wrong switch; the Builder names each value and avoids this.
   */
  public GCIdiomAppConfig(Boolean enabledCommercialize, Boolean enabledIngots, Boolean enabledCoin,
      Boolean enabledRedEnvelope, Boolean enabledFeedback, Boolean enabledTreeReward,
      Boolean enabledAnimalReward, Boolean enabledHouseReward, Boolean enabledCS, List<String> qq,
      List<String> email, List<String> qqGroup, Boolean enabledWelfareBox, Boolean enabledBubbleReward1,
      Boolean enabledBubbleReward2, Boolean enabledThawRedEnvelope, Boolean enabledShare,
      Boolean enabledHeaderNotification, Boolean enabledBarrage, Boolean enabledCustomerService,
      String customerServiceEmail, Boolean enabledWelfareQQGroup, List<String> welfareQQGroup,
      List<GCQQGroupInfo> welfareQQGroupInfo, Boolean enabledLevelReward,
      Boolean enabledIngotsReward) {
    this.enabledCommercialize = enabledCommercialize;
    this.enabledIngots = enabledIngots;
    this.enabledCoin = enabledCoin;
    this.enabledRedEnvelope = enabledRedEnvelope;
    this.enabledFeedback = enabledFeedback;
    this.enabledTreeReward = enabledTreeReward;
    this.enabledAnimalReward = enabledAnimalReward;
    this.enabledHouseReward = enabledHouseReward;
    this.enabledCS = enabledCS;
    // The list is kept by reference, not copied. If the caller later adds an element to the list
    // it passed, this object sees the change, and its equals and hashCode results change with it.
    this.qq = qq;
    this.email = email;
    this.qqGroup = qqGroup;
    this.enabledWelfareBox = enabledWelfareBox;
    this.enabledBubbleReward1 = enabledBubbleReward1;
    this.enabledBubbleReward2 = enabledBubbleReward2;
    this.enabledThawRedEnvelope = enabledThawRedEnvelope;
    this.enabledShare = enabledShare;
    this.enabledHeaderNotification = enabledHeaderNotification;
    this.enabledBarrage = enabledBarrage;
    this.enabledCustomerService = enabledCustomerService;
    this.customerServiceEmail = customerServiceEmail;
    this.enabledWelfareQQGroup = enabledWelfareQQGroup;
    this.welfareQQGroup = welfareQQGroup;
    this.welfareQQGroupInfo = welfareQQGroupInfo;
    this.enabledLevelReward = enabledLevelReward;
    this.enabledIngotsReward = enabledIngotsReward;
  }

  /**
   * Returns the stored Boolean as is, which may be null; every other Boolean getter below behaves
   * the same way.
   */
  public Boolean getEnabledCommercialize() {
    return enabledCommercialize;
  }

  public void setEnabledCommercialize(Boolean enabledCommercialize) {
    this.enabledCommercialize = enabledCommercialize;
  }

  public Boolean getEnabledIngots() {
    return enabledIngots;
  }

  public void setEnabledIngots(Boolean enabledIngots) {
    this.enabledIngots = enabledIngots;
  }

  public Boolean getEnabledCoin() {
    return enabledCoin;
  }

  public void setEnabledCoin(Boolean enabledCoin) {
    this.enabledCoin = enabledCoin;
  }

  public Boolean getEnabledRedEnvelope() {
    return enabledRedEnvelope;
  }

  public void setEnabledRedEnvelope(Boolean enabledRedEnvelope) {
    this.enabledRedEnvelope = enabledRedEnvelope;
  }

  public Boolean getEnabledFeedback() {
    return enabledFeedback;
  }

  public void setEnabledFeedback(Boolean enabledFeedback) {
    this.enabledFeedback = enabledFeedback;
  }

  public Boolean getEnabledTreeReward() {
    return enabledTreeReward;
  }

  public void setEnabledTreeReward(Boolean enabledTreeReward) {
    this.enabledTreeReward = enabledTreeReward;
  }

  public Boolean getEnabledAnimalReward() {
    return enabledAnimalReward;
  }

  public void setEnabledAnimalReward(Boolean enabledAnimalReward) {
    this.enabledAnimalReward = enabledAnimalReward;
  }

  public Boolean getEnabledHouseReward() {
    return enabledHouseReward;
  }

  public void setEnabledHouseReward(Boolean enabledHouseReward) {
    this.enabledHouseReward = enabledHouseReward;
  }

  public Boolean getEnabledCS() {
    return enabledCS;
  }

  public void setEnabledCS(Boolean enabledCS) {
    this.enabledCS = enabledCS;
  }

  /**
   * Returns the internal list itself, so changes made through the returned list alter this object.
   * If the stored list is unmodifiable, such changes throw instead.
   */
  public List<String> getQq() {
    return qq;
  }

  /**
   * Replaces the reference only. The old list is left untouched, and any other holder of it keeps
   * its contents.
   */
  public void setQq(List<String> qq) {
    this.qq = qq;
  }

  public List<String> getEmail() {
    return email;
  }

  public void setEmail(List<String> email) {
    this.email = email;
  }

  public List<String> getQqGroup() {
    return qqGroup;
  }

  public void setQqGroup(List<String> qqGroup) {
    this.qqGroup = qqGroup;
  }

  public Boolean getEnabledWelfareBox() {
    return enabledWelfareBox;
  }

  public void setEnabledWelfareBox(Boolean enabledWelfareBox) {
    this.enabledWelfareBox = enabledWelfareBox;
  }

  public Boolean getEnabledBubbleReward1() {
    return enabledBubbleReward1;
  }

  public void setEnabledBubbleReward1(Boolean enabledBubbleReward1) {
    this.enabledBubbleReward1 = enabledBubbleReward1;
  }

  public Boolean getEnabledBubbleReward2() {
    return enabledBubbleReward2;
  }

  public void setEnabledBubbleReward2(Boolean enabledBubbleReward2) {
    this.enabledBubbleReward2 = enabledBubbleReward2;
  }

  public Boolean getEnabledThawRedEnvelope() {
    return enabledThawRedEnvelope;
  }

  public void setEnabledThawRedEnvelope(Boolean enabledThawRedEnvelope) {
    this.enabledThawRedEnvelope = enabledThawRedEnvelope;
  }

  public Boolean getEnabledShare() {
    return enabledShare;
  }

  public void setEnabledShare(Boolean enabledShare) {
    this.enabledShare = enabledShare;
  }

  public Boolean getEnabledHeaderNotification() {
    return enabledHeaderNotification;
  }

  public void setEnabledHeaderNotification(Boolean enabledHeaderNotification) {
    this.enabledHeaderNotification = enabledHeaderNotification;
  }

  public Boolean getEnabledBarrage() {
    return enabledBarrage;
  }

  public void setEnabledBarrage(Boolean enabledBarrage) {
    this.enabledBarrage = enabledBarrage;
  }

  public Boolean getEnabledCustomerService() {
    return enabledCustomerService;
  }

  public void setEnabledCustomerService(Boolean enabledCustomerService) {
    this.enabledCustomerService = enabledCustomerService;
  }

  public String getCustomerServiceEmail() {
    return customerServiceEmail;
  }

  public void setCustomerServiceEmail(String customerServiceEmail) {
    this.customerServiceEmail = customerServiceEmail;
  }

  public Boolean getEnabledWelfareQQGroup() {
    return enabledWelfareQQGroup;
  }

  public void setEnabledWelfareQQGroup(Boolean enabledWelfareQQGroup) {
    this.enabledWelfareQQGroup = enabledWelfareQQGroup;
  }

  public List<String> getWelfareQQGroup() {
    return welfareQQGroup;
  }

  public void setWelfareQQGroup(List<String> welfareQQGroup) {
    this.welfareQQGroup = welfareQQGroup;
  }

  /**
   * Same sharing as the other list getters: the caller receives the stored list, not a copy.
   */
  public List<GCQQGroupInfo> getWelfareQQGroupInfo() {
    return welfareQQGroupInfo;
  }

  public void setWelfareQQGroupInfo(List<GCQQGroupInfo> welfareQQGroupInfo) {
    this.welfareQQGroupInfo = welfareQQGroupInfo;
  }

  public Boolean getEnabledLevelReward() {
    return enabledLevelReward;
  }

  public void setEnabledLevelReward(Boolean enabledLevelReward) {
    this.enabledLevelReward = enabledLevelReward;
  }

  public Boolean getEnabledIngotsReward() {
    return enabledIngotsReward;
  }

  public void setEnabledIngotsReward(Boolean enabledIngotsReward) {
    this.enabledIngotsReward = enabledIngotsReward;
  }

  /**
   * Prints every field as name='value' and wraps even Booleans, nulls and lists in single quotes.
   * For example, enabledCoin true and qq holding a and b print as enabledCoin='true' and qq='[a,
   * b]', and an unset field prints as 'null'. Quotes inside a value are not escaped.
   */
  @Override
  public String toString() {
    return "GCIdiomAppConfig{" +
        "enabledCommercialize='" + enabledCommercialize + '\'' +
        ",enabledIngots='" + enabledIngots + '\'' +
        ",enabledCoin='" + enabledCoin + '\'' +
        ",enabledRedEnvelope='" + enabledRedEnvelope + '\'' +
        ",enabledFeedback='" + enabledFeedback + '\'' +
        ",enabledTreeReward='" + enabledTreeReward + '\'' +
        ",enabledAnimalReward='" + enabledAnimalReward + '\'' +
        ",enabledHouseReward='" + enabledHouseReward + '\'' +
        ",enabledCS='" + enabledCS + '\'' +
        ",qq='" + qq + '\'' +
        ",email='" + email + '\'' +
        ",qqGroup='" + qqGroup + '\'' +
        ",enabledWelfareBox='" + enabledWelfareBox + '\'' +
        ",enabledBubbleReward1='" + enabledBubbleReward1 + '\'' +
        ",enabledBubbleReward2='" + enabledBubbleReward2 + '\'' +
        ",enabledThawRedEnvelope='" + enabledThawRedEnvelope + '\'' +
        ",enabledShare='" + enabledShare + '\'' +
        ",enabledHeaderNotification='" + enabledHeaderNotification + '\'' +
        ",enabledBarrage='" + enabledBarrage + '\'' +
        ",enabledCustomerService='" + enabledCustomerService + '\'' +
        ",customerServiceEmail='" + customerServiceEmail + '\'' +
        ",enabledWelfareQQGroup='" + enabledWelfareQQGroup + '\'' +
        ",welfareQQGroup='" + welfareQQGroup + '\'' +
        ",welfareQQGroupInfo='" + welfareQQGroupInfo + '\'' +
        ",enabledLevelReward='" + enabledLevelReward + '\'' +
        ",enabledIngotsReward='" + enabledIngotsReward + '\'' +
        "}";
  }

  /**
   * Two configs are equal when all 26 fields match under Objects.equals, which counts two nulls as
   * equal and compares lists element by element in order. The chain of && stops at the first field
   * that differs.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses an exact class check rather than instanceof, so an instance of a subclass never equals
    // a plain GCIdiomAppConfig; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local variable carries the class's own name. In the expression below,
    // GCIdiomAppConfig.enabledCoin and the like therefore read the other object's fields, not
    // static members.
    GCIdiomAppConfig GCIdiomAppConfig = (GCIdiomAppConfig) o;
    // Example: a config with enabledShare null and one with enabledShare false are not equal,
    // since Objects.equals(null, false) is false. Lists [a, b] and [b, a] also differ, because
    // List equality depends on order.
    return Objects.equals(enabledCommercialize, GCIdiomAppConfig.enabledCommercialize) &&
        Objects.equals(enabledIngots, GCIdiomAppConfig.enabledIngots) &&
        Objects.equals(enabledCoin, GCIdiomAppConfig.enabledCoin) &&
        Objects.equals(enabledRedEnvelope, GCIdiomAppConfig.enabledRedEnvelope) &&
        Objects.equals(enabledFeedback, GCIdiomAppConfig.enabledFeedback) &&
        Objects.equals(enabledTreeReward, GCIdiomAppConfig.enabledTreeReward) &&
        Objects.equals(enabledAnimalReward, GCIdiomAppConfig.enabledAnimalReward) &&
        Objects.equals(enabledHouseReward, GCIdiomAppConfig.enabledHouseReward) &&
        Objects.equals(enabledCS, GCIdiomAppConfig.enabledCS) &&
        Objects.equals(qq, GCIdiomAppConfig.qq) &&
        Objects.equals(email, GCIdiomAppConfig.email) &&
        Objects.equals(qqGroup, GCIdiomAppConfig.qqGroup) &&
        Objects.equals(enabledWelfareBox, GCIdiomAppConfig.enabledWelfareBox) &&
        Objects.equals(enabledBubbleReward1, GCIdiomAppConfig.enabledBubbleReward1) &&
        Objects.equals(enabledBubbleReward2, GCIdiomAppConfig.enabledBubbleReward2) &&
        Objects.equals(enabledThawRedEnvelope, GCIdiomAppConfig.enabledThawRedEnvelope) &&
        Objects.equals(enabledShare, GCIdiomAppConfig.enabledShare) &&
        Objects.equals(enabledHeaderNotification, GCIdiomAppConfig.enabledHeaderNotification) &&
        Objects.equals(enabledBarrage, GCIdiomAppConfig.enabledBarrage) &&
        Objects.equals(enabledCustomerService, GCIdiomAppConfig.enabledCustomerService) &&
        Objects.equals(customerServiceEmail, GCIdiomAppConfig.customerServiceEmail) &&
        Objects.equals(enabledWelfareQQGroup, GCIdiomAppConfig.enabledWelfareQQGroup) &&
        Objects.equals(welfareQQGroup, GCIdiomAppConfig.welfareQQGroup) &&
        Objects.equals(welfareQQGroupInfo, GCIdiomAppConfig.welfareQQGroupInfo) &&
        Objects.equals(enabledLevelReward, GCIdiomAppConfig.enabledLevelReward) &&
        Objects.equals(enabledIngotsReward, GCIdiomAppConfig.enabledIngotsReward);
  }

  /**
   * Hashes the same 26 fields in declaration order, matching equals so that equal configs give
   * equal hash codes. A field added to equals but not here, or the reverse, breaks HashMap and
   * HashSet lookups.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the values through an array and counts null as 0. The result changes
    // whenever a shared list is mutated, so an instance kept in a hash-based set should not have
    // its lists changed afterwards.
    return Objects.hash(enabledCommercialize, enabledIngots, enabledCoin, enabledRedEnvelope,
        enabledFeedback, enabledTreeReward, enabledAnimalReward, enabledHouseReward, enabledCS, qq,
        email, qqGroup, enabledWelfareBox, enabledBubbleReward1, enabledBubbleReward2,
        enabledThawRedEnvelope, enabledShare, enabledHeaderNotification, enabledBarrage,
        enabledCustomerService, customerServiceEmail, enabledWelfareQQGroup, welfareQQGroup,
        welfareQQGroupInfo, enabledLevelReward, enabledIngotsReward);
  }

  /**
   * Each call returns a new Builder with every field null.
   */
  public static Builder newBuilder() {
    return new GCIdiomAppConfig.Builder();
  }

  /**
   * Works as a mutable staging area. Each setter stores one value and returns the same Builder, so
   * calls can be chained in any order, and calling a setter twice keeps the last value. No value
   * is required, so build() on an untouched Builder gives an all-null config.
   */
  public static class Builder {

    /**
     * Mirrors the outer class field for field. A field declared in only one of the two classes is
     * either never set by build() or breaks its assignment there.
     */
    private Boolean enabledCommercialize;
    private Boolean enabledIngots;
    private Boolean enabledCoin;
    private Boolean enabledRedEnvelope;
    private Boolean enabledFeedback;
    private Boolean enabledTreeReward;
    private Boolean enabledAnimalReward;
    private Boolean enabledHouseReward;
    private Boolean enabledCS;
    private List<String> qq;
    private List<String> email;
    private List<String> qqGroup;
    private Boolean enabledWelfareBox;
    private Boolean enabledBubbleReward1;
    private Boolean enabledBubbleReward2;
    private Boolean enabledThawRedEnvelope;
    private Boolean enabledShare;
    private Boolean enabledHeaderNotification;
    private Boolean enabledBarrage;
    private Boolean enabledCustomerService;
    private String customerServiceEmail;
    private Boolean enabledWelfareQQGroup;
    private List<String> welfareQQGroup;
    private List<GCQQGroupInfo> welfareQQGroupInfo;
    private Boolean enabledLevelReward;
    private Boolean enabledIngotsReward;

    /**
     * Creates a fresh instance on each call and copies every staged value into it by direct field
     * access, which the nested class may use on the outer class's private fields. The Builder is
     * not reset, so calling build() again produces further instances with the same values.
     */
    public GCIdiomAppConfig build() {
      // As in equals, the local variable shadows the class name, so the assignments below write to
      // this new instance.
      GCIdiomAppConfig GCIdiomAppConfig = new GCIdiomAppConfig();
      GCIdiomAppConfig.enabledCommercialize = this.enabledCommercialize;
      GCIdiomAppConfig.enabledIngots = this.enabledIngots;
      GCIdiomAppConfig.enabledCoin = this.enabledCoin;
      GCIdiomAppConfig.enabledRedEnvelope = this.enabledRedEnvelope;
      GCIdiomAppConfig.enabledFeedback = this.enabledFeedback;
      GCIdiomAppConfig.enabledTreeReward = this.enabledTreeReward;
      GCIdiomAppConfig.enabledAnimalReward = this.enabledAnimalReward;
      GCIdiomAppConfig.enabledHouseReward = this.enabledHouseReward;
      GCIdiomAppConfig.enabledCS = this.enabledCS;
      // Lists are handed over by reference. Two configs built from one Builder share the same list
      // objects, and a later change to such a list shows up in both.
      GCIdiomAppConfig.qq = this.qq;
      GCIdiomAppConfig.email = this.email;
      GCIdiomAppConfig.qqGroup = this.qqGroup;
      GCIdiomAppConfig.enabledWelfareBox = this.enabledWelfareBox;
      GCIdiomAppConfig.enabledBubbleReward1 = this.enabledBubbleReward1;
      GCIdiomAppConfig.enabledBubbleReward2 = this.enabledBubbleReward2;
      GCIdiomAppConfig.enabledThawRedEnvelope = this.enabledThawRedEnvelope;
      GCIdiomAppConfig.enabledShare = this.enabledShare;
      GCIdiomAppConfig.enabledHeaderNotification = this.enabledHeaderNotification;
      GCIdiomAppConfig.enabledBarrage = this.enabledBarrage;
      GCIdiomAppConfig.enabledCustomerService = this.enabledCustomerService;
      GCIdiomAppConfig.customerServiceEmail = this.customerServiceEmail;
      GCIdiomAppConfig.enabledWelfareQQGroup = this.enabledWelfareQQGroup;
      GCIdiomAppConfig.welfareQQGroup = this.welfareQQGroup;
      GCIdiomAppConfig.welfareQQGroupInfo = this.welfareQQGroupInfo;
      GCIdiomAppConfig.enabledLevelReward = this.enabledLevelReward;
      GCIdiomAppConfig.enabledIngotsReward = this.enabledIngotsReward;
      return GCIdiomAppConfig;
    }

    /**
     * Accepts null, which leaves the switch unset in the built config.
     */
    public Builder enabledCommercialize(Boolean enabledCommercialize) {
      this.enabledCommercialize = enabledCommercialize;
      return this;
    }

    public Builder enabledIngots(Boolean enabledIngots) {
      this.enabledIngots = enabledIngots;
      return this;
    }

    public Builder enabledCoin(Boolean enabledCoin) {
      this.enabledCoin = enabledCoin;
      return this;
    }

    public Builder enabledRedEnvelope(Boolean enabledRedEnvelope) {
      this.enabledRedEnvelope = enabledRedEnvelope;
      return this;
    }

    public Builder enabledFeedback(Boolean enabledFeedback) {
      this.enabledFeedback = enabledFeedback;
      return this;
    }

    public Builder enabledTreeReward(Boolean enabledTreeReward) {
      this.enabledTreeReward = enabledTreeReward;
      return this;
    }

    public Builder enabledAnimalReward(Boolean enabledAnimalReward) {
      this.enabledAnimalReward = enabledAnimalReward;
      return this;
    }

    public Builder enabledHouseReward(Boolean enabledHouseReward) {
      this.enabledHouseReward = enabledHouseReward;
      return this;
    }

    public Builder enabledCS(Boolean enabledCS) {
      this.enabledCS = enabledCS;
      return this;
    }

    /**
     * Stores the caller's list itself, so changes the caller makes to that list before or after
     * build() reach the built config.
     */
    public Builder qq(List<String> qq) {
      this.qq = qq;
      return this;
    }

    public Builder email(List<String> email) {
      this.email = email;
      return this;
    }

    public Builder qqGroup(List<String> qqGroup) {
      this.qqGroup = qqGroup;
      return this;
    }

    public Builder enabledWelfareBox(Boolean enabledWelfareBox) {
      this.enabledWelfareBox = enabledWelfareBox;
      return this;
    }

    public Builder enabledBubbleReward1(Boolean enabledBubbleReward1) {
      this.enabledBubbleReward1 = enabledBubbleReward1;
      return this;
    }

    public Builder enabledBubbleReward2(Boolean enabledBubbleReward2) {
      this.enabledBubbleReward2 = enabledBubbleReward2;
      return this;
    }

    public Builder enabledThawRedEnvelope(Boolean enabledThawRedEnvelope) {
      this.enabledThawRedEnvelope = enabledThawRedEnvelope;
      return this;
    }

    public Builder enabledShare(Boolean enabledShare) {
      this.enabledShare = enabledShare;
      return this;
    }

    public Builder enabledHeaderNotification(Boolean enabledHeaderNotification) {
      this.enabledHeaderNotification = enabledHeaderNotification;
      return this;
    }

    public Builder enabledBarrage(Boolean enabledBarrage) {
      this.enabledBarrage = enabledBarrage;
      return this;
    }

    public Builder enabledCustomerService(Boolean enabledCustomerService) {
      this.enabledCustomerService = enabledCustomerService;
      return this;
    }

    /**
     * No format check is made; the string or null is passed through to the built config unchanged.
     */
    public Builder customerServiceEmail(String customerServiceEmail) {
      this.customerServiceEmail = customerServiceEmail;
      return this;
    }

    public Builder enabledWelfareQQGroup(Boolean enabledWelfareQQGroup) {
      this.enabledWelfareQQGroup = enabledWelfareQQGroup;
      return this;
    }

    public Builder welfareQQGroup(List<String> welfareQQGroup) {
      this.welfareQQGroup = welfareQQGroup;
      return this;
    }

    /**
     * Holds the given list of GCQQGroupInfo as is; neither the list nor its elements are copied
     * into the built config.
     */
    public Builder welfareQQGroupInfo(List<GCQQGroupInfo> welfareQQGroupInfo) {
      this.welfareQQGroupInfo = welfareQQGroupInfo;
      return this;
    }

    public Builder enabledLevelReward(Boolean enabledLevelReward) {
      this.enabledLevelReward = enabledLevelReward;
      return this;
    }

    /**
     * Last of the setters. Like the others, it only stores the value and returns this, so a chain
     * can end here with .build().
     */
    public Builder enabledIngotsReward(Boolean enabledIngotsReward) {
      this.enabledIngotsReward = enabledIngotsReward;
      return this;
    }
  }
}
