/*
 * Holds a Boolean flag, enabledTrack, and a list of strings, disabledCategorys, in a mutable bean
 * that can be built through the constructor, the setters or a fluent Builder. Nothing here reads
 * the flag or the list; the class only stores them and defines equality, hashing and a string form
 * over both. Both values may be null and are kept exactly as passed.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

public class GCRangersAppLogTrackConfig {
    private Boolean enabledTrack;

    /**
     * The list reference is kept, not copied, so later changes to the caller's list show up here
     * and change hashCode.
     */
    private List<String> disabledCategorys;

    public GCRangersAppLogTrackConfig() {
    }

    public GCRangersAppLogTrackConfig(Boolean enabledTrack, List<String> disabledCategorys) {
        this.enabledTrack = enabledTrack;
        this.disabledCategorys = disabledCategorys;
    }

    public Boolean getEnabledTrack() {
        return this.enabledTrack;
    }

    public void setEnabledTrack(Boolean enabledTrack) {
        this.enabledTrack = enabledTrack;
    }

    public List<String> getDisabledCategorys() {
        return this.disabledCategorys;
    }

    public void setDisabledCategorys(List<String> disabledCategorys) {
        this.disabledCategorys = disabledCategorys;
    }

    @Override
    public String toString() {
        return "GCRangersAppLogTrackConfig{" + "enabledTrack='" + enabledTrack + "'," + "disabledCategorys='" + disabledCategorys + "'" + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCRangersAppLogTrackConfig that = (GCRangersAppLogTrackConfig) o;
        // Comparison uses equals, not ==, so two separately created lists holding the same strings
        // in the same order count as equal.
        return Objects.equals(enabledTrack, that.enabledTrack) && Objects.equals(disabledCategorys, that.disabledCategorys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabledTrack, disabledCategorys);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Boolean enabledTrack;

        private List<String> disabledCategorys;

        public Builder enabledTrack(Boolean enabledTrack) {
            this.enabledTrack = enabledTrack;
            return this;
        }

        public Builder disabledCategorys(List<String> disabledCategorys) {
            this.disabledCategorys = disabledCategorys;
            return this;
        }

        /**
         * Fields are copied from the builder at call time, so setting a builder field after build
         * does not affect instances already built.
         */
        public GCRangersAppLogTrackConfig build() {
            GCRangersAppLogTrackConfig _gCRangersAppLogTrackConfig = new GCRangersAppLogTrackConfig();
            _gCRangersAppLogTrackConfig.enabledTrack = this.enabledTrack;
            _gCRangersAppLogTrackConfig.disabledCategorys = this.disabledCategorys;
            return _gCRangersAppLogTrackConfig;
        }
    }
}
