/*
 * Bundles what is needed to initialise the ad framework: the Android context, which ad platform to
 * use, channel and user identifiers, client credentials, an optional settings object for each of
 * five platforms, and the listener told about the result. A Builder fills one instance field by
 * field, and build() returns it. The platform defaults to AdPlatform.UNKNOWN, and every other
 * field stays null or false until set. A caller that leaves out the Topon settings, for instance,
 * gets null from getToponAdInitParams.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.InitAdListener;

public final class InitAdParams {
    private Context context;
    /**
     * Left as UNKNOWN when setAdPlatform is never called; passing null to that setter replaces it
     * with null.
     */
    private AdPlatform adPlatform = AdPlatform.UNKNOWN;
    private String channelId;
    private String channelName;
    private String userId;
    private String clientId;
    private String clientSecret;
    /**
     * Each platform-specific object is stored as the reference it was given; nothing here copies
     * or checks it, and any of them may be null.
     */
    private PangleAdInitParams pangleAdInitParams;
    private GDTAdInitParams gdtAdInitParams;
    private KSAdInitParams ksAdInitParams;
    private InitAdListener listener;
    private GromoreAdInitParams gromoreAdInitParams;
    private ToponAdInitParams toponAdInitParams;
    private boolean debug;

    public GromoreAdInitParams getGromoreAdInitParams() {
        return gromoreAdInitParams;
    }

    public ToponAdInitParams getToponAdInitParams() {
        return toponAdInitParams;
    }

    public PangleAdInitParams getPangleAdInitParams() {
        return pangleAdInitParams;
    }

    public GDTAdInitParams getGdtAdInitParams() {
        return gdtAdInitParams;
    }

    public KSAdInitParams getKsAdInitParams() {
        return ksAdInitParams;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public InitAdListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }


    public static Builder builder() {
        return new Builder();
    }

    public AdPlatform getAdPlatform() {
        return adPlatform;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        /**
         * Package-private and created eagerly in the field initialiser. build() returns this same
         * object, so reusing the Builder after build() alters the earlier result.
         */
        InitAdParams params = new InitAdParams();

        private Builder() {
        }

        public Builder setContext(Context context) {
            params.context = context;
            return this;
        }

        public Builder setClientId(String clientId) {
            params.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            params.clientSecret = clientSecret;
            return this;
        }

        /**
         * The parameter shadows the Builder's own params field, which is why the assignment uses
         * the explicit this.params.
         */
        public Builder setPangleAdInitParams(PangleAdInitParams params) {
            this.params.pangleAdInitParams = params;
            return this;
        }

        public Builder setGdtAdInitParams(GDTAdInitParams params) {
            this.params.gdtAdInitParams = params;
            return this;
        }

        public Builder setKsAdInitParams(KSAdInitParams params) {
            this.params.ksAdInitParams = params;
            return this;
        }

        public Builder setListener(InitAdListener listener) {
            this.params.listener = listener;
            return this;
        }

        public Builder setGromoreAdInitParams(GromoreAdInitParams params) {
            this.params.gromoreAdInitParams = params;
            return this;
        }

        public Builder setToponAdInitParams(ToponAdInitParams params) {
            this.params.toponAdInitParams = params;
            return this;
        }

        public Builder setChannelId(String channelId) {
            params.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            params.channelName = channelName;
            return this;
        }

        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        public Builder setAdPlatform(AdPlatform adPlatform) {
            params.adPlatform = adPlatform;
            return this;
        }

        public InitAdParams build() {
            return params;
        }
    }
}
