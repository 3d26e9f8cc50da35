/*
 * Holds the creative of a native ad as plain fields: texts, a star rating, icon, ad-choice and
 * logo images, an image list, video duration and progress, and its media and interaction types.
 * Only the two image URL getters read fields back. The class is Serializable.
 */
package com.dravator.sdk.ad.framework.adinfo;

import java.io.Serializable;
import java.util.List;

public class CustomNativeAd implements Serializable {
    private String title;
    private String descriptionText;
    private String callToActionText;
    private String adAppInfo;
    /**
     * An int, so ratings hold whole numbers only.
     */
    private int starRating;
    private String iconImageUrl;
    private String adChoiceIconUrl;
    private String adLogo;
    private String adFrom;
    /**
     * 广告图片的url列表
     */
    private List<String> imageUrlList;
    /**
     * 视频总时长
     */
    private double videoDuration;
    /**
     * 视频当前进度
     */
    private double videoProgress;
    private NativeAdType nativeAdType;

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    /**
     * 原生广告中视频类型
     */
    public enum NativeAdType {
        /**
         * 视频
         */
        VIDEO_TYPE,
        /**
         * 图文
         */
        IMAGE_TYPE,
        /**
         * 类型不明
         */
        UNKNOWN_TYPE
    }

    /**
     * 原生广告交互类型
     */
    public enum NativeAdInteractionType {
        /**
         * 应用交互类型
         */
        APP_TYPE,
        /**
         * 类型不明
         */
        UNKNOW
    }

    private NativeAdInteractionType nativeAdInteractionType;

    /**
     * 信息流广告类型
     */
    public enum NativeType {
        /**
         * FEED and PATCH classify the native placement. No field of this class stores a
         * NativeType.
         */
        FEED,
        PATCH
    }

    /**
     * 暂停当前视频
     */
    private void pauseVideo() {
    }

    /**
     * 恢复视频播放
     */
    private void resumeVideo() {

    }

    public void destroy() {

    }

    /**
     * 设置静音
     * @param mute 是否静音
     */
    public void setVideoMute(boolean mute) {
    }
}
