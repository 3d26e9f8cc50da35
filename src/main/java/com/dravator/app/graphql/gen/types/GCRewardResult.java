/*
 * Holds a reward type and value as two strings in a mutable bean with setters and a fluent
 * Builder; equality, hashing and toString all use both fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCRewardResult {
    private String rewardType;

    /**
     * Kept as a String, unlike the Integer bounds in GCRewardContent, so no numeric parsing or
     * range check happens here.
     */
    private String rewardValue;

    public GCRewardResult() {
    }

    public GCRewardResult(String rewardType, String rewardValue) {
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
    }

    public String getRewardType() {
        return this.rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardValue() {
        return this.rewardValue;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    @Override
    public String toString() {
        // With rewardType set and rewardValue null, the output shows rewardValue='null', so in the
        // string form a null cannot be told apart from the literal text null.
        return "GCRewardResult{" + "rewardType='" + rewardType + "'," + "rewardValue='" + rewardValue + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCRewardResult that = (GCRewardResult) o;
        return Objects.equals(rewardType, that.rewardType) && Objects.equals(rewardValue, that.rewardValue);
    }

    @Override
    public int hashCode() {
        // Both fields null gives 961 (31 * 31), the same value as GCPreloadingAdUnitInfo or
        // GCQQGroupInfo with null fields, so hash values alone do not tell these types apart.
        return Objects.hash(rewardType, rewardValue);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String rewardType;

        private String rewardValue;

        public Builder rewardType(String rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder rewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
            return this;
        }

        public GCRewardResult build() {
            GCRewardResult _gCRewardResult = new GCRewardResult();
            _gCRewardResult.rewardType = this.rewardType;
            _gCRewardResult.rewardValue = this.rewardValue;
            return _gCRewardResult;
        }
    }
}
