package com.dravator.sdk.ad.framework.adinfo;

/**
 * How the shown ad was priced. BaseImpl maps the mediation layer's reqBiddingType to it
 * (0 ORDINARY, 1 CLIENT, 2 SERVER, 3 MLLP, 100 PLDATA, else UNKNOWN) and reports the value.
 */
public enum BiddingType {
    UNKNOWN("UNKNOWN"),

    ORDINARY("ORDINARY"),

    CLIENT("CLIENT"),

    SERVER("SERVER"),

    MLLP("MLLP"),

    PLDATA("PLDATA"),
    ;
    final String value;

    BiddingType(String biddingType) {
        this.value = biddingType;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
