package com.dravator.common.utils;

/**
 * The operating system's name, sent as "os" and "source".
 */
public class OSUtils {

    /**
     * "harmony" on HarmonyOS (its com.huawei.system.BuildEx reports the brand), else "android".
     */
    public static String getOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            if ("harmony".equalsIgnoreCase(String.valueOf(brand))) {
                return "harmony";
            }
        } catch (Throwable e) {
            // not a Huawei system
        }
        return "android";
    }
}
