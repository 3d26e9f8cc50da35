/*
 * Stand-in for the Baidu ad network SDK: the network is not rebuilt, this keeps only the members
 * the app calls so that its ad code runs.
 */
package com.baidu.mobads.sdk.api;

/**
 * Request options handed to mediation; accepted and not used.
 */
public final class RequestParameters {
    public static final class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
