/*
 * Describes the reward from a rewarded video: its type, amount, extra custom data, whether it was
 * verified, and a code and message. The constructor is private, so instances come only from
 * Builder. toString gives a JSON summary of the reward fields.
 */
package com.dravator.sdk.ad.framework.adinfo;

import com.dravator.common.SDKLOG;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RewardItem implements Serializable {
    private String rewardType;
    private int rewardValue;
    /**
     * Created empty, so custom data is never null. getCustomData returns this map itself, so
     * changes made through it show in later toString output.
     */
    Map<String, Object> customData = new HashMap<>();
    private boolean verify;
    int code;
    String message;
    private AdPlatform adPlatform;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private RewardItem(){}

    public boolean isVerify() {
        return verify;
    }


    public int getRewardValue() {
        return this.rewardValue;
    }

    public String getRewardType() {
        return this.rewardType;
    }

    public Map<String, Object> getCustomData() {
        return this.customData;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reward_value", rewardValue);
            // org.json's put removes a key set to null, so reward_type is dropped when it is null.
            // ad_platform is written only when a platform is present.
            jsonObject.put("reward_type", rewardType);
            if (adPlatform != null) {
                jsonObject.put("ad_platform", adPlatform.getValue());
            }
            // Android's JSONObject map constructor throws on a null key. The catch then logs the
            // error and the JSON comes back without custom_data.
            jsonObject.put("custom_data", new JSONObject(customData));
        } catch (Exception e) {
            SDKLOG.printStackTrace(e);
        }
        return jsonObject.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder{
        RewardItem rewardItem = new RewardItem();

        private Builder() {

        }
        public Builder setRewardType(String rewardType) {
            this.rewardItem.rewardType = rewardType;
            return this;
        }

        public Builder setRewardValue(int rewardValue) {
            this.rewardItem.rewardValue = rewardValue;
            return this;
        }

        public Builder setCustomData(Map<String, Object> customData) {
            if (customData == null) {
                return this;
            }
            // Merges instead of replacing. Calling it with {a:1} and then {a:2, b:3} leaves a=2
            // and b=3, and a null map is ignored.
            this.rewardItem.customData.putAll(customData);
            return this;
        }

        public Builder setVerify(boolean verify) {
            this.rewardItem.verify = verify;
            return this;

        }

        public Builder setCode(int code) {
            this.rewardItem. code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.rewardItem.message = message;
            return this;
        }

        public RewardItem build() {
            return this.rewardItem;
        }
    }
}
