/*
 * Pairs a level with a GCRewardType as a small mutable value, built through the constructor, the
 * setters or the nested Builder. Both fields are references that default to null. equals, hashCode
 * and toString each use exactly these two fields, so two configs with the same level and reward
 * type behave as one key in a hash map while neither is mutated.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

// 成语题目红包值配置
public class GCIdiomQuestionRedEnvelopeRewardConfig {

    /**
     * A null level or a null rewardType passes through every method here without error, and
     * Objects.equals treats two nulls as equal.
     */
    private Integer level;
    private GCRewardType rewardType;

    public GCIdiomQuestionRedEnvelopeRewardConfig() {
    }

    public GCIdiomQuestionRedEnvelopeRewardConfig(Integer level, GCRewardType rewardType) {
        this.level = level;
        this.rewardType = rewardType;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public GCRewardType getRewardType() {
        return this.rewardType;
    }

    public void setRewardType(GCRewardType rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        return "GCIdiomQuestionRedEnvelopeRewardConfig{" +
                "level='" + level + "'," +
                "rewardType='" + rewardType + "'" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomQuestionRedEnvelopeRewardConfig that = (GCIdiomQuestionRedEnvelopeRewardConfig) o;
        // Both fields must match; for example, level 3 with a null rewardType never equals level 3
        // with a non-null rewardType.
        return !(
                !Objects.equals(level, that.level) ||
                !Objects.equals(rewardType, that.rewardType)
        );
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, rewardType);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Integer level;
        private GCRewardType rewardType;

        /**
         * Returns a new instance on each call; calling build before level or rewardType leaves
         * that field null.
         */
        public GCIdiomQuestionRedEnvelopeRewardConfig build() {
            GCIdiomQuestionRedEnvelopeRewardConfig result = new GCIdiomQuestionRedEnvelopeRewardConfig();
            result.level = this.level;
            result.rewardType = this.rewardType;
            return result;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder rewardType(GCRewardType rewardType) {
            this.rewardType = rewardType;
            return this;
        }
    }
}
