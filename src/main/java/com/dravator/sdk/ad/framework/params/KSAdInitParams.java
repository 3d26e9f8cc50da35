/*
 * Holds no settings: builder() returns a Builder whose build() hands back the one empty instance
 * that Builder created, the same one on every call.
 */
package com.dravator.sdk.ad.framework.params;

public class KSAdInitParams {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private KSAdInitParams params = new KSAdInitParams();

        public KSAdInitParams build() {
            return params;
        }
    }
}
