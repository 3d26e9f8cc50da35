/*
 * Holds up to five optional Integer values named eq, le, lt, ge and gt as a mutable object with
 * value equality. Nothing here checks how the values relate to each other or reads them; the
 * object only carries them. It can be built through the constructors and setters or through the
 * Builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class IntFilter {
    public IntFilter() {

    }

    /**
     * Any argument may be null to leave that field unset. No check is made that, for example, ge
     * is not larger than le.
     */
    public IntFilter(Integer eq, Integer le, Integer lt, Integer ge, Integer gt) {
        super();
        this.eq = eq;
        this.le = le;
        this.lt = lt;
        this.ge = ge;
        this.gt = gt;
    }

    /**
     * Integer rather than int, so that null can mean "not set"; unboxing a null getter result into
     * an int throws NullPointerException.
     */
    private Integer eq;
    private Integer le;
    private Integer lt;
    private Integer ge;
    private Integer gt;

    public Integer getEq() {
        return eq;
    }

    public void setEq(Integer eq) {
        this.eq = eq;
    }

    public Integer getLe() {
        return le;
    }

    public void setLe(Integer le) {
        this.le = le;
    }

    public Integer getLt() {
        return lt;
    }

    public void setLt(Integer lt) {
        this.lt = lt;
    }

    public Integer getGe() {
        return ge;
    }

    public void setGe(Integer ge) {
        this.ge = ge;
    }

    public Integer getGt() {
        return gt;
    }

    public void setGt(Integer gt) {
        this.gt = gt;
    }

    @Override
    public String toString() {
        // Numbers are quoted like strings, so eq=5 with the rest unset prints
        // IntFilter{eq='5',le='null',lt='null',ge='null',gt='null'}.
        return "IntFilter{" + "eq='" + eq + '\''
                + ",le='" + le + '\''
                + ",lt='" + lt + '\''
                + ",ge='" + ge + '\''
                + ",gt='" + gt + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntFilter that = (IntFilter) o;
        // Integer values are compared with Integer.equals, so equal values compare as equal even
        // outside the small cached range where == would fail.
        return Objects.equals(eq, that.eq) && Objects.equals(le, that.le) && Objects.equals(lt, that.lt) && Objects.equals(ge, that.ge) && Objects.equals(gt, that.gt);
    }

    @Override
    public int hashCode() {
        // With all five fields null, each step is 31*result+0 starting from 1, giving 31^5 =
        // 28629151; any two empty filters share that hash and are also equal.
        return Objects.hash(eq,le,lt,ge,gt);
    }

    public static IntFilter.Builder newBuilder() {
        return new IntFilter.Builder();
    }

    public static class Builder {
        private Integer eq;
        private Integer le;
        private Integer lt;
        private Integer ge;
        private Integer gt;

        /**
         * Copies only the Builder's current values; a field never set on the Builder stays null on
         * the result.
         */
        public IntFilter build() {
            IntFilter _IntFilter = new IntFilter();
            _IntFilter.setEq(this.eq);
            _IntFilter.setLe(this.le);
            _IntFilter.setLt(this.lt);
            _IntFilter.setGe(this.ge);
            _IntFilter.setGt(this.gt);
            return _IntFilter;
        }

        public IntFilter.Builder eq(Integer eq) {
            this.eq = eq;
            return this;
        }

        public IntFilter.Builder le(Integer le) {
            this.le = le;
            return this;
        }

        public IntFilter.Builder lt(Integer lt) {
            this.lt = lt;
            return this;
        }

        public IntFilter.Builder ge(Integer ge) {
            this.ge = ge;
            return this;
        }

        public IntFilter.Builder gt(Integer gt) {
            this.gt = gt;
            return this;
        }

    }

}
