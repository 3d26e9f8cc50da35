/*
 * Loads and renders one native feed ad through the TTAdSdk mediation layer, and reports each stage
 * to a NativeAdListener and to AdTrack. The constructor copies the request settings from
 * NativeAdParams and then calls load(), which builds an AdSlot and keeps the first TTFeedAd
 * returned in _TTFeedAd. A caller must wait for onLoadSuccess, or for isReady() to return true,
 * before calling render(), because render() only logs while _TTFeedAd is null. render() registers
 * the dislike, video and express-render callbacks and then starts the render; on success the
 * template view is kept for getView(). Each callback builds its event map from getBaseEvent() and
 * sends it to AdTrack.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.DateUtils;
import com.dravator.common.utils.UIUtils;
import com.dravator.sdk.ad.framework.ad.NativeAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RenderType;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Holds one TTFeedAd at a time, and load() starts in the constructor. Callbacks therefore go to
 * the listener passed in NativeAdParams until setListener() replaces it.
 */
public class NativeAdImpl extends BaseImpl implements NativeAd {
    private static final String TAG = "NativeAdImpl";
    /**
     * Set only in onRenderSuccess. It stays null until an express render succeeds, so getView()
     * returns null before then.
     */
    private View renderView;
    // 请求的音量
    private float volume = 0.5f;
    // 是否由用户执行渲染
    private boolean render = false;
    private boolean bidNotify;
    // 广告回调
    private NativeAdListener listener;
    // 渲染方式
    private RenderType renderType;

    /**
     * The first ad of a successful load result, and null until onFeedAdLoad receives a non-empty
     * list. isReady(), render() and destory() all check it for null before use.
     */
    private TTFeedAd _TTFeedAd;


    /**
     * The fields are copied before load() is called because load() reads width, height, muted,
     * volume and the listener when it builds the request. Calling load() earlier would send
     * default values.
     */
    public NativeAdImpl(NativeAdParams nativeAdParams) {
        super(nativeAdParams);

        SDKLOG.log(TAG, "NativeAdImpl()");

        // 请求的音量
        volume = nativeAdParams.getVolume();

        // 广告回调
        listener = nativeAdParams.getListener();

        // 音量
        volume = nativeAdParams.getVolume();

        // 静音
        muted = nativeAdParams.isMuted();

        // 渲染方式
        renderType = nativeAdParams.getRenderType();

        bidNotify = nativeAdParams.isBidNotify();

        // A width of 0 is replaced in load() by a default based on the screen; the height is
        // passed on as given.
        width = nativeAdParams.getWidth();
        height = nativeAdParams.getHeight();

        // Starts the request at once, and results arrive later through the FeedAdListener
        // callbacks.
        load();
    }

    @Override
    protected AdType getAdType() {
        return AdType.NATIVE;
    }

    @Override
    public boolean isReady() {
        // Both checks are needed: an ad object can be loaded while the mediation manager still
        // reports that it is not ready.
        return _TTFeedAd != null && _TTFeedAd.getMediationManager().isReady();
    }

    @Override
    public void render() {
        SDKLOG.log(TAG, "render");

        if (_TTFeedAd != null) {
            MediationNativeManager mediationManager = _TTFeedAd.getMediationManager();
            // Only express (template) ads are handled. For a non-express ad or a null manager, no
            // callbacks are set and _TTFeedAd.render() is not called, so the listener gets no
            // render result.
            if (mediationManager != null && mediationManager.isExpress()) {
                // 有模板渲染
                if (context instanceof Activity) {
                    // The dislike callback is registered with an Activity, so it is set only when
                    // context is an Activity. With any other context this step is skipped and the
                    // rest of the render still runs.
                    _TTFeedAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Forwards the chosen position and reason text to the listener; the
                            // enforce flag is not passed on, and value is also written into the
                            // tracked event.
                            if (listener != null) {
                                listener.onDislikeSelected(position, value);
                            }

                            Map<String, Object> baseEvent = getBaseEvent();
                            baseEvent.put("category", "TTAdDislike_DislikeInteractionCallback_onSelected");
                            baseEvent.put("ad_info", getAdInfo().toString());
                            baseEvent.put("value", value);
                            AdTrack.get().track(context, baseEvent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                _TTFeedAd.setVideoRewardListener(new TTFeedAd.VideoRewardListener() {
                    @Override
                    public void onFeedRewardCountDown(int countDown) {

                    }
                });

                _TTFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {

                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {

                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {

                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {

                    }
                });

                // Registered before _TTFeedAd.render() is called, so the render result reaches
                // this listener.
                _TTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        SDKLOG.log(TAG, "TTFeedAd_MediationExpressRenderListener_onRenderFail");
                        if (listener != null) {
                            // Passes the view, code and message from the SDK through unchanged.
                            listener.onRenderFailure(
                                    NativeRenderFailure.builder()
                                            .setCode(code)
                                            .setMessage(message)
                                            .setView(view)
                                            .build());
                        }

                        Map<String, Object> baseEvent = getBaseEvent();
                        baseEvent.put("category", "TTFeedAd_MediationExpressRenderListener_onRenderFail");
                        baseEvent.put("ad_info", getAdInfo().toString());
                        baseEvent.put("ad_error", getAdError(code, message).toString());
                        AdTrack.get().track(context, baseEvent);
                    }

                    @Override
                    public void onAdClick() {
                        SDKLOG.log(TAG, "TTFeedAd_MediationExpressRenderListener_onAdClick");
                        if (listener != null) {
                            listener.onClick(getAdInfo());
                        }

                        Map<String, Object> baseEvent = getBaseEvent();
                        baseEvent.put("category", "TTFeedAd_MediationExpressRenderListener_onAdClick");
                        baseEvent.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, baseEvent);
                    }

                    @Override
                    public void onAdShow() {
                        SDKLOG.log(TAG, "TTFeedAd_MediationExpressRenderListener_onAdShow " + System.currentTimeMillis());
                        // Stores the show eCPM through setGMAdEcpmInfo before onShow and the track
                        // event are built from getAdInfo().
                        setGMAdEcpmInfo(_TTFeedAd.getMediationManager().getShowEcpm());

                        // Records the time of the latest native show in the shared CommonData
                        // store, under AdType.NATIVE.
                        CommonData.get().setLatestAdShowTime(AdType.NATIVE);

                        if (listener != null) {
                            listener.onShow(getAdInfo());
                        }

                        Map<String, Object> baseEvent = getBaseEvent();
                        baseEvent.put("category", "TTFeedAd_MediationExpressRenderListener_onAdShow");
                        baseEvent.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, baseEvent);

                        CommonData.get().addNativeShow();
                        // 广告展示记录
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {

                                        UserAdRecord userAdRecord = new UserAdRecord();
                                        userAdRecord.setAdType(AdType.NATIVE);
                                        // The record keeps both the day from DateUtils.getDay()
                                        // and the exact millisecond timestamp.
                                        userAdRecord.setCreateDate(DateUtils.getDay());
                                        userAdRecord.setCreateTimestamp(System.currentTimeMillis());
                                        userAdRecord.setChildAdUnitId(childAdUnitId);
                                        userAdRecord.setGroupAdUnitId(groupAdUnitId);
                                        userAdRecord.setEcpm(Double.valueOf(preEcpm));
                                        CommonData.get().addAdRecord(userAdRecord);

                                        // Completing is what ends the stream; without this call
                                        // the subscription would never terminate.
                                        emitter.onComplete();
                                    }
                                }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object object) throws Throwable {

                                    }
                                });
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        SDKLOG.log(TAG, "TTFeedAd_MediationExpressRenderListener_onRenderSuccess " + System.currentTimeMillis());

                        // The view comes from _TTFeedAd.getAdView(), not from the view parameter
                        // of the callback, and is stored so that getView() can return it later.
                        View adView = _TTFeedAd.getAdView();
                        renderView = adView;

                        if (listener != null) {
                            // The width and height parameters shadow the instance fields, so the
                            // listener receives the rendered size reported by the SDK, not the
                            // requested size.
                            listener.onRenderSuccess(
                                    NativeRenderSuccess.builder()
                                            .setAdTemplateView(adView)
                                            .setWidth(width)
                                            .setHeight(height)
                                            .build());
                            SDKLOG.log(TAG, "listener.onRenderSuccess " + System.currentTimeMillis());
                        }

                        // The eCPM is also stored at render success, so it is set before onAdShow
                        // fires.
                        setGMAdEcpmInfo(_TTFeedAd.getMediationManager().getShowEcpm());

                        CommonData.get().addNativeRenderSuccess();

                        Map<String, Object> baseEvent = getBaseEvent();
                        baseEvent.put("category", "TTFeedAd_MediationExpressRenderListener_onRenderSuccess");
                        baseEvent.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, baseEvent);

                    }
                });
                // Starts the render asynchronously; the outcome arrives through the express render
                // listener set above.
                _TTFeedAd.render();
            }
        } else {
            SDKLOG.log(TAG, "TTFeedAd null");
        }
    }

    @Override
    public boolean isRender() {
        // Reports only the flag set by setRender(). render() does not read or change it.
        return render;
    }

    @Override
    public void setRender() {
        render = true;
    }

    @Override
    public View getView() {
        return renderView;
    }

    @Override
    public void setListener(NativeAdListener listener) {
        // Each callback reads this field at the moment it fires, so a listener set after load()
        // has started still receives later events.
        this.listener = listener;
    }

    @Override
    protected void load() {
        SDKLOG.log(TAG, "NativeAdImpl_load" + this + " width:" + width + " height:" + height);

        // A new TTAdNative is created for each load from the current context.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // 未指定宽度时使用屏幕宽度减去 50dp
        if (this.width == 0) {
            // Example at density 3.0: 50dp is 150 px, so a 1080 px wide screen gives a width of
            // 930.
            this.width = UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 50);
        }

        // 2 横屏, 1 竖屏
        int orientation = AdOrientation.HORIZONTAL == this.orientation ? 2 : 1;
        // The same width and height are used for both the express view size and the image size.
        // setExtraObject attaches options for individual networks under string keys: a video
        // option with muted autoplay, request parameters, and the context itself. setScenarioId
        // receives target.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groupAdUnitId)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(width, height)
                .supportRenderControl()
                .setUserID(userId)
                .setOrientation(orientation)
                .setIsAutoPlay(true)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setUseSurfaceView(true)
                        .setMuted(muted)
                        .setVolume(this.volume)
                        .setExtraObject("key_gdt_video_option",
                                new com.qq.e.ads.cfg.VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject("key_baidu_request_parameters",
                                new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("context", context)
                        .setBidNotify(true)
                        .setScenarioId(target)
                        .build())
                .build();

        // The request is tracked before loadFeedAd is called, so it is counted whatever the result
        // turns out to be.
        Map<String, Object> baseEvent = getBaseEvent();
        baseEvent.put("category", "TTAdNative_loadFeedAd");
        AdTrack.get().track(context, baseEvent);

        // Captured by the anonymous listener, so onFeedAdLoad can log how long the load took.
        long current = System.currentTimeMillis();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                SDKLOG.log(TAG, "TTAdNative_FeedAdListener_onError");
                if (listener != null) {
                    // A failed load leaves _TTFeedAd as it was, so after a first failure isReady()
                    // stays false and render() only logs.
                    listener.onLoadFailure(getAdError(code, message));
                }

                Map<String, Object> baseEvent = getBaseEvent();
                baseEvent.put("category", "TTAdNative_FeedAdListener_onError");
                baseEvent.put("ad_info", getAdInfo().toString());
                baseEvent.put("ad_error", getAdError(code, message).toString());
                AdTrack.get().track(context, baseEvent);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                SDKLOG.log(TAG, "TTAdNative_FeedAdListener_onFeedAdLoad");
                long time = System.currentTimeMillis() - current;
                SDKLOG.log(TAG, "onRewardVideoAdLoad time : " + time);
                // Only the first ad is kept, even if more are returned. A null or empty list
                // changes nothing and triggers no listener call or track event.
                if (list != null && list.size() > 0) {
                    _TTFeedAd = list.get(0);

                    if (listener != null) {
                        listener.onLoadSuccess(getAdInfo());
                    }

                    Map<String, Object> baseEvent = getBaseEvent();
                    baseEvent.put("category", "TTAdNative_FeedAdListener_onFeedAdLoad");
                    baseEvent.put("ad_info", getAdInfo().toString());
                    AdTrack.get().track(context, baseEvent);
                }
            }
        });
    }

    @Override
    public void destory() {
        // Only the loaded ad is released; renderView and listener keep their references.
        if (_TTFeedAd != null) {
            //调用destroy()方法释放
            _TTFeedAd.destroy();
        }
    }

    @Override
    public void cancelDownload() {

    }

    @Override
    public void pauseAppDownload() {

    }

    @Override
    public void resumeAppDownload() {

    }
}
