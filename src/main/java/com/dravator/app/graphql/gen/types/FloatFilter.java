/*
 * Holds five optional Double values named eq, le, lt, ge and gt, filled by the all-fields
 * constructor, the setters or the nested Builder, with null meaning unset. No check relates the
 * values to one another, and equals, hashCode and toString each take all five into account.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class FloatFilter {
    private Double eq;
    private Double le;
    private Double lt;
    private Double ge;
    private Double gt;

    public FloatFilter() {
    }

    public FloatFilter(Double eq, Double le, Double lt, Double ge, Double gt) {
        this.eq = eq;
        this.le = le;
        this.lt = lt;
        this.ge = ge;
        this.gt = gt;
    }

    public Double getEq() {
        return this.eq;
    }

    public void setEq(Double eq) {
        this.eq = eq;
    }

    public Double getLe() {
        return this.le;
    }

    public void setLe(Double le) {
        this.le = le;
    }

    public Double getLt() {
        return this.lt;
    }

    public void setLt(Double lt) {
        this.lt = lt;
    }

    public Double getGe() {
        return this.ge;
    }

    public void setGe(Double ge) {
        this.ge = ge;
    }

    public Double getGt() {
        return this.gt;
    }

    public void setGt(Double gt) {
        this.gt = gt;
    }

    @Override
    public String toString() {
        return "FloatFilter{" + "eq='" + eq + "'," + "le='" + le + "'," + "lt='" + lt + "'," + "ge='" + ge + "'," + "gt='" + gt + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class keeps equals symmetric: a subclass instance is never
        // equal to a FloatFilter.
        if (o == null || getClass() != o.getClass()) return false;
        FloatFilter that = (FloatFilter) o;
        // Double.equals, which Objects.equals calls, treats NaN as equal to NaN and 0.0 as
        // different from -0.0, so a filter with ge 0.0 does not equal one with ge -0.0.
        return Objects.equals(this.eq, that.eq) && 
               Objects.equals(this.le, that.le) && 
               Objects.equals(this.lt, that.lt) && 
               Objects.equals(this.ge, that.ge) && 
               Objects.equals(this.gt, that.gt);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses Double.hashCode, which agrees with the equality above, including for
        // NaN and signed zero.
        return Objects.hash(eq, le, lt, ge, gt);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Double eq;
        private Double le;
        private Double lt;
        private Double ge;
        private Double gt;


        /**
         * Each call returns a fresh FloatFilter holding the builder's current values; fields never
         * set stay null.
         */
        public FloatFilter build() {
            FloatFilter  result = new FloatFilter();
            result.eq = this.eq;
            result.le = this.le;
            result.lt = this.lt;
            result.ge = this.ge;
            result.gt = this.gt;
            return result;
        }

        public Builder eq(Double eq) {
            this.eq = eq;
            return this;
        }

        public Builder le(Double le) {
            this.le = le;
            return this;
        }

        public Builder lt(Double lt) {
            this.lt = lt;
            return this;
        }

        public Builder ge(Double ge) {
            this.ge = ge;
            return this;
        }

        public Builder gt(Double gt) {
            this.gt = gt;
            return this;
        }
    }
}
