/*
 * Holds the state of an ingots transfer: an on/off flag, an amount, rule texts, a list of
 * GCIdiomIngotsTransferItem entries and three current counters. Every value is set through the
 * constructor, the setters or the nested Builder, and is read back as stored. No code here
 * compares the current counters with the values inside the items. equals, hashCode and toString
 * cover all seven fields, so comparing or hashing datas goes through each item's own equals and
 * hashCode.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

// 成语元宝转账
public class GCIdiomIngotsTransfer {

    private boolean enabled;
    /**
     * A primitive int, so an instance built without an amount reads 0 and cannot be told apart
     * from a real zero; the same holds for the three counters below.
     */
    private int amount;
    private List<String> rule;
    /**
     * Stored by reference; for standard lists, two instances are equal only when their items are
     * equal in the same order, because List.equals compares element by element by position.
     */
    private List<GCIdiomIngotsTransferItem> datas;
    private int currentCumulativeLoginDays;
    private int currentLevel;
    private int currentAdCount;

    public GCIdiomIngotsTransfer() {
    }

    /**
     * The last three int arguments are, in order, login days, level and ad count; swapping any of
     * them compiles without error.
     */
    public GCIdiomIngotsTransfer(boolean enabled, int amount, List<String> rule, List<GCIdiomIngotsTransferItem> datas, int currentCumulativeLoginDays, int currentLevel, int currentAdCount) {
        this.enabled = enabled;
        this.amount = amount;
        this.rule = rule;
        this.datas = datas;
        this.currentCumulativeLoginDays = currentCumulativeLoginDays;
        this.currentLevel = currentLevel;
        this.currentAdCount = currentAdCount;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<String> getRule() {
        return this.rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public List<GCIdiomIngotsTransferItem> getDatas() {
        return this.datas;
    }

    public void setDatas(List<GCIdiomIngotsTransferItem> datas) {
        this.datas = datas;
    }

    public int getCurrentCumulativeLoginDays() {
        return this.currentCumulativeLoginDays;
    }

    public void setCurrentCumulativeLoginDays(int currentCumulativeLoginDays) {
        this.currentCumulativeLoginDays = currentCumulativeLoginDays;
    }

    public int getCurrentLevel() {
        return this.currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getCurrentAdCount() {
        return this.currentAdCount;
    }

    public void setCurrentAdCount(int currentAdCount) {
        this.currentAdCount = currentAdCount;
    }

    @Override
    public String toString() {
        // datas is printed through the list's own toString, which calls each item's toString, so a
        // long list yields one long line.
        return "GCIdiomIngotsTransfer{" +
                "enabled='" + enabled + "'," +
                "amount='" + amount + "'," +
                "rule='" + rule + "'," +
                "datas='" + datas + "'," +
                "currentCumulativeLoginDays='" + currentCumulativeLoginDays + "'," +
                "currentLevel='" + currentLevel + "'," +
                "currentAdCount='" + currentAdCount + "'" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomIngotsTransfer that = (GCIdiomIngotsTransfer) o;
        // The negated chain stops at the first mismatch; rule and datas use Objects.equals, so two
        // null lists count as equal while a null list and an empty list do not.
        return !(
                enabled != that.enabled ||
                amount != that.amount ||
                !Objects.equals(rule, that.rule) ||
                !Objects.equals(datas, that.datas) ||
                currentCumulativeLoginDays != that.currentCumulativeLoginDays ||
                currentLevel != that.currentLevel ||
                currentAdCount != that.currentAdCount
        );
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals; adding a field to one of the two without the other
        // breaks lookups in hash-based collections.
        return Objects.hash(enabled, amount, rule, datas, currentCumulativeLoginDays, currentLevel, currentAdCount);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Any field left unset stays false, 0 or null; build copies each value into a new instance,
     * and both lists remain shared with the Builder.
     */
    public static class Builder {
        private boolean enabled;
        private int amount;
        private List<String> rule;
        private List<GCIdiomIngotsTransferItem> datas;
        private int currentCumulativeLoginDays;
        private int currentLevel;
        private int currentAdCount;

        public GCIdiomIngotsTransfer build() {
            GCIdiomIngotsTransfer result = new GCIdiomIngotsTransfer();
            result.enabled = this.enabled;
            result.amount = this.amount;
            result.rule = this.rule;
            result.datas = this.datas;
            result.currentCumulativeLoginDays = this.currentCumulativeLoginDays;
            result.currentLevel = this.currentLevel;
            result.currentAdCount = this.currentAdCount;
            return result;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder rule(List<String> rule) {
            this.rule = rule;
            return this;
        }

        public Builder datas(List<GCIdiomIngotsTransferItem> datas) {
            this.datas = datas;
            return this;
        }

        public Builder currentCumulativeLoginDays(int currentCumulativeLoginDays) {
            this.currentCumulativeLoginDays = currentCumulativeLoginDays;
            return this;
        }

        public Builder currentLevel(int currentLevel) {
            this.currentLevel = currentLevel;
            return this;
        }

        public Builder currentAdCount(int currentAdCount) {
            this.currentAdCount = currentAdCount;
            return this;
        }
    }
}
