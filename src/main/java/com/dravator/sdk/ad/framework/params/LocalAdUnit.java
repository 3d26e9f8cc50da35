/*
 * Pairs an app id with an ad unit id. Only the nested Builder assigns them, writing into one
 * instance that build() returns, and either id stays null if its setter is never called.
 */
package com.dravator.sdk.ad.framework.params;

public final class LocalAdUnit {
    private String appId;
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppId() {
        return appId;
    }


    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        LocalAdUnit localAdUnit = new LocalAdUnit();

        private Builder() {
        }

        public Builder setAdUnitId(String adUnitId) {
            localAdUnit.adUnitId = adUnitId;
            return this;
        }

        public Builder setAppId(String appId) {
            localAdUnit.appId = appId;
            return this;
        }

        public LocalAdUnit build() {
            return localAdUnit;
        }
    }
}
