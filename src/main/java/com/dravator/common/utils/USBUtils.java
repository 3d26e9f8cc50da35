package com.dravator.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dravator.common.data.CommonData;

public class USBUtils {

    /**
     * True while the device is plugged into a USB port (read from the sticky battery broadcast).
     * USB debugging is SystemUtils.isDebugMode.
     */
    public static boolean enable() {
        Context context = CommonData.get().getContext();
        if (context == null) {
            return false;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null
                && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB;
    }
}
