// Stand-in for Bytedance AppLog's InitConfig (com.bytedance.applog.**, not served): its settings
// only tune the vendor's collection, so none is kept.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String aid, String channel) {
    }

    public void setUriConfig(int config) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void enableDeferredALink() {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setEnablePlay(boolean enable) {
    }

    public void setTrackCrashType(int type) {
    }

    public void setAutoTrackFragmentEnabled(boolean enable) {
    }

    public void setHarmonyEnable(boolean enable) {
    }

    public void setOaidEnabled(boolean enable) {
    }

    public void setReportOaidEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
