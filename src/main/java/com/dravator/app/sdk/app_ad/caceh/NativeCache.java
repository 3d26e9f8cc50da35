/*
 * Keeps one feed ad per ad unit id, loaded through the mediation SDK and rendered into a template
 * view on request. Callers get the shared object from getInstance, set a Context and a size,
 * attach a listener and call startLoad; once the load callback stores the ad, render(ViewGroup)
 * attaches listeners and asks the SDK to render it. A successful render hands the view to the
 * listener, records it in renderView and immediately loads the next ad. renderView and the
 * availability flag let callers reuse the last rendered view, and destoryRenderViewAvailable
 * clears that flag.
 */
package com.dravator.app.sdk.app_ad.caceh;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeCache implements NativeAd {
    private static final String TAG = "NativeCache";
    /**
     * Registry keyed by ad unit id; entries are created on first lookup and never removed here, so
     * each id keeps one object for the life of the process.
     */
    private static Map<String, NativeCache> INSTANCE = new HashMap<>();
    private String adUnitId;
    private Context context;
    /**
     * Width and height come only from setSize; they are sent with the request and reported back
     * with the rendered view.
     */
    private int width;
    private int height;

    private TTFeedAd _TTFeedAd;
    private NativeAdListener listener;
    private View renderView;
    private boolean renderViewAvailable;
    private boolean loadingIng = false;

    public static NativeCache getInstance(String adUnitId) {
        NativeCache nativeCache = INSTANCE.get(adUnitId);
        if (nativeCache == null) {
            nativeCache = new NativeCache();
            // Same lookup pattern as the other caches: a miss creates, tags and registers the
            // object, so repeated calls with one id share an instance.
            nativeCache.adUnitId = adUnitId;
            INSTANCE.put(adUnitId, nativeCache);
        }
        return nativeCache;
    }

    public void startLoad() {
        if (!loadingIng) {
            load();
        }
    }

    private void load() {
        // Requests a single ad at the size from setSize, so setSize should precede startLoad or
        // both values stay 0; the mediation slot carries per-network extras, video options with
        // autoplay unmuted and request parameters with a download-confirm policy, each under its
        // own string key.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adUnitId).setImageAcceptedSize(width, height).setAdCount(1).setMediationAdSlot(
                new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(false).setAutoPlayPolicy(1).build()).setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build()).build()).build();
        // Uses the Context from setContext, so that must be set before loading.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                SDKLOG.log(TAG, "code:" + code + " message:" + message);
                if (listener != null) {
                    listener.onLoadFailure(null);
                }
                // 10 秒后重试加载
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10000);
                            // The retry calls load directly from this worker thread, skipping
                            // startLoad.
                            load();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }).start();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                SDKLOG.log(TAG, "onFeedAdLoad");
                // A null or empty list is ignored without notifying anyone, leaving any previous
                // ad in place; if several arrive only the first is kept, though the request asks
                // for one.
                if (list != null && list.size() > 0) {
                    _TTFeedAd = list.get(0);
                    if (listener != null) {
                        listener.onLoadSuccess(null);
                    }
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public AdPlatform getAdPlatform() {
        return null;
    }

    @Override
    public String getAdTrackingId() {
        return null;
    }

    @Override
    public String getGroupAdUnitId() {
        return null;
    }

    @Override
    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        try {
            // Before any load the field is null and the exception makes this return false.
            return _TTFeedAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void setTarget(String param) {

    }

    @Override
    public void setExtendedParameter(Map<String, Object> params) {

    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public void destory() {

    }

    /**
     * Needs a loaded ad: if no load has stored _TTFeedAd yet, the first call throws
     * NullPointerException.
     */
    public void render(ViewGroup mAdFrame) {
        _TTFeedAd.setVideoRewardListener(new TTFeedAd.VideoRewardListener() {
            @Override
            public void onFeedRewardCountDown(int i) {

            }
        });
        _TTFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ttFeedAd) {

            }

            @Override
            public void onVideoError(int i, int i1) {

            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {

            }

            @Override
            public void onVideoAdPaused(TTFeedAd ttFeedAd) {

            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {

            }

            @Override
            public void onProgressUpdate(long l, long l1) {

            }

            @Override
            public void onVideoAdComplete(TTFeedAd ttFeedAd) {

            }
        });
        // Only this express-render listener drives state and listener callbacks; show and click
        // are forwarded as they happen.
        _TTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onShow(null);
                }
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onClick(null);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                // Set before the listener check, so the view counts as available even when nobody
                // listens, while renderView is refreshed only when a listener exists.
                renderViewAvailable = true;
                if (listener != null) {
                    renderView = _TTFeedAd.getAdView();
                    // Reports the SDK's ad view with the width and height from setSize, not the
                    // sizes this callback receives.
                    NativeRenderSuccess nativeRenderSuccess = NativeRenderSuccess.builder().setAdTemplateView(renderView).setWidth(width).setHeight(height).build();
                    listener.onRenderSuccess(nativeRenderSuccess);
                    // The listener is one-shot, so each render needs a fresh setListener to be
                    // reported.
                    listener = null;
                }
                // 再次加载下一个
                load();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                if (listener != null) {
                    listener.onRenderFailure(null);
                    // A failed render drops the listener but starts no new load, so the same ad
                    // stays stored for another render attempt.
                    listener = null;
                }
            }
        });
        _TTFeedAd.render();
    }

    @Override
    public boolean isRender() {
        return false;
    }

    @Override
    public void setRender() {

    }

    @Override
    public String getEcpm() {
        // Returns the NativeAd interface default rather than a value from this class.
        return NativeAd.super.getEcpm();
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void render() {

    }

    @Override
    public void resumeAppDownload() {

    }

    @Override
    public void pauseAppDownload() {

    }

    @Override
    public void cancelDownload() {

    }

    public View getRenderView() {
        // Holds the view from the last successful render that had a listener, or null if there has
        // been none.
        return renderView;
    }

    public boolean isRenderViewAvailable() {
        return renderViewAvailable;
    }

    public void destoryRenderViewAvailable() {
        // Clears only the flag; renderView keeps its reference.
        this.renderViewAvailable = false;
    }
}
