package com.dravator.app.utils;

/**
 * Masked nicknames for the marquee and barrage texts.
 */
public class DesensitizationUtils {
    private static final String SURNAMES = "王李张刘陈杨黄赵吴周徐孙马朱胡郭何林高罗";

    /**
     * A random surname followed by two mask characters, for example "张**".
     */
    public static String getShowName() {
        return SURNAMES.charAt(RandomUtils.random.nextInt(SURNAMES.length())) + "**";
    }
}
