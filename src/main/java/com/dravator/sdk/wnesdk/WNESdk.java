/*
 * Provides one lazily created shared instance whose construction loads the native wnesdk library,
 * through which the native verify method runs.
 */
package com.dravator.sdk.wnesdk;

public class WNESdk {

    private static volatile WNESdk instance;

    public static synchronized WNESdk get() {
        if (null == instance) {
            synchronized (WNESdk.class) {
                instance = new WNESdk();
            }
        }
        return instance;
    }

    private WNESdk() {
        System.loadLibrary("wnesdk");
    }

    public native boolean verify();

}
