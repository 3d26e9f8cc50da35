/*
 * String keys naming reward targets; each constant's value equals its own field name.
 */
package com.dravator.app.sdk;

public class RewardTarget {
    public static final String ANSWER_BUBBLE_1 = "ANSWER_BUBBLE_1";//答题气泡1
    public static final String ANSWER_BUBBLE_2 = "ANSWER_BUBBLE_2";//答题气泡2
    public static final String ANSWER_THAW_RED_ENVELOPE = "ANSWER_THAW_RED_ENVELOPE";//解风霜红包
    public static final String ANSWER_SURPRISE_RED_ENVEPLOVE = "ANSWER_SURPRISE_RED_ENVEPLOVE";//惊喜红包
    public static final String ANSWER_SUCCESS = "ANSWER_SUCCESS";//闯关打卡红包
}
