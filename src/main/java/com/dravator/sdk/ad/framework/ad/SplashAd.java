package com.dravator.sdk.ad.framework.ad;

import android.view.ViewGroup;

import com.dravator.sdk.ad.framework.listener.SplashAdListener;

/**
 * 开屏广告接口
 */
public interface SplashAd extends IAd {
    /**
     * 展示广告
     * @param container 容器
     */
    void show(ViewGroup container);

    /**
     * 设置回调
     * @param splashAdListener splashAdListener
     */
    void setListener(SplashAdListener splashAdListener);

}
