package com.dravator.common;

/**
 * Device identifiers supplied from outside the common layer. When DeviceInfoUtils holds one,
 * CommonData reads these values instead of its stored ones.
 */
public interface IDeviceInfo {
    String getAdvertisingId();

    String getOaid();

    String getAndroidId();

    String getUmengZid();

    String getUmengId();

    String getImei1();

    String getImei2();
}
