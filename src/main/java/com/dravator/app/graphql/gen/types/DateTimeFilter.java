/*
 * Holds five optional OffsetDateTime values named eq, le, lt, ge and gt, set through the
 * all-fields constructor, the setters or the nested Builder. Any of them may be null, and nothing
 * relates them to each other, so for example a ge later than le is stored as is. equals, hashCode
 * and toString all cover the five fields, so two filters holding the same values compare equal and
 * hash alike.
 */
package com.dravator.app.graphql.gen.types;

import java.time.OffsetDateTime;
import java.util.Objects;

public class DateTimeFilter {
    private OffsetDateTime eq;
    private OffsetDateTime le;
    private OffsetDateTime lt;
    private OffsetDateTime ge;
    private OffsetDateTime gt;

    public DateTimeFilter() {
    }

    public DateTimeFilter(OffsetDateTime eq, OffsetDateTime le, OffsetDateTime lt, OffsetDateTime ge, OffsetDateTime gt) {
        this.eq = eq;
        this.le = le;
        this.lt = lt;
        this.ge = ge;
        this.gt = gt;
    }

    public OffsetDateTime getEq() {
        return this.eq;
    }

    public void setEq(OffsetDateTime eq) {
        this.eq = eq;
    }

    public OffsetDateTime getLe() {
        return this.le;
    }

    public void setLe(OffsetDateTime le) {
        this.le = le;
    }

    public OffsetDateTime getLt() {
        return this.lt;
    }

    public void setLt(OffsetDateTime lt) {
        this.lt = lt;
    }

    public OffsetDateTime getGe() {
        return this.ge;
    }

    public void setGe(OffsetDateTime ge) {
        this.ge = ge;
    }

    public OffsetDateTime getGt() {
        return this.gt;
    }

    public void setGt(OffsetDateTime gt) {
        this.gt = gt;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null'.
        return "DateTimeFilter{" + "eq='" + eq + "'," + "le='" + le + "'," + "lt='" + lt + "'," + "ge='" + ge + "'," + "gt='" + gt + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the comparison uses getClass, a subclass instance never equals a DateTimeFilter,
        // even when every field is identical.
        if (o == null || getClass() != o.getClass()) return false;
        DateTimeFilter that = (DateTimeFilter) o;
        // OffsetDateTime equality compares both local time and offset, so 10:00+01:00 and 09:00Z
        // are unequal here although they name the same instant.
        return Objects.equals(this.eq, that.eq) && 
               Objects.equals(this.le, that.le) && 
               Objects.equals(this.lt, that.lt) && 
               Objects.equals(this.ge, that.ge) && 
               Objects.equals(this.gt, that.gt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eq, le, lt, ge, gt);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private OffsetDateTime eq;
        private OffsetDateTime le;
        private OffsetDateTime lt;
        private OffsetDateTime ge;
        private OffsetDateTime gt;


        /**
         * build starts from the no-arg constructor and copies each field. The builder can be
         * reused, and each call returns a new DateTimeFilter holding the values set so far.
         */
        public DateTimeFilter build() {
            DateTimeFilter  result = new DateTimeFilter();
            result.eq = this.eq;
            result.le = this.le;
            result.lt = this.lt;
            result.ge = this.ge;
            result.gt = this.gt;
            return result;
        }

        public Builder eq(OffsetDateTime eq) {
            this.eq = eq;
            return this;
        }

        public Builder le(OffsetDateTime le) {
            this.le = le;
            return this;
        }

        public Builder lt(OffsetDateTime lt) {
            this.lt = lt;
            return this;
        }

        public Builder ge(OffsetDateTime ge) {
            this.ge = ge;
            return this;
        }

        public Builder gt(OffsetDateTime gt) {
            this.gt = gt;
            return this;
        }
    }
}
