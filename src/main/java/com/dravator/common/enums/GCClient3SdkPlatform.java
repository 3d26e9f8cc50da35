package com.dravator.common.enums;

/**
 * Names the configuration keys for third-party platform identifiers and secrets. Each constant
 * carries a string identical to its own name, and getValue returns that string.
 */
public enum GCClient3SdkPlatform {
    WECHAT_APPID("WECHAT_APPID"),
    UMENG_APPKEY("UMENG_APPKEY"),
    BUGLY_APPID("BUGLY_APPID"),
    GROMORE_APPID("GROMORE_APPID"),
    APPLOG_OCEANENGINE_APPID("APPLOG_OCEANENGINE_APPID"),
    APPLOG_AD_SPARK_APPID("APPLOG_AD_SPARK_APPID"),
    YD_APPID("YD_APPID"),
    UMENG_MESSAGE_SECRET("UMENG_MESSAGE_SECRET"),
    YD_LOGIN("YD_LOGIN"),
    YD_REGISTER("YD_REGISTER"),
    YD_TRANSFER("YD_TRANSFER"),
    QQ_APPID("QQ_APPID")
    ;
    /**
     * Package-visible and not final, so code in this package can reassign it.
     */
    String value;
    GCClient3SdkPlatform(String value) { this.value = value; }
    public String getValue() {
        return value;
    }
}
