/*
 * All parsing happens once in the constructor. The status is taken straight from the map; then the
 * result string is split on '&', and each key=value pair whose key is one of five known names
 * fills its field. The getters only read those fields, and any field the input lacks stays null.
 */
package com.dravator.app.sdk;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of Alipay's AuthTask.authV2: "resultStatus", "memo" and "result", the last a
 * "key=value&key=value" string holding result_code, auth_code, user_id, alipay_open_id, ...
 * With removeBrackets, values wrapped as "{value}" are unwrapped.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;
    private String userId;
    private String targetId;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = value(rawResult.get("resultStatus"), removeBrackets);
        String result = value(rawResult.get("result"), removeBrackets);
        // Without a result string, only resultStatus is set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // indexOf finds the first '=', so a value may itself contain '=': "auth_code=a=b"
            // gives key auth_code and value "a=b". A pair with no '=' or with an empty key (i <=
            // 0) is skipped.
            int i = pair.indexOf('=');
            if (i <= 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String v = value(pair.substring(i + 1), removeBrackets);
            // A repeated key overwrites the earlier one, so the last pair wins; unknown keys fall
            // to default and are ignored.
            switch (key) {
                case "result_code":
                    resultCode = v;
                    break;
                case "auth_code":
                    authCode = v;
                    break;
                case "user_id":
                    userId = v;
                    break;
                case "target_id":
                    targetId = v;
                    break;
                case "alipay_open_id":
                    alipayOpenId = v;
                    break;
                default:
                    break;
            }
        }
    }

    private static String value(String v, boolean removeBrackets) {
        // Strips only when removeBrackets is on and both ends are braces: "{9000}" becomes "9000",
        // "{" and "{a" stay unchanged, and "{}" becomes the empty string.
        if (removeBrackets && v != null && v.length() >= 2 && v.startsWith("{") && v.endsWith("}")) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
