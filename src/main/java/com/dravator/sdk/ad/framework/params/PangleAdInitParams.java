/*
 * Holds the settings for starting the Pangle ad SDK, filled through a fluent Builder and read back
 * through getters. builder() makes one params object that every Builder setter writes into
 * directly, and build() returns that same object, so later setter calls still change what an
 * earlier build() returned. Unset fields keep Java defaults: false, 0, null strings, and empty
 * lists and map. There is no validation, so a params object with a null appId builds without
 * error.
 */
package com.dravator.sdk.ad.framework.params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PangleAdInitParams {
    private String appId;
    private String appName;
    private boolean paid;//是否付费app,默认false
    private int age;
    private int sex;

    private String titleBarTheme;
    private boolean allowShowNotify;

    private boolean allowShowPageWhenScreenLock;
    /**
     * Filled one entry per setNeedClearTaskReset call; each call appends, so duplicates are kept
     * in call order.
     */
    private List<String> needClearTaskReset = new ArrayList<>();
    private List<String> directDownloadNetworkType = new ArrayList<>();

    private String userId;
    /**
     * setKeywords appends rather than replaces: calls with [a] then [b] leave [a, b]. Passing null
     * makes ArrayList.addAll throw a NullPointerException.
     */
    private List<String> keywords = new ArrayList<>();
    /**
     * setCustomData puts one pair at a time; a repeated key replaces the earlier value, so
     * ("k","1") then ("k","2") leaves only "2".
     */
    private Map<String, String> customData = new HashMap<>();

    private boolean isUseTextureView;
    /**
     * Read by isAppList(); the Builder has no setter for this flag, the four after it, or
     * limitPersonalAds, so params made through the Builder report false for all six.
     */
    private boolean appList;
    private boolean location;
    private boolean phoneState;
    private boolean wifiState;
    private boolean writeExternal;
    private boolean supportMultiProcess;
    private boolean limitPersonalAds;

    public boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public boolean isAppList() {
        return appList;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean isPhoneState() {
        return phoneState;
    }

    public boolean isWifiState() {
        return wifiState;
    }

    public boolean isWriteExternal() {
        return writeExternal;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public List<String> getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    public boolean isAllowShowPageWhenScreenLock() {
        return allowShowPageWhenScreenLock;
    }

    public boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public String getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isUseTextureView() {
        return isUseTextureView;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName(){
        return appName;
    }

    public String getUserId() {
        return userId;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Returns the backing map itself, so a caller's edits change these params.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public List<String> getNeedClearTaskReset() {
        return needClearTaskReset;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The only instance this Builder touches; every setter mutates it in place instead of
         * staging values for build().
         */
        private PangleAdInitParams params = new PangleAdInitParams();
        private Builder() {}

        public Builder setUseTextureView (boolean isUseTextureView) {
            this.params.isUseTextureView = isUseTextureView;
            return this;
        }

        public Builder setAppName(String appName){
            this.params.appName = appName;
            return this;
        }

        public Builder setAppId(String appId) {
            this.params.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.params.userId = userId;
            return this;
        }

        public Builder setPaid(boolean paid) {
            this.params.paid = paid;
            return this;
        }

        public Builder setCustomData(String key, String value) {
            this.params.customData.put(key, value);
            return this;
        }

        public Builder setKeywords(List<String> keywords) {
            this.params.keywords.addAll(keywords);
            return this;
        }

        public Builder setNeedClearTaskReset(String permission) {
            this.params.needClearTaskReset.add(permission);
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
            this.params.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
            return this;
        }

        public Builder setAllowShowNotify (boolean allowShowNotify) {
            this.params.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setTitleBarTheme(String titleBarTheme) {
            this.params.titleBarTheme = titleBarTheme;
            return this;
        }
        public Builder setSupportMultiProcess(boolean supportMultiProcess){
            this.params.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder setAge(int age) {
            this.params.age = age;
            return this;
        }

        public Builder setSex(int sex) {
            this.params.sex = sex;
            return this;
        }

        /**
         * Hands back the shared instance, not a copy, so keep using the Builder after this only if
         * changing the built params is intended.
         */
        public PangleAdInitParams build() {
            return params;
        }
    }
}
