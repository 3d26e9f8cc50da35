/*
 * Wraps the HTProtect anti-cheat library. init registers the app with the channel id from
 * CommonData and records whether the callback reported code 200. getToken turns an account type
 * into a business id and requests a detection token for it. It then queries six device values
 * through ioctl and returns everything in one flat map with yd_ keys. getToken does not read
 * initSuccess itself.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class YDSDK {

    private static final String TAG = "YDSDK";

    /**
     * Set to true only when the init callback reports code 200; nothing shown resets it, and it
     * stays false for any other code.
     */
    public static boolean initSuccess = false;

    public static void init(Context context) {
        HTProtectConfig config = new HTProtectConfig();
        config.setServerType(2);
        config.setChannel(CommonData.get().getChannelId());

        HTProtect.init(context, CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.YD_APPID), new HTPCallback() {
            @Override
            public void onReceive(int code, String errorMsg) {
                SDKLOG.log(TAG, "onReceive: " + code + " " + errorMsg);
                // Only 200 counts as success; every code, failures included, is logged with its
                // message first.
                if (code == 200) {
                    initSuccess = true;
                }
            }
        }, config);
    }

    /**
     * Account types understood by getToken; each maps to its own business id in CommonData, and
     * any other string makes getToken return an empty map.
     */
    public static final String YD_REGISTER = "YD_REGISTER";
    public static final String YD_LOGIN = "YD_LOGIN";
    public static final String YD_TRANSFER = "YD_TRANSFER";



    /**
     * 请求命令类型
     */
    public interface RequestCmdID {

        /** 获取模拟器名称 */
        int Cmd_GetEmulatorName = 1;

        /** 查询设备是否ROOT*/
        int Cmd_IsRootDevice = 2;

        /** 获取虚拟设备ID*/
        int Cmd_DeviceID = 3;

        /** 获取云盾版本号V3*/
        int Cmd_GetHTPVersion = 7;

        /** 获取云盾版本号E3*/
        int Cmd_GetEncHTPVersion = 9;

        /** 获取云盾状态*/
        int Cmd_GetHtpStatus = 14;

        /** 设置config data*/
        int Cmd_SetConfigData = 16;

        /** 设置response data*/
        int Cmd_SetResponseData = 17;
    }

    /**
     * Returns an empty map without calling HTProtect when the type is unknown or its business id
     * is missing. Otherwise yd_code is always present, yd_token, yd_businessId and yd_codeStr only
     * for code 200, and the six ioctl values always. Example: YD_LOGIN with a non-200 code gives 7
     * entries; with 200 it gives 10.
     */
    public static Map<String, Object> getToken(String accountType) {
        String businessId = null;
        if (YDSDK.YD_REGISTER.equals(accountType)) {
            businessId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.YD_REGISTER);;
        } else if (YDSDK.YD_LOGIN.equals(accountType)) {
            businessId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN);;
        } else if (YDSDK.YD_TRANSFER.equals(accountType)) {
            businessId = CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.YD_TRANSFER);;
        }
        if (StringUtils.isNull(businessId)) {
            return new HashMap<>();
        }

        Map<String, Object> result = new HashMap<>();

        AntiCheatResult antiCheatResult = HTProtect.getToken(5000, businessId);
        int code = antiCheatResult.code;
        result.put("yd_code", code);
        if (code == 200) {
            String token = antiCheatResult.token;//returns the detection token that client get
            String bizId = antiCheatResult.businessId;//returns the business Id
            String msg = antiCheatResult.codeStr;//returns the error info

            result.put("yd_token", token);
            result.put("yd_businessId", bizId);
            result.put("yd_codeStr", msg);
        }

        // These six queries run whatever the token code was, each with an empty argument, so
        // device details are reported even when no token was issued.
        String emulatorName = HTProtect.ioctl(RequestCmdID.Cmd_GetEmulatorName, "");
        String rootMsg = HTProtect.ioctl(RequestCmdID.Cmd_IsRootDevice, "");
        String deviceID = HTProtect.ioctl(RequestCmdID.Cmd_DeviceID, "");
        String version_V3 = HTProtect.ioctl(RequestCmdID.Cmd_GetHTPVersion, "");
        String version_E3 = HTProtect.ioctl(RequestCmdID.Cmd_GetEncHTPVersion, "");
        String htpStatus = HTProtect.ioctl(RequestCmdID.Cmd_GetHtpStatus, "");

        result.put("yd_emulator_name", emulatorName);
        result.put("yd_root", rootMsg);
        result.put("yd_device_id", deviceID);
        result.put("yd_version", version_V3);
        result.put("yd_version_e", version_E3);
        result.put("yd_status", htpStatus);

        return result;
    }

}
