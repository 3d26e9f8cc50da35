/*
 * Holds two optional strings, eq and regexp, as a mutable object with value-based equality. The
 * regexp value is kept as plain text: nothing here compiles it as a pattern or checks that it is
 * valid. Instances come from the constructors and setters or from the Builder.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class StringHashFilter_StringRegExpFilter {
    public StringHashFilter_StringRegExpFilter() {

    }

    /**
     * Either argument may be null. A malformed pattern string is accepted here, because the value
     * is only stored.
     */
    public StringHashFilter_StringRegExpFilter(String eq, String regexp) {
        super();
        this.eq = eq;
        this.regexp = regexp;
    }

    /**
     * Shares its name with the eq field of IntFilter, but this one is a String; the two types are
     * unrelated.
     */
    private String eq;
    private String regexp;

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    @Override
    public String toString() {
        // Prints both fields inside single quotes, so a pattern that itself contains a quote
        // character gives output whose boundaries are ambiguous.
        return "StringHashFilter_StringRegExpFilter{" + "eq='" + eq + '\''
                + ",regexp='" + regexp + '\''
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringHashFilter_StringRegExpFilter that = (StringHashFilter_StringRegExpFilter) o;
        // Patterns are compared as text, so two strings that would match the same inputs but are
        // written differently are not equal.
        return Objects.equals(eq, that.eq) && Objects.equals(regexp, that.regexp);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, which keeps equal objects in the same hash
        // bucket.
        return Objects.hash(eq,regexp);
    }

    public static StringHashFilter_StringRegExpFilter.Builder newBuilder() {
        return new StringHashFilter_StringRegExpFilter.Builder();
    }

    public static class Builder {
        private String eq;
        private String regexp;

        /**
         * Creates a fresh instance and sets both fields from the Builder, so a field never set on
         * the Builder ends up null.
         */
        public StringHashFilter_StringRegExpFilter build() {
            StringHashFilter_StringRegExpFilter _StringHashFilter_StringRegExpFilter = new StringHashFilter_StringRegExpFilter();
            _StringHashFilter_StringRegExpFilter.setEq(this.eq);
            _StringHashFilter_StringRegExpFilter.setRegexp(this.regexp);
            return _StringHashFilter_StringRegExpFilter;
        }

        public StringHashFilter_StringRegExpFilter.Builder eq(String eq) {
            this.eq = eq;
            return this;
        }

        public StringHashFilter_StringRegExpFilter.Builder regexp(String regexp) {
            this.regexp = regexp;
            return this;
        }

    }

}
