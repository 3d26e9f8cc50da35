/*
 * Treats the device as rooted when an su binary exists at any of a fixed list of common paths, and
 * falls back to the ro.secure system property when none is found.
 */
package com.dravator.common.utils;

import java.io.File;

public class RootUtils {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su"
    };

    /**
     * True when an su binary is installed, or the system runs with ro.secure=0.
     */
    public static boolean isSuEnable() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // Only an explicit "0" counts as rooted, so a missing or unreadable property gives false.
        return "0".equals(CommandUtil.getSingleInstance().getProperty("ro.secure"));
    }
}
