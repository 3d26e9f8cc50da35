package com.dravator.common;

import android.util.Log;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.DebugUtils;

/**
 * The SDK's log. Output goes to logcat and to the ILog plug-in behind DebugUtils, and only while
 * isLog() is true.
 */
public class SDKLOG {

    /**
     * The SDK debug switch: true when the app is debuggable. It reads the app's own flag, not
     * CommonData.getLog("W_SDK"), because WXFGConfig.setDebug is fed from here. False until
     * CommonData holds a context.
     */
    public static boolean isLog() {
        return CommonData.get().getContext() != null && ApkUtils.getInstance().isDebug();
    }

    public static void log(String tag, String msg) {
        if (isLog()) {
            Log.d(tag, "" + msg);
            DebugUtils.getInstance().d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isLog()) {
            Log.e(tag, "" + msg);
            DebugUtils.getInstance().e(tag, msg);
        }
    }

    public static void printStackTrace(Throwable e) {
        if (isLog() && e != null) {
            e.printStackTrace();
        }
    }
}
