/*
 * Describes a full-screen interstitial ad request: the BaseParams fields plus orientation, volume,
 * width and height, reward value and type, a bid-notification flag and the listener. Its Builder
 * also merges per-platform extra settings, keyed by AdPlatform, into the inherited extras map.
 * Setters write into one instance, and build() returns it directly. Orientation defaults to
 * VERTICAL, volume and size to 0, and bid notification to true.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

import java.util.Map;

public class InterstitialFullAdParams extends BaseParams {
    private AdOrientation orientation = AdOrientation.VERTICAL;
    private InterstitialFullAdListener listener;
    /**
     * No initialiser, so volume reads 0.0f until setVolume is called; the setter stores any float
     * without a range check.
     */
    private float volume;
    private int width;
    private int height;
    private int rewardValue;
    private String rewardType;
    /**
     * 是否通知竞胜
     */
    private boolean bidNotify = true;

    public boolean isBidNotify() {
        return bidNotify;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public String getRewardType() {
        return rewardType;
    }

    @Override
    public InterstitialFullAdListener getListener() {
        return listener;
    }

    public AdOrientation getOrientation() {
        return orientation;
    }

    public float getVolume() {
        return volume;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements IBaseBuilder<InterstitialFullAdListener> {
        /**
         * Created in the constructor and returned by build() without copying.
         */
        private InterstitialFullAdParams params;

        private Builder() {
            params = new InterstitialFullAdParams();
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
        public Builder setListener(InterstitialFullAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public Builder setTarget(String target) {
            params.target = target;
            return this;
        }

        public Builder setVolume(float volume) {
            params.volume = volume;
            return this;
        }

        public Builder setRewardType(String rewardType) {
            params.rewardType = rewardType;
            return this;
        }

        /**
         * Merges rather than replaces: existing platform entries stay, and an entry for the same
         * AdPlatform key has its inner map overwritten whole rather than merged key by key. For
         * example, extras holding two platforms plus a call carrying one of them still holds two
         * platforms, with the repeated one mapped to the new inner map. A null argument leaves
         * extras untouched.
         */
        public Builder setExtras(Map<AdPlatform, Map<String, Object>> extras) {
            if (extras != null) {
                params.extras.putAll(extras);
            }
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setOrientation(AdOrientation orientation) {
            params.orientation = orientation;
            return this;
        }

        public Builder setRewardValue(int rewardValue) {
            params.rewardValue = rewardValue;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        @Override
        public InterstitialFullAdParams build() {
            return params;
        }
    }
}
