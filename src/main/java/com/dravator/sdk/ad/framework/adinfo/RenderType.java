package com.dravator.sdk.ad.framework.adinfo;

/**
 * How a native, interstitial or banner ad is rendered: the network's template (express) view.
 */
public enum RenderType {
    NATIVE_TEMPLATE
}
