/*
 * Carries the settings for one splash ad request on top of the shared fields in BaseParams. Its
 * Builder implements IBaseBuilder directly and writes into one params instance that build()
 * returns as is. Per-platform LocalAdUnit entries are collected in a map keyed by AdPlatform.
 * timeOut starts at 5000; bidNotify and splashShakeButton have no setter here, so built params
 * report false for both.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

import java.util.HashMap;
import java.util.Map;

public final class SplashAdParams extends BaseParams{
    /**
     * Kept at 5000 unless setTimeOut is called; that setter has no range check, so 0 or negative
     * values are stored too.
     */
    private int timeOut = 5000;

    private int width; //提供给渲染类广告进行渲染使用
    private int height; //提供给渲染类广告进行渲染使用
    private SplashAdListener listener;
    /**
     * Public and returned as is by getLocalAdUnits, so outside code can change entries after
     * build(); setLocalAdUnits replaces any earlier unit for the same platform.
     */
    public Map<AdPlatform, LocalAdUnit> localAdUnits = new HashMap<>();

    private boolean bidNotify;//bidding时是否通知服务器

    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isSplashShakeButton() {
        return splashShakeButton;
    }

    private boolean splashShakeButton;
    public Map<AdPlatform, LocalAdUnit> getLocalAdUnits() {
        return localAdUnits;
    }

    public SplashAdListener getListener() {
        return listener;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private SplashAdParams() {

    }

    public int getTimeOut() {
        return timeOut;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements IBaseBuilder<SplashAdListener> {
        private SplashAdParams params = new SplashAdParams();

        private Builder() {

        }

        public Builder setContext(Context context) {
            this.params.context = context;
            return this;
        }

        @Override
        public Builder setAdUnitId(String adUnitId) {
            this.params.adUnitId = adUnitId;
            return this;
        }

        public Builder setWidth(int width) {
            this.params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.params.height = height;
            return this;
        }

        /**
         * One call per platform; calling twice with the same AdPlatform keeps only the second
         * LocalAdUnit.
         */
        public Builder setLocalAdUnits(AdPlatform adPlatform, LocalAdUnit localAdUnit) {
            this.params.localAdUnits.put(adPlatform, localAdUnit);
            return this;
        }

        @Override
        public Builder setListener(SplashAdListener listener) {
            this.params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
            this.params.target = target;
            return this;
        }

        @Override
        public Builder setUserId(String userId) {
            this.params.userId = userId;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.params.timeOut = timeOut;
            return this;
        }

        /**
         * Returns the shared instance unchecked; extras stay empty because this Builder offers no
         * extras setter.
         */
        @Override
        public SplashAdParams build() {
            return this.params;
        }
    }
}
