package com.dravator.app.utils;

import android.util.Log;

import com.dravator.common.SDKLOG;

/**
 * The app's debug log; it writes only while SDK logging is on.
 */
public class APPLOG {
    public static void log(String tag, String msg) {
        if (SDKLOG.isLog()) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
