/*
 * Holds two optional strings, alloftext and anyoftext, as a mutable object with value-based equals
 * and hashCode. Nothing here reads, splits or validates the strings; the object only carries them.
 * Instances come from the constructors and setters or from the Builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class StringFullTextFilter {
    public StringFullTextFilter() {

    }

    /**
     * Both arguments may be null, and the two are stored independently of each other. An empty
     * string is kept as given and is not treated as null.
     */
    public StringFullTextFilter(String alloftext, String anyoftext) {
        super();
        this.alloftext = alloftext;
        this.anyoftext = anyoftext;
    }

    private String alloftext;
    private String anyoftext;

    public String getAlloftext() {
        return alloftext;
    }

    public void setAlloftext(String alloftext) {
        this.alloftext = alloftext;
    }

    public String getAnyoftext() {
        return anyoftext;
    }

    public void setAnyoftext(String anyoftext) {
        this.anyoftext = anyoftext;
    }

    @Override
    public String toString() {
        // Both values are printed inside single quotes, so a null field appears as 'null'.
        return "StringFullTextFilter{" + "alloftext='" + alloftext + '\''
                + ",anyoftext='" + anyoftext + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringFullTextFilter that = (StringFullTextFilter) o;
        // The comparison is exact and case-sensitive, since it relies on String.equals after the
        // null checks in Objects.equals.
        return Objects.equals(alloftext, that.alloftext) && Objects.equals(anyoftext, that.anyoftext);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(alloftext,anyoftext);
    }

    public static StringFullTextFilter.Builder newBuilder() {
        return new StringFullTextFilter.Builder();
    }

    public static class Builder {
        private String alloftext;
        private String anyoftext;

        /**
         * Each call returns a new object built from the Builder's current values. Later Builder
         * calls do not affect objects already built.
         */
        public StringFullTextFilter build() {
            StringFullTextFilter _StringFullTextFilter = new StringFullTextFilter();
            _StringFullTextFilter.setAlloftext(this.alloftext);
            _StringFullTextFilter.setAnyoftext(this.anyoftext);
            return _StringFullTextFilter;
        }

        public StringFullTextFilter.Builder alloftext(String alloftext) {
            this.alloftext = alloftext;
            return this;
        }

        public StringFullTextFilter.Builder anyoftext(String anyoftext) {
            this.anyoftext = anyoftext;
            return this;
        }

    }

}
