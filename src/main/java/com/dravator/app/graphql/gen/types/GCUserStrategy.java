/*
 * Holds an Integer code and a String data value as one mutable pair with value-based equality.
 * Instances come either from a constructor followed by setters, or from the Builder, whose build
 * copies the Builder's own fields into a fresh object.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserStrategy {
    public GCUserStrategy() {

    }

    /**
     * The no-argument constructor leaves both fields null, while this one sets both at once;
     * either argument may still be null.
     */
    public GCUserStrategy(Integer code, String data) {
        super();
        this.code = code;
        this.data = data;
    }

    private Integer code;
    private String data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GCUserStrategy{" + "code='" + code + '\''
                + ",data='" + data + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCUserStrategy that = (GCUserStrategy) o;
        // Objects.equals counts two nulls as equal, so two instances built with no arguments are
        // equal to each other.
        return Objects.equals(code, that.code) && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects share a hash; for example, code=1 and
        // data=null give 31*(31*1+1)+0 = 992.
        return Objects.hash(code,data);
    }

    public static GCUserStrategy.Builder newBuilder() {
        return new GCUserStrategy.Builder();
    }

    public static class Builder {
        private Integer code;
        private String data;

        /**
         * Each call creates a new instance, so one Builder can be reused to make several
         * independent objects, and any field never set stays null.
         */
        public GCUserStrategy build() {
            GCUserStrategy _GCUserStrategy = new GCUserStrategy();
            _GCUserStrategy.setCode(this.code);
            _GCUserStrategy.setData(this.data);
            return _GCUserStrategy;
        }

        public GCUserStrategy.Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public GCUserStrategy.Builder data(String data) {
            this.data = data;
            return this;
        }

    }

}
