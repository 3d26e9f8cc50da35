// Stand-in for Alipay's AuthTask (com.alipay.sdk:alipaysdk-android). The served SDK signs in
// through the Alipay app or, without it, through Alipay's web pages; neither can be had here, so
// every sign-in ends as a network failure ("6002"), as the SDK reports when Alipay can't be reached.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "网络连接出错");
        result.put("result", "");
        return result;
    }
}
