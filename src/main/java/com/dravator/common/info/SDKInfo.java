/*
 * Describes an SDK by its name, version and release date. A Builder fills the values in, and
 * toString serializes them as JSON.
 */
package com.dravator.common.info;

import org.json.JSONObject;

public class SDKInfo {
    private String version;
    private String releaseDate;
    private String name;

    public static Builder builder() {
        return new Builder();
    }

    public String getVersion() {
        return version;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("version", version);
            // Uses the JSON key release_date. Android's JSONObject.put removes a key when the
            // value is null, so fields that were never set are left out of the output.
            object.put("release_date", releaseDate);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static class Builder {
        /**
         * Every setter fills this one instance, and build returns that same object. Setters called
         * after build therefore change the already returned SDKInfo, and repeated build calls
         * return the same object.
         */
        private final SDKInfo info = new SDKInfo();
        private Builder() {}
        public Builder setReleaseDate(String releaseDate) {
            info.releaseDate = releaseDate; return this;
        }
        public Builder setName(String name) {
            info.name = name; return this;
        }
        public Builder setVersion(String version) {
            info.version = version; return this;
        }
        public SDKInfo build() {
            return info;
        }
    }
}
