/*
 * Holds four nullable values, a list of GCRewardContent entries, a list of strings and two Boolean
 * flags, in a mutable bean with a matching fluent Builder. Values enter through the all-arguments
 * constructor, the setters or Builder.build(), and each path stores the given references as they
 * are, so the lists are shared rather than copied. Equality, hashing and the string form all cover
 * the same four fields, so two instances with equal field values act as one key in hash-based
 * collections.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCMarketPraiseReward {
    /**
     * Stored by reference: adding to the caller's list after set or build also changes this
     * object, its equals result and its hashCode.
     */
    private List<GCRewardContent> reward;

    private List<String> content;

    private Boolean enabled;

    private Boolean isReward;

    public GCMarketPraiseReward() {
    }

    public GCMarketPraiseReward(List<GCRewardContent> reward, List<String> content, Boolean enabled, Boolean isReward) {
        this.reward = reward;
        this.content = content;
        this.enabled = enabled;
        this.isReward = isReward;
    }

    public List<GCRewardContent> getReward() {
        return this.reward;
    }

    public void setReward(List<GCRewardContent> reward) {
        this.reward = reward;
    }

    public List<String> getContent() {
        return this.content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getIsReward() {
        return this.isReward;
    }

    public void setIsReward(Boolean isReward) {
        this.isReward = isReward;
    }

    @Override
    public String toString() {
        return "GCMarketPraiseReward{" + "reward='" + reward + "'," + "content='" + content + "'," + "enabled='" + enabled + "'," + "isReward='" + isReward + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCMarketPraiseReward that = (GCMarketPraiseReward) o;
        // Lists compare element by element in order, so a null list and an empty list are unequal,
        // as are Boolean.FALSE and null.
        return Objects.equals(reward, that.reward) && Objects.equals(content, that.content) && Objects.equals(enabled, that.enabled) && Objects.equals(isReward, that.isReward);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reward, content, enabled, isReward);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<GCRewardContent> reward;

        private List<String> content;

        private Boolean enabled;

        private Boolean isReward;

        public Builder reward(List<GCRewardContent> reward) {
            this.reward = reward;
            return this;
        }

        public Builder content(List<String> content) {
            this.content = content;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder isReward(Boolean isReward) {
            this.isReward = isReward;
            return this;
        }

        /**
         * Writes the fields directly instead of through the setters; fields never set stay null,
         * and each call makes a new instance sharing the same list references.
         */
        public GCMarketPraiseReward build() {
            GCMarketPraiseReward _gCMarketPraiseReward = new GCMarketPraiseReward();
            _gCMarketPraiseReward.reward = this.reward;
            _gCMarketPraiseReward.content = this.content;
            _gCMarketPraiseReward.enabled = this.enabled;
            _gCMarketPraiseReward.isReward = this.isReward;
            return _gCMarketPraiseReward;
        }
    }
}
