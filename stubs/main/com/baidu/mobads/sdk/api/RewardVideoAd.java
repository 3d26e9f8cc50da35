/*
 * Stand-in for the Baidu ad network SDK: the network is not rebuilt, this keeps only the members
 * the app calls so that its ad code runs.
 */
package com.baidu.mobads.sdk.api;

/**
 * Only named as a field type; the app never loads a Baidu ad directly.
 */
public class RewardVideoAd {
}
