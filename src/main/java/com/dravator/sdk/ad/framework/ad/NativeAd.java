package com.dravator.sdk.ad.framework.ad;

import android.view.View;

import com.dravator.sdk.ad.framework.listener.NativeAdListener;

/**
 * 信息流广告接口
 */
public interface NativeAd extends IAd {
    /**
     * 设置回调
     * @param nativeAdListener 回调
     */
    void setListener(NativeAdListener nativeAdListener);

    /**
     * 是否渲染
     * @return true 已经渲染 false 没有渲染
     */
    boolean isRender();
    /**
     * 设置渲染
     */
    void setRender();

    /**
     * 手动渲染
     */
    void render();

    /**
     * 取消下载
     */
    void cancelDownload();

    /**
     * 暂停应用下载
     */
    void pauseAppDownload();

    /**
     * 恢复应用下载
     */
    void resumeAppDownload();

    /**
     * 获取相关广告View
     * @return View
     */
    View getView();
}
