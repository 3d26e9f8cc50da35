// Stand-in for NetEase HTProtect's init callback (com.netease.htprotect.**, not served).
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String msg);
}
