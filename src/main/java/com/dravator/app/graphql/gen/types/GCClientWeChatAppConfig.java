/*
 * Mutable holder of a WeChat app id and secret, set through the two-argument constructor or the
 * setters; with no equals or hashCode override, instances compare by identity only.
 */
package com.dravator.app.graphql.gen.types;

/**
 * WeChat app credentials of the client's auth config. Only carried inside GCAuthClientConfig.
 */
public class GCClientWeChatAppConfig {
    private String appId;

    private String appSecret;

    public GCClientWeChatAppConfig() {
    }

    /**
     * Stores both arguments as given, nulls included.
     */
    public GCClientWeChatAppConfig(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
