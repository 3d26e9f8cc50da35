/*
 * Carries the settings for a banner ad request. These are the shared request fields inherited from
 * BaseParams (context, ad unit id, user id, target), plus banner width and height, render type, a
 * mute flag, a close-button flag and the listener that receives banner callbacks. Callers get a
 * Builder from builder() and chain setters that write straight into one params instance. build()
 * then returns that same instance. Unset fields keep their defaults: native template rendering,
 * sound on, bid notification on, and zero width and height.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.RenderType;
import com.dravator.sdk.ad.framework.listener.BannerListener;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

public class BannerAdParams extends BaseParams {
    private boolean allowShowCloseButton;
    private BannerListener listener;
    /**
     * 视频是否静音
     */
    private boolean muted = false;
    /**
     * 宽
     */
    private int width;
    /**
     * 高
     */
    private int height;
    /**
     * Defaults to NATIVE_TEMPLATE when setRenderType is never called; passing null to that setter
     * replaces it with null.
     */
    private RenderType renderType = RenderType.NATIVE_TEMPLATE;
    /**
     * 是否通知竞胜
     */
    private boolean bidNotify = true;


    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isMuted() {
        return muted;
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
    public BannerListener getListener() {
        return listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements IBaseBuilder<BannerListener> {
        /**
         * Created once in the constructor and mutated by every setter. build() hands back this
         * same object, so setters called after build() still change the params already returned.
         */
        private BannerAdParams params;

        private Builder() {
            params = new BannerAdParams();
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
        public Builder setListener(BannerListener listener) {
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

        public Builder setRenderType(RenderType renderType) {
            params.renderType = renderType;
            return this;
        }

        public Builder setAllowShowCloseButton(boolean allowShowCloseButton) {
            params.allowShowCloseButton = allowShowCloseButton;
            return this;
        }

        public Builder setMuted(boolean muted) {
            params.muted = muted;
            return this;
        }

        @Override
        public BannerAdParams build() {
            return params;
        }
    }
}
