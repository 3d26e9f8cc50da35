package com.dravator.sdk.ad.framework.ad;

import android.content.Context;

/**
 * 全屏视频广告
 */
public interface FullScreenVideoAd extends IAd {
    /**
     * 展示广告
     * @param context 上下文
     */
    void show(Context context);
}
