/*
 * Describes one entry of an ingots transfer: an amount, three counts named for login days, level
 * and ad count, an id, display text, a GCPayFlowStatus and a message. The fields are set through
 * the constructor, the setters or the nested Builder and are returned unchanged. Every field is an
 * object type, so each can be null, and the Builder produces an item with all fields null unless
 * they are set. equals and hashCode both use all eight fields through Objects.equals and
 * Objects.hash.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

// 成语元宝转账项目
public class GCIdiomIngotsTransferItem {

    /**
     * Unlike the int fields of GCIdiomIngotsTransfer, these four counts are boxed, so an unset
     * value is null rather than 0; unboxing one into an int without a null check throws
     * NullPointerException.
     */
    private Integer amount;
    private Integer cumulativeLoginDays;
    private Integer level;
    private Integer adCount;
    private String id;
    /**
     * Text kept beside the numeric amount; nothing here derives one from the other, so changing
     * amount leaves showAmount as it was.
     */
    private String showAmount;
    /**
     * Only the reference is stored; null means no status was given, and equals compares it through
     * GCPayFlowStatus's own equals.
     */
    private GCPayFlowStatus flowStatus;
    private String message;

    public GCIdiomIngotsTransferItem() {
    }

    /**
     * The four Integer parameters come first, in the order amount, cumulativeLoginDays, level,
     * adCount, followed by id and showAmount as two adjacent Strings; passing same-typed values
     * out of order compiles but mixes up fields.
     */
    public GCIdiomIngotsTransferItem(Integer amount, Integer cumulativeLoginDays, Integer level, Integer adCount, String id, String showAmount, GCPayFlowStatus flowStatus, String message) {
        this.amount = amount;
        this.cumulativeLoginDays = cumulativeLoginDays;
        this.level = level;
        this.adCount = adCount;
        this.id = id;
        this.showAmount = showAmount;
        this.flowStatus = flowStatus;
        this.message = message;
    }

    public Integer getAmount() {
        return this.amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getCumulativeLoginDays() {
        return this.cumulativeLoginDays;
    }

    public void setCumulativeLoginDays(Integer cumulativeLoginDays) {
        this.cumulativeLoginDays = cumulativeLoginDays;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getAdCount() {
        return this.adCount;
    }

    public void setAdCount(Integer adCount) {
        this.adCount = adCount;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowAmount() {
        return this.showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public GCPayFlowStatus getFlowStatus() {
        return this.flowStatus;
    }

    public void setFlowStatus(GCPayFlowStatus flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so the text alone cannot distinguish a
        // null message from one whose text is the word null.
        return "GCIdiomIngotsTransferItem{" +
                "amount='" + amount + "'," +
                "cumulativeLoginDays='" + cumulativeLoginDays + "'," +
                "level='" + level + "'," +
                "adCount='" + adCount + "'," +
                "id='" + id + "'," +
                "showAmount='" + showAmount + "'," +
                "flowStatus='" + flowStatus + "'," +
                "message='" + message + "'" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomIngotsTransferItem that = (GCIdiomIngotsTransferItem) o;
        // Every field goes through Objects.equals, so two items with all fields null are equal,
        // and a null count never equals a count of 0.
        return !(
                !Objects.equals(amount, that.amount) ||
                !Objects.equals(cumulativeLoginDays, that.cumulativeLoginDays) ||
                !Objects.equals(level, that.level) ||
                !Objects.equals(adCount, that.adCount) ||
                !Objects.equals(id, that.id) ||
                !Objects.equals(showAmount, that.showAmount) ||
                !Objects.equals(flowStatus, that.flowStatus) ||
                !Objects.equals(message, that.message)
        );
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so two items that are equal always share a hash;
        // changing a field through a setter changes the hash.
        return Objects.hash(amount, cumulativeLoginDays, level, adCount, id, showAmount, flowStatus, message);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mirrors the item's eight fields; each method stores one value and returns this Builder so
     * calls can be chained.
     */
    public static class Builder {
        private Integer amount;
        private Integer cumulativeLoginDays;
        private Integer level;
        private Integer adCount;
        private String id;
        private String showAmount;
        private GCPayFlowStatus flowStatus;
        private String message;

        /**
         * A new item is made on every call, so one Builder can produce several independent items
         * that share only the field values set on it.
         */
        public GCIdiomIngotsTransferItem build() {
            GCIdiomIngotsTransferItem result = new GCIdiomIngotsTransferItem();
            result.amount = this.amount;
            result.cumulativeLoginDays = this.cumulativeLoginDays;
            result.level = this.level;
            result.adCount = this.adCount;
            result.id = this.id;
            result.showAmount = this.showAmount;
            result.flowStatus = this.flowStatus;
            result.message = this.message;
            return result;
        }

        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder cumulativeLoginDays(Integer cumulativeLoginDays) {
            this.cumulativeLoginDays = cumulativeLoginDays;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder adCount(Integer adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder showAmount(String showAmount) {
            this.showAmount = showAmount;
            return this;
        }

        public Builder flowStatus(GCPayFlowStatus flowStatus) {
            this.flowStatus = flowStatus;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }
    }
}
