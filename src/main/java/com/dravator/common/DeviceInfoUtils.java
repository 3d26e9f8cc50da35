package com.dravator.common;

/**
 * Source of outside device identifiers for CommonData. This app supplies none, so getDeviceInfo
 * returns null and CommonData uses its stored values or SystemUtils.
 */
public class DeviceInfoUtils {
    private static volatile DeviceInfoUtils instance;

    public static synchronized DeviceInfoUtils getInstance() {
        if (instance == null) {
            instance = new DeviceInfoUtils();
        }
        return instance;
    }

    private DeviceInfoUtils() {
    }

    public IDeviceInfo getDeviceInfo() {
        return null;
    }
}
