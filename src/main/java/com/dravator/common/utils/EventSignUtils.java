/*
 * Computes a request signature. Four fields from the event body plus the client secret from
 * CommonData go into a TreeMap, which is serialized to JSON and MD5-hashed. The two overloads
 * differ only in input type and in how a failure is handled.
 */
package com.dravator.common.utils;

import com.dravator.common.data.CommonData;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 *  FromInfo: sign签名
 */
public class EventSignUtils {
    public static String sign(Map<String, Object> body) {
        // TreeMap hands the keys over sorted: category, client_id, client_secret, event_id,
        // timestamp.
        TreeMap signMap = new TreeMap();
        signMap.put("client_id", body.get("client_id"));
        signMap.put("client_secret", CommonData.get().getClientSecret());
        signMap.put("category", body.get("category"));
        signMap.put("event_id", body.get("event_id"));
        signMap.put("timestamp", body.get("timestamp"));
        return Md5Utils.md5(new JSONObject(signMap).toString());
    }

    public static String sign(JSONObject body) {
        // JSONObject.get throws when a key is absent; the catch turns that into a null signature.
        try {
            TreeMap signMap = new TreeMap();
            signMap.put("client_id", body.get("client_id"));
            signMap.put("client_secret", CommonData.get().getClientSecret());
            signMap.put("category", body.get("category"));
            signMap.put("event_id", body.get("event_id"));
            signMap.put("timestamp", body.get("timestamp"));
            return Md5Utils.md5(new JSONObject(signMap).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
