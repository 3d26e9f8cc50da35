// Stand-in for NetEase HTProtect (com.netease.htprotect.**, anti-cheat token service, not
// served): init succeeds, each getToken call issues a new token, and ioctl answers the device id
// of this install and the stand-in's version; the device checks it does not run answer "".
package com.netease.htprotect;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    private static final String VERSION = "standin-1";
    private static String deviceId = "";

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        SharedPreferences sp = context.getSharedPreferences("htprotect_standin", Context.MODE_PRIVATE);
        deviceId = sp.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            sp.edit().putString("device_id", deviceId).apply();
        }
        if (callback != null) {
            callback.onReceive(200, "init success");
        }
    }

    public static AntiCheatResult getToken(int timeout, String businessId) {
        AntiCheatResult result = new AntiCheatResult();
        result.code = 200;
        result.codeStr = "success";
        result.businessId = businessId;
        result.token = UUID.randomUUID().toString();
        return result;
    }

    /** 3: device id, 7 and 9: version; other commands: "". */
    public static String ioctl(int cmd, String arg) {
        switch (cmd) {
            case 3:
                return deviceId;
            case 7:
            case 9:
                return VERSION;
            default:
                return "";
        }
    }
}
