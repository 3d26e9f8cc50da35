package com.dravator.sdk.ad.framework.listener;

import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;

/**
 * Rewarded-video callbacks. onCache means the video is ready to show; onRewardVerify carries the
 * network's reward verdict.
 */
public interface RewardedVideoListener extends BaseListener {
    void onVideoComplete(AdInfo adInfo);

    void onVideoError(AdInfo adInfo);

    void onRewardVerify(AdInfo adInfo, RewardItem rewardItem);

    void onCache(AdInfo adInfo);
}
