/*
 * Keeps key-value pairs in two stores at once: an MMKV instance and a private Android
 * SharedPreferences file. Every put, remove and clear is written to both stores. Reads ask MMKV
 * first and fall back to the preferences file whenever MMKV returns the caller's default. init
 * must run before any other method, because it creates both stores and the shared editor that
 * every write uses.
 */
package com.dravator.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.dravator.common.SDKLOG;

public class IKVImpl implements IKV{
    private static final String TAG = "IKVImpl";
    /**
     * The three store fields stay null until init runs, so any get or put called before init fails
     * on them.
     */
    private MMKV mmkv;
    private SharedPreferences sp;
    /**
     * A single editor is reused for all writes, and each write applies it straight away rather
     * than batching changes.
     */
    private SharedPreferences.Editor spEdit;

    @Override
    public void init(Context context) {
        // MMKV stores its files under the app's cache directory, and the status string that
        // initialize returns is only logged.
        String res = MMKV.initialize(context, context.getCacheDir() + "/mmkv");
        SDKLOG.log(TAG, "MMKV " + res);
        // Opens a named MMKV instance, passing the package name as the third argument, which MMKV
        // treats as the encryption key.
        mmkv = MMKV.mmkvWithID("1", 0, context.getPackageName());
        sp = context.getSharedPreferences("com.dravator.sdk.data", Context.MODE_PRIVATE);
        spEdit = sp.edit();
    }
    @Override
    public long getLong(String key, long defaultValue) {
        long value = mmkv.getLong(key, defaultValue);
        // A stored value equal to the default looks the same as a missing key. For example,
        // getLong("k", 0) with 0 in MMKV reads the preferences file, which normally also holds 0
        // because puts write to both stores.
        if(value == defaultValue) {
            value = sp.getLong(key, defaultValue);
        }
        return value;
    }

    @Override
    public void putLong(String key, long value) {
        mmkv.putLong(key, value).apply();
        spEdit.putLong(key, value).apply();
    }

    @Override
    public void putString(String key, String value) {
        mmkv.putString(key, value). apply();
        spEdit.putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        String res = mmkv.getString(key, defaultValue);
        // A null from MMKV also triggers the fallback, so a null default always reaches
        // SharedPreferences.getString.
        if(res == null || res.equals(defaultValue)) {
            res = sp.getString(key, defaultValue);
        }
        return res;
    }

    @Override
    public void remove(String key) {
        mmkv.remove(key).apply();
        spEdit.remove(key).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mmkv.putBoolean(key, value).apply();
        spEdit.putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        boolean res = mmkv.getBoolean(key, defaultValue);
        if(res == defaultValue) {
            res = sp.getBoolean(key, defaultValue);
        }
        return res;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        int res = mmkv.getInt(key, defaultValue);
        if(res == defaultValue) {
            res = sp.getInt(key, defaultValue);
        }
        return res;
    }

    @Override
    public void putInt(String key, int value) {
        mmkv.putInt(key, value).apply();
        spEdit.putInt(key, value).apply();
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        float res = mmkv.getFloat(key, defaultValue);
        if(res == defaultValue) {
            res = sp.getFloat(key, defaultValue);
        }
        return res;
    }

    @Override
    public void putFloat(String key, float value) {
        mmkv.putFloat(key, value).apply();
        spEdit.putFloat(key, value).apply();
    }

    @Override
    public void clearAll() {
        mmkv.clearAll();
        // Clears the whole preferences file, so even keys that were not written through this class
        // are removed.
        spEdit.clear().apply();
    }
}
