/*
 * Holds one triggering-condition record: a GCActionType, a name and four Integer values, each of
 * which may be null. Values arrive through the six-argument constructor, the setters or the
 * Builder, whose build() copies its fields into a new instance made by the no-arg constructor.
 * Nothing checks ranges, so zero, negative or null values pass through unchanged. equals and
 * hashCode use all six fields, and toString prints them in declaration order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCActionAdConfigTriggeringConditionsConfig {
    private GCActionType type;
    /**
     * The four Integer fields are boxed, so an unset value is null rather than 0, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer installBecomeEffectiveTime;
    private String name;
    private Integer intervalsTime;
    private Integer reachedTimes;
    private Integer intervalsTimes;

    public GCActionAdConfigTriggeringConditionsConfig() {
    }

    /**
     * Argument order matters here: intervalsTime and intervalsTimes are both Integer, so swapping
     * them still compiles.
     */
    public GCActionAdConfigTriggeringConditionsConfig(GCActionType type, Integer installBecomeEffectiveTime, String name, Integer intervalsTime, Integer reachedTimes, Integer intervalsTimes) {
        this.type = type;
        this.installBecomeEffectiveTime = installBecomeEffectiveTime;
        this.name = name;
        this.intervalsTime = intervalsTime;
        this.reachedTimes = reachedTimes;
        this.intervalsTimes = intervalsTimes;
    }

    public GCActionType getType() {
        return this.type;
    }

    public void setType(GCActionType type) {
        this.type = type;
    }

    public Integer getInstallBecomeEffectiveTime() {
        return this.installBecomeEffectiveTime;
    }

    public void setInstallBecomeEffectiveTime(Integer installBecomeEffectiveTime) {
        this.installBecomeEffectiveTime = installBecomeEffectiveTime;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIntervalsTime() {
        return this.intervalsTime;
    }

    public void setIntervalsTime(Integer intervalsTime) {
        this.intervalsTime = intervalsTime;
    }

    public Integer getReachedTimes() {
        return this.reachedTimes;
    }

    public void setReachedTimes(Integer reachedTimes) {
        this.reachedTimes = reachedTimes;
    }

    public Integer getIntervalsTimes() {
        return this.intervalsTimes;
    }

    public void setIntervalsTimes(Integer intervalsTimes) {
        this.intervalsTimes = intervalsTimes;
    }

    @Override
    public String toString() {
        // Values print inside quotes, so a null name shows as name='null' and looks the same as
        // the string "null".
        return "GCActionAdConfigTriggeringConditionsConfig{" + "type='" + type + "'," + "installBecomeEffectiveTime='" + installBecomeEffectiveTime + "'," + "name='" + name + "'," + "intervalsTime='" + intervalsTime + "'," + "reachedTimes='" + reachedTimes + "'," + "intervalsTimes='" + intervalsTimes + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never compares equal to this
        // type.
        if (o == null || getClass() != o.getClass()) return false;
        GCActionAdConfigTriggeringConditionsConfig that = (GCActionAdConfigTriggeringConditionsConfig) o;
        // Objects.equals compares Integer values with equals, not identity, so two separately
        // boxed 1000 values still match; two nulls also match.
        return Objects.equals(this.type, that.type) && 
               Objects.equals(this.installBecomeEffectiveTime, that.installBecomeEffectiveTime) && 
               Objects.equals(this.name, that.name) && 
               Objects.equals(this.intervalsTime, that.intervalsTime) && 
               Objects.equals(this.reachedTimes, that.reachedTimes) && 
               Objects.equals(this.intervalsTimes, that.intervalsTimes);
    }

    @Override
    public int hashCode() {
        // The hash covers the same six fields as equals, so equal objects land in the same bucket.
        // Because the object is mutable, changing a field after it goes into a HashSet leaves it
        // filed under its old hash.
        return Objects.hash(type, installBecomeEffectiveTime, name, intervalsTime, reachedTimes, intervalsTimes);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private GCActionType type;
        private Integer installBecomeEffectiveTime;
        private String name;
        private Integer intervalsTime;
        private Integer reachedTimes;
        private Integer intervalsTimes;


        /**
         * A new instance is made on each call, so one builder can produce several independent
         * configs; later builder changes do not affect objects already built.
         */
        public GCActionAdConfigTriggeringConditionsConfig build() {
            GCActionAdConfigTriggeringConditionsConfig  result = new GCActionAdConfigTriggeringConditionsConfig();
            result.type = this.type;
            result.installBecomeEffectiveTime = this.installBecomeEffectiveTime;
            result.name = this.name;
            result.intervalsTime = this.intervalsTime;
            result.reachedTimes = this.reachedTimes;
            result.intervalsTimes = this.intervalsTimes;
            return result;
        }

        public Builder type(GCActionType type) {
            this.type = type;
            return this;
        }

        public Builder installBecomeEffectiveTime(Integer installBecomeEffectiveTime) {
            this.installBecomeEffectiveTime = installBecomeEffectiveTime;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder intervalsTime(Integer intervalsTime) {
            this.intervalsTime = intervalsTime;
            return this;
        }

        public Builder reachedTimes(Integer reachedTimes) {
            this.reachedTimes = reachedTimes;
            return this;
        }

        public Builder intervalsTimes(Integer intervalsTimes) {
            this.intervalsTimes = intervalsTimes;
            return this;
        }
    }
}
