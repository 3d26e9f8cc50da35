package com.dravator.app.graphql.gen.types;

/**
 * Withdrawal target. name() is sent as pay_platform and, lower-cased, becomes part of the bind URL.
 */
public enum GCPayPlatform {
    WECHAT,
    ALIPAY
}
