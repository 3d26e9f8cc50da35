/*
 * Mutable value holder for one ad unit entry: a string id, a platform, a type and two nullable
 * Integer bounds, minEcpm and maxEcpm. Values come in through the all-args constructor, the
 * setters or the nested Builder. Builder.build() creates an empty instance and pushes each builder
 * field through the matching setter. equals, hashCode and toString read the same five fields, so
 * two instances with matching fields compare equal and hash alike.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAdUnitFlow {

    private String             adUnitId;
    private GCAdPlatform       adPlatform;
    private GCAdType           adType;
    private Integer            minEcpm;
    private Integer            maxEcpm;

    /**
     * Leaves every field null; Builder.build() starts from this constructor and then fills fields
     * through the setters.
     */
    public GCAdUnitFlow() {

    }

    /**
     * Stores each argument as given, with no null, range or min-versus-max check.
     */
    public GCAdUnitFlow(String adUnitId, GCAdPlatform adPlatform, GCAdType adType, Integer minEcpm, Integer maxEcpm) {
        this.adUnitId = adUnitId;
        this.adPlatform = adPlatform;
        this.adType = adType;
        this.minEcpm = minEcpm;
        this.maxEcpm = maxEcpm;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(GCAdPlatform adPlatform) {
        this.adPlatform = adPlatform;
    }

    public GCAdType getAdType() {
        return adType;
    }

    public void setAdType(GCAdType adType) {
        this.adType = adType;
    }

    public Integer getMinEcpm() {
        return minEcpm;
    }

    public void setMinEcpm(Integer minEcpm) {
        this.minEcpm = minEcpm;
    }

    public Integer getMaxEcpm() {
        return maxEcpm;
    }

    public void setMaxEcpm(Integer maxEcpm) {
        this.maxEcpm = maxEcpm;
    }

    @Override
    public String toString(){
         // Every value, numbers and null included, is wrapped in single quotes; for example, a
         // null minEcpm prints as minEcpm='null'.
         return "GCAdUnitFlow{" +
                "adUnitId='" + this.adUnitId + '\'' +
                ",adPlatform='" + this.adPlatform + '\'' +
                ",adType='" + this.adType + '\'' +
                ",minEcpm='" + this.minEcpm + '\'' +
                ",maxEcpm='" + this.maxEcpm + '\'' +
                 '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // Requiring getClass() to match exactly, rather than using instanceof, means a subclass
        // instance never equals a GCAdUnitFlow, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GCAdUnitFlow f = (GCAdUnitFlow) o;
            // The negated OR is true only when all five fields match under Objects.equals, which
            // treats two nulls as equal; evaluation stops at the first mismatch.
            return !(!Objects.equals(this.adUnitId, f.adUnitId) ||
                    !Objects.equals(this.adPlatform, f.adPlatform) ||
                    !Objects.equals(this.adType, f.adType) ||
                    !Objects.equals(this.minEcpm, f.minEcpm) ||
                    !Objects.equals(this.maxEcpm, f.maxEcpm)
            );
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes. Changing
        // a field after the object is stored in a hash-based collection leaves it filed under the
        // old hash, so lookups there stop finding it.
        return Objects.hash(
                this.adUnitId,
                this.adPlatform,
                this.adType,
                this.minEcpm,
                this.maxEcpm
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String             adUnitId;
        private GCAdPlatform       adPlatform;
        private GCAdType           adType;
        private Integer            minEcpm;
        private Integer            maxEcpm;

        /**
         * Each call returns a fresh instance from the builder's current state, so one builder can
         * produce several objects; fields never set stay null.
         */
        public GCAdUnitFlow build() {
            GCAdUnitFlow obj = new GCAdUnitFlow();
            obj.setAdUnitId(this.adUnitId);
            obj.setAdPlatform(this.adPlatform);
            obj.setAdType(this.adType);
            obj.setMinEcpm(this.minEcpm);
            obj.setMaxEcpm(this.maxEcpm);
            return obj;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adType(GCAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder minEcpm(Integer minEcpm) {
            this.minEcpm = minEcpm;
            return this;
        }

        public Builder maxEcpm(Integer maxEcpm) {
            this.maxEcpm = maxEcpm;
            return this;
        }

    }

}
