/*
 * Names the ad formats, from splash to draw. Each constant carries a string value equal to its
 * name, which toString returns.
 */
package com.dravator.sdk.ad.framework.adinfo;

import java.io.Serializable;

public enum AdType implements Serializable {
    SPLASH("SPLASH"),

    REWARDED_VIDEO("REWARDED_VIDEO"),

    FULL_SCREEN_VIDEO("FULL_SCREEN_VIDEO"),

    NATIVE("NATIVE"),

    BANNER("BANNER"),

    INTERSTITIAL("INTERSTITIAL"),

    INTERSTITIAL_FULL("INTERSTITIAL_FULL"),

    DRAW("DRAW")
    ;
    final String value;

    AdType(String adPlatform) {
        this.value = adPlatform;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
