/*
 * Carries the details of a failed ad request: an error code and message, the tracking id, the ad
 * type, and the group and child platforms and unit ids. Instances come only from Builder. Its
 * setters write straight into one AdError and return the builder so calls can be chained. toString
 * turns the fields into a compact JSON string.
 */
package com.dravator.sdk.ad.framework.adinfo;

import com.dravator.common.exception.WXFGException;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告错误信息
 */
public class AdError implements Serializable {
    private int code;
    private String message;

    private String adTrackingId;
    private AdType adType;
    /**
     * Both platforms start as UNKNOWN, so toString writes a platform name even when the builder
     * never set one.
     */
    private AdPlatform groupAdPlatform = AdPlatform.UNKNOWN;
    private String groupAdUnitId;
    private AdPlatform childAdPlatform = AdPlatform.UNKNOWN;
    private String childAdUnitId;

    @Override
    public String toString() {

        // Unit ids are put without a null check. org.json's put removes a key whose value is null,
        // so an unset unit id leaves its key out. The platform enums go in through their toString,
        // which gives their text value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            if (message != null) {
                jsonObject.put("message", message);
            }
            if (adTrackingId != null) {
                jsonObject.put("ad_tracking_id", adTrackingId);
            }
            jsonObject.put("group_ad_platform", groupAdPlatform);
            jsonObject.put("child_ad_platform", childAdPlatform);
            jsonObject.put("group_ad_unit_id", groupAdUnitId);
            jsonObject.put("child_ad_unit_id", childAdUnitId);
        } catch (Exception e) {
            // If a put fails, the trace is printed and the keys added so far are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAdTrackingId() {
        return adTrackingId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AdType getAdType() {
        return adType;
    }

    public static class Builder {
        /**
         * There is one AdError per builder. build() returns this same instance every time, so a
         * setter called after build() changes the object already handed out.
         */
        AdError adError = new AdError();

        private Builder() {

        }

        public Builder setGroupAdPlatform(AdPlatform groupAdPlatform) {
            this.adError.groupAdPlatform = groupAdPlatform;
            return this;
        }

        public Builder setGroupAdUnitId(String groupAdUnitId) {
            this.adError.groupAdUnitId = groupAdUnitId;
            return this;
        }

        public Builder setChildAdUnitId(String childAdUnitId) {
            this.adError.childAdUnitId = childAdUnitId;
            return this;
        }


        public Builder setChildAdPlatform(AdPlatform childAdPlatform) {
            this.adError.childAdPlatform = childAdPlatform;
            return this;
        }

        public Builder setCode(int code) {
            this.adError.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.adError.message = message;
            return this;
        }

        /**
         * Copies the message and then the code from the exception. A null exception message clears
         * any message set earlier.
         */
        public Builder setErrorInfo(WXFGException wxfgException) {
            setMessage(wxfgException.getMessage());
            setCode(wxfgException.getCode());
            return this;
        }


        public Builder setAdType(AdType adType) {
            this.adError.adType = adType;
            return this;
        }

        public Builder setAdTrackingId(String adTrackingId) {
            this.adError.adTrackingId = adTrackingId;
            return this;
        }

        public AdError build() {
            return adError;
        }

    }
}
