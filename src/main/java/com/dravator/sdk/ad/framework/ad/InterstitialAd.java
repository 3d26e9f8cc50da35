package com.dravator.sdk.ad.framework.ad;

import android.content.Context;

/**
 * 插页广告接口
 */
public interface InterstitialAd extends IAd {
    /**
     * 展示广告
     * @param context 上下文
     */
    void show(Context context);
}
