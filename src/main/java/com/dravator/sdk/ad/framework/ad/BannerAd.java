package com.dravator.sdk.ad.framework.ad;

import android.view.View;

/**
 * Banner广告接口
 */
public interface BannerAd extends IAd {
    /**
     * 获取banner View
     * @return View
     */
    View getBannerView();
}
