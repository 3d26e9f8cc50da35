/*
 * Loads and shows a GroMore full-screen video ad and passes its lifecycle on to an
 * InterstitialFullAdListener. The constructor copies the request parameters into inherited and
 * final fields, then calls load. load builds an AdSlot, tracks an event and asks TTAdNative for
 * the ad. The load callback stores the returned ad in _TTFullScreenVideoAd and attaches an
 * interaction listener; isReady, show and destory then act on that instance. The error, cache and
 * interaction callbacks each notify the listener, when there is one, and send an event built from
 * getBaseEvent through AdTrack; a show also saves a UserAdRecord on an IO thread.
 */
package com.dravator.sdk.ad.impl.gromore;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.DateUtils;
import com.dravator.sdk.ad.framework.ad.InterstitialFullAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialFullAdListener;
import com.dravator.sdk.ad.framework.params.InterstitialFullAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class InterstitialFullAdImpl extends BaseImpl implements InterstitialFullAd {
    private static final String TAG = "InterstitialFullAdImpl";

    /**
     * Null until onFullScreenVideoAdLoad runs, so before a successful load isReady returns false,
     * show does nothing and destory only logs.
     */
    private TTFullScreenVideoAd _TTFullScreenVideoAd; // GroMore全屏视频广告实例
    /**
     * Reward name and amount are passed unchanged into the MediationAdSlot in load; nothing else
     * in this class reads them.
     */
    private final String rewardType; // 奖励类型
    private final int rewardValue; // 奖励数量
    private final boolean bidNotify; // 竞价通知
    /**
     * Can be null: every call on it in this class sits behind a null check, so a missing listener
     * only suppresses the callbacks, while tracking events are still sent.
     */
    private final InterstitialFullAdListener listener; // 全屏广告监听器

    @Override
    protected AdType getAdType() {
        return AdType.INTERSTITIAL_FULL;
    }
    /**
     * 构造方法（初始化上下文和全屏广告参数，并立即加载广告）
     * @param params 全屏参数
     */
    public InterstitialFullAdImpl(InterstitialFullAdParams params) {
        super(params); // 调用父类BaseImpl的初始化

        SDKLOG.log(TAG, "InterstitialFullAdImpl");
        // The ad type is stored in the inherited field as well as returned by getAdType, both as
        // INTERSTITIAL_FULL.
        adType = AdType.INTERSTITIAL_FULL;
        context = params.getContext();
        height = params.getHeight();
        width = params.getWidth();
        volume = params.getVolume();
        extras = params.getExtras();

        rewardType = params.getRewardType();
        rewardValue = params.getRewardValue();
        bidNotify = params.isBidNotify();

        orientation = params.getOrientation();
        listener = params.getListener();

        // Must stay last, because load reads context, width, height, volume, orientation,
        // bidNotify and the reward fields. Called earlier, it would put unset values into the ad
        // request. The result arrives later through the load callbacks, not as a return value.
        load();
    }

    @Override
    public boolean isReady() {
        // Each link is checked before the next call, so a missing ad or a missing mediation
        // manager gives false instead of a NullPointerException.
        return _TTFullScreenVideoAd != null
                && _TTFullScreenVideoAd.getMediationManager() != null
                && _TTFullScreenVideoAd.getMediationManager().isReady();
    }

    /**
     * 显示全屏广告
     */
    @Override
    public void show(Context context) {
        SDKLOG.log(TAG, "InterstitialFullAdImpl_show");
        // With no loaded ad the call returns silently, without notifying the listener.
        if (_TTFullScreenVideoAd != null) {
            // 校验是否为Activity上下文
            if (context instanceof Activity) {
                // The interaction listener attached in onFullScreenVideoAdLoad then reports show,
                // click, skip, completion and close.
                _TTFullScreenVideoAd.showFullScreenVideoAd((Activity) context);
            } else {
                // 非Activity上下文返回错误
                if (listener != null) {
                    listener.onException(ErrorInfo.CONTEXT_NOT_ACTIVITY.getException());
                }
            }
        }
    }

    /**
     * 加载全屏广告
     */
    @Override
    protected void load() {
        SDKLOG.log(TAG, "InterstitialFullAdImpl_load");

        // 1. 创建广告加载器（TTAdNative负责发起全屏广告加载请求）
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // 2. 构建AdSlot及MediationAdSlot（GroMore聚合广告位参数配置）
        int orientation = AdOrientation.HORIZONTAL == this.orientation
                ? 2 // 横屏
                : 1; // 竖屏
        // The local orientation hides the field: HORIZONTAL maps to 2 and any other value, null
        // included, maps to 1; for example, a vertical request yields 1. The getCustomData result
        // goes in four times, under the keys pangle, gdt, ks and baidu, one call per key.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groupAdUnitId)// 聚合广告位ID
                // 设置期望的广告尺寸
                .setImageAcceptedSize(width, height)
                .setUserID(userId) // 用户ID
                .setOrientation(orientation)
                .setMediationAdSlot(new MediationAdSlot.Builder() // GroMore扩展参数Builder
                        .setMuted(muted) // 是否静音
                        .setVolume(volume) // 音量
                        .setExtraObject("context", context) // 传递Context给平台
                        .setExtraObject("pangle", getCustomData()) // 穿山甲自定义数据
                        .setExtraObject("gdt", getCustomData()) // 广点通自定义数据
                        .setExtraObject("ks", getCustomData()) // 快手自定义数据
                        .setExtraObject("baidu", getCustomData()) // 百度自定义数据
                        .setBidNotify(bidNotify)  // 竞价通知
                        .setScenarioId(target) // 场景ID
                        .setRewardName(rewardType) // 奖励名称
                        .setRewardAmount(rewardValue) // 奖励数量
                        .build())
                .build();

        // 3. 广告加载埋点
        Map<String, Object> event = getBaseEvent();
        // This event is tracked before the request is issued, so it is recorded even when the load
        // later fails or never calls back.
        event.put("category", "TTAdNative_loadFullScreenVideoAd");
        AdTrack.get().track(context, event);
        // 4. 调用loadFullScreenVideoAd加载全屏广告
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            /**
             * 加载失败回调
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                SDKLOG.log(TAG, "TTAdNative_FullScreenVideoAdListener_onError");
                // 通知外部加载失败
                if (listener != null) {
                    // A failed load leaves _TTFullScreenVideoAd as it was, so isReady and show
                    // keep their earlier behaviour; getAdError is built separately for the
                    // listener and for the event text.
                    listener.onLoadFailure(getAdError(code, message));
                }
                Map<String, Object> event = getBaseEvent();
                event.put("category", "TTAdNative_FullScreenVideoAdListener_onError");
                event.put("ad_info", getAdInfo().toString());
                event.put("ad_error", getAdError(code, message).toString());
                AdTrack.get().track(context, event);
            }

            /**
             * 广告加载完成回调（保存_TTFullScreenVideoAd实例并设置交互监听）
             * @param ad 广告实例
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                SDKLOG.log(TAG, "TTAdNative_FullScreenVideoAdListener_onFullScreenVideoAdLoad");
                // Stored before the interaction listener is attached, because onAdShow reads the
                // eCPM and load info through this field rather than through the ad parameter.
                _TTFullScreenVideoAd = ad;

                _TTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    /**
                     * 广告展示回调
                     * - 记录展示时的eCPM与加载信息
                     * - 回调监听器的onShow，并在后台线程记录本次展示
                     */
                    @Override
                    public void onAdShow() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");
                        // Show-time eCPM and load info are set before listener.onShow and the
                        // tracking event, so both read them through getAdInfo after the update.
                        // This value replaces the best eCPM stored in onFullScreenVideoCached.
                        setGMAdEcpmInfo(_TTFullScreenVideoAd.getMediationManager().getShowEcpm());
                        setGMAdLoadInfo(_TTFullScreenVideoAd.getMediationManager().getAdLoadInfo());
                        // Double.valueOf in the record below throws NullPointerException on null,
                        // so this fallback makes a show with no eCPM record 0.
                        if (preEcpm == null) { // 兜底：preEcpm为空时置为0
                            preEcpm = "0";
                        }

                        if (listener != null) {
                            listener.onShow(getAdInfo());
                        }
                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                        // The record is written on an RxJava IO scheduler thread, not the callback
                        // thread. The Flowable emits no items and only completes, so the empty
                        // Consumer is never invoked and the DROP strategy has nothing to drop.
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                CommonData.get().setLatestAdShowTime(AdType.INTERSTITIAL_FULL);
                                UserAdRecord record = new UserAdRecord();
                                record.setAdType(AdType.INTERSTITIAL_FULL);
                                record.setCreateDate(DateUtils.getDay());
                                record.setCreateTimestamp(System.currentTimeMillis());
                                record.setChildAdUnitId(childAdUnitId);
                                record.setGroupAdUnitId(groupAdUnitId);
                                // preEcpm is read when subscribe runs on the IO thread, not when
                                // onAdShow was called, so the value saved is the one held at that
                                // moment.
                                record.setEcpm(Double.valueOf(preEcpm));
                                CommonData.get().addAdRecord(record);

                                emitter.onComplete();
                            }
                        }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Throwable {}
                                });
                    }
                    /**
                     * 广告点击回调
                     * - 回调监听器的onClick并上报埋点
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");

                        if (listener != null) {
                            // Unlike onAdShow, no eCPM or load info is refreshed here; getAdInfo
                            // reflects whatever the last show or cache callback set.
                            listener.onClick(getAdInfo());
                        }
                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    /**
                     * 广告关闭回调
                     * - 记录关闭时间并回调监听器的onClose
                     */
                    @Override
                    public void onAdClose() {
                        // The close time is written to the shared CommonData first, under the same
                        // INTERSTITIAL_FULL key that onAdShow uses for the show time, before the
                        // listener or tracking run.
                        CommonData.get().setLatestAdCloseTime(AdType.INTERSTITIAL_FULL);

                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");

                        if (listener != null) {
                            listener.onClose(getAdInfo());
                        }

                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    /**
                     * 视频播放完成回调
                     * - 回调监听器的onVideoComplete
                     */
                    @Override
                    public void onVideoComplete() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");

                        if (listener != null) {
                            // This only notifies the listener and tracks an event; no state of
                            // this class changes when playback completes.
                            listener.onVideoComplete(getAdInfo());
                        }

                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    /**
                     * 跳过视频回调
                     */
                    @Override
                    public void onSkippedVideo() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onSkippedVideo");

                        if (listener != null) {
                            // A skip reaches the listener through onSkip, a callback separate from
                            // onVideoComplete.
                            listener.onSkip(getAdInfo());
                        }

                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onSkippedVideo");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }
                });
                // Told once the ad and its interaction listener are in place, as the rewarded
                // video does; callers show a freshly loaded ad from here.
                if (listener != null) {
                    // onLoadSuccess is the only notice of a successful load, and no tracking event
                    // is sent for it here, unlike the error and cache callbacks.
                    listener.onLoadSuccess(getAdInfo());
                }
            }

            /**
             * 缓存就绪回调（标记已缓存并记录最佳eCPM）
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The cache flag and best eCPM are set before listener.onCache, so code reacting
                // to that callback sees them. This callback reads from its ad parameter, not from
                // _TTFullScreenVideoAd.
                cache = true;
                setGMAdEcpmInfo(ad.getMediationManager().getBestEcpm());
                SDKLOG.log(TAG, "TTAdNative_FullScreenVideoAdListener_onFullScreenVideoCached");

                if (listener != null) {
                    listener.onCache(getAdInfo());
                }

                Map<String, Object> event = getBaseEvent();
                event.put("category", "TTAdNative_FullScreenVideoAdListener_onFullScreenVideoCached");
                event.put("ad_info", getAdInfo().toString());
                AdTrack.get().track(context, event);
            }

            /**
             * 已废弃的无参数回调（不做处理）
             */
            @Deprecated
            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * 销毁广告实例（释放资源）
     */
    @Override
    public void destory() {
        if (_TTFullScreenVideoAd != null) {
            // Only the mediation manager is destroyed; the _TTFullScreenVideoAd field keeps its
            // reference, so later isReady calls still go through getMediationManager.
            _TTFullScreenVideoAd.getMediationManager().destroy();
        } else {
            SDKLOG.log(TAG, "_TTFullScreenVideoAd null");
        }
    }
}
