/*
 * Reads claims from a JWT. The constructor base64url-decodes the header and payload into JSON
 * objects, getters read single payload claims, and valid compares four of them with this app's
 * stored ids and version code. Only the first two dot-separated segments are decoded. Each getter
 * returns null when its claim is absent.
 */
package com.dravator.common.utils;

import android.util.Base64;

import com.dravator.common.data.CommonData;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JWTUtils {

    private JSONObject jsonObjectHeader;
    private JSONObject jsonObjectBody;

    private String Header;
    private String Body;
    private String JWTEncoded;

    /**
     * Decoding happens once here; if it fails, both JSON fields stay null and later getter calls
     * throw NullPointerException instead of returning null.
     */
    public JWTUtils(String token) {
        this.JWTEncoded = token;
        decoded(token);
    }

    public boolean valid() {
        // A missing claim makes its getter return null, so the following equals call throws; the
        // catch turns that into false.
        try {
            // 通过ClientId判断
            String ClientId = CommonData.get().getClientId();
            if (!getClientId().equals(ClientId))
                return false;
            // 通过ChannelId判断
            String ChannelId = CommonData.get().getChannelId();
            if (!getChannelId().equals(ChannelId))
                return false;
            // 通过InstallId判断
            String InstallId = CommonData.get().getInstallId();
            if (!getInstallId().equals(InstallId))
                return false;
            // 通过版本判断
            int versionCode = ApkUtils.getInstance().getVersionCode();
            // The version claim is compared as text, so version code 42 matches only the string
            // "42".
            if (!getAppVersionCode().equals(String.valueOf(versionCode)))
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String getAppVersionCode() {
        try {
            return jsonObjectBody.getString("app_version_code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDeviceId() {
        try {
            return jsonObjectBody.getString("device_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getClientId() {
        try {
            return jsonObjectBody.getString("client_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getChannelId() {
        try {
            return jsonObjectBody.getString("channel_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getInstallId() {
        try {
            return jsonObjectBody.getString("install_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPassword() {
        try {
            return jsonObjectBody.getString("password");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTokenId() {
        try {
            return jsonObjectBody.getString("token_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUserId() {
        try {
            return jsonObjectBody.getString("user_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUserCreateTime() {
        try {
            // get().toString accepts a claim of any JSON type, so a numeric value such as 12345
            // comes back as "12345".
            return jsonObjectBody.get("user_create_time").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void decoded(String JWTEncoded) {
        try {
            // split takes a regex, so the dot is escaped; a token with fewer than two segments
            // throws here and is caught below.
            String[] split = JWTEncoded.split("\\.");
            Header = getJson(split[0]);
            Body = getJson(split[1]);
            jsonObjectHeader = new JSONObject(Header);
            jsonObjectBody = new JSONObject(Body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // URL_SAFE reads the base64url alphabet, which uses - and _ in place of + and /.
        byte[] bytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(bytes, "UTF-8");
    }
}
