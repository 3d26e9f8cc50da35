/*
 * Tries once, at class load, to create com.dravator.sdk.impl.sc.Impl by reflection; isImpl reports
 * whether that worked, because any failure leaves object null.
 */
package com.dravator.app.utils;

public class ViodeHelper {
    public static Object object;

    static {
        try {
            object = Class.forName("com.dravator.sdk.impl.sc.Impl").newInstance();
        } catch (Exception e) {
        }
    }

    public static boolean isImpl() {
        return object != null;
    }
}
