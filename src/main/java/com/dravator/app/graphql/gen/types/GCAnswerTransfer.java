/*
 * Mutable value holder with three nullable Integers (amount, level, ratio) and two lists, one of
 * GCAnswerTransferRatio and one of strings. The constructor, setters, getters and builder all
 * store and return the lists by reference. Whoever holds a list can therefore change what this
 * object reports, compares and hashes. equals and hashCode cover all five fields, and lists
 * compare element by element in order under the List contract.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCAnswerTransfer {

    private Integer               amount;
    private Integer               level;
    /**
     *抵扣比例
     */
    private Integer               ratio;
    /**
     *抵扣比例列表
     */
    private List<GCAnswerTransferRatio> ratios;
    /**
     *转化描述
     */
    private List<String>                descs;

    public GCAnswerTransfer() {

    }

    /**
     * Keeps the given list references; passing null leaves the list null rather than empty.
     */
    public GCAnswerTransfer(Integer amount, Integer level, Integer ratio, List<GCAnswerTransferRatio> ratios, List<String> descs) {
        this.amount = amount;
        this.level = level;
        this.ratio = ratio;
        this.ratios = ratios;
        this.descs = descs;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    /**
     * Returns the live list, not a copy; modifying it, where the list allows that, changes this
     * object's equality and hash.
     */
    public List<GCAnswerTransferRatio> getRatios() {
        return ratios;
    }

    public void setRatios(List<GCAnswerTransferRatio> ratios) {
        this.ratios = ratios;
    }

    public List<String> getDescs() {
        return descs;
    }

    public void setDescs(List<String> descs) {
        this.descs = descs;
    }

    @Override
    public String toString(){
         // Lists render through their own toString inside quotes, and a null list prints as
         // 'null'.
         return "GCAnswerTransfer{" +
                "amount='" + this.amount + '\'' +
                ",level='" + this.level + '\'' +
                ",ratio='" + this.ratio + '\'' +
                ",ratios='" + this.ratios + '\'' +
                ",descs='" + this.descs + '\'' +
                 '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GCAnswerTransfer f = (GCAnswerTransfer) o;
            // Two list fields match only when both are null or hold equal elements in the same
            // order. The same ratios in a different order make the objects unequal.
            return !(!Objects.equals(this.amount, f.amount) ||
                    !Objects.equals(this.level, f.level) ||
                    !Objects.equals(this.ratio, f.ratio) ||
                    !Objects.equals(this.ratios, f.ratios) ||
                    !Objects.equals(this.descs, f.descs)
            );
    }

    @Override
    public int hashCode() {
        // Objects.hash folds in each list's hashCode, which walks every element, so hashing cost
        // grows with list length.
        return Objects.hash(
                this.amount,
                this.level,
                this.ratio,
                this.ratios,
                this.descs
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Integer               amount;
        private Integer               level;
        private Integer               ratio;
        private List<GCAnswerTransferRatio> ratios;
        private List<String>                descs;

        /**
         * The new instance receives the very list objects the builder holds, so building twice
         * gives two instances that share them.
         */
        public GCAnswerTransfer build() {
            GCAnswerTransfer obj = new GCAnswerTransfer();
            obj.setAmount(this.amount);
            obj.setLevel(this.level);
            obj.setRatio(this.ratio);
            obj.setRatios(this.ratios);
            obj.setDescs(this.descs);
            return obj;
        }

        public Builder amount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder ratio(Integer ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder ratios(List<GCAnswerTransferRatio> ratios) {
            this.ratios = ratios;
            return this;
        }

        public Builder descs(List<String> descs) {
            this.descs = descs;
            return this;
        }

    }

}
