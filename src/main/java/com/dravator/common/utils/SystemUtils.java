/*
 * Gathers device facts from Build, system settings and the telephony service. Methods that take a
 * Context use the one passed in, and the others read CommonData's, so a missing context gives
 * null, false or "phone". IMEI reads that need a permission return null and do not throw.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dravator.common.data.CommonData;

/**
 * Device facts for events, ad reports and the runtime safety check. Values that need a Context take
 * CommonData's and are null (or false) before it has one.
 */
public class SystemUtils {
    private static volatile SystemUtils instance;

    public static synchronized SystemUtils get() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    private SystemUtils() {
    }

    private static Context context() {
        return CommonData.get().getContext();
    }

    public boolean isAccessibilityEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // A missing setting reads as 0, so only an explicit 1 counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    /**
     * USB debugging (adb) switched on in the developer options.
     */
    public boolean isDebugMode(Context context) {
        if (context == null) {
            return false;
        }
        // A missing setting reads as 0 and gives false.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    public boolean isEmulator() {
        // Any single match counts: emulator fingerprints, models or makers, the goldfish and
        // ranchu emulator hardware names, or ro.kernel.qemu set to "1".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE)
                || "1".equals(CommandUtil.getSingleInstance().getProperty("ro.kernel.qemu"));
    }

    /**
     * "pad" on a large screen, else "phone".
     */
    public String getDeviceType() {
        Context context = context();
        if (context != null) {
            // Masks out the size bits of screenLayout; LARGE and XLARGE give "pad", while SMALL,
            // NORMAL and UNDEFINED give "phone".
            int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                return "pad";
            }
        }
        return "phone";
    }

    public String getAndroidId() {
        Context context = context();
        if (context == null) {
            return null;
        }
        // Since Android 8 this value differs per app signing key and user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei1() {
        return getImei(0);
    }

    public String getImei2() {
        return getImei(1);
    }

    /**
     * Only apps with the phone-state permission (and before Android 10) may read it; otherwise null.
     */
    private String getImei(int slot) {
        try {
            TelephonyManager tm = telephony();
            if (tm == null) {
                return null;
            }
            // getImei exists from API 26 and getDeviceId(slot) serves earlier versions; a
            // SecurityException from a missing permission lands in the catch and yields null.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(slot) : tm.getDeviceId(slot);
        } catch (Exception e) {
            return null;
        }
    }

    public String getCpuAbi() {
        // The first supported ABI is the preferred one, e.g. "arm64-v8a"; the result is null only
        // for an empty list.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
    }

    public String getCpuName() {
        return Build.HARDWARE;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getUa() {
        // The runtime's default HTTP user agent, or null if the property is unset.
        return System.getProperty("http.agent");
    }

    /**
     * The device's private IPv4 address.
     */
    public String getIp() {
        return IpUtils.getIPV4();
    }

    /**
     * Whether no SIM card is in the device (the events' "absent" field).
     */
    public static Object getSimState() {
        TelephonyManager tm = telephony();
        // A missing telephony service also counts as absent, so the result is true both with no
        // SIM and with no context; it is a boxed Boolean.
        return tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    private static TelephonyManager telephony() {
        Context context = context();
        // Null until CommonData holds a context.
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
