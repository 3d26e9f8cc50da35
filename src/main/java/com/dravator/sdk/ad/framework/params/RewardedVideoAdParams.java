/*
 * Carries the settings for one rewarded video request on top of the context, user id, ad unit id,
 * target and per-platform extras held in BaseParams. The Builder writes straight into a single
 * params instance and build() returns it unchecked. Defaults that differ from zero are VERTICAL
 * orientation and bidNotify true; width, height, reward value and volume start at 0 and muted at
 * false.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.params.base.BaseBuilder;
import com.dravator.sdk.ad.framework.params.base.BaseParams;

import java.util.Map;

public final class RewardedVideoAdParams extends BaseParams {
    private int width;
    private int height;
    private RewardedVideoListener listener;

    private String rewardType;
    private int rewardValue;

    /**
     * Stays VERTICAL unless setOrientation is called; setOrientation(null) stores null, so readers
     * must handle that.
     */
    private AdOrientation orientation = AdOrientation.VERTICAL;

    /**
     * No Builder setter assigns this, so params built here always report true.
     */
    private boolean bidNotify = true;//bidding时是否通知服务器

    private float volume;
    private boolean muted;

    public boolean isBidNotify() {
        return bidNotify;
    }
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public RewardedVideoListener getListener() {
        return listener;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public AdOrientation getOrientation() {
        return orientation;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isMuted() {
        return muted;
    }

    private RewardedVideoAdParams() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends BaseBuilder<RewardedVideoListener> {
        /**
         * Created together with the Builder; each setter returns this Builder after writing here,
         * which allows chained calls.
         */
        RewardedVideoAdParams params = new RewardedVideoAdParams();

        private Builder() {

        }

        public Builder setContext(Context context) {
            this.params.context = context;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.params.adUnitId = adUnitId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.params.userId = userId;
            return this;
        }

        public Builder setRewardType(String rewardType) {
            this.params.rewardType = rewardType;
            return this;
        }

        public Builder setRewardValue(int rewardValue) {
            this.params.rewardValue = rewardValue;
            return this;
        }

        public Builder setListener(RewardedVideoListener listener) {
            this.params.listener = listener;
            return this;
        }

        public Builder setTarget(String target) {
            this.params.target = target;
            return this;
        }

        public Builder setOrientation(AdOrientation orientation) {
            this.params.orientation = orientation;
            return this;
        }

        /**
         * A null map is ignored. putAll works per platform, so a platform already present gets its
         * whole inner map replaced, not merged: {A:{x:1}} then {A:{y:2}} leaves {A:{y:2}}.
         */
        public Builder setExtar(Map<AdPlatform, Map<String, Object>> extras) {
            if (extras != null) {
                this.params.extras.putAll(extras);
            }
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
         * Stored as given with no range check or link to setMuted; the two values are kept
         * separately.
         */
        public Builder setVolume(float volume)
        {
            this.params.volume = volume;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.params.muted = muted;
            return this;
        }


        /**
         * Returns the same instance the setters wrote to, with no checks on context, adUnitId or
         * listener.
         */
        public RewardedVideoAdParams build() {
            return params;
        }
    }
}
