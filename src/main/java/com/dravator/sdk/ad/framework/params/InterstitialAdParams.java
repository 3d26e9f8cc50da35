/*
 * Describes an interstitial ad request: the BaseParams fields plus expected width and height,
 * render type, orientation, a bid-notification flag and the interstitial listener. Its Builder
 * extends BaseBuilder rather than only implementing IBaseBuilder. Each setter writes into one
 * params instance, and build() returns that instance. Render type defaults to NATIVE_TEMPLATE and
 * bid notification to true, while orientation has no initialiser and starts as null.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.RenderType;
import com.dravator.sdk.ad.framework.listener.InterstitialAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseBuilder;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

/**
 * 插屏广告
 */
public final class InterstitialAdParams extends BaseParams {
    private int width;
    private int height;
    private InterstitialAdListener listener;
    /**
     * Defaults to NATIVE_TEMPLATE; setRenderType(null) replaces it with null.
     */
    private RenderType renderType = RenderType.NATIVE_TEMPLATE;
    /**
     * No default is assigned, so getOrientation returns null unless setOrientation is called.
     */
    private AdOrientation orientation;
    /**
     * 是否通知竞胜
     */
    private boolean bidNotify = true;

    public boolean isBidNotify() {
        return bidNotify;
    }

    public AdOrientation getOrientation() {
        return orientation;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public InterstitialAdListener getListener() {
        return listener;
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends BaseBuilder<InterstitialAdListener> {

        /**
         * Package-private and created in the constructor. build() returns this object itself, so
         * later setter calls keep changing the built params.
         */
        InterstitialAdParams params;

        private Builder() {
            params = new InterstitialAdParams();
        }

        @Override
        public Builder setContext(Context context) {
            params.context = context;
            return this;
        }

        @Override
        public Builder setAdUnitId(String adUnitId) {
            params.adUnitId = adUnitId;
            return this;
        }

        @Override
        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        @Override
        public Builder setListener(InterstitialAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public IBaseBuilder setTarget(String target) {
            params.target = target;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setRenderType(RenderType renderType) {
            params.renderType = renderType;
            return this;
        }

        public Builder setOrientation(AdOrientation orientation) {
            params.orientation = orientation;
            return this;
        }

        @Override
        public InterstitialAdParams build() {
            return params;
        }
    }
}
