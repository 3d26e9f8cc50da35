/*
 * Describes a native ad request: the BaseParams fields plus expected width and height, render
 * type, volume, a mute flag, a bid-notification flag and the native listener. Its Builder extends
 * BaseBuilder and writes each setting into one params instance, which build() returns. Defaults
 * are NATIVE_TEMPLATE rendering, volume 0.5, sound on, bid notification on and a zero size.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.RenderType;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseBuilder;
import com.dravator.sdk.ad.framework.params.base.BaseParams;

/**
 * 原生广告
 */
public final class NativeAdParams extends BaseParams {
    /**
     * 期望广告宽度
     */
    private int width;
    /**
     * 期望广告高度
     */
    private int height;
    private NativeAdListener listener;
    private RenderType renderType = RenderType.NATIVE_TEMPLATE;
    /**
     * Starts at 0.5f, whereas volume in the full-screen interstitial params starts at 0; setVolume
     * stores any float without checking it.
     */
    private float volume = 0.5f;
    /**
     * 是否通知竞胜
     */
    private boolean bidNotify = true;
    /**
     * 视频是否静音
     */
    private boolean muted = false;

    public boolean isMuted() {
        return muted;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public NativeAdListener getListener() {
        return listener;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public float getVolume() {
        return volume;
    }

    public static final class Builder extends BaseBuilder<NativeAdListener> {

        /**
         * Package-private and created in the constructor. build() returns it directly, so reusing
         * this Builder for a second request would also change the first.
         */
        NativeAdParams params;

        private Builder() {
            params = new NativeAdParams();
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
        public Builder setListener(NativeAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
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

        /**
         * Passing null replaces the NATIVE_TEMPLATE default with null.
         */
        public Builder setRenderType(RenderType renderType) {
            params.renderType = renderType;
            return this;
        }

        /**
         * Stored separately from the muted flag; setting one does not change the other.
         */
        public Builder setVolume(float volume) {
            params.volume = volume;
            return this;
        }

        public Builder setMuted(boolean muted) {
            params.muted = muted;
            return this;
        }


        @Override
        public NativeAdParams build() {
            return params;
        }
    }
}
