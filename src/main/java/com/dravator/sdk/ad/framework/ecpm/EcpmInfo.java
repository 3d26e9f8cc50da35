/*
 * Stores eCPM strings by key in an MMKV instance opened with a crypt key, created once through a
 * synchronized lazy singleton.
 */
package com.dravator.sdk.ad.framework.ecpm;

import com.tencent.mmkv.MMKV;
import com.dravator.common.data.CommonData;

public class EcpmInfo {
    /**
     * 单例模式
     */
    private static volatile EcpmInfo instance;

    public static synchronized EcpmInfo getInstance() {
        if (instance == null) {
            instance = new EcpmInfo();
        }
        return instance;
    }

    private final MMKV mmkv;

    private EcpmInfo() {
        // MMKV is initialized before the store is opened, since defaultMMKV requires it.
        MMKV.initialize(CommonData.get().getContext());
        // mode 0, crypt key "ecpm"
        mmkv = MMKV.defaultMMKV(0, "ecpm");
    }

    public void setEcpm(String key, String value) {
        mmkv.putString(key, value);
    }

    public String getEcpm(String key) {
        // A null key and a key never stored both yield an empty string rather than null.
        if (key == null) return "";
        return mmkv.getString(key, "");
    }
}
