/*
 * Holds the settings for one action: a GCActionType, a name, dayMaxTimes and dayTimes, a
 * GCAdPlatform with adType and two ad unit ids, and execIntervalSecond. Every field may be null
 * except dayTimes, which is a primitive int and so is 0 unless the constructor, setter or Builder
 * supplies another value. equals and hashCode cover all nine fields, and toString prints them in
 * declaration order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCActionConfigInfo {
    private GCActionType type;
    private String name;
    /**
     * A boxed Integer, where null is distinct from 0; an expression like dayTimes < dayMaxTimes
     * throws NullPointerException when this is null.
     */
    private Integer dayMaxTimes;
    /**
     * A primitive, unlike dayMaxTimes: it can never be null, so a fresh instance reports 0 rather
     * than unset.
     */
    private int dayTimes;
    private GCAdPlatform adPlatform;
    private String adType;
    /**
     * adUnitId and defaultAdUnitId are stored independently; nothing here falls back from one to
     * the other.
     */
    private String adUnitId;
    private String defaultAdUnitId;
    private Integer execIntervalSecond;

    public GCActionConfigInfo() {
    }

    /**
     * Three String parameters sit side by side (adType, adUnitId, defaultAdUnitId), so passing
     * them out of order still compiles; the Builder avoids this by naming each value.
     */
    public GCActionConfigInfo(GCActionType type, String name, Integer dayMaxTimes, int dayTimes, GCAdPlatform adPlatform, String adType, String adUnitId, String defaultAdUnitId, Integer execIntervalSecond) {
        this.type = type;
        this.name = name;
        this.dayMaxTimes = dayMaxTimes;
        this.dayTimes = dayTimes;
        this.adPlatform = adPlatform;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.defaultAdUnitId = defaultAdUnitId;
        this.execIntervalSecond = execIntervalSecond;
    }

    public GCActionType getType() {
        return this.type;
    }

    public void setType(GCActionType type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDayMaxTimes() {
        return this.dayMaxTimes;
    }

    public void setDayMaxTimes(Integer dayMaxTimes) {
        this.dayMaxTimes = dayMaxTimes;
    }

    public int getDayTimes() {
        return this.dayTimes;
    }

    public void setDayTimes(int dayTimes) {
        this.dayTimes = dayTimes;
    }

    public GCAdPlatform getAdPlatform() {
        return this.adPlatform;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdType() {
        return this.adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getDefaultAdUnitId() {
        return this.defaultAdUnitId;
    }

    public void setDefaultAdUnitId(String defaultAdUnitId) {
        this.defaultAdUnitId = defaultAdUnitId;
    }

    public Integer getExecIntervalSecond() {
        return this.execIntervalSecond;
    }

    public void setExecIntervalSecond(Integer execIntervalSecond) {
        this.execIntervalSecond = execIntervalSecond;
    }

    @Override
    public String toString() {
        // Every field is included in single quotes, so a null adUnitId prints as adUnitId='null'.
        return "GCActionConfigInfo{" + "type='" + type + "'," + "name='" + name + "'," + "dayMaxTimes='" + dayMaxTimes + "'," + "dayTimes='" + dayTimes + "'," + "adPlatform='" + adPlatform + "'," + "adType='" + adType + "'," + "adUnitId='" + adUnitId + "'," + "defaultAdUnitId='" + defaultAdUnitId + "'," + "execIntervalSecond='" + execIntervalSecond + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCActionConfigInfo that = (GCActionConfigInfo) o;
        // dayTimes is compared with == because it is a primitive; every other field goes through
        // Objects.equals, which also treats two nulls as equal.
        return Objects.equals(this.type, that.type) && 
               Objects.equals(this.name, that.name) && 
               Objects.equals(this.dayMaxTimes, that.dayMaxTimes) && 
        this.dayTimes == that.dayTimes && 
               Objects.equals(this.adPlatform, that.adPlatform) && 
               Objects.equals(this.adType, that.adType) && 
               Objects.equals(this.adUnitId, that.adUnitId) && 
               Objects.equals(this.defaultAdUnitId, that.defaultAdUnitId) && 
               Objects.equals(this.execIntervalSecond, that.execIntervalSecond);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes dayTimes to an Integer, so the hash matches what equals compares.
        // Changing any field of an object held in a hash set, or used as a map key, moves it to a
        // different bucket.
        return Objects.hash(type, name, dayMaxTimes, dayTimes, adPlatform, adType, adUnitId, defaultAdUnitId, execIntervalSecond);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private GCActionType type;
        private String name;
        private Integer dayMaxTimes;
        /**
         * Starts at 0, so build() yields dayTimes 0 unless dayTimes(int) was called.
         */
        private int dayTimes;
        private GCAdPlatform adPlatform;
        private String adType;
        private String adUnitId;
        private String defaultAdUnitId;
        private Integer execIntervalSecond;


        /**
         * Copies the nine builder fields straight into a new instance made by the no-arg
         * constructor; fields never set stay null, or 0 for dayTimes.
         */
        public GCActionConfigInfo build() {
            GCActionConfigInfo  result = new GCActionConfigInfo();
            result.type = this.type;
            result.name = this.name;
            result.dayMaxTimes = this.dayMaxTimes;
            result.dayTimes = this.dayTimes;
            result.adPlatform = this.adPlatform;
            result.adType = this.adType;
            result.adUnitId = this.adUnitId;
            result.defaultAdUnitId = this.defaultAdUnitId;
            result.execIntervalSecond = this.execIntervalSecond;
            return result;
        }

        public Builder type(GCActionType type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder dayMaxTimes(Integer dayMaxTimes) {
            this.dayMaxTimes = dayMaxTimes;
            return this;
        }

        public Builder dayTimes(int dayTimes) {
            this.dayTimes = dayTimes;
            return this;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder defaultAdUnitId(String defaultAdUnitId) {
            this.defaultAdUnitId = defaultAdUnitId;
            return this;
        }

        public Builder execIntervalSecond(Integer execIntervalSecond) {
            this.execIntervalSecond = execIntervalSecond;
            return this;
        }
    }
}
