/*
 * Lists the ad networks that an ad or an error can be attributed to. UNKNOWN is the default that
 * AdInfo and AdError use until a platform is set.
 */
package com.dravator.sdk.ad.framework.adinfo;

public enum AdPlatform {
    UNKNOWN("UNKNOWN"),
    
    FACEBOOK("FACEBOOK"),

    ADMOB("ADMOB"),

    PANGLE("PANGLE"),

    GDT("GDT"),

    MINTEGRAL("MINTEGRAL"),

    VUNGLE("VUNGLE"),

    UNITYADS("UNITYADS"),


    APPLOVIN("APPLOVIN"),

    KUAISHOU("KUAISHOU"),

    ADCOLONY("ADCOLONY"),

    IRONSOURCE("IRONSOURCE"),

    TAPJOY("TAPJOY"),

    CHARTBOOST("CHARTBOOST"),

    SIGMOB("SIGMOB"),

    BAIDU("BAIDU"),

    HUAWEI("HUAWEI"),

    INMOBI("INMOBI"),

    APPNEXT("APPNEXT"),

    MAIO("MAIO"),

    NEND("NEND"),

    STARTAPP("STARTAPP"),

    MOPUB("MOPUB"),

    OGURY("OGURY"),

    FYBER("FYBER"),

    HELIUM("HELIUM"),

    KIDOZ("KIDOZ"),

    MYTARGET("MYTARGET"),

    GROMORE("GROMORE"),


    TOPON("TOPON"),


    MS("MS"),


    WXFG("WXFG"),

    ;
    final String value;

    AdPlatform(String adPlatform) {
        this.value = adPlatform;
    }

    public String getValue() {
        return value;
    }

    /**
     * Each constant's value is the same text as its name, and toString returns it, so JSON built
     * from these constants carries that name.
     */
    @Override
    public String toString() {
        return value;
    }
}
