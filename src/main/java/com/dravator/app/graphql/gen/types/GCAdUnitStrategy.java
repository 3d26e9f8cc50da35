/*
 * Mutable value holder for per-ad-unit limits and counters: a platform and id, six int counts and
 * bounds, and a nested GCAdUnitTimeLimitTimesStrategy. Instances come from the all-args
 * constructor, the setters or the nested Builder, whose build() copies its fields into a fresh
 * instance through the setters. equals and hashCode cover all nine fields, and the nested strategy
 * is compared through its own value-based equals. The int fields read 0 when never set, so 0 and
 * "not given" look the same.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAdUnitStrategy {

    private GCAdPlatform                          adPlatform;
    private String                                adUnitId;
    /**
     *最大展示次数限制
     */
    private int                                   toDayMaxShowTimesLimit;
    /**
     *当天展示次数
     */
    private int                                   toDayShowTimes;
    /**
     *当天的点击次数
     */
    private int                                   toDayClickTimes;
    /**
     *广告位可以设置的ecpm的最小值
     */
    private int                                   enabledEcpmMin;
    /**
     * Upper ECPM counterpart to enabledEcpmMin. Like it, this is a primitive int that reads 0 when
     * unset, and nothing here keeps it at or above enabledEcpmMin.
     */
    private int                                   enabledEcpmMax;
    /**
     *禁用连续次数
     */
    private int                                   disabledContinuousTimes;
    /**
     *禁用之后用的时间次数策略
     */
    private GCAdUnitTimeLimitTimesStrategy disabledGCAdUnitTimeLimitTimesStrategy;

    /**
     * Produces a zeroed state: the six ints are 0, and the platform, id and nested strategy are
     * null.
     */
    public GCAdUnitStrategy() {

    }

    /**
     * Takes all nine values in declaration order. The six int parameters are adjacent and told
     * apart only by position. No value is checked; for example, enabledEcpmMin 500 with
     * enabledEcpmMax 100 is stored as given.
     */
    public GCAdUnitStrategy(GCAdPlatform adPlatform, String adUnitId, int toDayMaxShowTimesLimit, int toDayShowTimes, int toDayClickTimes, int enabledEcpmMin, int enabledEcpmMax, int disabledContinuousTimes, GCAdUnitTimeLimitTimesStrategy disabledGCAdUnitTimeLimitTimesStrategy) {
        this.adPlatform = adPlatform;
        this.adUnitId = adUnitId;
        this.toDayMaxShowTimesLimit = toDayMaxShowTimesLimit;
        this.toDayShowTimes = toDayShowTimes;
        this.toDayClickTimes = toDayClickTimes;
        this.enabledEcpmMin = enabledEcpmMin;
        this.enabledEcpmMax = enabledEcpmMax;
        this.disabledContinuousTimes = disabledContinuousTimes;
        this.disabledGCAdUnitTimeLimitTimesStrategy = disabledGCAdUnitTimeLimitTimesStrategy;
    }

    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getToDayMaxShowTimesLimit() {
        return toDayMaxShowTimesLimit;
    }

    public void setToDayMaxShowTimesLimit(int toDayMaxShowTimesLimit) {
        this.toDayMaxShowTimesLimit = toDayMaxShowTimesLimit;
    }

    public int getToDayShowTimes() {
        return toDayShowTimes;
    }

    /**
     * Plain overwrite with no increment and no comparison against toDayMaxShowTimesLimit, so any
     * counting or limiting happens in the caller.
     */
    public void setToDayShowTimes(int toDayShowTimes) {
        this.toDayShowTimes = toDayShowTimes;
    }

    public int getToDayClickTimes() {
        return toDayClickTimes;
    }

    public void setToDayClickTimes(int toDayClickTimes) {
        this.toDayClickTimes = toDayClickTimes;
    }

    public int getEnabledEcpmMin() {
        return enabledEcpmMin;
    }

    public void setEnabledEcpmMin(int enabledEcpmMin) {
        this.enabledEcpmMin = enabledEcpmMin;
    }

    public int getEnabledEcpmMax() {
        return enabledEcpmMax;
    }

    public void setEnabledEcpmMax(int enabledEcpmMax) {
        this.enabledEcpmMax = enabledEcpmMax;
    }

    public int getDisabledContinuousTimes() {
        return disabledContinuousTimes;
    }

    public void setDisabledContinuousTimes(int disabledContinuousTimes) {
        this.disabledContinuousTimes = disabledContinuousTimes;
    }

    public GCAdUnitTimeLimitTimesStrategy getDisabledGCAdUnitTimeLimitTimesStrategy() {
        return disabledGCAdUnitTimeLimitTimesStrategy;
    }

    /**
     * Stores the reference, not a copy, so later setter calls on the passed
     * GCAdUnitTimeLimitTimesStrategy show through this object and change its hashCode.
     */
    public void setDisabledGCAdUnitTimeLimitTimesStrategy(GCAdUnitTimeLimitTimesStrategy disabledGCAdUnitTimeLimitTimesStrategy) {
        this.disabledGCAdUnitTimeLimitTimesStrategy = disabledGCAdUnitTimeLimitTimesStrategy;
    }

    @Override
    public String toString(){
         // All nine values print inside quotes, and the nested strategy contributes its own
         // toString. For example, the last field prints as
         // disabledGCAdUnitTimeLimitTimesStrategy='GCAdUnitTimeLimitTimesStrategy{timeSecond='60',times='3'}'.
         return "GCAdUnitStrategy{" +
                "adPlatform='" + this.adPlatform + '\'' +
                ",adUnitId='" + this.adUnitId + '\'' +
                ",toDayMaxShowTimesLimit='" + this.toDayMaxShowTimesLimit + '\'' +
                ",toDayShowTimes='" + this.toDayShowTimes + '\'' +
                ",toDayClickTimes='" + this.toDayClickTimes + '\'' +
                ",enabledEcpmMin='" + this.enabledEcpmMin + '\'' +
                ",enabledEcpmMax='" + this.enabledEcpmMax + '\'' +
                ",disabledContinuousTimes='" + this.disabledContinuousTimes + '\'' +
                ",disabledGCAdUnitTimeLimitTimesStrategy='" + this.disabledGCAdUnitTimeLimitTimesStrategy + '\'' +
                 '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // The classes must match exactly, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GCAdUnitStrategy f = (GCAdUnitStrategy) o;
            // Reference fields go through Objects.equals and ints through !=. The whole expression
            // is true only when no field differs, and evaluation stops at the first difference.
            return !(!Objects.equals(this.adPlatform, f.adPlatform) ||
                    !Objects.equals(this.adUnitId, f.adUnitId) ||
                    this.toDayMaxShowTimesLimit != f.toDayMaxShowTimesLimit ||
                    this.toDayShowTimes != f.toDayShowTimes ||
                    this.toDayClickTimes != f.toDayClickTimes ||
                    this.enabledEcpmMin != f.enabledEcpmMin ||
                    this.enabledEcpmMax != f.enabledEcpmMax ||
                    this.disabledContinuousTimes != f.disabledContinuousTimes ||
                    !Objects.equals(this.disabledGCAdUnitTimeLimitTimesStrategy, f.disabledGCAdUnitTimeLimitTimesStrategy)
            );
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the six ints and mixes all nine values in this order, consistent with
        // equals. Mutating any field, including one inside the nested strategy, changes the
        // result.
        return Objects.hash(
                this.adPlatform,
                this.adUnitId,
                this.toDayMaxShowTimesLimit,
                this.toDayShowTimes,
                this.toDayClickTimes,
                this.enabledEcpmMin,
                this.enabledEcpmMax,
                this.disabledContinuousTimes,
                this.disabledGCAdUnitTimeLimitTimesStrategy
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private GCAdPlatform                          adPlatform;
        private String                                adUnitId;
        /**
         * Builder ints start at 0 like the outer fields, so newBuilder().build() equals new
         * GCAdUnitStrategy().
         */
        private int                                   toDayMaxShowTimesLimit;
        private int                                   toDayShowTimes;
        private int                                   toDayClickTimes;
        private int                                   enabledEcpmMin;
        private int                                   enabledEcpmMax;
        private int                                   disabledContinuousTimes;
        private GCAdUnitTimeLimitTimesStrategy disabledGCAdUnitTimeLimitTimesStrategy;

        /**
         * Copies the builder state into a new instance. Fields never set arrive as 0 or null, and
         * the builder stays usable for more instances.
         */
        public GCAdUnitStrategy build() {
            GCAdUnitStrategy obj = new GCAdUnitStrategy();
            obj.setAdPlatform(this.adPlatform);
            obj.setAdUnitId(this.adUnitId);
            obj.setToDayMaxShowTimesLimit(this.toDayMaxShowTimesLimit);
            obj.setToDayShowTimes(this.toDayShowTimes);
            obj.setToDayClickTimes(this.toDayClickTimes);
            obj.setEnabledEcpmMin(this.enabledEcpmMin);
            obj.setEnabledEcpmMax(this.enabledEcpmMax);
            obj.setDisabledContinuousTimes(this.disabledContinuousTimes);
            obj.setDisabledGCAdUnitTimeLimitTimesStrategy(this.disabledGCAdUnitTimeLimitTimesStrategy);
            return obj;
        }

        /**
         * Every builder method returns the same builder for chaining; if one is called twice, the
         * last value wins.
         */
        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder toDayMaxShowTimesLimit(int toDayMaxShowTimesLimit) {
            this.toDayMaxShowTimesLimit = toDayMaxShowTimesLimit;
            return this;
        }

        public Builder toDayShowTimes(int toDayShowTimes) {
            this.toDayShowTimes = toDayShowTimes;
            return this;
        }

        public Builder toDayClickTimes(int toDayClickTimes) {
            this.toDayClickTimes = toDayClickTimes;
            return this;
        }

        public Builder enabledEcpmMin(int enabledEcpmMin) {
            this.enabledEcpmMin = enabledEcpmMin;
            return this;
        }

        public Builder enabledEcpmMax(int enabledEcpmMax) {
            this.enabledEcpmMax = enabledEcpmMax;
            return this;
        }

        public Builder disabledContinuousTimes(int disabledContinuousTimes) {
            this.disabledContinuousTimes = disabledContinuousTimes;
            return this;
        }

        public Builder disabledGCAdUnitTimeLimitTimesStrategy(GCAdUnitTimeLimitTimesStrategy disabledGCAdUnitTimeLimitTimesStrategy) {
            this.disabledGCAdUnitTimeLimitTimesStrategy = disabledGCAdUnitTimeLimitTimesStrategy;
            return this;
        }

    }

}
