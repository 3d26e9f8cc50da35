/*
 * Stand-in for the Kuaishou ad network SDK: the network is not rebuilt, this keeps only the
 * members the app calls so that its ad code runs.
 */
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
