/*
 * Makes a random id: a fresh UUID string hashed to 32 lowercase hex characters.
 */
package com.dravator.common.utils;

import java.util.UUID;

/**
 *  FromInfo: 唯一ID
 */
public class EventIdUtils {
    public static String id() {
        return Md5Utils.md5(UUID.randomUUID().toString()).toLowerCase();
    }
}
