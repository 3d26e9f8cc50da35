/*
 * Mutable, serializable record of one ad event. It holds the ad type, group and child unit IDs,
 * creation time and date, eCPM, a tracking ID, click and close flags with their timestamps, and
 * reward verification results. The natural ordering compares only the creation timestamp, so
 * sorting a list of records puts the oldest first.
 */
package com.dravator.common.types;

import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.io.Serializable;

public class UserAdRecord implements Serializable, Comparable<UserAdRecord> {
    private AdType adType;
    private String groupAdUnitId;
    private String childAdUnitId;
    /**
     * createTimestamp and createDate are set separately, and nothing here keeps them in step with
     * each other.
     */
    private long createTimestamp;
    private long createDate;
    private double ecpm;
    private String adTrackingId;
    /**
     * The click flag and clickTimestamp are separate fields. Setting one does not update the
     * other, and the same holds for close and closeTimestamp.
     */
    private boolean click;
    private long clickTimestamp;
    private boolean close;
    private long closeTimestamp;
    private boolean rewardValid;
    /**
     * Whether a reward verification callback arrived is kept apart from rewardValid and
     * rewardVerifyCode, so each of the three must be set on its own.
     */
    private boolean rewardVerifyCallback;
    private int rewardVerifyCode;

    public boolean isRewardValid() {
        return rewardValid;
    }

    public void setRewardValid(boolean rewardValid) {
        this.rewardValid = rewardValid;
    }

    public boolean isRewardVerifyCallback() {
        return rewardVerifyCallback;
    }

    public void setRewardVerifyCallback(boolean rewardVerifyCallback) {
        this.rewardVerifyCallback = rewardVerifyCallback;
    }

    public int getRewardVerifyCode() {
        return rewardVerifyCode;
    }

    public void setRewardVerifyCode(int rewardVerifyCode) {
        this.rewardVerifyCode = rewardVerifyCode;
    }

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public String getGroupAdUnitId() {
        return groupAdUnitId;
    }

    public void setGroupAdUnitId(String groupAdUnitId) {
        this.groupAdUnitId = groupAdUnitId;
    }

    public String getChildAdUnitId() {
        return childAdUnitId;
    }

    public void setChildAdUnitId(String childAdUnitId) {
        this.childAdUnitId = childAdUnitId;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getAdTrackingId() {
        return adTrackingId;
    }

    public void setAdTrackingId(String adTrackingId) {
        this.adTrackingId = adTrackingId;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    public void setClickTimestamp(long clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public long getCloseTimestamp() {
        return closeTimestamp;
    }

    public void setCloseTimestamp(long closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
    }

    /**
     * Uses explicit comparisons instead of subtracting timestamps, which could overflow. For
     * example, 1000 against 2000 returns -1. Records with equal timestamps compare as 0 even when
     * their other fields differ, so a TreeSet ordered this way keeps only one of them. A stable
     * sort, such as Collections.sort, leaves tied records in their original order.
     */
    @Override
    public int compareTo(UserAdRecord o) {
        if(createTimestamp > o.createTimestamp) {
            return 1;
        } else if(createTimestamp == o.createTimestamp){
            return 0;
        } else {
            return -1;
        }
    }
}
