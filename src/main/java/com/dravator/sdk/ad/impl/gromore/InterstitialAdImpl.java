/*
 * Loads a full-screen video ad through the mediation SDK and passes its lifecycle on to the
 * caller's listener and to event tracking. The constructor copies orientation, size, listener and
 * the bid-notify flag from the params, then calls load at once, so loading starts as soon as the
 * object is built. In the load callback the returned ad is stored in a field and given an
 * interaction listener, and only then is load success reported. isReady, show and destory all act
 * on that stored ad: isReady returns false and show does nothing while it is still null. Each
 * callback logs, notifies the listener if one was given, and sends a tracking event tagged with
 * its own category.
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
import com.dravator.sdk.ad.framework.ad.InterstitialAd;
import com.dravator.sdk.ad.framework.adinfo.AdOrientation;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.InterstitialAdListener;
import com.dravator.sdk.ad.framework.params.InterstitialAdParams;
import com.dravator.sdk.ad.framework.track.AdTrack;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class InterstitialAdImpl extends BaseImpl implements InterstitialAd {
    private static final String TAG = "InterstitialAdImpl";
    /**
     * Null until onFullScreenVideoAdLoad runs. It is shared by isReady, show, destory and the
     * interaction callbacks, and a later successful load replaces it.
     */
    private TTFullScreenVideoAd _TTFullScreenVideoAd;
    private final InterstitialAdListener listener;
    /**
     * Fixed at construction and passed to the mediation slot's setBidNotify on each load.
     */
    private final boolean bidNotify;

    @Override
    protected AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    protected void load() {
        SDKLOG.log(TAG, "InterstitialFullAdImpl_load");
        // A new native loader is created on every load call from the stored context.
        TTAdNative ttAdAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The SDK orientation code is 1 by default and 2 only for HORIZONTAL, so any other value,
        // null included, requests 1.
        int ort = 1;
        if (AdOrientation.HORIZONTAL == orientation) {
            ort = 2;
        }
        // The same getCustomData result is attached under four network keys. Width, height, user
        // id, mute, volume and the scenario target come from fields set before load runs.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groupAdUnitId)
                .setImageAcceptedSize(width, height)
                .setUserID(userId)
                .setOrientation(ort)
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
                        .build())
                .build();

        // Tracked before the request is made, so every load attempt is recorded even if no
        // callback ever arrives.
        Map<String, Object> event = getBaseEvent();
        event.put("category", "TTAdNative_loadFullScreenVideoAd");
        AdTrack.get().track(context, event);
        ttAdAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                SDKLOG.log(TAG, "TTAdNative_FullScreenVideoAdListener_onError");
                if (listener != null) {
                    // getAdError is called separately for the listener and for the tracking event,
                    // so each gets its own error object built from the same code and message.
                    listener.onLoadFailure(getAdError(code, message));
                }

                Map<String, Object> event = getBaseEvent();
                event.put("category", "TTAdNative_FullScreenVideoAdListener_onError");
                event.put("ad_info", getAdInfo().toString());
                event.put("ad_error", getAdError(code, message).toString());
                AdTrack.get().track(context, event);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                SDKLOG.log(TAG, "TTAdNative_FullScreenVideoAdListener_onFullScreenVideoAdLoad");
                // Stored before the interaction listener is attached, so the show callback,
                // isReady and show all see this ad.
                _TTFullScreenVideoAd = ad;
                _TTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");
                        // The show-time eCPM and load info replace the best eCPM taken when
                        // caching, so the ad info sent to onShow describes the ad actually shown.
                        setGMAdEcpmInfo(_TTFullScreenVideoAd.getMediationManager().getShowEcpm());
                        setGMAdLoadInfo(_TTFullScreenVideoAd.getMediationManager().getAdLoadInfo());
                        // If preEcpm is still null it becomes "0", so the background record gets
                        // 0.0 from Double.valueOf instead of failing on null.
                        if (preEcpm == null) {
                            preEcpm = "0";
                        }
                        if (listener != null) {
                            listener.onShow(getAdInfo());
                        }

                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdShow");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);

                        // Record the shown ad in the background
                        Flowable.create(new FlowableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<Object> flowableEmitter) throws Throwable {
                                        // This runs on an io scheduler thread, off the SDK
                                        // callback thread. It stamps the latest interstitial show
                                        // time, then appends one record per show, and completes
                                        // without emitting any item.
                                        CommonData.get().setLatestAdShowTime(AdType.INTERSTITIAL);
                                        UserAdRecord record = new UserAdRecord();
                                        record.setAdType(AdType.INTERSTITIAL);
                                        record.setCreateDate(DateUtils.getDay());
                                        record.setCreateTimestamp(System.currentTimeMillis());
                                        record.setChildAdUnitId(childAdUnitId);
                                        record.setGroupAdUnitId(groupAdUnitId);
                                        // preEcpm is a decimal string, for example "12.5" is
                                        // stored as 12.5 and the defaulted "0" as 0.0.
                                        record.setEcpm(Double.valueOf(preEcpm));
                                        CommonData.get().addAdRecord(record);
                                        flowableEmitter.onComplete();
                                    }
                                }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Object>() {
                                    // Left empty because the source only completes and never
                                    // emits, so this consumer is never called.
                                    @Override
                                    public void accept(Object o) throws Throwable {

                                    }
                                });
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");
                        if (listener != null) {
                            // A click on the video bar is reported to the listener as a plain
                            // click.
                            listener.onClick(getAdInfo());
                        }
                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdVideoBarClick");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    @Override
                    public void onAdClose() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");
                        if (listener != null) {
                            // Close is reported whether or not the video finished. Any skip or
                            // completion callback has arrived separately before it.
                            listener.onClose(getAdInfo());
                        }
                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onAdClose");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    @Override
                    public void onVideoComplete() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");
                        if (listener != null) {
                            listener.onVideoComplete(getAdInfo());
                        }
                        Map<String, Object> event = getBaseEvent();
                        event.put("category", "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onVideoComplete");
                        event.put("ad_info", getAdInfo().toString());
                        AdTrack.get().track(context, event);
                    }

                    @Override
                    public void onSkippedVideo() {
                        SDKLOG.log(TAG, "TTFullScreenVideoAd_FullScreenVideoAdInteractionListener_onSkippedVideo");
                        if (listener != null) {
                            // A skip is reported through onSkip, separate from onVideoComplete, so
                            // a listener can tell a skipped video from a finished one.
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
                    listener.onLoadSuccess(getAdInfo());
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The cache flag and the best eCPM are set before the listener's onCache runs, so
                // the ad info it receives already holds them. onAdShow later replaces the eCPM
                // with the shown one.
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

            // The no-argument overload is left empty. Caching is handled by the overload that
            // receives the ad.
            @Override
            @Deprecated
            public void onFullScreenVideoCached() {
            }
        });
    }

    public InterstitialAdImpl(InterstitialAdParams params) {
        super(params);
        SDKLOG.log(TAG, "InterstitialAdImpl");
        // These fields must be set before load runs, because load reads orientation, width, height
        // and bidNotify. Moving load above them would send default values in the request.
        orientation = params.getOrientation();
        listener = params.getListener();
        height = params.getHeight();
        width = params.getWidth();
        bidNotify = params.isBidNotify();
        load();
    }

    @Override
    public boolean isReady() {
        // The checks short-circuit in order, so the manager is only asked isReady once both the ad
        // and its manager are known to be non-null.
        return (_TTFullScreenVideoAd != null && _TTFullScreenVideoAd.getMediationManager() != null && _TTFullScreenVideoAd.getMediationManager().isReady());
    }

    @Override
    public void show(Context context) {
        SDKLOG.log(TAG, "InterstitialFullAdImpl_show");
        if (_TTFullScreenVideoAd != null) {
            // Showing needs an Activity. Any other Context, such as an application context, is
            // reported to the listener's onException as CONTEXT_NOT_ACTIVITY and nothing is shown.
            // With no loaded ad, show returns without any callback.
            if (context instanceof Activity) {
                _TTFullScreenVideoAd.showFullScreenVideoAd((Activity) context);
            } else {
                if (listener != null) {
                    listener.onException(ErrorInfo.CONTEXT_NOT_ACTIVITY.getException());
                }
            }
        }
    }

    @Override
    public void destory() {
        if (_TTFullScreenVideoAd != null) {
            // The ad is released through its mediation manager, but the field keeps its reference.
            // After this call, isReady and show still act on the destroyed ad.
            _TTFullScreenVideoAd.getMediationManager().destroy();
        } else {
            SDKLOG.log(TAG, "_TTFullScreenVideoAd null");
        }
    }
}
