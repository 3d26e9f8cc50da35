/*
 * Carries two strings, qqGroup and key, in a mutable bean with setters and a fluent Builder;
 * equals and hashCode use both fields, so changing either one changes how the object behaves as a
 * key in hash-based collections.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCQQGroupInfo {
    private String qqGroup;

    private String key;

    public GCQQGroupInfo() {
    }

    public GCQQGroupInfo(String qqGroup, String key) {
        this.qqGroup = qqGroup;
        this.key = key;
    }

    public String getQqGroup() {
        return this.qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "GCQQGroupInfo{" + "qqGroup='" + qqGroup + "'," + "key='" + key + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCQQGroupInfo that = (GCQQGroupInfo) o;
        // Null-safe per field: two instances whose fields are both null compare equal, and string
        // comparison is case-sensitive.
        return Objects.equals(qqGroup, that.qqGroup) && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qqGroup, key);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String qqGroup;

        private String key;

        public Builder qqGroup(String qqGroup) {
            this.qqGroup = qqGroup;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        /**
         * A builder left untouched yields an instance with both fields null, the same state the
         * no-argument constructor gives; the Builder can be reused, and each call returns a fresh
         * object.
         */
        public GCQQGroupInfo build() {
            GCQQGroupInfo _gCQQGroupInfo = new GCQQGroupInfo();
            _gCQQGroupInfo.qqGroup = this.qqGroup;
            _gCQQGroupInfo.key = this.key;
            return _gCQQGroupInfo;
        }
    }
}
