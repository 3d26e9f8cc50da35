package com.dravator.sdk.wnesdk;

/**
 * R文件类
 */
public final class R {

    private R() {
    }
}
