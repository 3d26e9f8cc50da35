/*
 * Callbacks for a full-screen video ad, adding video, reward, cache, open and leave-application
 * events to those inherited from BaseListener.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;

public interface FullScreenVideoAdListener extends BaseListener {
    void onVideoError(AdInfo adInfo);

    void onVideoComplete(AdInfo adInfo);

    void onSkippedVideo(AdInfo adInfo);

    void onRewardVerify(AdInfo adInfo, RewardItem rewardItem);

    void onCache(AdInfo adInfo);

    void onOpen(AdInfo adInfo);

    void onLeftApplication(AdInfo adInfo);
}
