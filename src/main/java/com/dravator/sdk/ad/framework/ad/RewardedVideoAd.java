package com.dravator.sdk.ad.framework.ad;

import android.content.Context;

import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;

/**
 * 激励视频广告
 */
public interface RewardedVideoAd extends IAd {
    /**
     * 展示广告
     * @param context 上下文
     */
    void show(Context context);

    /**
     *  设置回调
     * @param rewardedVideoListener 回调
     */
    void setListener(RewardedVideoListener rewardedVideoListener);
}
