/*
 * Serializable record that pairs a string key and value with a creation time and an expiry time,
 * both in epoch milliseconds. valid() decides whether the entry is still usable.
 */
package com.dravator.common.data;

import java.io.Serializable;

public class RKV implements Serializable {
    /**
     * Default lifetime of 60000 ms, which is one minute.
     */
    public static final long DEFAULT_valid_TIME = 60000L;
    public String key;
    public String value;
    public long expired;
    public long create_time;

    public RKV(String key, String value) {
        this.key = key;
        this.value = value;
        this.create_time = System.currentTimeMillis();
        // Reads the clock separately from the line above, so expired can be slightly more than
        // 60000 ms after create_time.
        this.expired = System.currentTimeMillis() + DEFAULT_valid_TIME;
    }
    public RKV(String key, String value, long create_time, long expired) {
        this.key = key;
        this.value = value;
        this.create_time = create_time;
        this.expired = expired;
    }


    /**
     * An expired value of 0 means no explicit expiry; any other value is compared directly with
     * the current time.
     */
    public boolean valid() {
        if (key == null) {
            return false;
        }
        if (value == null) {
            return false;
        }
        if (expired != 0) {
            if (System.currentTimeMillis() > expired) {
                return false;
            }
        } else {
            // no explicit expiry: valid for the default time since creation
            if ((System.currentTimeMillis() - create_time) > DEFAULT_valid_TIME) {
                return false;
            }
        }
        return true;
    }
}
