package com.dravator.app.graphql.gen.types;

/**
 * Ad format of a server ad unit. The names match sdk.ad.framework.adinfo.AdType, which callers map it to by name.
 */
public enum GCAdType {
    SPLASH,
    REWARDED_VIDEO,
    FULL_SCREEN_VIDEO,
    NATIVE,
    BANNER,
    INTERSTITIAL,
    INTERSTITIAL_FULL
}
