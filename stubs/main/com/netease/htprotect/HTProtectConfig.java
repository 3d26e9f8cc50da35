// Stand-in for NetEase HTProtect's config (com.netease.htprotect.**, not served): its settings
// choose the vendor's server and channel, so none is kept.
package com.netease.htprotect;

public class HTProtectConfig {
    public void setServerType(int serverType) {
    }

    public void setChannel(String channel) {
    }
}
