/*
 * Pairs a GCAdType value with a string id in a mutable bean that can be filled by the constructor,
 * the setters or the fluent Builder, with equals, hashCode and toString all taken over both
 * fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCPreloadingAdUnitInfo {
    private GCAdType adType;

    private String adUnitId;

    public GCPreloadingAdUnitInfo() {
    }

    public GCPreloadingAdUnitInfo(GCAdType adType, String adUnitId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
    }

    public GCAdType getAdType() {
        return this.adType;
    }

    public void setAdType(GCAdType adType) {
        this.adType = adType;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes even when null, so a fresh instance prints as
        // GCPreloadingAdUnitInfo{adType='null',adUnitId='null'}.
        return "GCPreloadingAdUnitInfo{" + "adType='" + adType + "'," + "adUnitId='" + adUnitId + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCPreloadingAdUnitInfo that = (GCPreloadingAdUnitInfo) o;
        return Objects.equals(adType, that.adType) && Objects.equals(adUnitId, that.adUnitId);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the fields in order starting from 1, so with both fields null the
        // result is 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(adType, adUnitId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private GCAdType adType;

        private String adUnitId;

        public Builder adType(GCAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public GCPreloadingAdUnitInfo build() {
            GCPreloadingAdUnitInfo _gCPreloadingAdUnitInfo = new GCPreloadingAdUnitInfo();
            _gCPreloadingAdUnitInfo.adType = this.adType;
            _gCPreloadingAdUnitInfo.adUnitId = this.adUnitId;
            return _gCPreloadingAdUnitInfo;
        }
    }
}
