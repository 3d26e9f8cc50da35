/*
 * Reads connectivity and carrier facts from system services through CommonData's context,
 * returning null, false or "NONE" while that context is unset. The active network decides both
 * isAvailable and the type name, and a mobile network's subtype is sorted into a generation label.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dravator.common.data.CommonData;

/**
 * The network state, through CommonData's context.
 */
public class NetworkUtils {
    private static volatile NetworkUtils instance;

    public static synchronized NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    private NetworkUtils() {
    }

    /**
     * Null when there is no context, no connectivity service or no active network, so callers only
     * need to test for null.
     */
    private NetworkInfo activeNetwork() {
        Context context = CommonData.get().getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isAvailable() {
        NetworkInfo info = activeNetwork();
        // An active network that is still connecting is not connected yet, so it counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * The carrier's name (the events' "isp"), or null.
     */
    public String getNetworkOperatorName() {
        Context context = CommonData.get().getContext();
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null also when the telephony service is missing.
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" for another mobile type, "NONE" when offline.
     */
    public String getNetWorkTypeName() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Wi-Fi is tested first, so a Wi-Fi connection never reports a mobile generation.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            // Other transports return the system's own type name, e.g. "ETHERNET", which is
            // outside the documented labels.
            return info.getTypeName();
        }
        // Example: an HSPA+ connection has subtype NETWORK_TYPE_HSPAP and gives "3G"; an LTE
        // connection gives "4G".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, mobile data that the carrier routes over Wi-Fi, is counted as "4G" here.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                // Any subtype not listed, the unknown subtype 0 among them, gives "MOBILE".
                return "MOBILE";
        }
    }
}
