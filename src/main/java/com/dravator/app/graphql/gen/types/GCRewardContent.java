/*
 * Describes one reward entry through a type string, a value string and Integer upper and lower
 * bounds, stored in a mutable bean with setters and a fluent Builder. Instances are the elements
 * of the reward lists in GCMarketPraiseReward and GCRewardConfigInfo, so their equals method
 * decides when those lists compare equal.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCRewardContent {
    private String rewardType;

    /**
     * A String, while the bounds below are Integers; nothing here parses it or compares it with
     * them.
     */
    private String rewardValue;

    /**
     * No rule keeps this at or above minRewardValue; a maximum below the minimum, or either bound
     * null, is stored unchanged.
     */
    private Integer maxRewardValue;

    private Integer minRewardValue;

    public GCRewardContent() {
    }

    public GCRewardContent(String rewardType, String rewardValue, Integer maxRewardValue, Integer minRewardValue) {
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
        this.maxRewardValue = maxRewardValue;
        this.minRewardValue = minRewardValue;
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

    public Integer getMaxRewardValue() {
        return this.maxRewardValue;
    }

    public void setMaxRewardValue(Integer maxRewardValue) {
        this.maxRewardValue = maxRewardValue;
    }

    public Integer getMinRewardValue() {
        return this.minRewardValue;
    }

    public void setMinRewardValue(Integer minRewardValue) {
        this.minRewardValue = minRewardValue;
    }

    @Override
    public String toString() {
        return "GCRewardContent{" + "rewardType='" + rewardType + "'," + "rewardValue='" + rewardValue + "'," + "maxRewardValue='" + maxRewardValue + "'," + "minRewardValue='" + minRewardValue + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCRewardContent that = (GCRewardContent) o;
        // All four fields take part: for example, entries that differ only in minRewardValue (1
        // versus 2) are unequal, which also makes the reward lists that contain them unequal.
        return Objects.equals(rewardType, that.rewardType) && Objects.equals(rewardValue, that.rewardValue) && Objects.equals(maxRewardValue, that.maxRewardValue) && Objects.equals(minRewardValue, that.minRewardValue);
    }

    @Override
    public int hashCode() {
        // With all four fields null the result is 31^4 = 923521, since Objects.hash starts at 1
        // and adds 0 for each null.
        return Objects.hash(rewardType, rewardValue, maxRewardValue, minRewardValue);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String rewardType;

        private String rewardValue;

        private Integer maxRewardValue;

        private Integer minRewardValue;

        public Builder rewardType(String rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder rewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
            return this;
        }

        public Builder maxRewardValue(Integer maxRewardValue) {
            this.maxRewardValue = maxRewardValue;
            return this;
        }

        public Builder minRewardValue(Integer minRewardValue) {
            this.minRewardValue = minRewardValue;
            return this;
        }

        /**
         * Builds from whatever the builder holds at this moment; calling build again after
         * changing a field gives a second, independent instance without touching the first.
         */
        public GCRewardContent build() {
            GCRewardContent _gCRewardContent = new GCRewardContent();
            _gCRewardContent.rewardType = this.rewardType;
            _gCRewardContent.rewardValue = this.rewardValue;
            _gCRewardContent.maxRewardValue = this.maxRewardValue;
            _gCRewardContent.minRewardValue = this.minRewardValue;
            return _gCRewardContent;
        }
    }
}
