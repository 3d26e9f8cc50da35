package com.dravator.common;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ApkUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.common.utils.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The identity a client authenticates with, as JSON text. GCCoreApi turns each key into a request
 * parameter and encrypts them. The server echoes client_id, channel_id, install_id and
 * app_version_code into the token's claims, which JWTUtils.valid compares with the local values.
 * Empty values are left out.
 */
public class AuthParams {
    private static volatile AuthParams instance;

    public static synchronized AuthParams getInstance() {
        if (instance == null) {
            instance = new AuthParams();
        }
        return instance;
    }

    private AuthParams() {
    }

    /**
     * The client's identity, and with withDevice also the device identifiers.
     */
    public String getClientAuthParams(boolean withDevice) {
        JSONObject json = client();
        if (withDevice) {
            CommonData data = CommonData.get();
            put(json, "device_id", data.getDeviceId());
            put(json, "android_id", data.getAndroidId());
            put(json, "ad_vertising_id", data.getAdvertisingId());
            put(json, "oaid", data.getUmegOaid());
            put(json, "umeg_oaid", data.getUmegOaid());
            put(json, "umeg_id", data.getUmengId());
            put(json, "umeng_zid", data.getUmengZID());
            put(json, "msa_oaid", data.getMsaOaid());
            put(json, "github_oaid", data.getGithubOaid());
            put(json, "imei1", data.getImei1());
            put(json, "imei2", data.getImei2());
            put(json, "device_type", SystemUtils.get().getDeviceType());
            put(json, "product", SystemUtils.get().getProduct());
            put(json, "os", data.getOs());
            put(json, "os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        }
        return json.toString();
    }

    /**
     * The client's identity with the auth code that the WeChat SDK returned.
     */
    public String getWeChatAuthParams(String code) {
        JSONObject json = client();
        put(json, "code", code);
        return json.toString();
    }

    private JSONObject client() {
        CommonData data = CommonData.get();
        JSONObject json = new JSONObject();
        put(json, "client_id", data.getClientId());
        put(json, "client_secret", data.getClientSecret());
        put(json, "channel_id", data.getChannelId());
        put(json, "install_id", data.getInstallId());
        put(json, "app_version_code", String.valueOf(ApkUtils.getInstance().getVersionCode()));
        put(json, "app_version_name", ApkUtils.getInstance().getVersionName());
        put(json, "package_name", ApkUtils.getInstance().getPackageName());
        return json;
    }

    private static void put(JSONObject json, String key, String value) {
        if (StringUtils.isNull(value)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            SDKLOG.printStackTrace(e);
        }
    }
}
