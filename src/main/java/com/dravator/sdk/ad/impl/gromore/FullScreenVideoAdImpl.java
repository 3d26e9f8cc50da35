/*
 * Loads and shows a full-screen video ad through the TTAdSdk mediation layer, relaying its events
 * to the caller's FullScreenVideoAdListener and to AdTrack. The constructor copies the reward and
 * bidding settings, then calls load(), which builds an AdSlot and requests the ad. The load
 * callback stores the ad in _TTFullScreenVideoAd and attaches an interaction listener that
 * forwards show, click, close, complete and skip events. show, isReady and destory all act on that
 * stored ad, so each of them does nothing or returns false until a load has succeeded. On each
 * show, a UserAdRecord is also saved on an io thread.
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
import com.dravator.sdk.ad.framework.ad.FullScreenVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.FullScreenVideoAdListener;
import com.dravator.sdk.ad.framework.params.FullScreenVideoAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAdImpl extends BaseImpl implements FullScreenVideoAd {
    private static final String TAG = "FullScreenVideoAdImpl";

    private final FullScreenVideoAdListener listener; //回调监听器
    /**
     * Null until onFullScreenVideoAdLoad assigns it. It is never reset, so a later successful load
     * replaces the earlier ad.
     */
    private TTFullScreenVideoAd _TTFullScreenVideoAd; //广告实例
    private final String rewardType; // 奖励名称
    private final int rewardValue; // 奖励数量

    /**
     * Passed unchanged to MediationAdSlot.setBidNotify when the slot is built in load().
     */
    private final boolean bidNotify; //是否需要bidding结果回调

    @Override
    protected AdType getAdType() {
        return AdType.FULL_SCREEN_VIDEO;
    }

    /**
     * 加载广告
     */
    @Override
    protected void load() {
        SDKLOG.log(TAG,"InterstitialFullAdImpl_load");

        // A new TTAdNative is made on every load from the base-class context; nothing keeps it
        // after the request is sent.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(context);

        // 2: 横屏，1: 竖屏
        int orientation;
        // Only HORIZONTAL maps to 2. For example, a vertical orientation, or any other value,
        // falls through to 1.
        if (AdOrientation.HORIZONTAL == this.orientation) {
            orientation = 2;
        } else {
            orientation = 1;
        }

        // The same getCustomData() result is passed under each of the four network keys. The
        // reward name and amount come from the constructor, which is why load() must run after
        // they are assigned.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groupAdUnitId)
                .setImageAcceptedSize(width, height)
                .setUserID(userId)
                .setOrientation(orientation)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(muted)
                        .setVolume(volume)
                        .setExtraObject("context", context)
                        .setExtraObject("pangle", getCustomData())
                        .setExtraObject("gdt", getCustomData())
                        .setExtraObject("ks", getCustomData())
                        .setExtraObject("baidu", getCustomData())
                        .setBidNotify(bidNotify)
                        .setScenarioId(target)
                        .setRewardName(rewardType)
                        .setRewardAmount(rewardValue)
                        .build()
                )
                .build();

        // 业务事件
        Map<String, Object> map = getBaseEvent();
        // This event is tracked before the request is sent, so it is recorded even when onError
        // follows.
        map.put("category", "TTAdNative_loadFullScreenVideoAd");
        AdTrack.get().track(context, map);

        ttan.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                SDKLOG.log(TAG,"TTAdNative_FullScreenVideoAdListener_onError");
                // The failure reaches the caller only through onLoadFailure; no ad is stored, so
                // isReady stays false.
                if (listener != null) listener.onLoadFailure(getAdError(i, s));

                // 业务事件
                Map<String, Object> map = getBaseEvent();
                map.put("category", "TTAdNative_FullScreenVideoAdListener_onError");
                map.put("ad_info", getAdInfo().toString());
                map.put("ad_error", getAdError(i, s).toString());
                AdTrack.get().track(context, map);
            }

            // 旧版缓存回调，已废弃，不做处理
            @Override
            @Deprecated
            public void onFullScreenVideoCached() {}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullVideoAd) {
                SDKLOG.log(TAG,"TTAdNative_FullScreenVideoAdListener_onFullScreenVideoAdLoad");
                // The ad is stored before its listener is set, because every interaction callback
                // below reads _TTFullScreenVideoAd through this field.
                _TTFullScreenVideoAd = fullVideoAd;
                _TTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        SDKLOG.log(TAG,"TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");

                        // At show time, the eCPM comes from getShowEcpm, while the cache callback
                        // uses getBestEcpm. The show value overwrites the cached one before onShow
                        // reports getAdInfo().
                        setGMAdEcpmInfo(_TTFullScreenVideoAd.getMediationManager().getShowEcpm());
                        setGMAdLoadInfo(_TTFullScreenVideoAd.getMediationManager().getAdLoadInfo());

                        // If preEcpm is still null here, it defaults to "0", so the record below
                        // parses it as 0.0 instead of passing null to Double.valueOf.
                        if (preEcpm == null) {
                            preEcpm = "0";
                        }

                        if (listener != null) listener.onShow(getAdInfo());

                        // 业务事件
                        Map<String, Object> map = getBaseEvent();
                        map.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");
                        map.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, map);

                        // io
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                            // The Flowable emits no items and only completes. It exists to run the
                            // persistence on Schedulers.io(), off the ad SDK's callback thread, so
                            // DROP backpressure never comes into play.
                            @Override
                            public void subscribe(FlowableEmitter<Object> emitter) throws Throwable {
                                //保存时间
                                CommonData.get().setLatestAdShowTime(AdType.FULL_SCREEN_VIDEO);
                                // 保存记录
                                UserAdRecord userAdRecord = new UserAdRecord();
                                userAdRecord.setAdType(AdType.FULL_SCREEN_VIDEO);
                                userAdRecord.setCreateDate(DateUtils.getDay());
                                userAdRecord.setCreateTimestamp(System.currentTimeMillis());
                                userAdRecord.setChildAdUnitId(childAdUnitId);
                                userAdRecord.setGroupAdUnitId(groupAdUnitId);
                                // preEcpm is read when the io task runs, not when onAdShow ran, so
                                // it reflects the value the field holds at that moment.
                                userAdRecord.setEcpm(Double.valueOf(preEcpm));
                                CommonData.get().addAdRecord(userAdRecord);
                                emitter.onComplete();
                            }
                        }, BackpressureStrategy.DROP)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Object>() {
                            // The subscription has no error handler, so an exception thrown in
                            // subscribe, such as a non-numeric preEcpm, is not passed back to this
                            // class.
                            @Override
                            public void accept(Object o) throws Throwable {}
                        });
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        SDKLOG.log(TAG,"TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");
                        // Reported to the caller only when the video bar is clicked; no other
                        // click path is forwarded.
                        if (listener != null) listener.onClick(getAdInfo());

                        // 业务事件
                        Map<String, Object> map = getBaseEvent();
                        map.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");
                        map.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, map);
                    }

                    @Override
                    public void onAdClose() {
                        SDKLOG.log(TAG,"TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");
                        if (listener != null) listener.onClose(getAdInfo());

                        // 业务事件
                        Map<String, Object> map = getBaseEvent();
                        map.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");
                        map.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, map);
                    }

                    @Override
                    public void onVideoComplete() {
                        SDKLOG.log(TAG,"TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");
                        // onVideoComplete and onSkip are separate events; a skipped video reports
                        // onSkip here and does not go through onVideoComplete.
                        if (listener != null) listener.onVideoComplete(getAdInfo());

                        // 业务事件
                        Map<String, Object> map = getBaseEvent();
                        map.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");
                        map.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, map);
                    }
                    @Override
                    public void onSkippedVideo() {
                        SDKLOG.log(TAG,"TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onSkippedVideo");
                        if (listener != null) listener.onSkip(getAdInfo());

                        // 业务事件
                        Map<String, Object> map = getBaseEvent();
                        map.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onSkippedVideo");
                        map.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, map);
                    }
                });
                // Told once the ad and its interaction listener are in place, as the rewarded
                // video does; callers show a freshly loaded ad from here.
                if (listener != null) {
                    listener.onLoadSuccess(getAdInfo());
                }
            }

            /**
             * 视频广告的缓存结果回调
             * @param ad 已缓存的全屏视频广告
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                SDKLOG.log(TAG,"TTAdNative_FullScreenVideoAdListener_onFullScreenVideoCached");
                // The cache flag is set on the base class before the listener runs, so getAdInfo()
                // in onCache reflects the cached state.
                cache = true;
                // Uses the best eCPM from the cached ad's mediation manager; onAdShow later
                // replaces it with the eCPM actually shown.
                setGMAdEcpmInfo(ad.getMediationManager().getBestEcpm());
                if (listener != null) listener.onCache(getAdInfo());

                // 业务事件
                Map<String, Object> map = getBaseEvent();
                map.put("category", "TTAdNative_FullScreenVideoAdListener_onFullScreenVideoCached");
                map.put("ad_info", getAdInfo().toString());
                AdTrack.get().track(context, map);
            }
        });
    }

    //构造函数
    public FullScreenVideoAdImpl(FullScreenVideoAdParams params) {
        super(params);
        SDKLOG.log(TAG,"FullScreenVideoAdImpl");
        // Every callback null-checks this listener, so a params object without one still loads and
        // tracks events.
        this.listener = params.getListener();
        // 奖励
        this.rewardType = params.getRewardType();
        this.rewardValue = params.getRewardValue();
        // load() is called right after this assignment, still inside the constructor. These fields
        // must be set before it, or the AdSlot would get null and zero reward values and false for
        // bidNotify.
        this.bidNotify = params.isBidNotify();

        //在构造方法当中直接进行加载
        load();
    }

    /**
     * 展示广告
     */
    @Override
    public void show(Context showContext) {
        SDKLOG.log(TAG,"InterstitialFullAdImpl_show");
        // Before a successful load, show does nothing and reports nothing to the listener.
        if (_TTFullScreenVideoAd != null) {
            // The SDK needs an Activity to present the ad. Any other Context is reported through
            // onException with CONTEXT_NOT_ACTIVITY, and no ad is shown.
            if (showContext instanceof Activity) {
                _TTFullScreenVideoAd.showFullScreenVideoAd((Activity)showContext);
            } else {
                if (listener != null) {
                    listener.onException(ErrorInfo.CONTEXT_NOT_ACTIVITY.getException());
                }
            }
        }
    }

    /**
     * 是否已准备好
     */
    @Override
    public boolean isReady() {
        // Short-circuit order matters: each check guards the next, so an unloaded ad or a missing
        // mediation manager yields false instead of a NullPointerException.
        return _TTFullScreenVideoAd != null && _TTFullScreenVideoAd.getMediationManager() != null && _TTFullScreenVideoAd.getMediationManager().isReady();
    }

    /**
     * 销毁广告
     */
    @Override
    public void destory() {
        if (_TTFullScreenVideoAd != null) {
            // Only the mediation manager is destroyed; the field still holds the ad afterwards.
            _TTFullScreenVideoAd.getMediationManager().destroy();
        } else {
            SDKLOG.log(TAG,"_TTFullScreenVideoAd null");
        }
    }
}
