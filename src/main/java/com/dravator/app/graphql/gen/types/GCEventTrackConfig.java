/*
 * Holds three tracking settings, two nullable string lists and one nullable flag, as a mutable
 * bean. Values come from the constructor, the setters, or the Builder, whose build() copies its
 * fields into a fresh instance through the setters. equals, hashCode and toString all use the same
 * three fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class GCEventTrackConfig {

    /**
     * The list reference is stored as given, so the caller and this object share it. The list may
     * be null.
     */
    private List<String> httpUrls;
    private Boolean enabledTrack;
    /**
     * Compared in element order by equals, so the same categories in a different order make two
     * configs unequal.
     */
    private List<String> disabledCategorys;

    public GCEventTrackConfig() {
    }

    public GCEventTrackConfig(List<String> httpUrls, Boolean enabledTrack, List<String> disabledCategorys) {
        this.httpUrls = httpUrls;
        this.enabledTrack = enabledTrack;
        this.disabledCategorys = disabledCategorys;
    }

    public List<String> getHttpUrls() {
        return httpUrls;
    }

    public void setHttpUrls(List<String> httpUrls) {
        this.httpUrls = httpUrls;
    }

    public Boolean getEnabledTrack() {
        return enabledTrack;
    }

    public void setEnabledTrack(Boolean enabledTrack) {
        this.enabledTrack = enabledTrack;
    }

    public List<String> getDisabledCategorys() {
        return disabledCategorys;
    }

    public void setDisabledCategorys(List<String> disabledCategorys) {
        this.disabledCategorys = disabledCategorys;
    }

    @Override
    public String toString() {
        return "GCEventTrackConfig{" +
                "httpUrls='" + httpUrls + "',"
                + "enabledTrack='" + enabledTrack + "',"
                + "disabledCategorys='" + disabledCategorys + "'"
                + "}";
    }

    /**
     * Matches only the exact same class and treats two null fields as equal. Both lists are
     * compared element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCEventTrackConfig that = (GCEventTrackConfig) o;
        return Objects.equals(this.httpUrls, that.httpUrls)
            && Objects.equals(this.enabledTrack, that.enabledTrack)
            && Objects.equals(this.disabledCategorys, that.disabledCategorys)
            ;
    }

    /**
     * Uses the same fields as equals. Changing a list after this object is used as a hash key
     * changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.httpUrls
            , this.enabledTrack
            , this.disabledCategorys
            );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> httpUrls;
        private Boolean enabledTrack;
        private List<String> disabledCategorys;

        public Builder() {
        }

        /**
         * Builds a new object on each call. Fields never set on the builder remain null, and list
         * references are passed through without copying.
         */
        public GCEventTrackConfig build() {
            GCEventTrackConfig res = new GCEventTrackConfig();
            res.setHttpUrls(httpUrls);
            res.setEnabledTrack(enabledTrack);
            res.setDisabledCategorys(disabledCategorys);
            return res;
        }

        public Builder httpUrls(List<String> httpUrls) {
            this.httpUrls = httpUrls;
            return this;
        }

        public Builder enabledTrack(Boolean enabledTrack) {
            this.enabledTrack = enabledTrack;
            return this;
        }

        public Builder disabledCategorys(List<String> disabledCategorys) {
            this.disabledCategorys = disabledCategorys;
            return this;
        }
    }
}
