/*
 * Callbacks for an interstitial ad, covering video, reward, native render results, open, cache and
 * leave-application on top of BaseListener's events.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

public interface InterstitialAdListener extends BaseListener {
    void onVideoError(AdInfo adInfo);

    void onVideoComplete(AdInfo adInfo);

    void onSkippedVideo(AdInfo adInfo);

    void onRewardVerify(AdInfo adInfo, RewardItem rewardItem);

    /**
     * Render outcomes arrive as NativeRenderSuccess and NativeRenderFailure objects from the
     * params package rather than as AdInfo.
     */
    void onRenderSuccess(NativeRenderSuccess unifiedViewAdData);

    void onRenderFailure(NativeRenderFailure unifiedViewAdData);

    void onLeftApplication(AdInfo adInfo);

    void onOpen(AdInfo adInfo);

    void onCache(AdInfo adInfo);
}
