package com.dravator.sdk.ad.framework.ad;

import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.ecpm.EcpmInfo;

import java.util.Map;

/**
 * 广告基础接口
 */
public interface IAd {

    /**
     * 是否广告已经ready
     * @return true 是 false 不是
     */
    boolean isReady();

    /**
     * 是否已经成功返回广告
     * @return 成功返回广告 false 1.没返回广告 2.加载广告错误
     */
    boolean isLoadSuccess();


    /**
     * 销毁广告
     */
    void destory();

    /**
     * 获取广告组广告Id
     * @return 广告组广告Id
     */
    String getGroupAdUnitId();

    /**
     * 获取广告追踪Id
     * @return 广告追踪Id
     */
    String getAdTrackingId();

    /**
     * 获取广告平台
     * @return 广告平台
     */
    AdPlatform getAdPlatform();

    /**
     * 是否缓存
     * @return true 缓存 false 不缓存
     */
    boolean isCache();

    /**
     * 设置广告扩展参数
     * @param extendedParameter 广告扩展参数
     */
    void setExtendedParameter(Map<String, Object> extendedParameter);

    /**
     * 设置广告的唯一标识
     * @param target 标识
     */
    void setTarget(String target);

    /**
     * 获取ecpm
     * @return ecpm，没有时为"0"
     */
    default String getEcpm() {
        // The ecpm lookup is keyed by the group ad unit id, not the child unit.
        String ecpm = EcpmInfo.getInstance().getEcpm(getGroupAdUnitId());
        if (StringUtils.isNull(ecpm)) {
            return "0";
        }
        // Integer division truncates: "2500" becomes "2" and "999" becomes "0". A stored value
        // that is not an integer, such as "1.5", throws NumberFormatException.
        return String.valueOf(Integer.valueOf(ecpm) / 1000);

    }


    /**
     * 返回广告信息
     * @return 广告信息
     */
    AdInfo getAdInfo();
}
