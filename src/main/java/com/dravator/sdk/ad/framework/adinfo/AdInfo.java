/*
 * Describes a loaded ad: its eCPM as text, tracking id, ad type, the group and child platforms and
 * unit ids, and the load attempts recorded as AdLoadInfo entries. Builder fills a single AdInfo
 * and hands that same object out from build(). toString renders everything as one JSON object,
 * with the load history nested as a string.
 */
package com.dravator.sdk.ad.framework.adinfo;

import com.dravator.common.SDKLOG;
import com.dravator.common.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Ad信息
 */
public class AdInfo implements Serializable {
    private String ecpm;
    private String adTrackingId;
    private AdType adType;
    private AdPlatform groupAdPlatform = AdPlatform.UNKNOWN;
    private String groupAdUnitId;
    private AdPlatform childAdPlatform = AdPlatform.UNKNOWN;
    private String childAdUnitId;
    /**
     * Starts empty and is filled only through Builder.setAdLoadInfos. toString writes ad_load_info
     * only when the list has entries.
     */
    private List<AdLoadInfo> adLoadInfos = new ArrayList<>();

    public String getAdTrackingId() {
        return adTrackingId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public AdPlatform getGroupAdPlatform() {
        return groupAdPlatform;
    }

    public AdPlatform getChildAdPlatform() {
        return childAdPlatform;
    }

    public String getGroupAdUnitId() {
        return groupAdUnitId;
    }

    public String getChildAdUnitId() {
        return childAdUnitId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AdType getAdType() {
        return adType;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (ecpm != null) {
                jsonObject.put("ecpm", ecpm);
            }
            if (adTrackingId != null) {
                jsonObject.put("ad_tracking_id", adTrackingId);
            }
            // If adType was never set, ad_type is omitted and the remaining fields are still written.
            if (adType != null) {
                // name() is used here. Every AdType constant's name matches its value, so this
                // gives the same text as toString.
                jsonObject.put("ad_type", adType.name());
            }
            // Platforms default to UNKNOWN and are always written. A null unit id makes put remove
            // its key, so that key is left out.
            jsonObject.put("group_ad_platform", groupAdPlatform);
            jsonObject.put("child_ad_platform", childAdPlatform);
            jsonObject.put("group_ad_unit_id", groupAdUnitId);
            jsonObject.put("child_ad_unit_id", childAdUnitId);
            if (adLoadInfos.size() > 0) {
                // Gson turns the list into JSON array text, which is stored as a string value. In
                // the result it therefore appears as an escaped string, not a nested array; for
                // example, "ad_load_info":"[{...}]".
                jsonObject.put("ad_load_info", GsonUtils.get().gson().toJson(adLoadInfos));
            }
        } catch (Exception e) {
            // On a failed put, the stack trace goes to the SDK log and the fields added so far are
            // returned.
            SDKLOG.printStackTrace(e);
        }
        return jsonObject.toString();
    }

    public static class Builder {
        AdInfo adInfo = new AdInfo();

        private Builder() {

        }

        public Builder setGroupAdPlatform(AdPlatform groupAdPlatform) {
            this.adInfo.groupAdPlatform = groupAdPlatform;
            return this;
        }

        public Builder setChildAdPlatform(AdPlatform childAdPlatform) {
            this.adInfo.childAdPlatform = childAdPlatform;
            return this;

        }

        public Builder setChildAdUnitId(String childAdUnitId) {
            this.adInfo.childAdUnitId = childAdUnitId;
            return this;
        }

        public Builder setGroupAdUnitId(String groupAdUnitId) {
            this.adInfo.groupAdUnitId = groupAdUnitId;
            return this;
        }

        public Builder setEcpm(String ecpm) {
            this.adInfo.ecpm = ecpm;
            return this;
        }

        public Builder setAdType(AdType adType) {
            this.adInfo.adType = adType;
            return this;
        }

        public Builder setAdLoadInfos(List<AdLoadInfo> adLoadInfos) {
            // A null or empty list is ignored and keeps any entries set earlier. Otherwise the old
            // entries are replaced, copied into the AdInfo's own list, so later adds or removes on
            // the caller's list do not reach it.
            if (adLoadInfos == null || adLoadInfos.size() == 0) {
                return this;
            }
            this.adInfo.adLoadInfos.clear();
            this.adInfo.adLoadInfos.addAll(adLoadInfos);
            return this;
        }

        public Builder setAdTrackingId(String adTrackingId) {
            this.adInfo.adTrackingId = adTrackingId;
            return this;
        }

        public AdInfo build() {
            return adInfo;
        }
    }
}
