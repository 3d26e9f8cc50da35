package com.dravator.app.graphql.gen.types;

/**
 * Ad platform of a server ad unit. Each name must also be one of sdk.ad.framework.adinfo.AdPlatform, which CommonData maps it to by name.
 */
public enum GCAdPlatform {
    GROMORE
}
