/*
 * Gathers the initialisation options for the GroMore ad platform: app identity, user profile
 * values (age, gender, keywords, user id, value group), device and permission switches, display
 * and download behaviour, debug and test flags, and free-form custom parameters. Builder setters
 * write into one instance created with the Builder, and build() returns that instance unchanged.
 * The three collection fields are created empty at construction and are not replaced in the shown
 * code. Their setters clear them and copy the caller's entries in, so later edits to the caller's
 * list or map do not reach the params, while the getters return these live collections rather than
 * copies.
 */
package com.dravator.sdk.ad.framework.params;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GromoreAdInitParams {
    private int age;
    private String appName;
    private String appId;
    private String publisherDid;
    private String gender;
    private boolean allowShowNotify;
    private boolean allowShowPageWhenScreenLock;
    private String macAddress;
    private boolean isPaid;
    private boolean isUseTextureView;
    private boolean canUsePhoneState;
    /**
     * Starts as an empty ArrayList, and setDirectDownloadNetworkType only clears and refills it,
     * so this list is never null.
     */
    private List<String> directDownloadNetworkType = new ArrayList<>();
    private List<String> needClearTaskReset = new ArrayList<>();
    private boolean isShakeValue;
    private int titleBarTheme;
    private String keywords;
    private String userId;
    /**
     * Package-private rather than private, so other classes in this package can reach it directly.
     * It starts empty, and its setter changes its contents rather than assigning a new map.
     */
    Map<String, Object> customParameters = new HashMap<>();
    private String userValueGroup;
    /**
     * A String kept apart from the boolean openAdnTest below; each has its own getter and setter,
     * and neither is derived from the other.
     */
    private String setOpenAdnTest;
    private boolean openAdnTest;
    private boolean debug;
    private boolean personalTypeValue;

    public boolean isPersonalTypeValue() {
        return personalTypeValue;
    }

    public boolean isShakeValue() {
        return isShakeValue;
    }

    /**
     * Returns the internal map itself, so entries added through the result change these params.
     */
    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }

    public String getGender() {
        return gender;
    }

    public boolean isOpenAdnTest() {
        return openAdnTest;
    }

    public String getUserValueGroup() {
        return userValueGroup;
    }

    public String getUserId() {
        return userId;
    }

    public int getAge() {
        return age;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getPublisherDid() {
        return publisherDid;
    }

    public String getSetOpenAdnTest() {
        return setOpenAdnTest;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public int getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public boolean isAllowShowPageWhenScreenLock() {
        return allowShowPageWhenScreenLock;
    }

    /**
     * Hands out the backing list; callers that modify it modify the params.
     */
    public List<String> getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    public boolean isUseTextureView() {
        return isUseTextureView;
    }

    public List<String> getNeedClearTaskReset() {
        return needClearTaskReset;
    }

    public String getKeywords() {
        return keywords;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GromoreAdInitParams params;

        private Builder() {
            params = new GromoreAdInitParams();
        }


        public Builder setAge(int age) {
            params.age = age;
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            params.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
            params.allowShowPageWhenScreenLock = allowShowPageWhenScreenLock;
            return this;
        }

        public Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public Builder setCanUsePhoneState(boolean canUsePhoneState) {
            params.canUsePhoneState = canUsePhoneState;
            return this;
        }

        /**
         * Replaces rather than appends, because the list is cleared first. Passing null or an
         * empty list leaves it empty, and setting a two-element list after a three-element one
         * leaves exactly those two entries.
         */
        public Builder setDirectDownloadNetworkType(List<String> directDownloadNetworkType) {
            this.params.directDownloadNetworkType.clear();
            if (directDownloadNetworkType != null) {
                this.params.directDownloadNetworkType.addAll(directDownloadNetworkType);
            }
            return this;
        }


        public Builder setKeywords(String keywords) {
            params.keywords = keywords;
            return this;
        }

        /**
         * Same clear-then-copy rule as setDirectDownloadNetworkType: null leaves the list empty.
         */
        public Builder setNeedClearTaskReset(List<String> needClearTaskReset) {
            this.params.needClearTaskReset.clear();
            if (needClearTaskReset != null) {
                this.params.needClearTaskReset.addAll(needClearTaskReset);
            }
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            params.macAddress = macAddress;
            return this;
        }

        public Builder setPaid(boolean paid) {
            params.isPaid = paid;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            params.publisherDid = publisherDid;
            return this;
        }

        public Builder setSetOpenAdnTest(String setOpenAdnTest) {
            params.setOpenAdnTest = setOpenAdnTest;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            params.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        public Builder setUseTextureView(boolean useTextureView) {
            params.isUseTextureView = useTextureView;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            params.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setUserValueGroup(String userValueGroup) {
            params.userValueGroup = userValueGroup;
            return this;
        }


        /**
         * Clears the map, then copies every entry of the argument, so null leaves it empty. It
         * returns nothing, so it has to be the last call in a setter chain or be made as a
         * separate statement.
         */
        public void setCustomParameters(Map<String, Object> customParameters) {
            this.params.customParameters.clear();
            if (customParameters != null) {
                this.params.customParameters.putAll(customParameters);
            }
        }

        public Builder setGender(String gender) {
            params.gender = gender;
            return this;
        }

        public Builder setPersonalTypeValue(boolean personalTypeValue) {
            params.personalTypeValue = personalTypeValue;
            return this;
        }

        public Builder setShakeValue(boolean shakeValue) {
            params.isShakeValue = shakeValue;
            return this;
        }


        /**
         * Returns the instance this Builder has been filling, not a copy; further setter calls on
         * this Builder keep changing it.
         */
        public GromoreAdInitParams build() {
            return params;
        }
    }
}
