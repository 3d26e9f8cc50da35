/*
 * Holds the settings for a full-screen video ad request: the shared fields inherited from
 * BaseParams, the screen orientation, reward value and type, a bid-notification flag and the
 * listener for video callbacks. builder() returns a Builder whose setters write into a single
 * params instance, and build() returns that instance as is. Orientation starts as VERTICAL and bid
 * notification as true, while reward value starts at 0 and reward type at null.
 */
package com.dravator.sdk.ad.framework.params;

import android.content.Context;

import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.listener.FullScreenVideoAdListener;
import com.dravator.sdk.ad.framework.params.base.BaseParams;
import com.dravator.sdk.ad.framework.params.base.IBaseBuilder;

public final class FullScreenVideoAdParams extends BaseParams {
    private FullScreenVideoAdListener listener;
    private AdOrientation orientation = AdOrientation.VERTICAL;
    /**
     * 是否通知竞胜
     */
    private boolean bidNotify = true;

    public boolean isBidNotify() {
        return bidNotify;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public String getRewardType() {
        return rewardType;
    }

    private int rewardValue;
    private String rewardType;


    @Override
    public FullScreenVideoAdListener getListener() {
        return listener;
    }

    public AdOrientation getOrientation() {
        return orientation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements IBaseBuilder<FullScreenVideoAdListener> {
        /**
         * Single instance shared by the setters and build(); calling build() twice returns the
         * same object both times.
         */
        private FullScreenVideoAdParams params;

        private Builder() {
            params = new FullScreenVideoAdParams();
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
        public Builder setTarget(String target) {
            params.target = target;
            return this;
        }

        /**
         * Passing null here overwrites the VERTICAL default with null.
         */
        public Builder setAdOrientation(AdOrientation adOrientation) {
            params.orientation = adOrientation;
            return this;
        }

        @Override
        public Builder setListener(FullScreenVideoAdListener listener) {
            params.listener = listener;
            return this;
        }

        @Override
        public FullScreenVideoAdParams build() {
            return params;
        }
    }
}
