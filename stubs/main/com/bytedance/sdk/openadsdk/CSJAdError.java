/*
 * Stand-in for the ad network SDK (CSJ / GroMore mediation): the network is not rebuilt, this
 * keeps only the members the app calls so that its ad code runs.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
