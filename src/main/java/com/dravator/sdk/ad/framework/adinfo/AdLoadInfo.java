/*
 * Records one ad load attempt: the platform and unit tried, the group unit and ad type it belongs
 * to, the resulting code and message, and when it was created. Entries are made with Builder. They
 * compare by createTimestamp, so sorting a list puts the oldest first. toString prints them as
 * Gson JSON.
 */
package com.dravator.sdk.ad.framework.adinfo;

import com.dravator.common.utils.GsonUtils;

import java.io.Serializable;

public class AdLoadInfo implements Serializable, Comparable<AdLoadInfo> {
    private AdPlatform adPlatform;
    private String adUnitId;
    private int code;
    private String message;
    private long createDate;
    private long createTimestamp;
    private AdType adType;
    private String groupAdUnitId;

    public AdType getAdType() {
        return adType;
    }

    public String getGroupAdUnitId() {
        return groupAdUnitId;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public long getCreateDate() {
        return createDate;
    }

    public AdPlatform getAdPlatform() {
        return adPlatform;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int compareTo(AdLoadInfo other) {
        // Orders by createTimestamp, ascending. For 100 against 200 it returns -1, for 200 against
        // 100 it returns 1, and for equal stamps it returns 0. Two entries with the same timestamp
        // therefore sort as equal even if every other field differs. Using > and == instead of
        // subtracting keeps long values from overflowing the int result.
        return this.createTimestamp > other.createTimestamp ? 1 : this.createTimestamp == other.createTimestamp ? 0 : -1;
    }

    @Override
    public String toString() {
        // Delegates to the shared Gson instance from GsonUtils, so the output follows that
        // instance's settings.
        return GsonUtils.get().gson().toJson(this);
    }

    public static class Builder {
        /**
         * build() returns this same instance, so setters called afterwards alter the entry already
         * built.
         */
        private AdLoadInfo adLoadInfo = new AdLoadInfo();

        private Builder() {
        }

        public Builder setAdPlatform(AdPlatform adPlatform) {
            this.adLoadInfo.adPlatform = adPlatform;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adLoadInfo.adUnitId = adUnitId;
            return this;
        }

        public Builder setCode(int code) {
            this.adLoadInfo.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.adLoadInfo.message = message;
            return this;
        }

        public Builder setCreateDate(long createDate) {
            this.adLoadInfo.createDate = createDate;
            return this;
        }

        public Builder setCreateTimestamp(long createTimestamp) {
            this.adLoadInfo.createTimestamp = createTimestamp;
            return this;
        }

        public Builder setAdType(AdType adType) {
            this.adLoadInfo.adType = adType;
            return this;
        }

        public Builder setGroupAdUnitId(String groupAdUnitId) {
            this.adLoadInfo.groupAdUnitId = groupAdUnitId;
            return this;
        }

        public AdLoadInfo build() {
            return this.adLoadInfo;
        }
    }
}
