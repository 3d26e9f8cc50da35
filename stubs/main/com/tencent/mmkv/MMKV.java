/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR carries only Android native
 * libraries, which no host JVM can load, so this replacement keeps the members the app calls on
 * Android's SharedPreferences: one preferences file per MMKV id. Values are written at once, as
 * MMKV does; the encryption key is not used.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static String rootDir;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        return initialize(context, context.getFilesDir() + "/mmkv");
    }

    /**
     * Returns the root directory, like MMKV; the data itself lives in SharedPreferences.
     */
    public static String initialize(Context context, String dir) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = dir;
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID("mmkv.default", mode, cryptKey);
    }

    private SharedPreferences.Editor write(SharedPreferences.Editor editor) {
        editor.apply();
        return editor;
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return write(prefs.edit().putString(key, value));
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        return write(prefs.edit().putLong(key, value));
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return write(prefs.edit().putInt(key, value));
    }

    public SharedPreferences.Editor putFloat(String key, float value) {
        return write(prefs.edit().putFloat(key, value));
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return write(prefs.edit().putBoolean(key, value));
    }

    public SharedPreferences.Editor remove(String key) {
        return write(prefs.edit().remove(key));
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
