/*
 * Carries five values: a display string, an Integer amount, a time kept as a string, a
 * GCPayFlowStatus and a message. It can be filled through setters, through the five-argument
 * constructor, or through newBuilder() and build(), with no checks on any value. equals and
 * hashCode cover all five fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Every field is mutable and nullable; the class performs no validation.
 */
public class GCIdiomTransferResult {
    public GCIdiomTransferResult() {}

    /**
     * showAmount and amount are set independently; nothing ties the display string to the Integer
     * value.
     */
    private String showAmount;
    private Integer amount;
    /**
     * Stored as given; no parsing or format check is done here.
     */
    private String createTime;
    private GCPayFlowStatus flowStatus;
    private String message;

    /**
     * Arguments are positional; showAmount, createTime and message are all String, so mixing up
     * their order still compiles.
     */
    public GCIdiomTransferResult(String showAmount, Integer amount, String createTime, GCPayFlowStatus flowStatus, String message) {
        this.showAmount = showAmount;
        this.amount = amount;
        this.createTime = createTime;
        this.flowStatus = flowStatus;
        this.message = message;
    }

    /**
     * 显示的数量。
     */
    public String getShowAmount() {return this.showAmount;}
    public void setShowAmount(String showAmount) {this.showAmount = showAmount;}
    /**
     * 数量。
     */
    public Integer getAmount() {return this.amount;}
    public void setAmount(Integer amount) {this.amount = amount;}
    /**
     * 创建时间。
     */
    public String getCreateTime() {return this.createTime;}
    public void setCreateTime(String createTime) {this.createTime = createTime;}
    /**
     * 操作状态。
     */
    public GCPayFlowStatus getFlowStatus() {return this.flowStatus;}
    public void setFlowStatus(GCPayFlowStatus flowStatus) {this.flowStatus = flowStatus;}
    /**
     * 附带信息。
     */
    public String getMessage() {return this.message;}
    public void setMessage(String message) {this.message = message;}

    /**
     * Prints all five fields, each in single quotes, for example amount='5' or flowStatus='null'
     * when unset.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GCIdiomTransferResult{");
        sb.append("showAmount='").append(showAmount).append('\'');
        sb.append(",amount='").append(amount).append('\'');
        sb.append(",createTime='").append(createTime).append('\'');
        sb.append(",flowStatus='").append(flowStatus).append('\'');
        sb.append(",message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * All five fields must match under Objects.equals; flowStatus is compared with equals, as the
     * other fields are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        GCIdiomTransferResult that = (GCIdiomTransferResult) o;
        return !(!Objects.equals(showAmount, that.showAmount)
            || !Objects.equals(amount, that.amount)
            || !Objects.equals(createTime, that.createTime)
            || !Objects.equals(flowStatus, that.flowStatus)
            || !Objects.equals(message, that.message));
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(showAmount, amount, createTime, flowStatus, message);
    }

    public static GCIdiomTransferResult.Builder newBuilder() {
        return new GCIdiomTransferResult.Builder();
    }

    /**
     * Each call stores one value and returns this builder; unset fields stay null in the built
     * object.
     */
    public static class Builder {
        private String showAmount;
        private Integer amount;
        private String createTime;
        private GCPayFlowStatus flowStatus;
        private String message;

        /**
         * Builds a new object on each call from the builder's current values; the builder can be
         * reused afterwards.
         */
        public GCIdiomTransferResult build() {
            GCIdiomTransferResult object = new GCIdiomTransferResult();
            object.showAmount = this.showAmount;
            object.amount = this.amount;
            object.createTime = this.createTime;
            object.flowStatus = this.flowStatus;
            object.message = this.message;
            return object;
        }

        public GCIdiomTransferResult.Builder showAmount(String showAmount) {
            this.showAmount = showAmount;
            return this;
        }

        public GCIdiomTransferResult.Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public GCIdiomTransferResult.Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public GCIdiomTransferResult.Builder flowStatus(GCPayFlowStatus flowStatus) {
            this.flowStatus = flowStatus;
            return this;
        }

        public GCIdiomTransferResult.Builder message(String message) {
            this.message = message;
            return this;
        }
    }
}
