/*
 * Each call runs a fresh random UUID through Md5Utils.md5 for a new id.
 */
package com.dravator.common.utils;

import java.util.UUID;

public class AdUtils {
    public static String getAdTrackingId() {
        return Md5Utils.md5(UUID.randomUUID().toString());
    }
}
