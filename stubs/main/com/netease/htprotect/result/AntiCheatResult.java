// Stand-in for NetEase HTProtect's token result (com.netease.htprotect.**, not served).
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String codeStr;
    public String token;
    public String businessId;
}
