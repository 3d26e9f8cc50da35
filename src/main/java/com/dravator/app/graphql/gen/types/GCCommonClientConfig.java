/*
 * Holds one client configuration as a mutable bean of nullable flags, text values and one string
 * list, so "unset" (null) stays distinct from true or false. Values arrive through the
 * all-arguments constructor, the setters, or the nested Builder, whose build() creates an empty
 * instance and then copies each builder field in through the matching setter. The list and string
 * references are stored as given and not copied, so a caller who keeps the list and later changes
 * it also changes this object. equals, hashCode and toString all cover the same eighteen fields,
 * and a new field has to be added to every one of them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

/**
 * The suppression only silences warnings about members that nothing in the code calls; it does not
 * change how the class behaves.
 */
@SuppressWarnings("unused")
public class GCCommonClientConfig {

    /**
     * Every flag below is a boxed Boolean, so null can mean "not provided". Reading one into a
     * primitive boolean throws NullPointerException when it is null.
     */
    private Boolean enabledPermission;
    /**
     * Holds whatever list reference was passed in, which may be null. An empty list and null are
     * different values for equals and hashCode.
     */
    private List<String> permission; //权限列表
    private Boolean beforeRequestPermission;
    private Boolean appStoreReview;
    private Boolean apiEncryption;
    private String userAgreement; //用户协议
    private String privacyPolicy; //隐私政策
    private String logoutAgreement; //注销协议
    /**
     * These safety-check flags are independent values. Nothing in this class ties them to
     * enabledSafetyCheck or checks that they agree with it.
     */
    private Boolean enabledSafetyCheck;
    private Boolean safetyCheckRoot;
    private Boolean safetyCheckUsbEnabled;
    private Boolean safetyCheckDebugMode;
    private Boolean safetyCheckAccessibilityEnabled;
    private Boolean safetyCheckEmulator;
    private Boolean showUnsafeUi;
    /**
     * Free text kept exactly as given. Neither null nor an empty string is rejected.
     */
    private String unsafeMessage;
    /**
     * A nullable flag handled the same way as the others in every method here.
     */
    private Boolean enabledYD;
    private Boolean beforeRequestWeChatLogin;

    /**
     * Leaves every field null. Builder.build() relies on this constructor and then fills the
     * fields through the setters.
     */
    public GCCommonClientConfig() {
    }

    /**
     * Arguments are positional, and many of them share the type Boolean or String. Swapping two of
     * them, for example safetyCheckRoot and safetyCheckUsbEnabled, still compiles but puts each
     * value in the other field, so the order must match the field list exactly.
     */
    public GCCommonClientConfig(Boolean enabledPermission, List<String> permission, Boolean beforeRequestPermission, Boolean appStoreReview, Boolean apiEncryption, String userAgreement, String privacyPolicy, String logoutAgreement, Boolean enabledSafetyCheck, Boolean safetyCheckRoot, Boolean safetyCheckUsbEnabled, Boolean safetyCheckDebugMode, Boolean safetyCheckAccessibilityEnabled, Boolean safetyCheckEmulator, Boolean showUnsafeUi, String unsafeMessage, Boolean enabledYD, Boolean beforeRequestWeChatLogin) {
        this.enabledPermission = enabledPermission;
        this.permission = permission;
        this.beforeRequestPermission = beforeRequestPermission;
        this.appStoreReview = appStoreReview;
        this.apiEncryption = apiEncryption;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.logoutAgreement = logoutAgreement;
        this.enabledSafetyCheck = enabledSafetyCheck;
        this.safetyCheckRoot = safetyCheckRoot;
        this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
        this.safetyCheckDebugMode = safetyCheckDebugMode;
        this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
        this.safetyCheckEmulator = safetyCheckEmulator;
        this.showUnsafeUi = showUnsafeUi;
        this.unsafeMessage = unsafeMessage;
        this.enabledYD = enabledYD;
        this.beforeRequestWeChatLogin = beforeRequestWeChatLogin;
    }

    /**
     * Returns the stored value, possibly null. The other getters behave the same way.
     */
    public Boolean getEnabledPermission() {
        return enabledPermission;
    }

    public void setEnabledPermission(Boolean enabledPermission) {
        this.enabledPermission = enabledPermission;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object and in its equals and hashCode.
     */
    public List<String> getPermission() {
        return permission;
    }

    /**
     * Stores the reference directly. A later change to the caller's list is visible here.
     */
    public void setPermission(List<String> permission) {
        this.permission = permission;
    }

    public Boolean getBeforeRequestPermission() {
        return beforeRequestPermission;
    }

    public void setBeforeRequestPermission(Boolean beforeRequestPermission) {
        this.beforeRequestPermission = beforeRequestPermission;
    }

    public Boolean getAppStoreReview() {
        return appStoreReview;
    }

    public void setAppStoreReview(Boolean appStoreReview) {
        this.appStoreReview = appStoreReview;
    }

    public Boolean getApiEncryption() {
        return apiEncryption;
    }

    public void setApiEncryption(Boolean apiEncryption) {
        this.apiEncryption = apiEncryption;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getLogoutAgreement() {
        return logoutAgreement;
    }

    public void setLogoutAgreement(String logoutAgreement) {
        this.logoutAgreement = logoutAgreement;
    }

    public Boolean getEnabledSafetyCheck() {
        return enabledSafetyCheck;
    }

    public void setEnabledSafetyCheck(Boolean enabledSafetyCheck) {
        this.enabledSafetyCheck = enabledSafetyCheck;
    }

    public Boolean getSafetyCheckRoot() {
        return safetyCheckRoot;
    }

    public void setSafetyCheckRoot(Boolean safetyCheckRoot) {
        this.safetyCheckRoot = safetyCheckRoot;
    }

    public Boolean getSafetyCheckUsbEnabled() {
        return safetyCheckUsbEnabled;
    }

    public void setSafetyCheckUsbEnabled(Boolean safetyCheckUsbEnabled) {
        this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
    }

    public Boolean getSafetyCheckDebugMode() {
        return safetyCheckDebugMode;
    }

    public void setSafetyCheckDebugMode(Boolean safetyCheckDebugMode) {
        this.safetyCheckDebugMode = safetyCheckDebugMode;
    }

    public Boolean getSafetyCheckAccessibilityEnabled() {
        return safetyCheckAccessibilityEnabled;
    }

    public void setSafetyCheckAccessibilityEnabled(Boolean safetyCheckAccessibilityEnabled) {
        this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
    }

    public Boolean getSafetyCheckEmulator() {
        return safetyCheckEmulator;
    }

    public void setSafetyCheckEmulator(Boolean safetyCheckEmulator) {
        this.safetyCheckEmulator = safetyCheckEmulator;
    }

    public Boolean getShowUnsafeUi() {
        return showUnsafeUi;
    }

    public void setShowUnsafeUi(Boolean showUnsafeUi) {
        this.showUnsafeUi = showUnsafeUi;
    }

    public String getUnsafeMessage() {
        return unsafeMessage;
    }

    public void setUnsafeMessage(String unsafeMessage) {
        this.unsafeMessage = unsafeMessage;
    }

    public Boolean getEnabledYD() {
        return enabledYD;
    }

    public void setEnabledYD(Boolean enabledYD) {
        this.enabledYD = enabledYD;
    }

    public Boolean getBeforeRequestWeChatLogin() {
        return beforeRequestWeChatLogin;
    }

    public void setBeforeRequestWeChatLogin(Boolean beforeRequestWeChatLogin) {
        this.beforeRequestWeChatLogin = beforeRequestWeChatLogin;
    }

    /**
     * Wraps every value in single quotes, including Boolean and list values. A null field prints
     * as 'null' and the list prints through its own toString, for example permission='[a, b]'.
     */
    @Override
    public String toString() {
        return "GCCommonClientConfig{" +
                "enabledPermission='" + enabledPermission + "',"
                + "permission='" + permission + "',"
                + "beforeRequestPermission='" + beforeRequestPermission + "',"
                + "appStoreReview='" + appStoreReview + "',"
                + "apiEncryption='" + apiEncryption + "',"
                + "userAgreement='" + userAgreement + "',"
                + "privacyPolicy='" + privacyPolicy + "',"
                + "logoutAgreement='" + logoutAgreement + "',"
                + "enabledSafetyCheck='" + enabledSafetyCheck + "',"
                + "safetyCheckRoot='" + safetyCheckRoot + "',"
                + "safetyCheckUsbEnabled='" + safetyCheckUsbEnabled + "',"
                + "safetyCheckDebugMode='" + safetyCheckDebugMode + "',"
                + "safetyCheckAccessibilityEnabled='" + safetyCheckAccessibilityEnabled + "',"
                + "safetyCheckEmulator='" + safetyCheckEmulator + "',"
                + "showUnsafeUi='" + showUnsafeUi + "',"
                + "unsafeMessage='" + unsafeMessage + "',"
                + "enabledYD='" + enabledYD + "',"
                + "beforeRequestWeChatLogin='" + beforeRequestWeChatLogin + "'"
                + "}";
    }

    /**
     * getClass() is compared, so an instance of a subclass never equals an instance of this class.
     * Objects.equals makes two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCCommonClientConfig that = (GCCommonClientConfig) o;
        // List fields are compared through List.equals, which checks elements in order. As a
        // worked example, permission [a, b] against [b, a] gives false, and the whole result is
        // then false even if all other fields match.
        return Objects.equals(this.enabledPermission, that.enabledPermission)
                && Objects.equals(this.permission, that.permission)
                && Objects.equals(this.beforeRequestPermission, that.beforeRequestPermission)
                && Objects.equals(this.appStoreReview, that.appStoreReview)
                && Objects.equals(this.apiEncryption, that.apiEncryption)
                && Objects.equals(this.userAgreement, that.userAgreement)
                && Objects.equals(this.privacyPolicy, that.privacyPolicy)
                && Objects.equals(this.logoutAgreement, that.logoutAgreement)
                && Objects.equals(this.enabledSafetyCheck, that.enabledSafetyCheck)
                && Objects.equals(this.safetyCheckRoot, that.safetyCheckRoot)
                && Objects.equals(this.safetyCheckUsbEnabled, that.safetyCheckUsbEnabled)
                && Objects.equals(this.safetyCheckDebugMode, that.safetyCheckDebugMode)
                && Objects.equals(this.safetyCheckAccessibilityEnabled, that.safetyCheckAccessibilityEnabled)
                && Objects.equals(this.safetyCheckEmulator, that.safetyCheckEmulator)
                && Objects.equals(this.showUnsafeUi, that.showUnsafeUi)
                && Objects.equals(this.unsafeMessage, that.unsafeMessage)
                && Objects.equals(this.enabledYD, that.enabledYD)
                && Objects.equals(this.beforeRequestWeChatLogin, that.beforeRequestWeChatLogin)
                ;
    }

    /**
     * Hashes the same eighteen fields that equals compares, so equal objects get equal hashes. If
     * a field or the shared list changes after the object is put in a HashSet or used as a HashMap
     * key, that entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.enabledPermission
            , this.permission
            , this.beforeRequestPermission
            , this.appStoreReview
            , this.apiEncryption
            , this.userAgreement
            , this.privacyPolicy
            , this.logoutAgreement
            , this.enabledSafetyCheck
            , this.safetyCheckRoot
            , this.safetyCheckUsbEnabled
            , this.safetyCheckDebugMode
            , this.safetyCheckAccessibilityEnabled
            , this.safetyCheckEmulator
            , this.showUnsafeUi
            , this.unsafeMessage
            , this.enabledYD
            , this.beforeRequestWeChatLogin
            );
    }

    /**
     * Each call returns a new, empty builder, so separate builders never share state.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mirrors the outer fields one for one. Any field never set on the builder stays null in the
     * built object.
     */
    public static class Builder {
        private Boolean enabledPermission;
        private List<String> permission;
        private Boolean beforeRequestPermission;
        private Boolean appStoreReview;
        private Boolean apiEncryption;
        private String userAgreement;
        private String privacyPolicy;
        private String logoutAgreement;
        private Boolean enabledSafetyCheck;
        private Boolean safetyCheckRoot;
        private Boolean safetyCheckUsbEnabled;
        private Boolean safetyCheckDebugMode;
        private Boolean safetyCheckAccessibilityEnabled;
        private Boolean safetyCheckEmulator;
        private Boolean showUnsafeUi;
        private String unsafeMessage;
        private Boolean enabledYD;
        private Boolean beforeRequestWeChatLogin;

        public Builder() {
        }

        /**
         * Each call creates a new instance, so one builder can build several objects. Those
         * objects share the same list reference. For example, a builder given only
         * appStoreReview(true) builds an object whose toString shows appStoreReview='true' and
         * 'null' for the other seventeen fields.
         */
        public GCCommonClientConfig build() {
            GCCommonClientConfig res = new GCCommonClientConfig();
            res.setEnabledPermission(enabledPermission);
            res.setPermission(permission);
            res.setBeforeRequestPermission(beforeRequestPermission);
            res.setAppStoreReview(appStoreReview);
            res.setApiEncryption(apiEncryption);
            res.setUserAgreement(userAgreement);
            res.setPrivacyPolicy(privacyPolicy);
            res.setLogoutAgreement(logoutAgreement);
            res.setEnabledSafetyCheck(enabledSafetyCheck);
            res.setSafetyCheckRoot(safetyCheckRoot);
            res.setSafetyCheckUsbEnabled(safetyCheckUsbEnabled);
            res.setSafetyCheckDebugMode(safetyCheckDebugMode);
            res.setSafetyCheckAccessibilityEnabled(safetyCheckAccessibilityEnabled);
            res.setSafetyCheckEmulator(safetyCheckEmulator);
            res.setShowUnsafeUi(showUnsafeUi);
            res.setUnsafeMessage(unsafeMessage);
            res.setEnabledYD(enabledYD);
            res.setBeforeRequestWeChatLogin(beforeRequestWeChatLogin);
            return res;
        }

        /**
         * Stores the value and returns this builder so calls can be chained. If the same setter is
         * called twice, the last value wins.
         */
        public Builder enabledPermission(Boolean enabledPermission) {
            this.enabledPermission = enabledPermission;
            return this;
        }

        /**
         * Keeps the list reference itself. The built object receives this same reference in
         * build().
         */
        public Builder permission(List<String> permission) {
            this.permission = permission;
            return this;
        }

        public Builder beforeRequestPermission(Boolean beforeRequestPermission) {
            this.beforeRequestPermission = beforeRequestPermission;
            return this;
        }

        public Builder appStoreReview(Boolean appStoreReview) {
            this.appStoreReview = appStoreReview;
            return this;
        }

        public Builder apiEncryption(Boolean apiEncryption) {
            this.apiEncryption = apiEncryption;
            return this;
        }

        public Builder userAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
            return this;
        }

        public Builder privacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder logoutAgreement(String logoutAgreement) {
            this.logoutAgreement = logoutAgreement;
            return this;
        }

        public Builder enabledSafetyCheck(Boolean enabledSafetyCheck) {
            this.enabledSafetyCheck = enabledSafetyCheck;
            return this;
        }

        public Builder safetyCheckRoot(Boolean safetyCheckRoot) {
            this.safetyCheckRoot = safetyCheckRoot;
            return this;
        }

        public Builder safetyCheckUsbEnabled(Boolean safetyCheckUsbEnabled) {
            this.safetyCheckUsbEnabled = safetyCheckUsbEnabled;
            return this;
        }

        public Builder safetyCheckDebugMode(Boolean safetyCheckDebugMode) {
            this.safetyCheckDebugMode = safetyCheckDebugMode;
            return this;
        }

        public Builder safetyCheckAccessibilityEnabled(Boolean safetyCheckAccessibilityEnabled) {
            this.safetyCheckAccessibilityEnabled = safetyCheckAccessibilityEnabled;
            return this;
        }

        public Builder safetyCheckEmulator(Boolean safetyCheckEmulator) {
            this.safetyCheckEmulator = safetyCheckEmulator;
            return this;
        }

        public Builder showUnsafeUi(Boolean showUnsafeUi) {
            this.showUnsafeUi = showUnsafeUi;
            return this;
        }

        public Builder unsafeMessage(String unsafeMessage) {
            this.unsafeMessage = unsafeMessage;
            return this;
        }

        public Builder enabledYD(Boolean enabledYD) {
            this.enabledYD = enabledYD;
            return this;
        }

        /**
         * Last chained setter. Like the others, it accepts null, which leaves the built field
         * null.
         */
        public Builder beforeRequestWeChatLogin(Boolean beforeRequestWeChatLogin) {
            this.beforeRequestWeChatLogin = beforeRequestWeChatLogin;
            return this;
        }
    }
}
