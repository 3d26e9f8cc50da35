/*
 * Holds a coin transfer's settings and totals as a plain mutable value with nine fields. The
 * fields can be set through the all-argument constructor, through the setters, or through the
 * nested Builder, and are read back unchanged through the getters. equals, hashCode and toString
 * all cover the same nine fields, so two instances match only when every field matches. The flags
 * and the coin count are primitives that start at false and 0, while the reward-pool values are
 * boxed and stay null until set. No method checks or converts a value.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

// 金币转账
public class GCIdiomCoinTransfer {

    private boolean enabled;
    private int totalCoin;
    /**
     * Kept as text, so no arithmetic or rounding happens in this type; whatever string the caller
     * passes in comes back out and is printed unchanged.
     */
    private String estimateAmount;
    private boolean enabledAliPay;
    private boolean enabledWeChat;
    /**
     * Held by reference: the constructor, setter and Builder all store the caller's own list, so
     * later changes to that list show up in getRule, toString, equals and hashCode.
     */
    private List<String> rule;
    /**
     * These three fields are boxed, so unlike the primitives above they can be null; a caller that
     * unboxes them into boolean or int gets a NullPointerException when a field was never set.
     */
    private Boolean showRewardPool;
    private Integer rewardPoolTotalAmount;
    private Integer rewardPoolConsumeAmount;

    public GCIdiomCoinTransfer() {
    }

    /**
     * Arguments follow field order; enabled, enabledAliPay and enabledWeChat are all boolean at
     * positions one, four and five, so passing two of them in swapped order compiles and silently
     * changes meaning.
     */
    public GCIdiomCoinTransfer(boolean enabled, int totalCoin, String estimateAmount, boolean enabledAliPay, boolean enabledWeChat, List<String> rule, Boolean showRewardPool, Integer rewardPoolTotalAmount, Integer rewardPoolConsumeAmount) {
        this.enabled = enabled;
        this.totalCoin = totalCoin;
        this.estimateAmount = estimateAmount;
        this.enabledAliPay = enabledAliPay;
        this.enabledWeChat = enabledWeChat;
        this.rule = rule;
        this.showRewardPool = showRewardPool;
        this.rewardPoolTotalAmount = rewardPoolTotalAmount;
        this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTotalCoin() {
        return this.totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getEstimateAmount() {
        return this.estimateAmount;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public boolean getEnabledAliPay() {
        return this.enabledAliPay;
    }

    public void setEnabledAliPay(boolean enabledAliPay) {
        this.enabledAliPay = enabledAliPay;
    }

    public boolean getEnabledWeChat() {
        return this.enabledWeChat;
    }

    public void setEnabledWeChat(boolean enabledWeChat) {
        this.enabledWeChat = enabledWeChat;
    }

    public List<String> getRule() {
        return this.rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public Boolean getShowRewardPool() {
        return this.showRewardPool;
    }

    public void setShowRewardPool(Boolean showRewardPool) {
        this.showRewardPool = showRewardPool;
    }

    public Integer getRewardPoolTotalAmount() {
        return this.rewardPoolTotalAmount;
    }

    public void setRewardPoolTotalAmount(Integer rewardPoolTotalAmount) {
        this.rewardPoolTotalAmount = rewardPoolTotalAmount;
    }

    public Integer getRewardPoolConsumeAmount() {
        return this.rewardPoolConsumeAmount;
    }

    public void setRewardPoolConsumeAmount(Integer rewardPoolConsumeAmount) {
        this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, so a count of 5 prints as
        // totalCoin='5' and an unset pool value prints as 'null'.
        return "GCIdiomCoinTransfer{" +
                "enabled='" + enabled + "'," +
                "totalCoin='" + totalCoin + "'," +
                "estimateAmount='" + estimateAmount + "'," +
                "enabledAliPay='" + enabledAliPay + "'," +
                "enabledWeChat='" + enabledWeChat + "'," +
                "rule='" + rule + "'," +
                "showRewardPool='" + showRewardPool + "'," +
                "rewardPoolTotalAmount='" + rewardPoolTotalAmount + "'," +
                "rewardPoolConsumeAmount='" + rewardPoolConsumeAmount + "'" +
                "}";
    }

    /**
     * Primitives are compared with != and object fields with Objects.equals, which treats two
     * nulls as equal and a null against a value as unequal; the exact runtime class must match, so
     * a subclass instance never equals this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomCoinTransfer that = (GCIdiomCoinTransfer) o;
        return !(
                enabled != that.enabled ||
                totalCoin != that.totalCoin ||
                !Objects.equals(estimateAmount, that.estimateAmount) ||
                enabledAliPay != that.enabledAliPay ||
                enabledWeChat != that.enabledWeChat ||
                !Objects.equals(rule, that.rule) ||
                !Objects.equals(showRewardPool, that.showRewardPool) ||
                !Objects.equals(rewardPoolTotalAmount, that.rewardPoolTotalAmount) ||
                !Objects.equals(rewardPoolConsumeAmount, that.rewardPoolConsumeAmount)
        );
    }

    /**
     * Hashes the same nine fields that equals compares, which keeps equal objects on equal hashes;
     * because the setters change these fields, an instance mutated while used as a hash key can no
     * longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(enabled, totalCoin, estimateAmount, enabledAliPay, enabledWeChat, rule, showRewardPool, rewardPoolTotalAmount, rewardPoolConsumeAmount);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects values one field at a time; any field whose method is never called stays false, 0
     * or null in the built object.
     */
    public static class Builder {
        private boolean enabled;
        private int totalCoin;
        private String estimateAmount;
        private boolean enabledAliPay;
        private boolean enabledWeChat;
        private List<String> rule;
        private Boolean showRewardPool;
        private Integer rewardPoolTotalAmount;
        private Integer rewardPoolConsumeAmount;

        /**
         * Each call returns a separate instance, but a rule list set once is shared by every
         * instance this Builder produces.
         */
        public GCIdiomCoinTransfer build() {
            GCIdiomCoinTransfer result = new GCIdiomCoinTransfer();
            result.enabled = this.enabled;
            result.totalCoin = this.totalCoin;
            result.estimateAmount = this.estimateAmount;
            result.enabledAliPay = this.enabledAliPay;
            result.enabledWeChat = this.enabledWeChat;
            result.rule = this.rule;
            result.showRewardPool = this.showRewardPool;
            result.rewardPoolTotalAmount = this.rewardPoolTotalAmount;
            result.rewardPoolConsumeAmount = this.rewardPoolConsumeAmount;
            return result;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder totalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
            return this;
        }

        public Builder estimateAmount(String estimateAmount) {
            this.estimateAmount = estimateAmount;
            return this;
        }

        public Builder enabledAliPay(boolean enabledAliPay) {
            this.enabledAliPay = enabledAliPay;
            return this;
        }

        public Builder enabledWeChat(boolean enabledWeChat) {
            this.enabledWeChat = enabledWeChat;
            return this;
        }

        public Builder rule(List<String> rule) {
            this.rule = rule;
            return this;
        }

        public Builder showRewardPool(Boolean showRewardPool) {
            this.showRewardPool = showRewardPool;
            return this;
        }

        public Builder rewardPoolTotalAmount(Integer rewardPoolTotalAmount) {
            this.rewardPoolTotalAmount = rewardPoolTotalAmount;
            return this;
        }

        public Builder rewardPoolConsumeAmount(Integer rewardPoolConsumeAmount) {
            this.rewardPoolConsumeAmount = rewardPoolConsumeAmount;
            return this;
        }
    }
}
