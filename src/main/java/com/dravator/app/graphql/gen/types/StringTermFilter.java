/*
 * Holds two optional strings, allofterms and anyofterms, as a mutable object with value-based
 * equals and hashCode. The strings are kept exactly as given: nothing here splits them into terms
 * or checks them. Instances come from the constructors and setters or from the Builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class StringTermFilter {
    public StringTermFilter() {

    }

    /**
     * Both arguments may be null, and an empty string is stored as it is rather than turned into
     * null.
     */
    public StringTermFilter(String allofterms, String anyofterms) {
        super();
        this.allofterms = allofterms;
        this.anyofterms = anyofterms;
    }

    private String allofterms;
    private String anyofterms;

    public String getAllofterms() {
        return allofterms;
    }

    public void setAllofterms(String allofterms) {
        this.allofterms = allofterms;
    }

    public String getAnyofterms() {
        return anyofterms;
    }

    public void setAnyofterms(String anyofterms) {
        this.anyofterms = anyofterms;
    }

    @Override
    public String toString() {
        // Both values appear inside single quotes, so a null field prints as 'null'.
        return "StringTermFilter{" + "allofterms='" + allofterms + '\''
                + ",anyofterms='" + anyofterms + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringTermFilter that = (StringTermFilter) o;
        // Compares the two strings exactly, so text that differs only in case or spacing does not
        // count as equal.
        return Objects.equals(allofterms, that.allofterms) && Objects.equals(anyofterms, that.anyofterms);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so two equal objects always give the same hash.
        return Objects.hash(allofterms,anyofterms);
    }

    public static StringTermFilter.Builder newBuilder() {
        return new StringTermFilter.Builder();
    }

    public static class Builder {
        private String allofterms;
        private String anyofterms;

        /**
         * Returns a new object on every call. Building twice from one Builder gives two equal but
         * distinct instances.
         */
        public StringTermFilter build() {
            StringTermFilter _StringTermFilter = new StringTermFilter();
            _StringTermFilter.setAllofterms(this.allofterms);
            _StringTermFilter.setAnyofterms(this.anyofterms);
            return _StringTermFilter;
        }

        public StringTermFilter.Builder allofterms(String allofterms) {
            this.allofterms = allofterms;
            return this;
        }

        public StringTermFilter.Builder anyofterms(String anyofterms) {
            this.anyofterms = anyofterms;
            return this;
        }

    }

}
