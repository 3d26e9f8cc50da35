package com.dravator.app.utils;

/**
 * Masked nicknames for the marquee texts: a random surname, then "**".
 */
public class DesensitizationUtils {
    private static final String SURNAMES = "王李张刘陈杨黄赵吴周徐孙马朱胡郭何林高罗";

    public static String getShowName() {
        int i = RandomUtils.random.nextInt(SURNAMES.length());
        return SURNAMES.charAt(i) + "**";
    }
}
