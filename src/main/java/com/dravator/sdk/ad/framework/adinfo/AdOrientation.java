package com.dravator.sdk.ad.framework.adinfo;

/**
 * Screen orientation asked of a video ad. The impls send HORIZONTAL as 2 and anything else as 1.
 */
public enum AdOrientation {
    VERTICAL,

    HORIZONTAL
}
