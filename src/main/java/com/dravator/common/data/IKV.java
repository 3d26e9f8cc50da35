/*
 * Typed get/put pairs for long, String, boolean, int and float, where each getter takes the value
 * to fall back on. remove drops one key and clearAll empties the whole store.
 */
package com.dravator.common.data;

import android.content.Context;

/**
 * Key-value store behind CommonData. init must run before any other method.
 */
public interface IKV {
    void init(Context context);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void remove(String key);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    float getFloat(String key, float defaultValue);

    void putFloat(String key, float value);

    void clearAll();
}
