/*
 * Wraps a mediated feed ad behind the framework's NativeAd interface. The constructor stores the
 * size and listener, then starts an asynchronous load. The load callback keeps the first returned
 * TTFeedAd in feedAd and reports success or failure to the listener. render(ViewGroup) then
 * attaches video and express-render listeners to that ad and triggers rendering, forwarding
 * clicks, shows and render results to the same listener. isReady and destory read and clear the
 * shared feedAd, and every framework callback except onRenderSuccess is given a null argument.
 */
package com.dravator.app.sdk.app_ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.qq.e.ads.cfg.VideoOption;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

import java.util.List;
import java.util.Map;

public class NativeAdImpl implements NativeAd {
    private static final String TAG = "NativeAdImpl";
    private Context context;
    private String adUnitId;
    private int width;
    private int height;
    private NativeAdListener listener;
    private TTFeedAd feedAd;
    /**
     * Starts false and becomes true on the first successful express render.
     */
    private boolean isRenderViewAvailable;

    /**
     * load() runs last because it reads adUnitId, width, height and listener, so all four must be
     * set first. The listener given here receives the load result unless setListener replaces it
     * before the callback fires.
     */
    public NativeAdImpl(Context context, String adUnitId, int width, int height, NativeAdListener listener) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.adUnitId = adUnitId;
        SDKLOG.log(TAG, "adUnitId:" + this.adUnitId);
        load();
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRender() {

    }

    @Override
    public boolean isRender() {
        return false;
    }

    @Override
    public void render() {

    }

    /**
     * Before a load completes, feedAd is null and the answer is false. Any exception from the
     * mediation manager is reported as not ready instead of propagating.
     */
    @Override
    public boolean isReady() {
        try {
            return null != feedAd && feedAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public View getView() {
        return null;
    }

    /**
     * Precondition: feedAd must hold a loaded ad, and it is only set once onFeedAdLoad has
     * received a non-empty list. All listeners are attached before feedAd.render(), and the
     * rendered view reaches the caller through NativeRenderSuccess.
     */
    public void render(final ViewGroup viewGroup) {
        feedAd.setVideoRewardListener(new TTFeedAd.VideoRewardListener() {
            @Override
            public void onFeedRewardCountDown(int countDownSec) {
            }
        });
        //可选，视频广告的播放状态回调
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                //视频广告加载完成
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                //视频广告加载失败
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                //视频广告开始播放
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                //视频广告暂停
            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                //视频广告恢复播放
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                //视频广告进度更新
            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                //视频广告结束播放
            }
        });
        // Translates the express render events into framework callbacks. Each one checks listener
        // for null because it may have been passed as null or cleared by destory.
        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                if (null != listener) {
                    listener.onClick(null);
                }
            }

            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onShow(null);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (null != listener) {
                    listener.onRenderFailure(null);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The flag is set whether or not a listener is registered.
                isRenderViewAvailable = true;
                if (null != listener) {
                    // The view is taken from feedAd.getAdView() rather than from the callback's
                    // view parameter. Here width and height are the float values reported by the
                    // callback, which shadow the int fields.
                    View adView = feedAd.getAdView();
                    NativeRenderSuccess success = NativeRenderSuccess.builder().setAdTemplateView(adView).setWidth(width).setHeight(height).build();
                    listener.onRenderSuccess(success);
                }
            }
        });
        // Triggers rendering, whose outcome is reported through onRenderSuccess or onRenderFail
        // above.
        feedAd.render();
    }

    @Override
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public void setExtendedParameter(Map<String, Object> values) {

    }

    @Override
    public void pauseAppDownload() {
    }

    @Override
    public void resumeAppDownload() {
    }

    @Override
    public void cancelDownload() {
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public String getAdTrackingId() {
        return null;
    }

    @Override
    public void setTarget(String adUnitId) {

    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public AdPlatform getAdPlatform() {
        return null;
    }

    /**
     * Destroys and drops the ad, then the listener. Afterwards isReady returns false and later SDK
     * callbacks are not forwarded, and a second call does nothing thanks to the null check.
     */
    @Override
    public void destory() {
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
        listener = null;
    }

    /**
     * Requests one ad at the constructor's width and height. The mediation slot carries two extra
     * objects under fixed keys: a video option with unmuted autoplay and autoplay policy 1, and
     * request parameters with download confirm policy 2.
     */
    private void load() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(false).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .build())
                .build();
        // A fresh TTAdNative is created for each load from the stored context.
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code and message appear only in this log, since the listener is given
                // null.
                SDKLOG.log(TAG, "code:" + code + " message:" + message);
                if (null != listener) {
                    listener.onLoadFailure(null);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                SDKLOG.log(TAG, "onFeedAdLoad");
                // A null or empty list leaves feedAd null and fires no callback, so the caller
                // gets neither success nor failure. If several ads arrive only the first is kept,
                // although setAdCount(1) asks for one.
                if (null != ads && ads.size() > 0) {
                    feedAd = ads.get(0);
                    if (null != listener) {
                        listener.onLoadSuccess(null);
                    }
                }
            }
        });
    }
}
